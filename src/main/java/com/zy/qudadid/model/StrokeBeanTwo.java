/*
 * Serializable trip record much like StrokeInfor, with route, fare, payment, timing and state
 * strings plus nested car, driver and passenger objects. Unlike StrokeInfor it has no star field.
 * Every field is public and starts null.
 */
package com.zy.qudadid.model;

import java.io.Serializable;

public class StrokeBeanTwo implements Serializable{

    public String id;//表的id
    public String oid;//司机给乘客的订单id
    public String user_id;//乘客id
    public String departure;//起点
    public String departure_lat;
    public String departure_lng;
    public String c_mobile;
    public String c_user_id;
    /**
     * Separate from destination below, and nothing here links the two values.
     */
    public String mudidi;//目的地
    public String price;
    public String payway;//微信 ，支付宝，余额支付的字符串
    public String destination;
    public String destination_lat;
    public String destination_lng;
    public String departtime;
    public String totalmile;//公里
    public String slowtime;
    /**
     * Kept as text, so compare state codes as strings like "2" rather than as ints.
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
     * Its carnumber is apart from the top-level carnumber field; both can be set and they may
     * differ.
     */
    public InfoCar car;
    public InfoDriver driver;
    public String driver_realname;
    public String driver_mobile;
    public String mobile;
    public String tip;
    public String jiazhaohao;//简要车牌号
    public String avatar;//乘客头像
    /**
     * The passenger count is text, so parse it before doing arithmetic.
     */
    public String people;//乘客人数

    public String inter;//计价方式

    public String passenger_takeuptime;

    public String touch;

    public String chufa_time;

    public String chufa_didian;

    public String passenger_cancel_time;

    public String driver_accept_time;

    public String user_cancel_time;

    public String comment_on;//评论标记

    public String decide_id;//路程推送，决断中心id

    public String start_time_state;

    /**
     * Independent of car.carnumber above, and nothing here copies one into the other.
     */
    public String carnumber;

    public String push_to;

    public String jiedan_time;

    public String push_to2;

    public String wancheng_time;

    public String zhekou;

    public InfoPassenger passenger;
    public String finishtime;//司机端结束标记
    public String passenger_paytime;
    public String yuyueche_departtime;

    //在司机端添加显示的数据  start
    public String start_price;//起步价
    //在司机端添加显示的数据  end

}
