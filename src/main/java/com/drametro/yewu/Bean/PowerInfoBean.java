/*
 * Holds three boolean flags with plain accessors, and each reads false until set.
 */
package com.drametro.yewu.Bean;

public class PowerInfoBean {
    private boolean isSaveSurveySketch;

    /**
     * The getter drops the field's is prefix, so under JavaBeans naming the property is
     * saveSurveySketch while the field is isSaveSurveySketch; the other two flags follow the same
     * pattern.
     */
    public boolean isSaveSurveySketch() {
        return isSaveSurveySketch;
    }

    public void setSaveSurveySketch(boolean saveSurveySketch) {
        isSaveSurveySketch = saveSurveySketch;
    }

    public boolean isSaveScenePic() {
        return isSaveScenePic;
    }

    public void setSaveScenePic(boolean saveScenePic) {
        isSaveScenePic = saveScenePic;
    }

    public boolean isSaveSurveyInfo() {
        return isSaveSurveyInfo;
    }

    public void setSaveSurveyInfo(boolean saveSurveyInfo) {
        isSaveSurveyInfo = saveSurveyInfo;
    }

    private boolean isSaveScenePic;
    private  boolean isSaveSurveyInfo;
}
