/*
 * Groups three pieces of data under one object: a GPS text value, a StationMessageChannelBean
 * describing a message channel and its referee, and a QueryRequirementRetBean with address, region
 * and contact details. The outer getters and setters pass the nested objects by reference, so the
 * instance returned by getStationMessageChannel or getQueryRequirementRet is the one stored, and
 * edits to it are visible through this object. None of the three is created by default; each is
 * null until its setter runs, so callers must check before reading nested fields. No method here
 * validates or converts anything.
 */
package com.drametro.yewu.Bean;

public class LookPowerBean {
    private String gpsMessage;
    /**
     * Nested objects are not created here; calling getStationMessageChannel().getId() on a fresh
     * instance throws NullPointerException because the field starts as null.
     */
    private StationMessageChannelBean stationMessageChannel;
    private QueryRequirementRetBean queryRequirementRet;

    public String getGpsMessage() {
        return gpsMessage;
    }

    public void setGpsMessage(String gpsMessage) {
        this.gpsMessage = gpsMessage;
    }

    public QueryRequirementRetBean getQueryRequirementRet() {
        return queryRequirementRet;
    }

    public void setQueryRequirementRet(QueryRequirementRetBean queryRequirementRet) {
        this.queryRequirementRet = queryRequirementRet;
    }

    public StationMessageChannelBean getStationMessageChannel() {
        return stationMessageChannel;
    }

    public void setStationMessageChannel(StationMessageChannelBean stationMessageChannel) {
        this.stationMessageChannel = stationMessageChannel;
    }

    /**
     * Message-channel record; its string fields default to null and its int and long fields
     * default to 0, so an unset numeric field cannot be told apart from a real 0.
     */
    public static class StationMessageChannelBean {

        /**
         * messageChannelCode, messageChannelName, messageChannelPhone, messageChannelRemarks and
         * messageChannelTpye form one group and refereeName and refereePhone a second, separate
         * pair; setting a field in one group leaves the other group untouched.
         */
        private String messageChannelCode;
        private String refereePhone;
        private String messageChannelName;
        /**
         * updateTime and createTime are kept as plain strings, so no date parsing or format
         * checking happens here; comparing two values with compareTo orders them by characters,
         * not by time, unless both strings share one fixed-width format.
         */
        private String updateTime;
        private String refereeName;
        private String messageChannelPhone;
        private String messageChannelRemarks;
        /**
         * spareA, spareA2, spareA3 and spareA4 are strings while spareA5 is an int, so spareA5
         * reports 0 when never set whereas the others report null.
         */
        private String spareA2;
        /**
         * stationDetailsId is a long while id is an int, giving the two identifiers different
         * ranges.
         */
        private long stationDetailsId;
        private String spareA3;
        private String spareA4;
        private int spareA5;
        /**
         * id is read and written as an int through getId and setId; passing a long value needs an
         * explicit cast that drops the high bits, for example (int) 4294967297L becomes 1.
         */
        private int id;
        private String spareA;
        private String createTime;
        private String messageChannelTpye;

        public String getMessageChannelCode() {
            return messageChannelCode;
        }

        public void setMessageChannelCode(String messageChannelCode) {
            this.messageChannelCode = messageChannelCode;
        }

        public String getRefereePhone() {
            return refereePhone;
        }

        public void setRefereePhone(String refereePhone) {
            this.refereePhone = refereePhone;
        }

        public String getMessageChannelName() {
            return messageChannelName;
        }

        public void setMessageChannelName(String messageChannelName) {
            this.messageChannelName = messageChannelName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getRefereeName() {
            return refereeName;
        }

        public void setRefereeName(String refereeName) {
            this.refereeName = refereeName;
        }

        public String getMessageChannelPhone() {
            return messageChannelPhone;
        }

        public void setMessageChannelPhone(String messageChannelPhone) {
            this.messageChannelPhone = messageChannelPhone;
        }

        public String getMessageChannelRemarks() {
            return messageChannelRemarks;
        }

        public void setMessageChannelRemarks(String messageChannelRemarks) {
            this.messageChannelRemarks = messageChannelRemarks;
        }

        public String getSpareA2() {
            return spareA2;
        }

        public void setSpareA2(String spareA2) {
            this.spareA2 = spareA2;
        }

        public long getStationDetailsId() {
            return stationDetailsId;
        }

        public void setStationDetailsId(long stationDetailsId) {
            this.stationDetailsId = stationDetailsId;
        }

        public String getSpareA3() {
            return spareA3;
        }

        public void setSpareA3(String spareA3) {
            this.spareA3 = spareA3;
        }

        public String getSpareA4() {
            return spareA4;
        }

        public void setSpareA4(String spareA4) {
            this.spareA4 = spareA4;
        }

        public int getSpareA5() {
            return spareA5;
        }

        public void setSpareA5(int spareA5) {
            this.spareA5 = spareA5;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSpareA() {
            return spareA;
        }

        public void setSpareA(String spareA) {
            this.spareA = spareA;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getMessageChannelTpye() {
            return messageChannelTpye;
        }

        public void setMessageChannelTpye(String messageChannelTpye) {
            this.messageChannelTpye = messageChannelTpye;
        }
    }

    /**
     * Requester record with address, region and contact fields; each region level is stored twice,
     * as an int code (province, city, areaCounty, country, village) and as a name string, and
     * nothing here keeps a code and its name in step, so setting one leaves the other unchanged.
     */
    public static class QueryRequirementRetBean {
        private String address;
        private int areaCounty;
        private String areaCountyName;
        private int city;
        private String cityName;
        private String contactEmail;
        private String contactName;
        private String contactPhone;
        private String contactQq;
        private String contactWeChat;
        private int country;
        private String countryName;
        /**
         * id is a long here while marketCommissionerId and the region codes are ints, so values
         * above 2147483647 fit only in id.
         */
        private long id;
        private int marketCommissionerId;
        private int province;
        private String provinceName;
        private String unitName;
        /**
         * userPhone and contactPhone are separate strings with no format check; keeping a phone
         * number as a string preserves leading zeros and a leading plus sign that an int or long
         * would drop.
         */
        private String userPhone;
        private String userType;
        private int village;
        private String villageName;
        private String householdersName;

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public int getCountry() {
            return country;
        }

        public void setCountry(int country) {
            this.country = country;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public int getCity() {
            return city;
        }

        public void setCity(int city) {
            this.city = city;
        }

        public String getContactEmail() {
            return contactEmail;
        }

        public void setContactEmail(String contactEmail) {
            this.contactEmail = contactEmail;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getVillageName() {
            return villageName;
        }

        public void setVillageName(String villageName) {
            this.villageName = villageName;
        }

        public int getMarketCommissionerId() {
            return marketCommissionerId;
        }

        public void setMarketCommissionerId(int marketCommissionerId) {
            this.marketCommissionerId = marketCommissionerId;
        }

        public String getHouseholdersName() {
            return householdersName;
        }

        public void setHouseholdersName(String householdersName) {
            this.householdersName = householdersName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public int getProvince() {
            return province;
        }

        public void setProvince(int province) {
            this.province = province;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public int getVillage() {
            return village;
        }

        public void setVillage(int village) {
            this.village = village;
        }

        public String getAreaCountyName() {
            return areaCountyName;
        }

        public void setAreaCountyName(String areaCountyName) {
            this.areaCountyName = areaCountyName;
        }

        public String getContactQq() {
            return contactQq;
        }

        public void setContactQq(String contactQq) {
            this.contactQq = contactQq;
        }

        public String getContactWeChat() {
            return contactWeChat;
        }

        public void setContactWeChat(String contactWeChat) {
            this.contactWeChat = contactWeChat;
        }

        public int getAreaCounty() {
            return areaCounty;
        }

        public void setAreaCounty(int areaCounty) {
            this.areaCounty = areaCounty;
        }
    }
}
