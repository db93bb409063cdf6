/*
 * Holds a list of ListBean records, each a flat set of String and long fields reached only through
 * getters and setters. Nothing here computes, checks or converts values: every setter stores its
 * argument as given, and every getter returns the stored value unchanged. A new DataListBean or
 * ListBean has null in every String and List field and 0 in every long field until setters fill
 * them.
 */
package com.drametro.yewu.Bean;

import java.util.List;

public class DataListBean {

    /**
     * Null until setList is called, so code that loops over getList() must check for null first.
     */
    private List<ListBean> list;

    /**
     * Returns the same List object last passed to setList, not a copy, so adding or removing items
     * through the result also changes this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so records can exist without an outer DataListBean. Other classes in this package
     * also nest a ListBean, so a file that uses two of them must name the outer class, as in
     * DataListBean.ListBean.
     */
    public static class ListBean {

        private String type;
        private String installersrScNumber;
        private String updateTime;
        /**
         * A primitive long, like id and spareA5, that reads 0 when never set, so a stored 0 and a
         * missing value look the same.
         */
        private long userId;
        private String installersrContactor;
        /**
         * A long, unlike the String installersrOfficePhone, so it keeps only a numeric value and
         * cannot hold text such as a dash or a leading 0.
         */
        private long installersrContactorPhone;
        private String createTime;
        private String installersrLegalRep;
        private String installersrOfficePhone;
        /**
         * A long here but an int in LookBracketInfoBean.ListBean; casting 2147483648L to int for
         * that field gives -2147483648.
         */
        private long id;
        private String installersrName;
        private long spareA5;
        private String installersrCode;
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

        public String getInstallersrScNumber() {
            return installersrScNumber;
        }

        public void setInstallersrScNumber(String installersrScNumber) {
            this.installersrScNumber = installersrScNumber;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getInstallersrContactor() {
            return installersrContactor;
        }

        public void setInstallersrContactor(String installersrContactor) {
            this.installersrContactor = installersrContactor;
        }

        public long getInstallersrContactorPhone() {
            return installersrContactorPhone;
        }

        public void setInstallersrContactorPhone(long installersrContactorPhone) {
            this.installersrContactorPhone = installersrContactorPhone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getInstallersrLegalRep() {
            return installersrLegalRep;
        }

        public void setInstallersrLegalRep(String installersrLegalRep) {
            this.installersrLegalRep = installersrLegalRep;
        }

        public String getInstallersrOfficePhone() {
            return installersrOfficePhone;
        }

        public void setInstallersrOfficePhone(String installersrOfficePhone) {
            this.installersrOfficePhone = installersrOfficePhone;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getInstallersrName() {
            return installersrName;
        }

        public void setInstallersrName(String installersrName) {
            this.installersrName = installersrName;
        }

        public long getSpareA5() {
            return spareA5;
        }

        public void setSpareA5(long spareA5) {
            this.spareA5 = spareA5;
        }

        public String getInstallersrCode() {
            return installersrCode;
        }

        public void setInstallersrCode(String installersrCode) {
            this.installersrCode = installersrCode;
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
