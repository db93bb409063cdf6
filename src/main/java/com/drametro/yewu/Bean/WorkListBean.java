/*
 * Plain data holder that a JSON parser can fill through the setters and screens read through the
 * getters. Values and list order pass through unchanged; nothing here checks or sorts them.
 */
package com.drametro.yewu.Bean;

import java.util.List;

/**
 * Answer of business/station/queryStationListCount: the logged-in role's status tabs in order,
 * each with its name and the number of stations in it.
 */
public class WorkListBean {
    /**
     * Stays null until set. getList hands back this same list object, so changes a caller makes to
     * it show in the bean.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * The tab's status code, kept as text; stationActionStatusName is its label for display.
         */
        private String stationActionStatus;
        private String stationActionStatusName;
        /**
         * A primitive, so an entry whose count is never set reads as 0 rather than null.
         */
        private int count;

        public String getStationActionStatus() {
            return stationActionStatus;
        }

        public void setStationActionStatus(String stationActionStatus) {
            this.stationActionStatus = stationActionStatus;
        }

        public String getStationActionStatusName() {
            return stationActionStatusName;
        }

        public void setStationActionStatusName(String stationActionStatusName) {
            this.stationActionStatusName = stationActionStatusName;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
