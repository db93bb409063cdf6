/*
 * Gathers one design record: scalar design fields, three lists of strings, and two lists of
 * equipment entries of types ZjListBean and NqbListBean. Those two nested types declare the same
 * field names with the same types in the same order, yet they are separate classes, so a
 * List<ZjListBean> cannot stand in for a List<NqbListBean> and moving data between them means
 * copying each field. Every accessor simply stores or returns its value with no validation. String
 * and List fields are null and int or long fields are 0 until set, so code reading the lists must
 * allow for null.
 */
package com.drametro.yewu.Bean;

import java.util.List;

public class LookDesignBean {

    /**
     * product and productConfirmTime are separate Strings; nothing here links them or requires one
     * when the other is set.
     */
    private String product;
    private String designExplain;
    private String distributionBoxType;
    private String inverterSelectionType;
    private String componentSelectionOther;
    /**
     * An int, so only whole numbers; it reads 0 when unset, the same as a recorded 0.
     */
    private int designCapacity;
    private String componentSelectionType;
    private String designer;
    /**
     * A String rather than a boolean, so any text is accepted and its meaning is left to the code
     * that reads it.
     */
    private String ifLeak;
    private String distributionBoxOther;
    /**
     * Times are plain Strings, not date types, so no parsing, time zone or ordering rule applies
     * here.
     */
    private String designTime;
    private String productConfirmTime;
    /**
     * componentSelectionW, inverterKW and designCapacity are each set on their own; no method here
     * computes one from the others.
     */
    private int componentSelectionW;
    private int inverterKW;
    /**
     * This list, nbqsjwzPicUrls and pdxsjwzUrls are independent: each is null until its setter
     * runs, and none is tied in length to zjList or nqbList.
     */
    private List<String> zjbzsytPicUrls;
    /**
     * May be null or empty; each entry carries its own stationDetailsId, and nothing here checks
     * that entries agree with each other.
     */
    private List<ZjListBean> zjList;
    private List<String> nbqsjwzPicUrls;
    /**
     * Holds NqbListBean items, which have every field of InverterListBean.NbqListBean plus more;
     * copying from an NbqListBean can fill only those six fields, and the rest stay null or 0.
     */
    private List<NqbListBean> nqbList;
    private List<String> pdxsjwzUrls;

    public int getComponentSelectionW() {
        return componentSelectionW;
    }

    /**
     * Stores the given int unchanged; no unit conversion or range check happens here.
     */
    public void setComponentSelectionW(int componentSelectionW) {
        this.componentSelectionW = componentSelectionW;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getDesignExplain() {
        return designExplain;
    }

    public void setDesignExplain(String designExplain) {
        this.designExplain = designExplain;
    }

    public String getDistributionBoxType() {
        return distributionBoxType;
    }

    public void setDistributionBoxType(String distributionBoxType) {
        this.distributionBoxType = distributionBoxType;
    }

    public String getInverterSelectionType() {
        return inverterSelectionType;
    }

    public void setInverterSelectionType(String inverterSelectionType) {
        this.inverterSelectionType = inverterSelectionType;
    }

    public String getComponentSelectionOther() {
        return componentSelectionOther;
    }

    public void setComponentSelectionOther(String componentSelectionOther) {
        this.componentSelectionOther = componentSelectionOther;
    }

    public int getDesignCapacity() {
        return designCapacity;
    }

    public void setDesignCapacity(int designCapacity) {
        this.designCapacity = designCapacity;
    }

    public String getComponentSelectionType() {
        return componentSelectionType;
    }

    public void setComponentSelectionType(String componentSelectionType) {
        this.componentSelectionType = componentSelectionType;
    }

    public String getDesigner() {
        return designer;
    }

    public void setDesigner(String designer) {
        this.designer = designer;
    }

    public String getIfLeak() {
        return ifLeak;
    }

    public void setIfLeak(String ifLeak) {
        this.ifLeak = ifLeak;
    }

    public int getInverterKW() {
        return inverterKW;
    }

    public void setInverterKW(int inverterKW) {
        this.inverterKW = inverterKW;
    }

    public String getDistributionBoxOther() {
        return distributionBoxOther;
    }

    public void setDistributionBoxOther(String distributionBoxOther) {
        this.distributionBoxOther = distributionBoxOther;
    }

    public String getDesignTime() {
        return designTime;
    }

    public void setDesignTime(String designTime) {
        this.designTime = designTime;
    }

    public String getProductConfirmTime() {
        return productConfirmTime;
    }

    public void setProductConfirmTime(String productConfirmTime) {
        this.productConfirmTime = productConfirmTime;
    }

    /**
     * Returns the stored list itself, so a caller that adds to it changes this bean without
     * calling the setter.
     */
    public List<String> getZjbzsytPicUrls() {
        return zjbzsytPicUrls;
    }

    public void setZjbzsytPicUrls(List<String> zjbzsytPicUrls) {
        this.zjbzsytPicUrls = zjbzsytPicUrls;
    }

    public List<ZjListBean> getZjList() {
        return zjList;
    }

    /**
     * Replaces the whole list reference; the previous list is neither merged nor copied.
     */
    public void setZjList(List<ZjListBean> zjList) {
        this.zjList = zjList;
    }

    /**
     * Behaves like the other list getters: the returned list is the one held here.
     */
    public List<String> getNbqsjwzPicUrls() {
        return nbqsjwzPicUrls;
    }

    public void setNbqsjwzPicUrls(List<String> nbqsjwzPicUrls) {
        this.nbqsjwzPicUrls = nbqsjwzPicUrls;
    }

    /**
     * Returns the held list rather than a copy; it is null until setNqbList runs, so loops over it
     * need a null check.
     */
    public List<NqbListBean> getNqbList() {
        return nqbList;
    }

    public void setNqbList(List<NqbListBean> nqbList) {
        this.nqbList = nqbList;
    }

    /**
     * Null until setPdxsjwzUrls runs; an empty list set here stays empty, with no default filled
     * in.
     */
    public List<String> getPdxsjwzUrls() {
        return pdxsjwzUrls;
    }

    public void setPdxsjwzUrls(List<String> pdxsjwzUrls) {
        this.pdxsjwzUrls = pdxsjwzUrls;
    }

    /**
     * One equipment entry whose accessors match NqbListBean's call for call; code written for one
     * still needs its type changed to compile against the other.
     */
    public static class ZjListBean {

        /**
         * A count held as an int, 0 when not set; nothing here multiplies it by capacity or power.
         */
        private int equipmentNumber;
        private String singleThreePhase;
        private String equipmentType;
        /**
         * A long while id is an int; an entry built without setters has both at 0.
         */
        private long stationDetailsId;
        private String createTime;
        private int id;
        /**
         * An int, as is power; an entry with capacity 5 and equipmentNumber 3 stays exactly that,
         * since no total is computed here.
         */
        private int capacity;
        private int spareA5;
        private String updateTime;
        private String spareA4;
        /**
         * equipmentName and equipmentType are separate Strings, with no check that either is set.
         */
        private String equipmentName;
        private String spareA3;
        private String spareA;
        private int power;
        private String spareA2;
        private String remarks;
        /**
         * manufacturer and specificationsModel share names and String types with
         * LookBracketInfoBean.ListBean and InverterListBean.NbqListBean, so they copy across as
         * is.
         */
        private String manufacturer;
        private String specificationsModel;
        private String equipmentUnits;
        private String verificationCode;
        /**
         * snCode, gprsCode and verificationCode match same-named String fields in
         * InverterListBean.NbqListBean. capacity, however, is an int here and a String there,
         * so copying between the two types needs conversion.
         */
        private String snCode;
        private String gprsCode;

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

        public int getEquipmentNumber() {
            return equipmentNumber;
        }

        public void setEquipmentNumber(int equipmentNumber) {
            this.equipmentNumber = equipmentNumber;
        }

        /**
         * Returns the String as stored; any text is accepted, since nothing here limits it to
         * particular values.
         */
        public String getSingleThreePhase() {
            return singleThreePhase;
        }

        public void setSingleThreePhase(String singleThreePhase) {
            this.singleThreePhase = singleThreePhase;
        }

        public String getEquipmentType() {
            return equipmentType;
        }

        public void setEquipmentType(String equipmentType) {
            this.equipmentType = equipmentType;
        }

        public long getStationDetailsId() {
            return stationDetailsId;
        }

        /**
         * Takes a long, so a value read from an int field widens without loss; for example, 7
         * stays 7.
         */
        public void setStationDetailsId(long stationDetailsId) {
            this.stationDetailsId = stationDetailsId;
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

        /**
         * Takes an int; passing a long id from DataListBean.ListBean needs a cast, which keeps
         * 12345 as is but wraps values above 2147483647.
         */
        public void setId(int id) {
            this.id = id;
        }

        /**
         * Turning this into InverterListBean.NbqListBean's String form with String.valueOf gives
         * "5" for 5 and "0" for an entry never set.
         */
        public int getCapacity() {
            return capacity;
        }

        public void setCapacity(int capacity) {
            this.capacity = capacity;
        }

        public int getSpareA5() {
            return spareA5;
        }

        public void setSpareA5(int spareA5) {
            this.spareA5 = spareA5;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getSpareA4() {
            return spareA4;
        }

        public void setSpareA4(String spareA4) {
            this.spareA4 = spareA4;
        }

        public String getEquipmentName() {
            return equipmentName;
        }

        public void setEquipmentName(String equipmentName) {
            this.equipmentName = equipmentName;
        }

        public String getSpareA3() {
            return spareA3;
        }

        public void setSpareA3(String spareA3) {
            this.spareA3 = spareA3;
        }

        public String getSpareA() {
            return spareA;
        }

        public void setSpareA(String spareA) {
            this.spareA = spareA;
        }

        public int getPower() {
            return power;
        }

        public void setPower(int power) {
            this.power = power;
        }

        public String getSpareA2() {
            return spareA2;
        }

        public void setSpareA2(String spareA2) {
            this.spareA2 = spareA2;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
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

        public String getEquipmentUnits() {
            return equipmentUnits;
        }

        public void setEquipmentUnits(String equipmentUnits) {
            this.equipmentUnits = equipmentUnits;
        }

        public String getVerificationCode() {
            return verificationCode;
        }

        public void setVerificationCode(String verificationCode) {
            this.verificationCode = verificationCode;
        }
    }

    /**
     * Same fields, types and order as ZjListBean, kept as a separate class, so the two lists in
     * LookDesignBean cannot be mixed at compile time.
     */
    public static class NqbListBean {

        private int equipmentNumber;
        private String singleThreePhase;
        private String equipmentType;
        /**
         * Same long/int split as ZjListBean: stationDetailsId is a long and id is an int, and both
         * are 0 when unset.
         */
        private long stationDetailsId;
        private String createTime;
        private int id;
        /**
         * An int here, unlike the String capacity in InverterListBean.NbqListBean.
         */
        private int capacity;
        private int spareA5;
        private String updateTime;
        private String spareA4;
        private String equipmentName;
        private String spareA3;
        private String spareA;
        /**
         * An int that reads 0 when unset, indistinguishable from a recorded 0.
         */
        private int power;
        private String spareA2;
        private String remarks;
        private String manufacturer;
        private String specificationsModel;
        /**
         * A free-form String beside the int equipmentNumber; nothing here joins the two into one
         * figure.
         */
        private String equipmentUnits;
        private String verificationCode;
        private String snCode;
        private String gprsCode;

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

        public int getEquipmentNumber() {
            return equipmentNumber;
        }

        public void setEquipmentNumber(int equipmentNumber) {
            this.equipmentNumber = equipmentNumber;
        }

        public String getSingleThreePhase() {
            return singleThreePhase;
        }

        public void setSingleThreePhase(String singleThreePhase) {
            this.singleThreePhase = singleThreePhase;
        }

        public String getEquipmentType() {
            return equipmentType;
        }

        public void setEquipmentType(String equipmentType) {
            this.equipmentType = equipmentType;
        }

        public long getStationDetailsId() {
            return stationDetailsId;
        }

        /**
         * Takes a long, matching LookBracketInfoBean.ListBean's stationDetailsId, so values copy
         * between them with no cast.
         */
        public void setStationDetailsId(long stationDetailsId) {
            this.stationDetailsId = stationDetailsId;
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

        /**
         * Returns 0 both for a capacity never set and for a recorded 0.
         */
        public int getCapacity() {
            return capacity;
        }

        public void setCapacity(int capacity) {
            this.capacity = capacity;
        }

        public int getSpareA5() {
            return spareA5;
        }

        public void setSpareA5(int spareA5) {
            this.spareA5 = spareA5;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getSpareA4() {
            return spareA4;
        }

        public void setSpareA4(String spareA4) {
            this.spareA4 = spareA4;
        }

        public String getEquipmentName() {
            return equipmentName;
        }

        public void setEquipmentName(String equipmentName) {
            this.equipmentName = equipmentName;
        }

        public String getSpareA3() {
            return spareA3;
        }

        public void setSpareA3(String spareA3) {
            this.spareA3 = spareA3;
        }

        public String getSpareA() {
            return spareA;
        }

        public void setSpareA(String spareA) {
            this.spareA = spareA;
        }

        public int getPower() {
            return power;
        }

        /**
         * Stores the given int as is; negative values are accepted too, since nothing here checks
         * the range.
         */
        public void setPower(int power) {
            this.power = power;
        }

        public String getSpareA2() {
            return spareA2;
        }

        public void setSpareA2(String spareA2) {
            this.spareA2 = spareA2;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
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

        public String getEquipmentUnits() {
            return equipmentUnits;
        }

        public void setEquipmentUnits(String equipmentUnits) {
            this.equipmentUnits = equipmentUnits;
        }

        public String getVerificationCode() {
            return verificationCode;
        }

        public void setVerificationCode(String verificationCode) {
            this.verificationCode = verificationCode;
        }
    }
}
