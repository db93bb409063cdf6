package com.drametro.yewu.Bean;

import java.util.List;

/**
 * Answer of the work lists (queryStationListByStationActionStatus and the monitor, completion,
 * notice and document lists): one row per station. type, all_type and is_select are the batch
 * assignment's marks, set on the phone only.
 */
public class WorkBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int id;
        private String status;
        private String stationName;
        private String stationDetailsCode;
        private String address;
        private String changeStausTime;
        private String messageChannelTpye;
        private String type;
        private String all_type;
        private String is_select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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

        public String getChangeStausTime() {
            return changeStausTime;
        }

        public void setChangeStausTime(String changeStausTime) {
            this.changeStausTime = changeStausTime;
        }

        public String getMessageChannelTpye() {
            return messageChannelTpye;
        }

        public void setMessageChannelTpye(String messageChannelTpye) {
            this.messageChannelTpye = messageChannelTpye;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAll_type() {
            return all_type;
        }

        public void setAll_type(String all_type) {
            this.all_type = all_type;
        }

        public String getIs_select() {
            return is_select;
        }

        public void setIs_select(String is_select) {
            this.is_select = is_select;
        }
    }
}
