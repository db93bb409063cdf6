package com.drametro.yewu.Bean;

/**
 * Answer of business/construction/queryNbqInfo as CruxInfo_Activity shows it: the inverters of one
 * station detail, one row each. The answer InverterInstall_Activity reads, under this name.
 */
public class CruxInfoTwoBean extends LookInverterBean {
}
