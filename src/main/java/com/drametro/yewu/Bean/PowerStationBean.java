/*
 * Aggregates related records into one mutable object tree: the outer class holds one
 * GrassRootsUnitBean, one StationContractBean, one StationDetailBean, a regionAggregation String
 * and three lists of the other static nested types declared here. Every method is a plain accessor
 * for exactly one field, so a getter returns what the matching setter stored, with no conversion,
 * validation or defaulting. Nested objects and lists are held by reference and shared with whoever
 * set them. Four nested types carry a stationDetailsId and StationDetailBean carries an id, but no
 * code here compares or links these values.
 */
package com.drametro.yewu.Bean;

import java.util.List;

/**
 * Every field of this outer class is a reference type, so a bean made with the implicit
 * no-argument constructor returns null from all seven getters until the matching setter runs. Code
 * that reaches into a nested value, such as getStationDetail().getId(), throws
 * NullPointerException if that part was never set.
 */
public class PowerStationBean {

    /**
     * A single nested record rather than a list. Calling setGrassRootsUnit again replaces the
     * reference, and any other holder of the old object keeps it unchanged.
     */
    private GrassRootsUnitBean grassRootsUnit;
    /**
     * The only plain value at this level, stored as the exact String given. No format is applied
     * or checked here.
     */
    private String regionAggregation;
    private StationContractBean stationContract;
    /**
     * The field name begins with a capital letter while its accessors are getStationDetail and
     * setStationDetail. Code that reaches the field by name instead of through the accessors must
     * use the capitalised spelling StationDetail.
     */
    private StationDetailBean StationDetail;
    /**
     * Each of the three lists stays null until its setter runs, so a missing list and an empty
     * list are different states here, and a loop over a getter's result needs a null check first.
     * Element order and duplicates are kept exactly as supplied, because the list itself is
     * stored.
     */
    private List<GrassRootsElectriciansBean> grassRootsElectricians;
    private List<QueryFileRetsBean> queryFileRets;
    private List<StationUseMaterialMainListBean> stationUseMaterialMainList;

    /**
     * Returns the stored list itself rather than a copy. Adding to, removing from or sorting the
     * returned list changes what this bean reports afterwards.
     */
    public List<GrassRootsElectriciansBean> getGrassRootsElectricians() {
        return grassRootsElectricians;
    }

    /**
     * Keeps the caller's list reference without copying it. Later edits the caller makes to that
     * list are visible through getGrassRootsElectricians, and passing null returns the field to
     * its unset state.
     */
    public void setGrassRootsElectricians(List<GrassRootsElectriciansBean> grassRootsElectricians) {
        this.grassRootsElectricians = grassRootsElectricians;
    }

    /**
     * Returns the shared GrassRootsUnitBean instance. Calling its setters on the result updates
     * the object this bean holds, with no call to setGrassRootsUnit needed.
     */
    public GrassRootsUnitBean getGrassRootsUnit() {
        return grassRootsUnit;
    }

    /**
     * Stores the reference as given. Passing null removes the unit record, after which
     * getGrassRootsUnit returns null.
     */
    public void setGrassRootsUnit(GrassRootsUnitBean grassRootsUnit) {
        this.grassRootsUnit = grassRootsUnit;
    }

    public String getRegionAggregation() {
        return regionAggregation;
    }

    /**
     * Overwrites the previous text outright; no trimming or case change is applied before storing.
     */
    public void setRegionAggregation(String regionAggregation) {
        this.regionAggregation = regionAggregation;
    }

    public StationContractBean getStationContract() {
        return stationContract;
    }

    /**
     * Replaces the whole contract object at once, with no per-field merge. Any field not set on
     * the new StationContractBean reads as null, 0 or false afterwards, even if the old object had
     * a value there.
     */
    public void setStationContract(StationContractBean stationContract) {
        this.stationContract = stationContract;
    }

    /**
     * May return null, since the capitalised StationDetail field is not initialised anywhere in
     * this class.
     */
    public StationDetailBean getStationDetail() {
        return StationDetail;
    }

    public void setStationDetail(StationDetailBean StationDetail) {
        // The parameter and the field are both named StationDetail, so the this. prefix is what
        // makes this line write the field. Without it, the parameter would be assigned to itself
        // and the field would stay unchanged.
        this.StationDetail = StationDetail;
    }

    /**
     * Returns the live list, or null. Each element holds only gpsInfo, fileType and url.
     */
    public List<QueryFileRetsBean> getQueryFileRets() {
        return queryFileRets;
    }

    /**
     * Stores the list reference without copying; the elements themselves are not inspected or
     * filtered.
     */
    public void setQueryFileRets(List<QueryFileRetsBean> queryFileRets) {
        this.queryFileRets = queryFileRets;
    }

    /**
     * Returns the live material list, which stays null until setStationUseMaterialMainList has
     * run.
     */
    public List<StationUseMaterialMainListBean> getStationUseMaterialMainList() {
        return stationUseMaterialMainList;
    }

    /**
     * Stores the given list as is. The elements' stationDetailsId values are not checked against
     * the StationDetail id, so a list mixing rows with different stationDetailsId values is
     * accepted.
     */
    public void setStationUseMaterialMainList(List<StationUseMaterialMainListBean> stationUseMaterialMainList) {
        this.stationUseMaterialMainList = stationUseMaterialMainList;
    }

    /**
     * Flat contact record holding name, phone, Qq, WeChat and email fields for an administrator,
     * an electrician and a secretary, plus a head name, two office phones, id, stationDetailsId,
     * timestamps, remarks and spare slots. As a static nested class, it can be created without any
     * PowerStationBean instance, and its only constructor is the implicit no-argument one.
     */
    public static class GrassRootsUnitBean {

        private String communitySecretaryWeChat;
        private String communityAdministratorName;
        private String powerStationsHeadName;
        /**
         * The six phone and Qq fields for the administrator, electrician and secretary are
         * primitive longs. An unset one reads as 0, and each holds a whole number of at most 19
         * digits (Long.MAX_VALUE is 9223372036854775807). By contrast, powerStationsOfficePhone
         * and communityUnitOfficePhone are Strings kept exactly as written.
         */
        private long communityAdministratorPhone;
        private long communityElectricianQq;
        private String powerStationsOfficePhone;
        private String communityElectricianName;
        private String communityAdministratorEmail;
        private long communitySecretaryQq;
        private long communitySecretaryPhone;
        /**
         * Because id is a primitive long, a new instance reports 0, and the class cannot tell an
         * id that was never set from one explicitly set to 0.
         */
        private long id;
        private long communityElectricianPhone;
        private String spareA;
        private String communitySecretaryEmail;
        private String communityElectricianWeChat;
        private String communityElectricianEmail;
        private String communityUnitOfficePhone;
        /**
         * Both timestamps are plain Strings that are never parsed here, so their format is
         * whatever the setter received. Sorting them as Strings matches time order only when all
         * values share one fixed-width layout.
         */
        private String updateTime;
        /**
         * Holds a number on its own. Nothing in this class compares it with the id of a
         * StationDetailBean or keeps it in step when that id changes.
         */
        private long stationDetailsId;
        private String communityAdministratorWeChat;
        private String createTime;
        private String communitySecretaryName;
        /**
         * spareA5 is the only spare slot typed as long; spareA through spareA4 are Strings. Code
         * that handles all five spare slots together therefore has to treat this one separately.
         */
        private long spareA5;
        private String spareA4;
        private String remarks;
        private String spareA3;
        private String spareA2;
        private long communityAdministratorQq;

        public long getCommunityAdministratorQq() {
            return communityAdministratorQq;
        }

        /**
         * Accepts any long, including 0 and negative values; no range or digit count is checked.
         */
        public void setCommunityAdministratorQq(long communityAdministratorQq) {
            this.communityAdministratorQq = communityAdministratorQq;
        }

        public String getCommunitySecretaryWeChat() {
            return communitySecretaryWeChat;
        }

        public void setCommunitySecretaryWeChat(String communitySecretaryWeChat) {
            this.communitySecretaryWeChat = communitySecretaryWeChat;
        }

        public String getCommunityAdministratorName() {
            return communityAdministratorName;
        }

        public void setCommunityAdministratorName(String communityAdministratorName) {
            this.communityAdministratorName = communityAdministratorName;
        }

        public String getPowerStationsHeadName() {
            return powerStationsHeadName;
        }

        public void setPowerStationsHeadName(String powerStationsHeadName) {
            this.powerStationsHeadName = powerStationsHeadName;
        }

        /**
         * Returns 0 when no phone was set. Printing the value gives bare digits with no
         * separators, for example a stored 1234 prints as "1234".
         */
        public long getCommunityAdministratorPhone() {
            return communityAdministratorPhone;
        }

        public void setCommunityAdministratorPhone(long communityAdministratorPhone) {
            this.communityAdministratorPhone = communityAdministratorPhone;
        }

        /**
         * The electrician's Qq here is a long, whereas GrassRootsElectriciansBean stores the
         * same-named field as a String. Copying from a list element into this field needs a
         * conversion such as Long.parseLong.
         */
        public long getCommunityElectricianQq() {
            return communityElectricianQq;
        }

        public void setCommunityElectricianQq(long communityElectricianQq) {
            this.communityElectricianQq = communityElectricianQq;
        }

        public String getPowerStationsOfficePhone() {
            return powerStationsOfficePhone;
        }

        /**
         * Takes text, unlike the long phone setters of this class. A value containing a dash, such
         * as "12-34", is accepted here but could not be passed to setCommunityAdministratorPhone.
         */
        public void setPowerStationsOfficePhone(String powerStationsOfficePhone) {
            this.powerStationsOfficePhone = powerStationsOfficePhone;
        }

        public String getCommunityElectricianName() {
            return communityElectricianName;
        }

        public void setCommunityElectricianName(String communityElectricianName) {
            this.communityElectricianName = communityElectricianName;
        }

        public String getCommunityAdministratorEmail() {
            return communityAdministratorEmail;
        }

        public void setCommunityAdministratorEmail(String communityAdministratorEmail) {
            this.communityAdministratorEmail = communityAdministratorEmail;
        }

        public long getCommunitySecretaryQq() {
            return communitySecretaryQq;
        }

        public void setCommunitySecretaryQq(long communitySecretaryQq) {
            this.communitySecretaryQq = communitySecretaryQq;
        }

        public long getCommunitySecretaryPhone() {
            return communitySecretaryPhone;
        }

        public void setCommunitySecretaryPhone(long communitySecretaryPhone) {
            this.communitySecretaryPhone = communitySecretaryPhone;
        }

        public long getId() {
            return id;
        }

        /**
         * Stores the id unchanged; nothing here prevents two GrassRootsUnitBean instances from
         * holding the same id.
         */
        public void setId(long id) {
            this.id = id;
        }

        /**
         * Returns a long, unlike getCommunityElectricianPhone on GrassRootsElectriciansBean, which
         * returns a String. Code that compares the two has to convert one side first, for example
         * with String.valueOf(getCommunityElectricianPhone()).
         */
        public long getCommunityElectricianPhone() {
            return communityElectricianPhone;
        }

        public void setCommunityElectricianPhone(long communityElectricianPhone) {
            this.communityElectricianPhone = communityElectricianPhone;
        }

        public String getSpareA() {
            return spareA;
        }

        public void setSpareA(String spareA) {
            this.spareA = spareA;
        }

        public String getCommunitySecretaryEmail() {
            return communitySecretaryEmail;
        }

        public void setCommunitySecretaryEmail(String communitySecretaryEmail) {
            this.communitySecretaryEmail = communitySecretaryEmail;
        }

        public String getCommunityElectricianWeChat() {
            return communityElectricianWeChat;
        }

        public void setCommunityElectricianWeChat(String communityElectricianWeChat) {
            this.communityElectricianWeChat = communityElectricianWeChat;
        }

        public String getCommunityElectricianEmail() {
            return communityElectricianEmail;
        }

        public void setCommunityElectricianEmail(String communityElectricianEmail) {
            this.communityElectricianEmail = communityElectricianEmail;
        }

        public String getCommunityUnitOfficePhone() {
            return communityUnitOfficePhone;
        }

        public void setCommunityUnitOfficePhone(String communityUnitOfficePhone) {
            this.communityUnitOfficePhone = communityUnitOfficePhone;
        }

        /**
         * Returns the stored text without parsing. A null result means setUpdateTime was never
         * called or was given null.
         */
        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Does not run on its own when another setter changes a field; updateTime changes only
         * when this setter is called.
         */
        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Returns 0 both when unset and when set to 0, because the field is primitive.
         */
        public long getStationDetailsId() {
            return stationDetailsId;
        }

        public void setStationDetailsId(long stationDetailsId) {
            this.stationDetailsId = stationDetailsId;
        }

        public String getCommunityAdministratorWeChat() {
            return communityAdministratorWeChat;
        }

        public void setCommunityAdministratorWeChat(String communityAdministratorWeChat) {
            this.communityAdministratorWeChat = communityAdministratorWeChat;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCommunitySecretaryName() {
            return communitySecretaryName;
        }

        public void setCommunitySecretaryName(String communitySecretaryName) {
            this.communitySecretaryName = communitySecretaryName;
        }

        /**
         * Returns a long, so code that treats every spare slot as text must convert this one, for
         * example with Long.toString(getSpareA5()).
         */
        public long getSpareA5() {
            return spareA5;
        }

        public void setSpareA5(long spareA5) {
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

        public String getSpareA2() {
            return spareA2;
        }

        public void setSpareA2(String spareA2) {
            this.spareA2 = spareA2;
        }
    }

    /**
     * Flat contract record holding buyer, seller and unit party details, location text, amounts,
     * bank data, id, stationDetailsId, timestamps and spare slots. Its province, city, areaCounty,
     * village and country fields are Strings, whereas StationDetailBean holds fields of the same
     * names as longs. Copying location data between the two therefore needs an explicit conversion
     * in one direction.
     */
    public static class StationContractBean {

        private String address;
        private String areaCounty;
        private String bank;
        /**
         * Primitive long, so an unset value is 0 and only whole numbers up to 9223372036854775807
         * fit. A leading zero is not kept: 0123 is stored as 123.
         */
        private long bankNumber;
        private String bankPName;
        private String buyerAddress;
        private String buyerFoundationOwnNumber;
        private String buyerHouseOwnNumber;
        private String buyerIdCard;
        private String buyerName;
        private long buyerPhone;
        /**
         * The accessors repeat this field's spelling as getBuyerTpye and setBuyerTpye, so the
         * JavaBeans property name is buyerTpye. Any change to the spelling must touch both
         * accessors and every caller.
         */
        private String buyerTpye;
        private String city;
        /**
         * The four amounts contractAmount, equipmentFee, serviceCharge and unitPrice are longs, so
         * they hold whole numbers only. A fractional value such as 12.5 must be rounded or scaled
         * before it can be stored.
         */
        private long contractAmount;
        private String contractCode;
        private String country;
        private String createTime;
        /**
         * Same type and name as designCapacity in StationDetailBean, so a value copies between the
         * two without conversion. Nothing here keeps the two equal.
         */
        private long designCapacity;
        private long equipmentFee;
        private String gridConnectedType;
        private long id;
        private String paymentType;
        private String paymentTypeRemarks;
        private String province;
        private String remarks;
        private String sellerAccountBank;
        /**
         * Another long account number, with the same range and the same loss of leading zeros as
         * bankNumber. Its accessors use the same spelling: getSellerAccountNumer and
         * setSellerAccountNumer.
         */
        private long sellerAccountNumer;
        private String sellerAddress;
        private String sellerContactName;
        /**
         * The three contact phones buyerPhone, sellerContactPhone and unitContactPhone are longs,
         * while every name and address next to them is a String.
         */
        private long sellerContactPhone;
        private String sellerCorporateRepresentative;
        private String sellerNewCode;
        private String sellerUnitName;
        private long serviceCharge;
        /**
         * Held as text with no date parsing, so any text is accepted and returned unchanged.
         */
        private String signTime;
        private String spareA;
        private String spareA2;
        private String spareA3;
        private String spareA4;
        private long spareA5;
        private long stationDetailsId;
        private String stationName;
        private String unitAddress;
        private String unitContactName;
        private long unitContactPhone;
        private String unitCorporateRepresentative;
        private String unitFoundationOwnNumber;
        private String unitHouseOwnNumber;
        private String unitName;
        private String unitNewCode;
        private long unitPrice;
        private String updateTime;
        private String village;

        public String getUnitContactName() {
            return unitContactName;
        }

        public void setUnitContactName(String unitContactName) {
            this.unitContactName = unitContactName;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getSellerAddress() {
            return sellerAddress;
        }

        public void setSellerAddress(String sellerAddress) {
            this.sellerAddress = sellerAddress;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getBuyerAddress() {
            return buyerAddress;
        }

        public void setBuyerAddress(String buyerAddress) {
            this.buyerAddress = buyerAddress;
        }

        public long getServiceCharge() {
            return serviceCharge;
        }

        /**
         * Overwrites the charge with no check against the other amounts; a negative long is stored
         * as given.
         */
        public void setServiceCharge(long serviceCharge) {
            this.serviceCharge = serviceCharge;
        }

        /**
         * Returns the province as text, while StationDetailBean's getProvince returns a long, so
         * the two cannot be compared directly without a conversion.
         */
        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getUnitPrice() {
            return unitPrice;
        }

        /**
         * Accepts any long, including negative values; nothing here checks sign or range.
         */
        public void setUnitPrice(long unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getSignTime() {
            return signTime;
        }

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getUnitHouseOwnNumber() {
            return unitHouseOwnNumber;
        }

        public void setUnitHouseOwnNumber(String unitHouseOwnNumber) {
            this.unitHouseOwnNumber = unitHouseOwnNumber;
        }

        public long getDesignCapacity() {
            return designCapacity;
        }

        public void setDesignCapacity(long designCapacity) {
            this.designCapacity = designCapacity;
        }

        public String getBankPName() {
            return bankPName;
        }

        public void setBankPName(String bankPName) {
            this.bankPName = bankPName;
        }

        public String getUnitAddress() {
            return unitAddress;
        }

        public void setUnitAddress(String unitAddress) {
            this.unitAddress = unitAddress;
        }

        public long getBuyerPhone() {
            return buyerPhone;
        }

        public void setBuyerPhone(long buyerPhone) {
            this.buyerPhone = buyerPhone;
        }

        public long getUnitContactPhone() {
            return unitContactPhone;
        }

        public void setUnitContactPhone(long unitContactPhone) {
            this.unitContactPhone = unitContactPhone;
        }

        /**
         * No method here relates contractAmount to unitPrice, designCapacity, equipmentFee or
         * serviceCharge. Each is stored and returned on its own, so a caller that needs them
         * consistent must compute and set them itself.
         */
        public long getContractAmount() {
            return contractAmount;
        }

        public void setContractAmount(long contractAmount) {
            this.contractAmount = contractAmount;
        }

        public long getSpareA5() {
            return spareA5;
        }

        public void setSpareA5(long spareA5) {
            this.spareA5 = spareA5;
        }

        public String getSpareA4() {
            return spareA4;
        }

        public void setSpareA4(String spareA4) {
            this.spareA4 = spareA4;
        }

        public String getSpareA3() {
            return spareA3;
        }

        public void setSpareA3(String spareA3) {
            this.spareA3 = spareA3;
        }

        public String getAreaCounty() {
            return areaCounty;
        }

        public void setAreaCounty(String areaCounty) {
            this.areaCounty = areaCounty;
        }

        public String getBuyerHouseOwnNumber() {
            return buyerHouseOwnNumber;
        }

        public void setBuyerHouseOwnNumber(String buyerHouseOwnNumber) {
            this.buyerHouseOwnNumber = buyerHouseOwnNumber;
        }

        public String getSpareA2() {
            return spareA2;
        }

        public void setSpareA2(String spareA2) {
            this.spareA2 = spareA2;
        }

        public String getGridConnectedType() {
            return gridConnectedType;
        }

        public void setGridConnectedType(String gridConnectedType) {
            this.gridConnectedType = gridConnectedType;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getSellerAccountBank() {
            return sellerAccountBank;
        }

        public void setSellerAccountBank(String sellerAccountBank) {
            this.sellerAccountBank = sellerAccountBank;
        }

        public String getUnitCorporateRepresentative() {
            return unitCorporateRepresentative;
        }

        public void setUnitCorporateRepresentative(String unitCorporateRepresentative) {
            this.unitCorporateRepresentative = unitCorporateRepresentative;
        }

        public long getEquipmentFee() {
            return equipmentFee;
        }

        public void setEquipmentFee(long equipmentFee) {
            this.equipmentFee = equipmentFee;
        }

        public long getSellerAccountNumer() {
            return sellerAccountNumer;
        }

        public void setSellerAccountNumer(long sellerAccountNumer) {
            this.sellerAccountNumer = sellerAccountNumer;
        }

        /**
         * paymentType and paymentTypeRemarks are independent Strings; setting one leaves the other
         * as it was.
         */
        public String getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public long getSellerContactPhone() {
            return sellerContactPhone;
        }

        public void setSellerContactPhone(long sellerContactPhone) {
            this.sellerContactPhone = sellerContactPhone;
        }

        public String getUnitNewCode() {
            return unitNewCode;
        }

        public void setUnitNewCode(String unitNewCode) {
            this.unitNewCode = unitNewCode;
        }

        public String getSellerUnitName() {
            return sellerUnitName;
        }

        public void setSellerUnitName(String sellerUnitName) {
            this.sellerUnitName = sellerUnitName;
        }

        public String getPaymentTypeRemarks() {
            return paymentTypeRemarks;
        }

        public void setPaymentTypeRemarks(String paymentTypeRemarks) {
            this.paymentTypeRemarks = paymentTypeRemarks;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getUnitFoundationOwnNumber() {
            return unitFoundationOwnNumber;
        }

        public void setUnitFoundationOwnNumber(String unitFoundationOwnNumber) {
            this.unitFoundationOwnNumber = unitFoundationOwnNumber;
        }

        /**
         * Returns the text exactly as set, with no length or character check applied when it was
         * stored.
         */
        public String getBuyerIdCard() {
            return buyerIdCard;
        }

        public void setBuyerIdCard(String buyerIdCard) {
            this.buyerIdCard = buyerIdCard;
        }

        public String getVillage() {
            return village;
        }

        public void setVillage(String village) {
            this.village = village;
        }

        public String getSpareA() {
            return spareA;
        }

        public void setSpareA(String spareA) {
            this.spareA = spareA;
        }

        /**
         * Returns 0 when no bank number was set, which cannot be told apart from a stored 0.
         */
        public long getBankNumber() {
            return bankNumber;
        }

        public void setBankNumber(long bankNumber) {
            this.bankNumber = bankNumber;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getSellerCorporateRepresentative() {
            return sellerCorporateRepresentative;
        }

        public void setSellerCorporateRepresentative(String sellerCorporateRepresentative) {
            this.sellerCorporateRepresentative = sellerCorporateRepresentative;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }

        public String getSellerContactName() {
            return sellerContactName;
        }

        public void setSellerContactName(String sellerContactName) {
            this.sellerContactName = sellerContactName;
        }

        public String getBuyerTpye() {
            return buyerTpye;
        }

        public void setBuyerTpye(String buyerTpye) {
            this.buyerTpye = buyerTpye;
        }

        /**
         * Returns 0 when unset, like the id. This class does not check the value against any
         * StationDetailBean.
         */
        public long getStationDetailsId() {
            return stationDetailsId;
        }

        public void setStationDetailsId(long stationDetailsId) {
            this.stationDetailsId = stationDetailsId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getSellerNewCode() {
            return sellerNewCode;
        }

        public void setSellerNewCode(String sellerNewCode) {
            this.sellerNewCode = sellerNewCode;
        }

        public String getBuyerFoundationOwnNumber() {
            return buyerFoundationOwnNumber;
        }

        public void setBuyerFoundationOwnNumber(String buyerFoundationOwnNumber) {
            this.buyerFoundationOwnNumber = buyerFoundationOwnNumber;
        }

        public String getContractCode() {
            return contractCode;
        }

        public void setContractCode(String contractCode) {
            this.contractCode = contractCode;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }

    /**
     * Flat record of survey, design, equipment, pricing and status data, with several long
     * reference ids, location numbers, boolean flags and text timestamps. All numeric fields are
     * primitives and all flags are primitive booleans. An instance that was never filled therefore
     * reports 0, 0.0 and false rather than null, and those defaults cannot be told apart from real
     * zero or false values.
     */
    public static class StationDetailBean {

        private String arresterNumber;
        /**
         * actionStatus, stationStaus and status are three separate Strings. Writing one through
         * its setter does not change the other two or changeStausTime, so code that keeps them in
         * step must set each one itself.
         */
        private String actionStatus;
        /**
         * The location fields here (province, city, areaCounty, village and country) are longs,
         * not the Strings StationContractBean uses. A value of 0 is therefore also the unset
         * default.
         */
        private long province;
        private String designTime;
        private String mergePowerTime;
        private String roofShield;
        private String powerIntoArresterMaterialType;
        private String stationStaus;
        private long id;
        /**
         * buildingH is a double, so it keeps fractions (3.5 is stored as 3.5). The capacity and
         * power fields of this class are longs and hold whole numbers only.
         */
        private double buildingH;
        /**
         * Unlike the Qq fields of GrassRootsUnitBean, this contactQq, contactPhone and
         * marketCommissionerPhone are Strings, so their text, including any leading zeros, is kept
         * exactly as set.
         */
        private String contactQq;
        /**
         * componentSelectionW, designCapacity, inverterKW and firstYearHour are longs, so each is
         * a whole number. A fractional figure such as 5.5 must be scaled or rounded before being
         * stored.
         */
        private long componentSelectionW;
        /**
         * designerId and the other id fields of this class (investigationId, productId,
         * distributorId, marketCommissionerId, installersrsInfoId and userId) are primitive longs
         * that default to 0. Nothing here resolves or validates them.
         */
        private long designerId;
        private String marketCommissionerPhone;
        private long investigationId;
        private long productId;
        private String unitName;
        private String contactName;
        private long distributorId;
        private String electricityBillNumber;
        private String inverterSelectionType;
        private String componentSelectionOther;
        private String powerIntoArresterLongType;
        private long designCapacity;
        private String zdwRemark;
        private String distributionBoxOther;
        private long marketCommissionerId;
        private String intoTime;
        private String wdazmRemark;
        /**
         * For this boolean named isSaveSurveySketch, the accessors are isIsSaveSurveySketch and
         * setIsSaveSurveySketch, so JavaBeans introspection derives the property name
         * isSaveSurveySketch. The same pattern holds for isSaveScenePic and isSaveSurveyInfo.
         */
        private boolean isSaveSurveySketch;
        private String gpsMessage;
        private String userType;
        private long spareA5;
        private String spareA4;
        private String contactWeChat;
        private String spareA3;
        private long areaCounty;
        private String spareA2;
        private String status;
        private String houseOrientation;
        /**
         * roofArresterB and electricityBillToArresterB use plain is-getters (isRoofArresterB and
         * isElectricityBillToArresterB), so their property names equal the field names.
         */
        private boolean roofArresterB;
        private long installersrsInfoId;
        private String designExplain;
        private boolean electricityBillToArresterB;
        private long city;
        private boolean isSaveScenePic;
        private String componentSelectionType;
        private String ifLeak;
        private String dfdRemark;
        private String azqyctRemark;
        private String investigationTime;
        private String productConfirmTime;
        private long village;
        private String slopeTopMaterial;
        private String changeStausTime;
        private String spareA;
        private String address;
        private String arresterPlace;
        private String contactEmail;
        private String tileOther;
        private String roofType;
        private long firstYearHour;
        private String updateTime;
        private long userId;
        private long inverterKW;
        /**
         * stationDetailsCode is a String while id is a long; the class keeps both and derives
         * neither from the other.
         */
        private String stationDetailsCode;
        private String tileType;
        private String householdersName;
        private String createTime;
        private String roofSlope;
        /**
         * desulfurationPrice and residentPriceOne are doubles, so they keep fractions but use
         * binary floating point. Sums can differ from decimal arithmetic in the last places: 0.1 +
         * 0.2 evaluates to 0.30000000000000004.
         */
        private double desulfurationPrice;
        private String contactPhone;
        private boolean isSaveSurveyInfo;
        private String roofShieldOther;
        private String waterproofType;
        private long country;
        private String distributionBoxType;
        private double residentPriceOne;
        private String unitCall;
        private String voltageClass;

        public long getCountry() {
            return country;
        }

        public void setCountry(long country) {
            this.country = country;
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

        public String getUnitCall() {
            return unitCall;
        }

        public void setUnitCall(String unitCall) {
            this.unitCall = unitCall;
        }

        public double getResidentPriceOne() {
            return residentPriceOne;
        }

        public void setResidentPriceOne(double residentPriceOne) {
            this.residentPriceOne = residentPriceOne;
        }

        public String getDistributionBoxType() {
            return distributionBoxType;
        }

        public void setDistributionBoxType(String distributionBoxType) {
            this.distributionBoxType = distributionBoxType;
        }

        public String getArresterNumber() {
            return arresterNumber;
        }

        public void setArresterNumber(String arresterNumber) {
            this.arresterNumber = arresterNumber;
        }

        public String getActionStatus() {
            return actionStatus;
        }

        public void setActionStatus(String actionStatus) {
            this.actionStatus = actionStatus;
        }

        public long getProvince() {
            return province;
        }

        /**
         * Takes a long, so text from StationContractBean's String province must be converted
         * first. Long.parseLong throws NumberFormatException for text that is not a plain decimal
         * number.
         */
        public void setProvince(long province) {
            this.province = province;
        }

        public String getDesignTime() {
            return designTime;
        }

        public void setDesignTime(String designTime) {
            this.designTime = designTime;
        }

        public String getMergePowerTime() {
            return mergePowerTime;
        }

        public void setMergePowerTime(String mergePowerTime) {
            this.mergePowerTime = mergePowerTime;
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

        public String getStationStaus() {
            return stationStaus;
        }

        public void setStationStaus(String stationStaus) {
            this.stationStaus = stationStaus;
        }

        /**
         * Returns 0 for a fresh instance. The four stationDetailsId fields elsewhere in this tree
         * are separate longs and are not updated when this id changes.
         */
        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        /**
         * Returns the height as stored, with no rounding; a value set as 3.25 comes back as 3.25.
         */
        public double getBuildingH() {
            return buildingH;
        }

        public void setBuildingH(double buildingH) {
            this.buildingH = buildingH;
        }

        public String getContactQq() {
            return contactQq;
        }

        public void setContactQq(String contactQq) {
            this.contactQq = contactQq;
        }

        public long getComponentSelectionW() {
            return componentSelectionW;
        }

        public void setComponentSelectionW(long componentSelectionW) {
            this.componentSelectionW = componentSelectionW;
        }

        public long getDesignerId() {
            return designerId;
        }

        public void setDesignerId(long designerId) {
            this.designerId = designerId;
        }

        public String getMarketCommissionerPhone() {
            return marketCommissionerPhone;
        }

        public void setMarketCommissionerPhone(String marketCommissionerPhone) {
            this.marketCommissionerPhone = marketCommissionerPhone;
        }

        public long getInvestigationId() {
            return investigationId;
        }

        public void setInvestigationId(long investigationId) {
            this.investigationId = investigationId;
        }

        public long getProductId() {
            return productId;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public long getDistributorId() {
            return distributorId;
        }

        public void setDistributorId(long distributorId) {
            this.distributorId = distributorId;
        }

        public String getElectricityBillNumber() {
            return electricityBillNumber;
        }

        public void setElectricityBillNumber(String electricityBillNumber) {
            this.electricityBillNumber = electricityBillNumber;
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

        public String getPowerIntoArresterLongType() {
            return powerIntoArresterLongType;
        }

        public void setPowerIntoArresterLongType(String powerIntoArresterLongType) {
            this.powerIntoArresterLongType = powerIntoArresterLongType;
        }

        public long getDesignCapacity() {
            return designCapacity;
        }

        /**
         * Stores a whole number only. The same-named field on StationContractBean is not touched,
         * so the two can differ.
         */
        public void setDesignCapacity(long designCapacity) {
            this.designCapacity = designCapacity;
        }

        public String getZdwRemark() {
            return zdwRemark;
        }

        public void setZdwRemark(String zdwRemark) {
            this.zdwRemark = zdwRemark;
        }

        public String getDistributionBoxOther() {
            return distributionBoxOther;
        }

        public void setDistributionBoxOther(String distributionBoxOther) {
            this.distributionBoxOther = distributionBoxOther;
        }

        public long getMarketCommissionerId() {
            return marketCommissionerId;
        }

        public void setMarketCommissionerId(long marketCommissionerId) {
            this.marketCommissionerId = marketCommissionerId;
        }

        public String getIntoTime() {
            return intoTime;
        }

        public void setIntoTime(String intoTime) {
            this.intoTime = intoTime;
        }

        public String getWdazmRemark() {
            return wdazmRemark;
        }

        public void setWdazmRemark(String wdazmRemark) {
            this.wdazmRemark = wdazmRemark;
        }

        /**
         * Returns the isSaveSurveySketch flag, which stays false until setIsSaveSurveySketch(true)
         * has been called.
         */
        public boolean isIsSaveSurveySketch() {
            return isSaveSurveySketch;
        }

        public void setIsSaveSurveySketch(boolean isSaveSurveySketch) {
            this.isSaveSurveySketch = isSaveSurveySketch;
        }

        public String getGpsMessage() {
            return gpsMessage;
        }

        public void setGpsMessage(String gpsMessage) {
            this.gpsMessage = gpsMessage;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public long getSpareA5() {
            return spareA5;
        }

        public void setSpareA5(long spareA5) {
            this.spareA5 = spareA5;
        }

        public String getSpareA4() {
            return spareA4;
        }

        public void setSpareA4(String spareA4) {
            this.spareA4 = spareA4;
        }

        public String getContactWeChat() {
            return contactWeChat;
        }

        public void setContactWeChat(String contactWeChat) {
            this.contactWeChat = contactWeChat;
        }

        public String getSpareA3() {
            return spareA3;
        }

        public void setSpareA3(String spareA3) {
            this.spareA3 = spareA3;
        }

        public long getAreaCounty() {
            return areaCounty;
        }

        /**
         * Takes a long, so a county given as text elsewhere in the tree needs converting before
         * this call.
         */
        public void setAreaCounty(long areaCounty) {
            this.areaCounty = areaCounty;
        }

        public String getSpareA2() {
            return spareA2;
        }

        public void setSpareA2(String spareA2) {
            this.spareA2 = spareA2;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getHouseOrientation() {
            return houseOrientation;
        }

        public void setHouseOrientation(String houseOrientation) {
            this.houseOrientation = houseOrientation;
        }

        public boolean isRoofArresterB() {
            return roofArresterB;
        }

        /**
         * Changes only roofArresterB; electricityBillToArresterB and arresterPlace are independent
         * fields and keep their values.
         */
        public void setRoofArresterB(boolean roofArresterB) {
            this.roofArresterB = roofArresterB;
        }

        public long getInstallersrsInfoId() {
            return installersrsInfoId;
        }

        public void setInstallersrsInfoId(long installersrsInfoId) {
            this.installersrsInfoId = installersrsInfoId;
        }

        public String getDesignExplain() {
            return designExplain;
        }

        public void setDesignExplain(String designExplain) {
            this.designExplain = designExplain;
        }

        public boolean isElectricityBillToArresterB() {
            return electricityBillToArresterB;
        }

        public void setElectricityBillToArresterB(boolean electricityBillToArresterB) {
            this.electricityBillToArresterB = electricityBillToArresterB;
        }

        public long getCity() {
            return city;
        }

        public void setCity(long city) {
            this.city = city;
        }

        /**
         * False by default. Setting isSaveScenePic does not affect isSaveSurveySketch or
         * isSaveSurveyInfo, because each flag is stored independently.
         */
        public boolean isIsSaveScenePic() {
            return isSaveScenePic;
        }

        public void setIsSaveScenePic(boolean isSaveScenePic) {
            this.isSaveScenePic = isSaveScenePic;
        }

        public String getComponentSelectionType() {
            return componentSelectionType;
        }

        public void setComponentSelectionType(String componentSelectionType) {
            this.componentSelectionType = componentSelectionType;
        }

        public String getIfLeak() {
            return ifLeak;
        }

        public void setIfLeak(String ifLeak) {
            this.ifLeak = ifLeak;
        }

        public String getDfdRemark() {
            return dfdRemark;
        }

        public void setDfdRemark(String dfdRemark) {
            this.dfdRemark = dfdRemark;
        }

        public String getAzqyctRemark() {
            return azqyctRemark;
        }

        public void setAzqyctRemark(String azqyctRemark) {
            this.azqyctRemark = azqyctRemark;
        }

        public String getInvestigationTime() {
            return investigationTime;
        }

        public void setInvestigationTime(String investigationTime) {
            this.investigationTime = investigationTime;
        }

        public String getProductConfirmTime() {
            return productConfirmTime;
        }

        public void setProductConfirmTime(String productConfirmTime) {
            this.productConfirmTime = productConfirmTime;
        }

        public long getVillage() {
            return village;
        }

        public void setVillage(long village) {
            this.village = village;
        }

        public String getSlopeTopMaterial() {
            return slopeTopMaterial;
        }

        public void setSlopeTopMaterial(String slopeTopMaterial) {
            this.slopeTopMaterial = slopeTopMaterial;
        }

        public String getChangeStausTime() {
            return changeStausTime;
        }

        public void setChangeStausTime(String changeStausTime) {
            this.changeStausTime = changeStausTime;
        }

        public String getSpareA() {
            return spareA;
        }

        public void setSpareA(String spareA) {
            this.spareA = spareA;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getArresterPlace() {
            return arresterPlace;
        }

        public void setArresterPlace(String arresterPlace) {
            this.arresterPlace = arresterPlace;
        }

        public String getContactEmail() {
            return contactEmail;
        }

        public void setContactEmail(String contactEmail) {
            this.contactEmail = contactEmail;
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

        public long getFirstYearHour() {
            return firstYearHour;
        }

        /**
         * Accepts any long, including 0 and negative values; no range check runs here.
         */
        public void setFirstYearHour(long firstYearHour) {
            this.firstYearHour = firstYearHour;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        /**
         * Returns a whole number; a value set as 5 reads back as 5, with no fractional part to
         * recover.
         */
        public long getInverterKW() {
            return inverterKW;
        }

        public void setInverterKW(long inverterKW) {
            this.inverterKW = inverterKW;
        }

        public String getStationDetailsCode() {
            return stationDetailsCode;
        }

        public void setStationDetailsCode(String stationDetailsCode) {
            this.stationDetailsCode = stationDetailsCode;
        }

        public String getTileType() {
            return tileType;
        }

        public void setTileType(String tileType) {
            this.tileType = tileType;
        }

        public String getHouseholdersName() {
            return householdersName;
        }

        public void setHouseholdersName(String householdersName) {
            this.householdersName = householdersName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRoofSlope() {
            return roofSlope;
        }

        public void setRoofSlope(String roofSlope) {
            this.roofSlope = roofSlope;
        }

        /**
         * Returns the stored double with no rounding; a default instance returns 0.0.
         */
        public double getDesulfurationPrice() {
            return desulfurationPrice;
        }

        /**
         * Accepts any double, including NaN and the infinities; no range check runs here.
         */
        public void setDesulfurationPrice(double desulfurationPrice) {
            this.desulfurationPrice = desulfurationPrice;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public boolean isIsSaveSurveyInfo() {
            return isSaveSurveyInfo;
        }

        public void setIsSaveSurveyInfo(boolean isSaveSurveyInfo) {
            this.isSaveSurveyInfo = isSaveSurveyInfo;
        }
    }

    /**
     * One element of the outer electricians list, holding name, phone, Qq, WeChat and email for a
     * single electrician, plus id, stationDetailsId and timestamps. Phone and Qq are Strings here,
     * while GrassRootsUnitBean holds its electrician phone and Qq as longs. Moving values from
     * here to there needs Long.parseLong, which throws NumberFormatException on text that is not a
     * plain decimal number, for example text containing a space.
     */
    public static class GrassRootsElectriciansBean {

        private String communityElectricianWeChat;
        private String communityElectricianEmail;
        private String createTime;
        private String updateTime;
        /**
         * Kept as text, so a value such as "0123" keeps its leading zero here, whereas the same
         * number stored in the long field of GrassRootsUnitBean would read back as 123.
         */
        private String communityElectricianQq;
        /**
         * id and stationDetailsId are the only numeric fields in this class; both are primitive
         * longs that default to 0.
         */
        private long id;
        private String communityElectricianPhone;
        private String communityElectricianName;
        /**
         * Each element carries its own stationDetailsId. Elements in one list may hold different
         * values, and the outer list setter accepts them as given.
         */
        private long stationDetailsId;

        public String getCommunityElectricianWeChat() {
            return communityElectricianWeChat;
        }

        public void setCommunityElectricianWeChat(String communityElectricianWeChat) {
            this.communityElectricianWeChat = communityElectricianWeChat;
        }

        public String getCommunityElectricianEmail() {
            return communityElectricianEmail;
        }

        public void setCommunityElectricianEmail(String communityElectricianEmail) {
            this.communityElectricianEmail = communityElectricianEmail;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getCommunityElectricianQq() {
            return communityElectricianQq;
        }

        /**
         * Stores the text as given; no digits-only check is applied.
         */
        public void setCommunityElectricianQq(String communityElectricianQq) {
            this.communityElectricianQq = communityElectricianQq;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        /**
         * Returns the phone text exactly as set, or null if it was never set.
         */
        public String getCommunityElectricianPhone() {
            return communityElectricianPhone;
        }

        public void setCommunityElectricianPhone(String communityElectricianPhone) {
            this.communityElectricianPhone = communityElectricianPhone;
        }

        public String getCommunityElectricianName() {
            return communityElectricianName;
        }

        public void setCommunityElectricianName(String communityElectricianName) {
            this.communityElectricianName = communityElectricianName;
        }

        public long getStationDetailsId() {
            return stationDetailsId;
        }

        public void setStationDetailsId(long stationDetailsId) {
            this.stationDetailsId = stationDetailsId;
        }
    }

    /**
     * Three String fields with no parsing. It carries no id or stationDetailsId, so an element is
     * tied to a station only by sitting in a PowerStationBean's queryFileRets list.
     */
    public static class QueryFileRetsBean {

        /**
         * gpsInfo is a single String with no structure imposed; this class neither splits nor
         * checks it.
         */
        private String gpsInfo;
        private String fileType;
        /**
         * url is held as a String with no parsing, so malformed text is stored and returned
         * without error. Constructing a java.net.URI from malformed text would throw
         * URISyntaxException.
         */
        private String url;

        public String getGpsInfo() {
            return gpsInfo;
        }

        public void setGpsInfo(String gpsInfo) {
            this.gpsInfo = gpsInfo;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Overwrites the url outright; fileType is not updated to match it.
         */
        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One row of the outer material list, holding equipment name, type, model, manufacturer,
     * units, phase, count and power, plus id, stationDetailsId, timestamps, remarks and spare
     * slots. As in the other nested types, numbers are primitive longs defaulting to 0 and text
     * fields default to null.
     */
    public static class StationUseMaterialMainListBean {

        private String updateTime;
        /**
         * equipmentNumber and power are longs, so counts and power values here are whole numbers.
         * Nothing in this class multiplies them or sums them across the list.
         */
        private long equipmentNumber;
        /**
         * Any String is accepted; the class does not restrict singleThreePhase to a fixed set of
         * values.
         */
        private String singleThreePhase;
        private String equipmentType;
        private long stationDetailsId;
        private String manufacturer;
        private String specificationsModel;
        private String equipmentUnits;
        private String createTime;
        private String equipmentName;
        private long id;
        private long power;
        /**
         * spareA5 is a long while spareA to spareA4 are Strings, the same spare-slot layout as in
         * GrassRootsUnitBean, StationContractBean and StationDetailBean.
         */
        private long spareA5;
        private String spareA4;
        private String remarks;
        private String spareA3;
        private String spareA;
        private String spareA2;

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Returns the count as stored. A default instance returns 0, which cannot be told apart
         * from a count set to 0.
         */
        public long getEquipmentNumber() {
            return equipmentNumber;
        }

        public void setEquipmentNumber(long equipmentNumber) {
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

        public String getEquipmentUnits() {
            return equipmentUnits;
        }

        public void setEquipmentUnits(String equipmentUnits) {
            this.equipmentUnits = equipmentUnits;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getEquipmentName() {
            return equipmentName;
        }

        public void setEquipmentName(String equipmentName) {
            this.equipmentName = equipmentName;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        /**
         * Returns a whole number. equipmentUnits is a separate String, and no code here ties it to
         * this value.
         */
        public long getPower() {
            return power;
        }

        /**
         * Accepts any long, including negative values, with no check against equipmentNumber or
         * equipmentType.
         */
        public void setPower(long power) {
            this.power = power;
        }

        public long getSpareA5() {
            return spareA5;
        }

        public void setSpareA5(long spareA5) {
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
