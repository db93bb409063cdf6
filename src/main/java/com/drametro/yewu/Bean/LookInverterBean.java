/*
 * Carries a list of equipment records, each with serial and GPRS codes, an equipment type, a
 * manufacturer, a model, a capacity, a verification code and the id of the station-details entry
 * it belongs to. The wrapper only stores the list reference given to setList and returns that same
 * instance from getList, so the list is null until set and any change made through the returned
 * list is shared.
 */
package com.drametro.yewu.Bean;

import java.util.List;

public class LookInverterBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String snCode;
        private String gprsCode;
        /**
         * id is an int while stationDetailsId is a long, so the two identifiers have different
         * ranges; a value above 2147483647 cannot be stored in id.
         */
        private int id;
        private long stationDetailsId;
        private String equipmentType;
        private String manufacturer;
        private String specificationsModel;
        /**
         * capacity is an int with no unit attached in this class, so fractional values cannot be
         * held, and a record whose capacity was never set reports 0.
         */
        private int capacity;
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getStationDetailsId() {
            return stationDetailsId;
        }

        public void setStationDetailsId(long stationDetailsId) {
            this.stationDetailsId = stationDetailsId;
        }

        public String getEquipmentType() {
            return equipmentType;
        }

        public void setEquipmentType(String equipmentType) {
            this.equipmentType = equipmentType;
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
}
