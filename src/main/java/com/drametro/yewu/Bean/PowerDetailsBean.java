/*
 * Holds contact and address text for one record alongside several boolean flags, each with a plain
 * getter and setter and no validation. Unset strings are null and unset flags are false, so a flag
 * that was never received reads the same as one set to false.
 */
package com.drametro.yewu.Bean;

public class PowerDetailsBean {


    /**
     * Each flag's getter is named with a doubled prefix, e.g. isIsRequirement, so under JavaBeans
     * naming the property is isRequirement, matching the field, unlike PowerInfoBean where the
     * prefix is dropped.
     */
    private boolean isRequirement;
    private String address;
    private String status;
    private boolean isDesigner;
    private boolean isInvestigation;
    private boolean isConstruction;
    private String householdersName;
    private String contactName;
    private String contactPhone;
    private boolean isArresterRecord;
    /**
     * A String code, not a numeric id, so it is compared as text.
     */
    private String stationDetailsCode;
    /**
     * Stored as a single string; nothing here splits or checks its contents.
     */
    private String gpsMessage;


    public String getGpsMessage() {
        return gpsMessage;
    }

    public void setGpsMessage(String gpsMessage) {
        this.gpsMessage = gpsMessage;
    }

    public String getStationDetailsCode() {
        return stationDetailsCode;
    }

    public void setStationDetailsCode(String stationDetailsCode) {
        this.stationDetailsCode = stationDetailsCode;
    }

    public boolean isIsArresterRecord() {
        return isArresterRecord;
    }

    public void setIsArresterRecord(boolean isArresterRecord) {
        this.isArresterRecord = isArresterRecord;
    }

    public String getHouseholdersName() {
        return householdersName;
    }

    public void setHouseholdersName(String householdersName) {
        this.householdersName = householdersName;
    }


    public boolean isIsInvestigation() {
        return isInvestigation;
    }

    public void setIsInvestigation(boolean isInvestigation) {
        this.isInvestigation = isInvestigation;
    }

    public boolean isIsDesigner() {
        return isDesigner;
    }

    public void setIsDesigner(boolean isDesigner) {
        this.isDesigner = isDesigner;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isIsRequirement() {
        return isRequirement;
    }

    public void setIsRequirement(boolean isRequirement) {
        this.isRequirement = isRequirement;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public boolean isIsConstruction() {
        return isConstruction;
    }

    public void setIsConstruction(boolean isConstruction) {
        this.isConstruction = isConstruction;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
