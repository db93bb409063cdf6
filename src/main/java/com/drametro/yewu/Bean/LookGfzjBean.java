package com.drametro.yewu.Bean;

import java.util.List;

/**
 * Answer of business/construction/queryZjInfo as GfzjInstall_Activity reads it: the PV modules
 * saved for one station detail.
 */
public class LookGfzjBean {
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
    }
}
