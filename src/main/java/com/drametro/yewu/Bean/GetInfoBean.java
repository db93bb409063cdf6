package com.drametro.yewu.Bean;

import java.util.List;

/**
 * The acceptance documents of a completed station (business/completion/queryCompletionInfo), in
 * four groups: application form, check table, equipment hand-over list and conclusion table.
 */
public class GetInfoBean {
    private List<FileBean> sqbList;
    private List<FileBean> jcbList;
    private List<FileBean> sbyckdqdList;
    private List<FileBean> ysjlbList;

    public List<FileBean> getSqbList() {
        return sqbList;
    }

    public void setSqbList(List<FileBean> sqbList) {
        this.sqbList = sqbList;
    }

    public List<FileBean> getJcbList() {
        return jcbList;
    }

    public void setJcbList(List<FileBean> jcbList) {
        this.jcbList = jcbList;
    }

    public List<FileBean> getSbyckdqdList() {
        return sbyckdqdList;
    }

    public void setSbyckdqdList(List<FileBean> sbyckdqdList) {
        this.sbyckdqdList = sbyckdqdList;
    }

    public List<FileBean> getYsjlbList() {
        return ysjlbList;
    }

    public void setYsjlbList(List<FileBean> ysjlbList) {
        this.ysjlbList = ysjlbList;
    }

    /**
     * One stored file: its url relative to the files root and its content type.
     */
    public static class FileBean {
        private String url;
        private String contentType;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }
    }
}
