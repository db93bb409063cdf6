package com.drametro.yewu.Bean;

/**
 * Answer of business/common/queryDistributorUserList as CheckPass_Activity and GetBack_Activity
 * read it: the market staff they choose from. The answer of ShichangBean, under this name.
 */
public class LookCompanyPeopleBean extends ShichangBean {
}
