/*
 * Encapsulated record of eight private string fields, each exposed through a plain getter and
 * setter pair that does no validation or conversion.
 */
package com.zy.qudadid.model;

public class Shop {

    /**
     * All eight fields start null, so each getter returns null until its setter runs.
     */
    private String endtime;
    private String coupon_id;
    private String num;
    private String account;
    private String texi;
    private String pricar;
    private String specar;
    private String rebate;


    public String getEndtime() {
        return endtime;
    }

    /**
     * Stores the given value as is, including null or empty strings, and a later call overwrites
     * an earlier one.
     */
    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getTexi() {
        return texi;
    }

    public void setTexi(String texi) {
        this.texi = texi;
    }

    public String getPricar() {
        return pricar;
    }

    public void setPricar(String pricar) {
        this.pricar = pricar;
    }

    public String getSpecar() {
        return specar;
    }

    public void setSpecar(String specar) {
        this.specar = specar;
    }

    /**
     * Returned as text, so parse it before using it as a number.
     */
    public String getRebate() {
        return rebate;
    }

    public void setRebate(String rebate) {
        this.rebate = rebate;
    }
}
