/*
 * Holds the descriptive fields of one device record as plain properties with getters and setters;
 * nothing is parsed or validated.
 */
package com.drametro.yewu.Bean;

public class ScanBean {


    /**
     * capacity and id are primitive ints, so an unset value reads 0 and cannot be told from a real
     * zero; the other six fields are strings and read null until set.
     */
    private int capacity;
    private String equipmentName;
    private String gprsCode;
    private String specificationsModel;
    private String verificationCode;
    private int id;
    /**
     * ZjInfo names its third string snCode rather than serialNumber, so a name-based copy between
     * the two fills only manufacturer and specificationsModel.
     */
    private String manufacturer;
    private String serialNumber;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getGprsCode() {
        return gprsCode;
    }

    public void setGprsCode(String gprsCode) {
        this.gprsCode = gprsCode;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getSpecificationsModel() {
        return specificationsModel;
    }

    public void setSpecificationsModel(String specificationsModel) {
        this.specificationsModel = specificationsModel;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }


}
