package com.taltalix.m.bean;

import java.util.List;

/**
 * Fields are public and mutable. Nothing checks that value or values matches type.
 */
public class InputSubmitBean {
    public String key;
    public String value;
    public List<String> values;
    public int type;

    /**
     * 输入提交数据 bean
     *
     * @param key    参数值
     * @param value  文字类型用
     * @param values 图片类型用
     * @param type   类型 1=文字,2=门店,3=图片
     */
    public InputSubmitBean(String key, String value, List<String> values, int type) {
        this.key = key;
        this.value = value;
        this.values = values;
        this.type = type;
    }

}
