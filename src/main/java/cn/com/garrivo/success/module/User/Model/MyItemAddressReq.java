/*
 * Write-only apart from areaName: the eight setters fill the fields, but the only reader is
 * getCityName, which AddressSelector.CityInterface requires.
 */
package cn.com.garrivo.success.module.User.Model;

import cn.com.garrivo.success.lib.utils.AddressSelector;

/**
 * One row of the region picker.
 */
public class MyItemAddressReq implements AddressSelector.CityInterface {
    private String id;
    private String parentId;
    private String areaName;
    private String areaAbbName;
    private String areaEnName;
    private String areaCode;
    private String areaType;
    private String areaZip;

    public void setId(String id) {
        this.id = id;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAreaAbbName(String areaAbbName) {
        this.areaAbbName = areaAbbName;
    }

    public void setAreaEnName(String areaEnName) {
        this.areaEnName = areaEnName;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaType(String areaType) {
        this.areaType = areaType;
    }

    public void setAreaZip(String areaZip) {
        this.areaZip = areaZip;
    }

    /**
     * Returns the full areaName rather than areaAbbName or areaEnName, so the picker shows exactly
     * that field; it is null if setAreaName was never called.
     */
    @Override
    public String getCityName() {
        return areaName;
    }
}
