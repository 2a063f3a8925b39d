/*
 * Holds a pay reply's values as strings, with the WeChat app parameters nested as a
 * Pay.ErrMsgBean.AppPayconfigBean. It has getters only. total_fee is a String, so any sum or
 * comparison needs parsing by the caller first.
 */
package com.taltalix.m.entity;

/** The pay reply's err_msg for WeChat and Alipay: return page, merchant, the app pay config and the Alipay order string. */
public class PayForWeixinVo {

    private String return_url;
    private String mch_id;
    private String partner_id;
    private String total_fee;
    private String out_trade_no;
    private String body;
    private String notify_url;
    private String result;
    /**
     * Reads as null when the reply carries no app config, so check it before reaching its fields.
     */
    private Pay.ErrMsgBean.AppPayconfigBean appPayconfig;

    public String getReturn_url() {
        return return_url;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPartner_id() {
        return partner_id;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getBody() {
        return body;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public String getResult() {
        return result;
    }

    public Pay.ErrMsgBean.AppPayconfigBean getAppPayconfig() {
        return appPayconfig;
    }
}
