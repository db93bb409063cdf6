package com.drametro.yewu.Bean;

import java.util.List;

/**
 * Answer of business/station/queryHistoryStationList: the stations the role sees that pass the
 * filters, each with its status and the status's name.
 */
public class HistoryBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int id;
        private String stationName;
        private String stationDetailsCode;
        private String address;
        private String status;
        private String statusName;
        private String changeStausTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getStationDetailsCode() {
            return stationDetailsCode;
        }

        public void setStationDetailsCode(String stationDetailsCode) {
            this.stationDetailsCode = stationDetailsCode;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getChangeStausTime() {
            return changeStausTime;
        }

        public void setChangeStausTime(String changeStausTime) {
            this.changeStausTime = changeStausTime;
        }
    }
}
