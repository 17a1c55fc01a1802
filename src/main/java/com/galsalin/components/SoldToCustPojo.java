package com.galsalin.components;

import android.content.Context;

/**
 * One sold-to customer offered by the COAddition search dialog. toString() holds every field,
 * so the dialog's filter matches name, code, address or mobile number.
 */
public class SoldToCustPojo {

    private Context context;
    private String code = "";
    private String name = "";
    private String address = "";
    private String mobileNo = "";

    public SoldToCustPojo(Context context) {
        this.context = context;
    }

    public SoldToCustPojo(String code, String name, String address, String mobileNo) {
        this.code = code;
        this.name = name;
        this.address = address;
        this.mobileNo = mobileNo;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    @Override
    public String toString() {
        return name + " " + code + " " + address + " " + mobileNo;
    }
}
