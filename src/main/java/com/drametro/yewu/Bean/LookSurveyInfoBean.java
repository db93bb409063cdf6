/*
 * Pairs a long id with one remark string and one list of picture URLs sharing the azqyct prefix;
 * the list is stored and returned by reference, so it is null until set and edits to the returned
 * list change this object.
 */
package com.drametro.yewu.Bean;

import java.util.List;

public class LookSurveyInfoBean {
    private long id;
    private String azqyctRemark;
    private List<String> azqyctPicUrls;

    public String getAzqyctRemark() {
        return azqyctRemark;
    }

    public void setAzqyctRemark(String azqyctRemark) {
        this.azqyctRemark = azqyctRemark;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<String> getAzqyctPicUrls() {
        return azqyctPicUrls;
    }

    public void setAzqyctPicUrls(List<String> azqyctPicUrls) {
        this.azqyctPicUrls = azqyctPicUrls;
    }
}
