package com.drametro.yewu.Bean;

import java.util.List;

/**
 * Answer of business/notice/queryRectificationResultDetail: the rectification result entered for
 * one notice.
 */
public class LookInputOpinionBean {

    private String programme;
    private String result;
    private List<FileListBean> fileList;

    public String getProgramme() {
        return programme;
    }

    public void setProgramme(String programme) {
        this.programme = programme;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }

    public static class FileListBean {
        /**
         * Relative to the server's files root.
         */
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
