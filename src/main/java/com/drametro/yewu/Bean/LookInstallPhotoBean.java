/*
 * Holds a GPS text value and two separate lists of photo records, each record carrying a URL, a
 * file type, a content type, a shooting distance and the id of a station-details entry. The outer
 * object only stores and hands back references: each getter returns the very list instance passed
 * to its setter, so a caller that modifies a returned list changes what every other holder of this
 * object sees. Nothing is validated or defaulted, so both lists and gpsMessage stay null until
 * set.
 */
package com.drametro.yewu.Bean;

import java.util.List;

public class LookInstallPhotoBean {
    private String gpsMessage;
    /**
     * anwzPicUrlsList and zjazPicUrlsList use two distinct nested types with the same fields, so
     * an element of one list cannot be added to the other without copying its fields into a new
     * instance of the other type.
     */
    private List<AnwzPicUrlsListBean> anwzPicUrlsList;
    private List<ZjazPicUrlsListBean> zjazPicUrlsList;

    public String getGpsMessage() {
        return gpsMessage;
    }

    public void setGpsMessage(String gpsMessage) {
        this.gpsMessage = gpsMessage;
    }

    public List<AnwzPicUrlsListBean> getAnwzPicUrlsList() {
        return anwzPicUrlsList;
    }

    public void setAnwzPicUrlsList(List<AnwzPicUrlsListBean> anwzPicUrlsList) {
        this.anwzPicUrlsList = anwzPicUrlsList;
    }

    public List<ZjazPicUrlsListBean> getZjazPicUrlsList() {
        return zjazPicUrlsList;
    }

    public void setZjazPicUrlsList(List<ZjazPicUrlsListBean> zjazPicUrlsList) {
        this.zjazPicUrlsList = zjazPicUrlsList;
    }

    /**
     * Record type for entries of zjazPicUrlsList; stationDetailsId is a primitive long, so an
     * unset id reads as 0 rather than null, while the string fields read as null.
     */
    public static class ZjazPicUrlsListBean {
        private String shootingDistance;
        private String contentType;
        private long stationDetailsId;
        private String fileType;
        private String url;

        public String getShootingDistance() {
            return shootingDistance;
        }

        public void setShootingDistance(String shootingDistance) {
            this.shootingDistance = shootingDistance;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public long getStationDetailsId() {
            return stationDetailsId;
        }

        public void setStationDetailsId(long stationDetailsId) {
            this.stationDetailsId = stationDetailsId;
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

        public void setUrl(String url) {
            this.url = url;
        }
    }


    /**
     * Same five fields as ZjazPicUrlsListBean but a separate type, used in this class only by
     * anwzPicUrlsList; a field added to one of the two types is not reflected in the other.
     */
    public static class AnwzPicUrlsListBean {
        private String shootingDistance;
        private String contentType;
        private long stationDetailsId;
        private String fileType;
        private String url;

        public String getShootingDistance() {
            return shootingDistance;
        }

        public void setShootingDistance(String shootingDistance) {
            this.shootingDistance = shootingDistance;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public long getStationDetailsId() {
            return stationDetailsId;
        }

        public void setStationDetailsId(long stationDetailsId) {
            this.stationDetailsId = stationDetailsId;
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

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
