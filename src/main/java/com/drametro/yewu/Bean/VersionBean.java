package com.drametro.yewu.Bean;

/**
 * Answer of monitor/account/updateVersion: url is empty when the app is up to date.
 */
public class VersionBean {
    private String url;
    private String content;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
