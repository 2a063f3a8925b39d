/*
 * Holds an address's strings: id, recipient and phone, province, city, area and street address, a
 * date and a time, a physical id, and a second name and tel pair. It has getters only. Because
 * every field is a String, which is Serializable, the whole object can be serialized into an
 * Intent extra.
 */
package com.taltalix.m.entity;

import java.io.Serializable;

/** A delivery address; passed to the address and map screens as an intent extra. */
public class UserAddressVo implements Serializable {

    private String address_id;
    private String address_user;
    private String address_tel;
    private String province;
    private String city;
    private String area;
    private String address;
    private String date;
    private String time;
    private String physical_id;
    /**
     * A separate pair from address_user and address_tel, kept in its own fields with its own
     * getters.
     */
    private String name;
    private String tel;

    public String getAddress_id() {
        return address_id;
    }

    public String getAddress_user() {
        return address_user;
    }

    public String getAddress_tel() {
        return address_tel;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getPhysical_id() {
        return physical_id;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

}

