/*
 * Holds three strings with plain getters and setters, each null until set.
 */
package com.drametro.yewu.Bean;

public class ZjInfo
{
    /**
     * Has the same three fields as SaveZjInfoParam.ZjInfo, so converting one to the other means
     * copying each string through its accessors.
     */
    private String manufacturer;
    private String specificationsModel;
    private String snCode;

    public String getManufacturer()
    {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer)
    {
        this.manufacturer = manufacturer;
    }

    public String getSpecificationsModel()
    {
        return specificationsModel;
    }

    public void setSpecificationsModel(String specificationsModel)
    {
        this.specificationsModel = specificationsModel;
    }

    public String getSnCode()
    {
        return snCode;
    }

    public void setSnCode(String snCode)
    {
        this.snCode = snCode;
    }
}
