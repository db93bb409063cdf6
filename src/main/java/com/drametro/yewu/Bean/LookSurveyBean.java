/*
 * Holds one survey record as plain fields: roof, tile, waterproofing and shielding values,
 * arrester placement and number, electricity-bill and voltage data, house orientation, a GPS text,
 * an entry time, a long id and an int building height. Apart from id and buildingH every value is
 * a String, so each one arrives unparsed and unchecked. Accessors only read or write their own
 * field; unset strings read as null and unset numbers as 0.
 */
package com.drametro.yewu.Bean;

public class LookSurveyBean {

    /**
     * intoTime is a string, so no date format is enforced here and a reader must parse it before
     * doing any time arithmetic.
     */
    private String intoTime;
    private String waterproofType;
    private String houseOrientation;
    /**
     * roofArresterB and electricityBillToArresterB are strings, so any numeric reading of them
     * needs parsing by the caller, and an empty or non-numeric value is accepted here without
     * error.
     */
    private String roofArresterB;
    private String electricityBillNumber;
    private String electricityBillToArresterB;
    private String roofSlope;
    private String slopeTopMaterial;
    private String powerIntoArresterMaterialType;
    private String gpsMessage;
    private String powerIntoArresterLongType;
    /**
     * id is a long and reads as 0 until setId is called.
     */
    private long id;
    private String arresterPlace;
    private String arresterNumber;
    /**
     * tileOther and roofShieldOther are stored separately from tileType and roofShield; no code
     * here ties the pairs together, so setting one never clears or fills the other.
     */
    private String tileOther;
    private String tileType;
    private String roofShield;
    /**
     * buildingH is an int, so heights are whole numbers only; setting it from a decimal needs a
     * cast that truncates, for example (int) 3.9 gives 3, and an unset height reads as 0.
     */
    private int buildingH;
    private String voltageClass;
    /**
     * roofType, roofSlope and slopeTopMaterial are independent strings; nothing here checks that
     * their combination is consistent.
     */
    private String roofType;
    private String roofShieldOther;

    public String getHouseOrientation() {
        return houseOrientation;
    }

    public void setHouseOrientation(String houseOrientation) {
        this.houseOrientation = houseOrientation;
    }

    public String getRoofArresterB() {
        return roofArresterB;
    }

    public void setRoofArresterB(String roofArresterB) {
        this.roofArresterB = roofArresterB;
    }

    public String getWaterproofType() {
        return waterproofType;
    }

    public void setWaterproofType(String waterproofType) {
        this.waterproofType = waterproofType;
    }

    public String getRoofShieldOther() {
        return roofShieldOther;
    }

    public void setRoofShieldOther(String roofShieldOther) {
        this.roofShieldOther = roofShieldOther;
    }

    public String getVoltageClass() {
        return voltageClass;
    }

    public void setVoltageClass(String voltageClass) {
        this.voltageClass = voltageClass;
    }

    public String getElectricityBillToArresterB() {
        return electricityBillToArresterB;
    }

    public void setElectricityBillToArresterB(String electricityBillToArresterB) {
        this.electricityBillToArresterB = electricityBillToArresterB;
    }

    public String getArresterPlace() {
        return arresterPlace;
    }

    public void setArresterPlace(String arresterPlace) {
        this.arresterPlace = arresterPlace;
    }

    public String getTileOther() {
        return tileOther;
    }

    public void setTileOther(String tileOther) {
        this.tileOther = tileOther;
    }

    public String getRoofType() {
        return roofType;
    }

    public void setRoofType(String roofType) {
        this.roofType = roofType;
    }

    public String getElectricityBillNumber() {
        return electricityBillNumber;
    }

    public void setElectricityBillNumber(String electricityBillNumber) {
        this.electricityBillNumber = electricityBillNumber;
    }

    public String getArresterNumber() {
        return arresterNumber;
    }

    public void setArresterNumber(String arresterNumber) {
        this.arresterNumber = arresterNumber;
    }

    public String getPowerIntoArresterLongType() {
        return powerIntoArresterLongType;
    }

    public void setPowerIntoArresterLongType(String powerIntoArresterLongType) {
        this.powerIntoArresterLongType = powerIntoArresterLongType;
    }

    public String getTileType() {
        return tileType;
    }

    public void setTileType(String tileType) {
        this.tileType = tileType;
    }

    public String getIntoTime() {
        return intoTime;
    }

    public void setIntoTime(String intoTime) {
        this.intoTime = intoTime;
    }

    public String getRoofSlope() {
        return roofSlope;
    }

    public void setRoofSlope(String roofSlope) {
        this.roofSlope = roofSlope;
    }

    public String getRoofShield() {
        return roofShield;
    }

    public void setRoofShield(String roofShield) {
        this.roofShield = roofShield;
    }

    public String getPowerIntoArresterMaterialType() {
        return powerIntoArresterMaterialType;
    }

    public void setPowerIntoArresterMaterialType(String powerIntoArresterMaterialType) {
        this.powerIntoArresterMaterialType = powerIntoArresterMaterialType;
    }

    public String getGpsMessage() {
        return gpsMessage;
    }

    public void setGpsMessage(String gpsMessage) {
        this.gpsMessage = gpsMessage;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getBuildingH() {
        return buildingH;
    }

    public void setBuildingH(int buildingH) {
        this.buildingH = buildingH;
    }

    public String getSlopeTopMaterial() {
        return slopeTopMaterial;
    }

    public void setSlopeTopMaterial(String slopeTopMaterial) {
        this.slopeTopMaterial = slopeTopMaterial;
    }
}
