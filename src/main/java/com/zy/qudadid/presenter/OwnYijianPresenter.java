/*
 * Runs two requests for OwnYijianView: a user-info lookup and a complaint submission, each on the
 * io scheduler with results delivered on the main thread. Each request has its own pair of
 * callbacks, success/error for the lookup and successc/errorc for the complaint, so the view can
 * tell which request answered. In both, a non-200 reply and a transport failure lead to the same
 * error callback with no message.
 */
package com.zy.qudadid.presenter;

import com.zy.bean.Users;
import com.zy.qudadid.model.Res;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.OwnYijianView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OwnYijianPresenter extends BasePresenterImp<OwnYijianView> {

    /*
    获取用户信息
     */
    public void getpeopleinfo(String args) {
        // Unlike complaint, this service method takes two fixed leading strings, "infoOrderCar"
        // and "getpeopleinfo", ahead of args; a 200 reply passes the Users data to view.success.
        Subscription s = Net.getService().getpeopleinfo("infoOrderCar","getpeopleinfo", args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res<Users>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.error();
                    }

                    @Override
                    public void onNext(Res<Users> res) {
                        if(res.code==200){
                            view.success(res.datas);
                        }else{
                            view.error();
                        }
                    }
                } );
        addSubscription(s);
    }

    /*
    投诉
     */
    public void complaint(String args) {
        // Only the reply code is read from the raw Res; the body is never passed on.
        Subscription s = Net.getService().complaint(args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.errorc();
                    }

                    @Override
                    public void onNext(Res res) {
                        if(res.code==200){
                            view.successc();
                        }else{
                            view.errorc();
                        }
                    }
                } );
        addSubscription(s);
    }



}
