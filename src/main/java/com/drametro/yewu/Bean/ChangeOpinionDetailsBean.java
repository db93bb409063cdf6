package com.drametro.yewu.Bean;

import java.util.List;

/**
 * Answer of business/notice/queryRectificationNoticeDetail: one rectification notice.
 */
public class ChangeOpinionDetailsBean {

    private String noticeDescribe;
    private String requirement;
    private String createTime;
    /**
     * The rectification the notice opened, e.g. COMPLETION_RECTIFICATION.
     */
    private String type;
    private List<FileListBean> fileList;

    public String getNoticeDescribe() {
        return noticeDescribe;
    }

    public void setNoticeDescribe(String noticeDescribe) {
        this.noticeDescribe = noticeDescribe;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
