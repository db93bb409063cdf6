package com.drametro.yewu.Bean;

import java.util.List;

/**
 * A station's stored documents (business/document/queryContractFiles, queryMaterialsFiles): each
 * file with its fileType (the group), its url relative to the files root and its content type.
 */
public class LookContractBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String fileType;
        private String url;
        private String contentType;

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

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
