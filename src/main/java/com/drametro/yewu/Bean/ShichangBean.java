package com.drametro.yewu.Bean;

import java.util.List;

/**
 * Answer of business/common/queryDistributorUserList as the market staff assignment list reads
 * it: one row per market staff member.
 */
public class ShichangBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One market staff member. type is set on the client only: "1" marks the chosen row.
     */
    public static class ListBean {

        private String type;
        private long userId;
        private String nickName;
        private String phone;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
