package com.drametro.yewu.Bean;

import java.util.List;

/**
 * Answer of business/document/queryContractFiles and queryMaterialsFiles: the station's saved
 * document files.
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
        /**
         * The document the file belongs to: CONTRACT_MAIN, CONTRACT_SECONDARY or one of the
         * MATERIALS_* kinds.
         */
        private String fileType;
        /**
         * Relative to the server's files root.
         */
        private String url;
        /**
         * The file's kind by its extension, e.g. "png" or "pdf".
         */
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
