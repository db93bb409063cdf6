/*
 * Holds a list of ListBean records that share type, userId, id, createTime, updateTime, remarks
 * and the spare fields with DataListBean.ListBean, with the same types, and add fields of their
 * own. Setters store values as given and getters return them unchanged, with no checks. String and
 * List fields start as null and long fields start at 0.
 */
package com.drametro.yewu.Bean;

import java.util.List;

public class DataTwoListBean {

    /**
     * Null until setList runs; getList returns that same reference, so a caller's edits to the
     * list are edits to this bean.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A distinct type from DataListBean.ListBean despite the same simple name, so an instance of
     * one can be neither assigned nor cast to the other; values move across only field by field.
     */
    public static class ListBean {

        private String type;
        /**
         * A long that reads 0 when unset, the same as a real 0, as do userId, directorPhone, id
         * and spareA5.
         */
        private long installersrsInfoId;
        private String directorStateTpye;
        /**
         * Kept as a String like createTime; no date parsing, format check or ordering happens
         * here.
         */
        private String updateTime;
        private String directorIdCard;
        private long userId;
        /**
         * A long, like installersrContactorPhone in DataListBean.ListBean, while directorIdCard
         * beside it is a String, so only this field is limited to a whole number.
         */
        private long directorPhone;
        private String createTime;
        private String directorName;
        private long id;
        private long spareA5;
        private String spareA4;
        private String remarks;
        private String spareA3;
        private String spareA;
        private String spareA2;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public long getInstallersrsInfoId() {
            return installersrsInfoId;
        }

        public void setInstallersrsInfoId(long installersrsInfoId) {
            this.installersrsInfoId = installersrsInfoId;
        }

        public String getDirectorStateTpye() {
            return directorStateTpye;
        }

        public void setDirectorStateTpye(String directorStateTpye) {
            this.directorStateTpye = directorStateTpye;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getDirectorIdCard() {
            return directorIdCard;
        }

        public void setDirectorIdCard(String directorIdCard) {
            this.directorIdCard = directorIdCard;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public long getDirectorPhone() {
            return directorPhone;
        }

        public void setDirectorPhone(long directorPhone) {
            this.directorPhone = directorPhone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDirectorName() {
            return directorName;
        }

        public void setDirectorName(String directorName) {
            this.directorName = directorName;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getSpareA5() {
            return spareA5;
        }

        public void setSpareA5(long spareA5) {
            this.spareA5 = spareA5;
        }

        public String getSpareA4() {
            return spareA4;
        }

        public void setSpareA4(String spareA4) {
            this.spareA4 = spareA4;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getSpareA3() {
            return spareA3;
        }

        public void setSpareA3(String spareA3) {
            this.spareA3 = spareA3;
        }

        public String getSpareA() {
            return spareA;
        }

        public void setSpareA(String spareA) {
            this.spareA = spareA;
        }

        public String getSpareA2() {
            return spareA2;
        }

        public void setSpareA2(String spareA2) {
            this.spareA2 = spareA2;
        }
    }
}
