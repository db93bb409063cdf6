/*
 * Stores a long id and three picture-URL lists, each matched with a remark string by prefix: zdw,
 * wdazm and dfd. Lists and remarks are held by reference and returned unchanged, so they start as
 * null, are never copied, and an edit to a returned list alters this object's state.
 */
package com.drametro.yewu.Bean;

import java.util.List;

public class LookScenePhotoBean {

    /**
     * id is a primitive long, so an instance that was never given an id reports 0.
     */
    private long id;
    private List<String> zdwPicUrls;
    private List<String> wdazmPicUrls;
    private List<String> dfdPicUrls;
    private String dfdRemark;
    private String wdazmRemark;
    private String zdwRemark;

    public String getDfdRemark() {
        return dfdRemark;
    }

    public void setDfdRemark(String dfdRemark) {
        this.dfdRemark = dfdRemark;
    }

    public String getWdazmRemark() {
        return wdazmRemark;
    }

    public void setWdazmRemark(String wdazmRemark) {
        this.wdazmRemark = wdazmRemark;
    }

    public String getZdwRemark() {
        return zdwRemark;
    }

    public void setZdwRemark(String zdwRemark) {
        this.zdwRemark = zdwRemark;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<String> getZdwPicUrls() {
        return zdwPicUrls;
    }

    public void setZdwPicUrls(List<String> zdwPicUrls) {
        this.zdwPicUrls = zdwPicUrls;
    }

    public List<String> getWdazmPicUrls() {
        return wdazmPicUrls;
    }

    public void setWdazmPicUrls(List<String> wdazmPicUrls) {
        this.wdazmPicUrls = wdazmPicUrls;
    }

    public List<String> getDfdPicUrls() {
        return dfdPicUrls;
    }

    public void setDfdPicUrls(List<String> dfdPicUrls) {
        this.dfdPicUrls = dfdPicUrls;
    }
}
