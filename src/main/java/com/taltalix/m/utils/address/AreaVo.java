package com.taltalix.m.utils.address;

/** One province, city or district of the region data: its code and its name. */
public class AreaVo {

    private final String pcode;
    private final String name;

    public AreaVo(String pcode, String name) {
        this.pcode = pcode;
        this.name = name;
    }

    public String getPcode() {
        return pcode;
    }

    public String getName() {
        return name;
    }
}
