/*
 * Groups a station identifier with a list of nested ZjInfo records, each holding three strings.
 * Both references are stored and returned as given, with no checks.
 */
package com.drametro.yewu.Bean;

import java.util.List;

public class SaveZjInfoParam {
    /**
     * A boxed Long, so it is null when unset, unlike the primitive ids elsewhere; unboxing a null
     * into a long throws NullPointerException.
     */
    private Long stationDetailsId;
    private List<ZjInfo> zjList;
    /**
     * Distinct from the top-level com.drametro.yewu.Bean.ZjInfo despite the same fields. A List of
     * this type does not accept instances of that class.
     */
    public static class ZjInfo{
        private String manufacturer;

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

        public String getSnCode() {
            return snCode;
        }

        public void setSnCode(String snCode) {
            this.snCode = snCode;
        }

        private String specificationsModel;
        private String snCode;
    }

    public Long getStationDetailsId() {
        return stationDetailsId;
    }

    public void setStationDetailsId(Long stationDetailsId) {
        this.stationDetailsId = stationDetailsId;
    }

    /**
     * Returns the stored list itself, so a null list stays null and edits made through the
     * returned list change this object.
     */
    public List<ZjInfo> getZjList() {
        return zjList;
    }

    public void setZjList(List<ZjInfo> zjList) {
        this.zjList = zjList;
    }
}
