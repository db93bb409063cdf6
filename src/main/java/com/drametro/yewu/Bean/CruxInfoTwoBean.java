package com.drametro.yewu.Bean;

import java.util.List;

/**
 * Answer of business/construction/queryNbqInfo as CruxInfo_Activity shows it: the inverters of one
 * station detail, one row each.
 */
public class CruxInfoTwoBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String snCode;
        private String manufacturer;
        private String specificationsModel;
        private int capacity;
        private String verificationCode;
        private String gprsCode;

        public String getSnCode() {
            return snCode;
        }

        public void setSnCode(String snCode) {
            this.snCode = snCode;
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

        public String getGprsCode() {
            return gprsCode;
        }

        public void setGprsCode(String gprsCode) {
            this.gprsCode = gprsCode;
        }
    }
}
