/*
 * Carries a set of account figures (balance, pending amount, commission, credited amount, points,
 * and daily and monthly income) as plain strings, each with a matching getter and setter.
 */
package com.taltalix.m.bean;

public class AgentStoreAccountBean {
//"balance": "1.00", // "余额",
//        "unbalance": "0.00", // "待入账",
//        "store_income": "0.08", //佣金,
//        "store_balance": "0.08", //已入账,

    private String balance;
    private String unbalance;
    private String store_income;
    private String store_balance;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getUnbalance() {
        return unbalance;
    }

    public void setUnbalance(String unbalance) {
        this.unbalance = unbalance;
    }

    public String getStore_income() {
        return store_income;
    }

    public void setStore_income(String store_income) {
        this.store_income = store_income;
    }

    public String getStore_balance() {
        return store_balance;
    }

    public void setStore_balance(String store_balance) {
        this.store_balance = store_balance;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getStore_point() {
        return store_point;
    }

    public void setStore_point(String store_point) {
        this.store_point = store_point;
    }

    /**
     * point, store_point, todayincome and monthincome are declared after their accessors. Field
     * order has no effect on behaviour, and like the other fields they stay null until set.
     */
    private String point;
    private String store_point;


    public String getTodayincome() {
        return todayincome;
    }

    public void setTodayincome(String todayincome) {
        this.todayincome = todayincome;
    }

    public String getMonthincome() {
        return monthincome;
    }

    public void setMonthincome(String monthincome) {
        this.monthincome = monthincome;
    }

    private String todayincome;
    private String monthincome;
}
