package com.drametro.yewu.Bean;

/**
 * Plain JSON answer of a single file upload: data.url is the stored file's relative url.
 */
public class ImgBean {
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
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
