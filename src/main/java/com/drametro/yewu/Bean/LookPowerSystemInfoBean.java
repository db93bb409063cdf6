/*
 * Carries six strings, a manufacturer and a specifications model for each of three equipment
 * groups whose prefixes are pdx, zldl and jldl. Every accessor reads or writes just its own field,
 * there is no constructor logic or validation, and each value is null until its setter runs, so a
 * partially filled instance is normal and readers must handle null.
 */
package com.drametro.yewu.Bean;

public class LookPowerSystemInfoBean {
    /**
     * Fields are declared out of group order; the values pair up by prefix, not by position.
     */
    private String pdxManufacturer;
    private String zldlSpecificationsModel;
    private String jldlManufacturer;
    private String jldlSpecificationsModel;
    private String zldlManufacturer;
    private String pdxSpecificationsModel;

    public String getPdxManufacturer() {
        return pdxManufacturer;
    }

    public void setPdxManufacturer(String pdxManufacturer) {
        this.pdxManufacturer = pdxManufacturer;
    }

    public String getZldlSpecificationsModel() {
        return zldlSpecificationsModel;
    }

    public void setZldlSpecificationsModel(String zldlSpecificationsModel) {
        this.zldlSpecificationsModel = zldlSpecificationsModel;
    }

    public String getJldlManufacturer() {
        return jldlManufacturer;
    }

    public void setJldlManufacturer(String jldlManufacturer) {
        this.jldlManufacturer = jldlManufacturer;
    }

    public String getJldlSpecificationsModel() {
        return jldlSpecificationsModel;
    }

    public void setJldlSpecificationsModel(String jldlSpecificationsModel) {
        this.jldlSpecificationsModel = jldlSpecificationsModel;
    }

    public String getZldlManufacturer() {
        return zldlManufacturer;
    }

    public void setZldlManufacturer(String zldlManufacturer) {
        this.zldlManufacturer = zldlManufacturer;
    }

    public String getPdxSpecificationsModel() {
        return pdxSpecificationsModel;
    }

    public void setPdxSpecificationsModel(String pdxSpecificationsModel) {
        this.pdxSpecificationsModel = pdxSpecificationsModel;
    }
}
