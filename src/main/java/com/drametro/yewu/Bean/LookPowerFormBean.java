/*
 * Holds two counts given as strings and two lists of arrester records, one list for records
 * labelled two-way and one for the rest. Each record carries a number string, a type string, an
 * int count, create and update times as strings, an int id and a long station-details id. The
 * outer class stores the list references as given and returns the same instances, so the lists are
 * null until set and edits made through a returned list show through every holder.
 */
package com.drametro.yewu.Bean;

import java.util.List;

public class LookPowerFormBean {

    /**
     * twowayArresterNumber and arresterNumber are strings, not ints, so arithmetic on them needs
     * parsing first, and nothing here checks that they match the size of the related list or the
     * sum of its record counts.
     */
    private String twowayArresterNumber;
    private String arresterNumber;
    private List<TwowayArresterRecordsBean> twowayArresterRecords;
    private List<ArresterRecordsBean> arresterRecords;

    public String getArresterNumber() {
        return arresterNumber;
    }

    public void setArresterNumber(String arresterNumber) {
        this.arresterNumber = arresterNumber;
    }

    public String getTwowayArresterNumber() {
        return twowayArresterNumber;
    }

    public void setTwowayArresterNumber(String twowayArresterNumber) {
        this.twowayArresterNumber = twowayArresterNumber;
    }

    public List<TwowayArresterRecordsBean> getTwowayArresterRecords() {
        return twowayArresterRecords;
    }

    public void setTwowayArresterRecords(List<TwowayArresterRecordsBean> twowayArresterRecords) {
        this.twowayArresterRecords = twowayArresterRecords;
    }

    public List<ArresterRecordsBean> getArresterRecords() {
        return arresterRecords;
    }

    public void setArresterRecords(List<ArresterRecordsBean> arresterRecords) {
        this.arresterRecords = arresterRecords;
    }

    /**
     * TwowayArresterRecordsBean and ArresterRecordsBean have the same seven fields but are
     * distinct types, so a record cannot move between the two lists without copying each field
     * into an instance of the other type.
     */
    public static class TwowayArresterRecordsBean {
        private String arresterNumber;
        private String arresterType;
        /**
         * count is an int that defaults to 0, so a record whose count was never set is
         * indistinguishable from one with a real count of zero.
         */
        private int count;
        private String createTime;
        private int id;
        private long stationDetailsId;
        private String updateTime;

        public String getArresterType() {
            return arresterType;
        }

        public void setArresterType(String arresterType) {
            this.arresterType = arresterType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getArresterNumber() {
            return arresterNumber;
        }

        public void setArresterNumber(String arresterNumber) {
            this.arresterNumber = arresterNumber;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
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
    }

    /**
     * Record type for arresterRecords; like the two-way variant, its times are plain strings and
     * its id is an int while stationDetailsId is a long.
     */
    public static class ArresterRecordsBean {
        private String arresterNumber;
        private String arresterType;
        private int count;
        private String createTime;
        private int id;
        private long stationDetailsId;
        private String updateTime;

        public String getArresterType() {
            return arresterType;
        }

        public void setArresterType(String arresterType) {
            this.arresterType = arresterType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getArresterNumber() {
            return arresterNumber;
        }

        public void setArresterNumber(String arresterNumber) {
            this.arresterNumber = arresterNumber;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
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
    }
}
