package com.dorrilix.aik.bean;

/**
 * A brand whose remote data changed since a date, with the changed model ids; typ is the brand's
 * kind ("car", "ck", "dd", "mt", "hz") and size the number of changed models.
 */
public class BrandUpdateBean {
    private String brandId;
    private String modelIds;
    private String typ;
    private String size;

    public String getBrandId() {
        return brandId;
    }

    public String getModelIds() {
        return modelIds;
    }

    public String getTyp() {
        return typ;
    }

    public String getSize() {
        return size;
    }
}
