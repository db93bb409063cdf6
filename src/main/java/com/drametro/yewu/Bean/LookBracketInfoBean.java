/*
 * Holds a list of ListBean records, each a flat set of String, int and long fields set and read
 * through accessors that neither check nor convert. Every String and List field is null and every
 * number is 0 until a setter runs. Several field names and types, such as stationDetailsId,
 * equipmentNumber, id, manufacturer and specificationsModel, match the equipment entries in
 * LookDesignBean.
 */
package com.drametro.yewu.Bean;

import java.util.List;

public class LookBracketInfoBean {

    /**
     * Null until setList runs; getList returns the stored reference itself, so changes made
     * through it alter this bean.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Another nested ListBean in this package, so code that imports more than one must write
     * LookBracketInfoBean.ListBean in full.
     */
    public static class ListBean {

        /**
         * partsType and partsName are separate Strings; nothing here ties one to the other.
         */
        private String partsType;
        private String manufacturer;
        /**
         * An int, so it defaults to 0 and holds at most 2147483647.
         */
        private int equipmentNumber;
        private String specificationsModel;
        /**
         * A long while id is only an int; moving this value into an int field needs a cast, and
         * 4294967297L cast to int yields 1.
         */
        private long stationDetailsId;
        private String material;
        private String createTime;
        /**
         * An int here, while DataListBean.ListBean and DataTwoListBean.ListBean keep id as a long.
         */
        private int id;
        private String updateTime;
        /**
         * Also an int here but a long in those two classes; all of them default to 0.
         */
        private int spareA5;
        private String spareA4;
        private String remarks;
        private String partsName;
        private String spareA3;
        private String spareA;
        private String spareA2;

        public int getEquipmentNumber() {
            return equipmentNumber;
        }

        public void setEquipmentNumber(int equipmentNumber) {
            this.equipmentNumber = equipmentNumber;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getPartsType() {
            return partsType;
        }

        public void setPartsType(String partsType) {
            this.partsType = partsType;
        }

        public long getStationDetailsId() {
            return stationDetailsId;
        }

        public void setStationDetailsId(long stationDetailsId) {
            this.stationDetailsId = stationDetailsId;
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

        public String getMaterial() {
            return material;
        }

        public void setMaterial(String material) {
            this.material = material;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSpareA5() {
            return spareA5;
        }

        public void setSpareA5(int spareA5) {
            this.spareA5 = spareA5;
        }

        public String getSpareA4() {
            return spareA4;
        }

        public void setSpareA4(String spareA4) {
            this.spareA4 = spareA4;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getSpareA3() {
            return spareA3;
        }

        public void setSpareA3(String spareA3) {
            this.spareA3 = spareA3;
        }

        public String getPartsName() {
            return partsName;
        }

        public void setPartsName(String partsName) {
            this.partsName = partsName;
        }

        public String getSpareA() {
            return spareA;
        }

        public void setSpareA(String spareA) {
            this.spareA = spareA;
        }

        public String getSpareA2() {
            return spareA2;
        }

        public void setSpareA2(String spareA2) {
            this.spareA2 = spareA2;
        }
    }
}
