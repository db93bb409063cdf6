package com.drametro.yewu.Bean;

/**
 * Answer of business/construction/queryZjInfo as CruxInfo_Activity shows it: the key PV modules
 * of one station detail, one row each. The answer GfzjInstall_Activity reads, under this name.
 */
public class CruxInfoBean extends LookGfzjBean {
}
