package com.drametro.yewu.Bean;

import java.util.List;

/**
 * Answer of business/notice/queryStationRectificationNoticeList: the rectification notices of one
 * station, newest first.
 */
public class ChangeOpinionBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private long id;
        /**
         * The rectification the notice opened, e.g. CONSTRUCTION_RECTIFICATION after the
         * inspection or COMPLETION_RECTIFICATION after the completion check.
         */
        private String type;
        private String noticeDescribe;
        private String createTime;
        /**
         * UNRECTIFIED until a rectification result is entered, then RECTIFIED.
         */
        private String status;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getNoticeDescribe() {
            return noticeDescribe;
        }

        public void setNoticeDescribe(String noticeDescribe) {
            this.noticeDescribe = noticeDescribe;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
