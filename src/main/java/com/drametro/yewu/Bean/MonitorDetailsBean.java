/*
 * Groups three related pieces of data into one object: a station summary, one set of aggregated
 * figures, and a list of per-equipment records. The outer class only stores and returns references
 * to the three nested types, computing and checking nothing, so any part is null until its setter
 * is called. Each nested class is a mutable holder of private fields with paired getters and
 * setters, and each setter simply overwrites its field. Several names appear in both
 * MonitoringInfoBean and QueryEquipmentWorkDataListBean with a different Java type or field
 * casing, so values cannot be copied between them by name alone.
 */
package com.drametro.yewu.Bean;

import java.util.List;

public class MonitorDetailsBean {


    /**
     * Null until setQueryStationSituationRet is called, and the getter returns it as stored, so
     * callers must handle null.
     */
    private QueryStationSituationRetBean queryStationSituationRet;
    /**
     * A single set of figures rather than a list, unlike the equipment records below.
     */
    private MonitoringInfoBean monitoringInfo;
    /**
     * May hold any number of entries, including none, and is itself null when never set; nothing
     * here imposes an order.
     */
    private List<QueryEquipmentWorkDataListBean> queryEquipmentWorkDataList;


    public MonitoringInfoBean getMonitoringInfo() {
        return monitoringInfo;
    }

    public void setMonitoringInfo(MonitoringInfoBean monitoringInfo) {
        this.monitoringInfo = monitoringInfo;
    }

    public QueryStationSituationRetBean getQueryStationSituationRet() {
        return queryStationSituationRet;
    }

    public void setQueryStationSituationRet(QueryStationSituationRetBean queryStationSituationRet) {
        this.queryStationSituationRet = queryStationSituationRet;
    }

    /**
     * Returns the same list object that was passed to the setter, so changes made through it show
     * up in this bean and in any other holder of that list.
     */
    public List<QueryEquipmentWorkDataListBean> getQueryEquipmentWorkDataList() {
        return queryEquipmentWorkDataList;
    }

    /**
     * Null is accepted and stored, so later callers of getQueryEquipmentWorkDataList get null
     * rather than an empty list.
     */
    public void setQueryEquipmentWorkDataList(List<QueryEquipmentWorkDataListBean> queryEquipmentWorkDataList) {
        this.queryEquipmentWorkDataList = queryEquipmentWorkDataList;
    }


    /**
     * Station-level descriptive fields, nearly all strings passed through unchanged; the accessors
     * are interleaved with the fields, but each accessor touches only its own field.
     */
    public static class QueryStationSituationRetBean {


        private String address;
        /**
         * Kept as a string, so no date format is checked or parsed here.
         */
        private String mergePowerTime;

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        private String unitName;

        public String getHouseholdersName() {
            return householdersName;
        }

        public void setHouseholdersName(String householdersName) {
            this.householdersName = householdersName;
        }

        private String householdersName;
        private String pathPic;
        /**
         * A long, unlike the int id of the two sibling classes; putting it into one of those needs
         * an explicit narrowing cast, which wraps any value outside the int range.
         */
        private long id;
        /**
         * A primitive int, so a station whose capacity was never set reads 0, which cannot be told
         * apart from a real zero.
         */
        private int designCapacity;
        private String stationName;
        private String userType;
        /**
         * Stored as free text; no set of allowed values is enforced here.
         */
        private String stationStaus;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMergePowerTime() {
            return mergePowerTime;
        }

        public void setMergePowerTime(String mergePowerTime) {
            this.mergePowerTime = mergePowerTime;
        }

        public String getPathPic() {
            return pathPic;
        }

        public void setPathPic(String pathPic) {
            this.pathPic = pathPic;
        }

        public int getDesignCapacity() {
            return designCapacity;
        }

        public void setDesignCapacity(int designCapacity) {
            this.designCapacity = designCapacity;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getStationStaus() {
            return stationStaus;
        }

        public void setStationStaus(String stationStaus) {
            this.stationStaus = stationStaus;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }
    }

    /**
     * Aggregated figures held as a mix of int, double and String; the primitive ones default to 0
     * or 0.0 when absent, so an unset value cannot be told from zero.
     */
    public static class MonitoringInfoBean {

        private String updateTime;
        private int emissionReductionCO2;
        /**
         * eTotal, eDay, incomeDay, pgp and dayCoal are doubles while the other counters are ints,
         * so only these keep a fractional part; passing a computed double to an int setter needs a
         * cast that drops the fraction, e.g. 12.7 becomes 12.
         */
        private double eTotal;
        private int co2ReduceDay;
        /**
         * Has the same name and type as its counterpart in QueryEquipmentWorkDataListBean, as do
         * co2ReduceDay, treeSavedTotal, treeSavedDay, totalCoal, incomeTotal and pgp, so these can
         * be copied across directly.
         */
        private int cco2ReduceTotal;
        private int treeSavedTotal;
        /**
         * The accessors are getEMonth and setEMonth; under JavaBeans naming that property is
         * EMonth while the field is eMonth, so mapping by field and mapping by accessor see
         * different names, and the same holds for eYear, eDay, eTotal, hDay and hTotal.
         */
        private int eMonth;
        private double incomeDay;
        private int hTotal;
        private int hDay;
        private double pgp;
        private String createTime;
        private double eDay;
        /**
         * spareA5 is an int while spareA, spareA2, spareA3 and spareA4 are strings, so it reads 0
         * rather than null when absent.
         */
        private int spareA5;

        public String getSpareA4() {
            return spareA4;
        }

        public void setSpareA4(String spareA4) {
            this.spareA4 = spareA4;
        }

        public String getSpareA3() {
            return spareA3;
        }

        public void setSpareA3(String spareA3) {
            this.spareA3 = spareA3;
        }

        public String getSpareA2() {
            return spareA2;
        }

        public void setSpareA2(String spareA2) {
            this.spareA2 = spareA2;
        }

        private String spareA4;
        private String spareA3;

        private String spareA2;

        public String getSpareA() {
            return spareA;
        }

        public void setSpareA(String spareA) {
            this.spareA = spareA;
        }

        private String spareA;
        private String contractCode;
        private String remarks;
        /**
         * An int here and in QueryEquipmentWorkDataListBean, but a long in
         * QueryStationSituationRetBean.
         */
        private int id;

        public int getTreeSavedTotal() {
            return treeSavedTotal;
        }

        public void setTreeSavedTotal(int treeSavedTotal) {
            this.treeSavedTotal = treeSavedTotal;
        }

        /**
         * A String here, so comparing it with a numeric station id, such as the Long
         * stationDetailsId of SaveZjInfoParam, needs an explicit conversion.
         */
        private String stationDetailsId;
        private int incomeTotal;
        private int totalCoal;
        private int treeSavedDay;
        private int eYear;


        public double getIncomeDay() {
            return incomeDay;
        }

        public void setIncomeDay(double incomeDay) {
            this.incomeDay = incomeDay;
        }

        public int getCco2ReduceTotal() {
            return cco2ReduceTotal;
        }

        public void setCco2ReduceTotal(int cco2ReduceTotal) {
            this.cco2ReduceTotal = cco2ReduceTotal;
        }

        public int getEMonth() {
            return eMonth;
        }

        public void setEMonth(int eMonth) {
            this.eMonth = eMonth;
        }

        public double getPgp() {
            return pgp;
        }

        public void setPgp(double pgp) {
            this.pgp = pgp;
        }

        public double getEDay() {
            return eDay;
        }

        public void setEDay(double eDay) {
            this.eDay = eDay;
        }

        public int getEmissionReductionCO2() {
            return emissionReductionCO2;
        }

        public void setEmissionReductionCO2(int emissionReductionCO2) {
            this.emissionReductionCO2 = emissionReductionCO2;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCo2ReduceDay() {
            return co2ReduceDay;
        }

        public void setCo2ReduceDay(int co2ReduceDay) {
            this.co2ReduceDay = co2ReduceDay;
        }

        public int getHDay() {
            return hDay;
        }

        public void setHDay(int hDay) {
            this.hDay = hDay;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Returns a double, while the dayCoal of QueryEquipmentWorkDataListBean is an int, so
         * copying from there widens without loss but copying to there needs a truncating cast.
         */
        public double getDayCoal() {
            return dayCoal;
        }

        public void setDayCoal(double dayCoal) {
            this.dayCoal = dayCoal;
        }

        public String getStationDetailsId() {
            return stationDetailsId;
        }

        public void setStationDetailsId(String stationDetailsId) {
            this.stationDetailsId = stationDetailsId;
        }

        private double dayCoal;

        public double getETotal() {
            return eTotal;
        }

        public void setETotal(double eTotal) {
            this.eTotal = eTotal;
        }

        public int getIncomeTotal() {
            return incomeTotal;
        }

        public void setIncomeTotal(int incomeTotal) {
            this.incomeTotal = incomeTotal;
        }

        public int getTotalCoal() {
            return totalCoal;
        }

        public void setTotalCoal(int totalCoal) {
            this.totalCoal = totalCoal;
        }

        public int getTreeSavedDay() {
            return treeSavedDay;
        }

        public void setTreeSavedDay(int treeSavedDay) {
            this.treeSavedDay = treeSavedDay;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getHTotal() {
            return hTotal;
        }

        public void setHTotal(int hTotal) {
            this.hTotal = hTotal;
        }

        public int getEYear() {
            return eYear;
        }

        public void setEYear(int eYear) {
            this.eYear = eYear;
        }

        public int getSpareA5() {
            return spareA5;
        }

        public void setSpareA5(int spareA5) {
            this.spareA5 = spareA5;
        }

        public String getContractCode() {
            return contractCode;
        }

        public void setContractCode(String contractCode) {
            this.contractCode = contractCode;
        }


        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }


    }

    /**
     * Holds one equipment record per list entry; the ac and dc fields and the status texts are
     * strings, the counters are ints or doubles, and nothing is validated or converted.
     */
    public static class QueryEquipmentWorkDataListBean {

        private String updateTime;
        /**
         * As in MonitoringInfoBean, this is the only int among the spare fields, so it reads 0
         * rather than null when absent.
         */
        private int spareA5;
        public String getSpareA3() {
            return spareA3;
        }

        public void setSpareA3(String spareA3) {
            this.spareA3 = spareA3;
        }

        public String getSpareA2() {
            return spareA2;
        }

        public void setSpareA2(String spareA2) {
            this.spareA2 = spareA2;
        }

        public String getSpareA4() {
            return spareA4;
        }

        public void setSpareA4(String spareA4) {
            this.spareA4 = spareA4;
        }

        private String spareA4;
        private String spareA3;

        private String spareA2;
        /**
         * acCurrent, acFrequency, acVoltage and both dcVoltageCurrent fields are strings, so any
         * arithmetic needs parsing by the caller, and Double.parseDouble throws
         * NumberFormatException on empty or non-numeric text.
         */
        private String acCurrent;
        private String acFrequency;
        private String acVoltage;
        private String creationDate;
        private String dcVoltageCurrent1;
        private String dcVoltageCurrent2;
        /**
         * errorMessage, faultLevel and solutionsProposal are independent strings; setting one
         * neither fills nor clears the others.
         */
        private String errorMessage;
        private String status;
        private String createTime;
        private String inverterSN;
        private String faultLevel;
        private String spareA;
        /**
         * workModeCode and workModeText are stored separately and nothing keeps the text in step
         * with the code, so each must be set on its own.
         */
        private String workModeCode;
        /**
         * hourDate, creationDate and createTime are separate strings with no format enforced, and
         * none is derived from another.
         */
        private String hourDate;

        public String getHourDate() {
            return hourDate;
        }

        public void setHourDate(String hourDate) {
            this.hourDate = hourDate;
        }

        public int getTreeSavedTotal() {
            return treeSavedTotal;
        }

        public void setTreeSavedTotal(int treeSavedTotal) {
            this.treeSavedTotal = treeSavedTotal;
        }

        public int getMonthPgp() {
            return monthPgp;
        }

        public void setMonthPgp(int monthPgp) {
            this.monthPgp = monthPgp;
        }

        /**
         * Returns an int, whereas MonitoringInfoBean.getIncomeDay returns a double; a value such
         * as 3.5 taken from there must be cast and becomes 3.
         */
        public int getIncomeDay() {
            return incomeDay;
        }

        public void setIncomeDay(int incomeDay) {
            this.incomeDay = incomeDay;
        }

        public int getIncomeTotal() {
            return incomeTotal;
        }

        public void setIncomeTotal(int incomeTotal) {
            this.incomeTotal = incomeTotal;
        }

        private int treeSavedTotal;

        public int getCco2ReduceTotal() {
            return cco2ReduceTotal;
        }

        public void setCco2ReduceTotal(int cco2ReduceTotal) {
            this.cco2ReduceTotal = cco2ReduceTotal;
        }

        private int cco2ReduceTotal;
        private int monthPgp;
        private int incomeDay;
        private int incomeTotal;

        public String getAcFrequency() {
            return acFrequency;
        }

        public void setAcFrequency(String acFrequency) {
            this.acFrequency = acFrequency;
        }

        private int id;
        /**
         * totalPgp, pgp and dayPgp are doubles while monthPgp is an int, so monthly values lose
         * any fraction when set from a computed double.
         */
        private double totalPgp;
        private double pgp;

        public String getSpareA() {
            return spareA;
        }

        public void setSpareA(String spareA) {
            this.spareA = spareA;
        }
        private String solutionsProposal;
        private String workModeText;

        /**
         * An int, like designCapacity in QueryStationSituationRetBean, so any fractional capacity
         * is truncated before it can be set.
         */
        public int getCapacity() {
            return capacity;
        }

        public void setCapacity(int capacity) {
            this.capacity = capacity;
        }

        public String getWorkModeCode() {
            return workModeCode;
        }

        public void setWorkModeCode(String workModeCode) {
            this.workModeCode = workModeCode;
        }

        private int capacity;

        public String getAcCurrent() {
            return acCurrent;
        }

        public void setAcCurrent(String acCurrent) {
            this.acCurrent = acCurrent;
        }

        /**
         * Backed by the capitalised field EYear, unlike the lower-case eYear of
         * MonitoringInfoBean; mapping that reads field names therefore uses different keys for the
         * two classes even though their getters match.
         */
        public int getEYear() {
            return EYear;
        }

        public void setEYear(int EYear) {
            this.EYear = EYear;
        }

        public String getDcVoltageCurrent1() {
            return dcVoltageCurrent1;
        }

        public void setDcVoltageCurrent1(String dcVoltageCurrent1) {
            this.dcVoltageCurrent1 = dcVoltageCurrent1;
        }

        public String getFaultLevel() {
            return faultLevel;
        }

        public void setFaultLevel(String faultLevel) {
            this.faultLevel = faultLevel;
        }

        private int EYear;

        public String getWorkModeText() {
            return workModeText;
        }

        public void setWorkModeText(String workModeText) {
            this.workModeText = workModeText;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getSpareA5() {
            return spareA5;
        }

        public void setSpareA5(int spareA5) {
            this.spareA5 = spareA5;
        }

        public String getAcVoltage() {
            return acVoltage;
        }

        public void setAcVoltage(String acVoltage) {
            this.acVoltage = acVoltage;
        }

        public String getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(String creationDate) {
            this.creationDate = creationDate;
        }

        public String getDcVoltageCurrent2() {
            return dcVoltageCurrent2;
        }

        public void setDcVoltageCurrent2(String dcVoltageCurrent2) {
            this.dcVoltageCurrent2 = dcVoltageCurrent2;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getInverterSN() {
            return inverterSN;
        }

        public void setInverterSN(String inverterSN) {
            this.inverterSN = inverterSN;
        }

        public double getTotalPgp() {
            return totalPgp;
        }

        public void setTotalPgp(double totalPgp) {
            this.totalPgp = totalPgp;
        }

        public int getHDay() {
            return HDay;
        }

        public void setHDay(int HDay) {
            this.HDay = HDay;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getPgp() {
            return pgp;
        }

        public void setPgp(double pgp) {
            this.pgp = pgp;
        }

        public double getDayPgp() {
            return dayPgp;
        }

        public void setDayPgp(double dayPgp) {
            this.dayPgp = dayPgp;
        }

        private double dayPgp;

        public int getHTotal() {
            return HTotal;
        }

        public void setHTotal(int HTotal) {
            this.HTotal = HTotal;
        }

        public int getCo2ReduceDay() {
            return co2ReduceDay;
        }

        public void setCo2ReduceDay(int co2ReduceDay) {
            this.co2ReduceDay = co2ReduceDay;
        }

        /**
         * HTotal and HDay are capitalised here but lower-case in MonitoringInfoBean, while the
         * accessor names getHTotal and getHDay are the same in both classes.
         */
        private int HTotal;
        private int HDay;
        private int co2ReduceDay;

        public String getSolutionsProposal() {
            return solutionsProposal;
        }

        public void setSolutionsProposal(String solutionsProposal) {
            this.solutionsProposal = solutionsProposal;
        }

        public int getDayCoal() {
            return dayCoal;
        }

        public void setDayCoal(int dayCoal) {
            this.dayCoal = dayCoal;
        }

        private int dayCoal;

        public int getTotalCoal() {
            return totalCoal;
        }

        public void setTotalCoal(int totalCoal) {
            this.totalCoal = totalCoal;
        }

        private int totalCoal;

        public int getTreeSavedDay() {
            return treeSavedDay;
        }

        public void setTreeSavedDay(int treeSavedDay) {
            this.treeSavedDay = treeSavedDay;
        }

        private int treeSavedDay;
    }
}
