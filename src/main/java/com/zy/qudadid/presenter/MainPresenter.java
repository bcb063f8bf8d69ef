/*
 * Sends car calls, cancellations, user lookups, boarding confirmations and a trip query to the Net
 * service and routes each reply to MainView. Each method makes one service call, runs it on the io
 * scheduler, gets its callbacks on the Android main thread and hands the Subscription to
 * addSubscription. A reply with code 200 passes datas to a success callback on view. Other codes
 * mostly pass message to an error callback, and transport failures arrive in onError. MyStroke
 * builds and encrypts its own request body from the stored user id; the other methods send the
 * args string they are given.
 */
package com.zy.qudadid.presenter;

import android.util.Log;

import com.zy.bean.Dingdan;
import com.zy.qudadid.model.DownWindStroke;
import com.zy.qudadid.model.Res;
import com.zy.qudadid.model.User;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.MainView;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainPresenter extends BasePresenterImp<MainView> {

    /**
     * Requests a car with the prepared args; a 200 reply hands the Dingdan to callCarSuccess, and
     * any other code hands the server message to callCarError.
     */
    public void CallCar(String args){
        Subscription s=Net.getService().CallCar(args)
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new Subscriber<Res<Dingdan>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("CallCar_onError", "叫车出错:"+e.getMessage());
                        // Whatever the exception, the view gets the same fixed text, and the
                        // exception message only reaches the log.
                        view.callCarError("附近没有司机");
                    }

                    @Override
                    public void onNext(Res<Dingdan> res) {
                        if(res.code==200){
                            view.callCarSuccess(res.datas);
                        }else{
                            Log.e("CallCar_onNext", "叫车出错:"+res.message);
                            view.callCarError(res.message);
                        }
                    }
                } );
        addSubscription(s);
    }
    /**
     * Same flow as CallCar against the CallCar2 endpoint, but onError passes the exception message
     * to callCarError, falls back to a fixed text when getMessage() is null, and prints the stack
     * trace.
     */
    public void CallCar2(String args){
        Subscription s=Net.getService().CallCar2(args)
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new Subscriber<Res<Dingdan>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("CallCar2_onError", "叫车出错:"+e.getMessage());
                        view.callCarError(e.getMessage() != null ? e.getMessage() : "叫车出错");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Res<Dingdan> res) {
                        if(res.code==200){
                            view.callCarSuccess(res.datas);
                        }else{
                            Log.e("CallCar2_onNext", "叫车出错:"+res.message);
                            view.callCarError(res.message);
                        }
                    }
                } );
        addSubscription(s);
    }

    /**
     * Cancels a call; a 200 reply ignores datas and just calls cancelCallCarSuccess, other codes
     * go to cancelCallCarError, and transport failures call view.exception().
     */
    public void CancelCallCar(String args){
        Subscription s=Net.getService().CancelCallCar(args)
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new Subscriber<Res<Dingdan>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.exception();
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Res<Dingdan> res) {
                        if(res.code==200){
                            view.cancelCallCarSuccess();
                        }else{
                            view.cancelCallCarError(res.message);
                        }
                    }
                } );
        addSubscription(s);
    }

    /**
     * Fetches a User; only a 200 reply reaches the view, through successInquireInfo, while non-200
     * replies and transport failures produce no view callback at all.
     */
    public void InquireInfo(String args){
        Subscription s=Net.getService().InquireInfo(args)
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new Subscriber<Res<User>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Res<User> res) {
                        if(res.code==200){
                            view.successInquireInfo(res.datas);
                        }
                    }
                } );
        addSubscription(s);
    }

    /**
     * Confirms boarding; onError only logs and prints the trace, so errorBoarding is called for a
     * non-200 reply but not for a network failure.
     */
    public void Boarding(String args){
        Subscription s=Net.getService().Boarding(args)
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new Subscriber<Res<Dingdan>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError","确认上车失败");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Res<Dingdan> res) {
                        if(res.code==200){
                            Log.e("onNext","确认上车成功");
                            view.successBoarding(res.datas);
                        }else{
                            Log.e("onNext","确认上车失败");
                            view.errorBoarding(res.message);

                        }
                    }
                } );
        addSubscription(s);
    }


    /**
     * 我的顺风车信息
     */
    public void MyStroke(){
        // These are the keys StrokeAllPresenter fills from the view and its paging arguments, here
        // fixed: type "1", car_type 7, finished 1, nowpage 1 and page_num 1.
        Map<String,Object> mapTravel=new HashMap<>();
        // The user id is read through a UserUtil built on the view's context, so view must be
        // non-null when MyStroke is called.
        mapTravel.put("user_id",new UserUtil(view.getContext()).getUserId());
        mapTravel.put("type","1");
        mapTravel.put("car_type",7);
        mapTravel.put("finished",1);
        mapTravel.put("nowpage",1);
        mapTravel.put("page_num",1);
        // The map becomes JSON, is encrypted by AESCrypt and passed through replaceBlank, and that
        // single string is the whole MyStroke2 argument.
        String json=StringUtil.toJson(mapTravel);
        String result = "";
        try {
            result = AESCrypt.getInstance().encrypt(json);
            result = StringUtil.replaceBlank(result);
        }catch (Exception e){}
        Subscription s=Net.getService().MyStroke2(result)
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new Subscriber<Res<DownWindStroke>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", "获取顺风车已发布行程、已完成行程失败:"+e.getMessage());
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Res<DownWindStroke> res) {
                        if(res.code==200){
                            view.successMyStroke(res.datas);
                            Log.e("onNext", "获取顺风车已发布行程、已完成行程成功");
                        }else{
                            Log.e("onNext", "获取顺风车已发布行程、已完成行程失败");

                            // Unlike the other error callbacks here, errorMyStroke gets no server
                            // message.
                            view.errorMyStroke();
                        }
                    }
                } );
        addSubscription(s);
    }


}
