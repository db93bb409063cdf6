package com.drametro.yewu.Bean;

import java.util.List;

/**
 * Plain JSON answer of business/common/uploadFiles: one relative url for each stored file, in the
 * order they were sent.
 */
public class ImgListBean {
    private int result;
    private String msg;
    private DataBean data;

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<FileListBean> fileList;

        public List<FileListBean> getFileList() {
            return fileList;
        }
    }

    public static class FileListBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
