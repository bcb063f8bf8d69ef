/*
 * Serializable order record with route, fare, payment, timing and state text, plus nested car,
 * driver and passenger objects. Every field is public and starts null, with two exceptions. s
 * starts as "0", and the checked flag is the only field kept behind accessors.
 */
package com.zy.qudadid.model;

import java.io.Serializable;

/**
 * 推送中的一个类
 */
public class Info implements Serializable{
    /**
     * Starts false and is read and written only through isChecked and setChecked.
     */
    private boolean isChecked;
    /**
     * A freshly built Info reads "0" here rather than null, so compare it as text.
     */
    public String s = "0";

    public String c_mobile;

    public String inter;//计价方式

    public String start_time_state;//开启预约功能切司机接单后，切司机上分后，此字段为1

    public String push_to2;//路程推送，乘客id

    public String decide_id;//路程推送，决断中心id

    public String c_user_id;//分享路程，分享者id

    public String user_cancel_time;//乘客取消行程时间
    public String driver_accept_time;//司机接单时间
    public String passenger_paytime;
    public String passenger_takeuptime;//乘客上车时间 需要显示在司机端，供司机端，计算吃的时间费用
    public String touch;//司机上车标记

    public String id;//表的id
    public String oid;//司机给乘客的订单id
    public String user_id;//乘客id
    public String departure;//起点
    public String departure_lat;
    public String departure_lng;
    public String price;//检查金额接口拿到的价格
    public String payway;//微信 ，支付宝，余额支付的字符串
    public String destination;
    public String destination_lat;
    public String destination_lng;
    public String departtime;
    public String totalmile;//公里
    public String slowtime;
    /**
     * Kept as text, so match state codes as strings such as "3", not as ints.
     */
    public String state; // 1:乘客下单，并发送给附近司机，2表示司机抢单，3表示司机接，5分享
    public String driver_user_id;//司机id
    public String car_type;//车辆种类
    public String area_id;//区域id
    public String chargeid;//计费规则
    public String chargetime;//时间计费时间
    public String addtime;
    public String ischeck;

    /**
     * Separate from the top-level carnumber, and nothing here keeps the two in step.
     */
    public InfoCar car;
    public String carnumber;
    /**
     * Overlaps driver_realname and driver_mobile below, which are separate fields with nothing
     * syncing them.
     */
    public InfoDriver driver;

    public String driver_realname;
    public String driver_mobile;

    public String mobile;
    public String tip;
    public String jiazhaohao;//简要车牌号
    public String avatar;//乘客头像

    public String people;//乘客人数


    public String zhekou;

    public InfoPassenger passenger;
    public String finishtime;
    public String yuyueche_departtime;

    //在乘客端添加评价 start
    public String comment_on;//评论标记
    public String comment_star;//评论星级
    //在乘客端添加评价 end

    public String start_price;//起步价
    public String push_to;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
