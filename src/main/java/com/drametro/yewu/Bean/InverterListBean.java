/*
 * Holds a list of NbqListBean entries, each with six String fields set and read through plain
 * accessors with no checks; every field, capacity included, is text and stays null until set.
 */
package com.drametro.yewu.Bean;

import java.util.List;

public class InverterListBean {

    /**
     * getNbqList returns this same reference rather than a copy, and returns null until setNbqList
     * is called.
     */
    private List<NbqListBean> nbqList;

    public List<NbqListBean> getNbqList() {
        return nbqList;
    }

    public void setNbqList(List<NbqListBean> nbqList) {
        this.nbqList = nbqList;
    }

    /**
     * All six field names reappear in LookDesignBean.ZjListBean and LookDesignBean.NqbListBean,
     * which add many more fields.
     */
    public static class NbqListBean {

        private String snCode;
        private String gprsCode;
        /**
         * Turning this text into the int used there with Integer.parseInt gives 5 for "5" but
         * throws NumberFormatException for "5.5", "" or null.
         */
        private String capacity;
        private String manufacturer;
        private String specificationsModel;
        private String verificationCode;

        public String getSnCode() {
            return snCode;
        }

        public void setSnCode(String snCode) {
            this.snCode = snCode;
        }

        public String getGprsCode() {
            return gprsCode;
        }

        public void setGprsCode(String gprsCode) {
            this.gprsCode = gprsCode;
        }

        public String getCapacity() {
            return capacity;
        }

        public void setCapacity(String capacity) {
            this.capacity = capacity;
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

        public String getVerificationCode() {
            return verificationCode;
        }

        public void setVerificationCode(String verificationCode) {
            this.verificationCode = verificationCode;
        }
    }
}
