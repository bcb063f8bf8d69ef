/*
 * Fetches a list of StrokeInfor records with the caller's args and reports on the main thread. A
 * 200 reply passes the list to StrokeSuccess, and any other code passes the server message to
 * StrokeError.
 */
package com.zy.qudadid.presenter;

import android.util.Log;

import com.zy.qudadid.model.Res;
import com.zy.qudadid.model.StrokeInfor;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.StrokeView;

import java.util.ArrayList;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StrokePresenter extends BasePresenterImp<StrokeView> {

    public void Stroke(String args){
        Subscription s=Net.getService().Stroke(args)
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new Subscriber<Res<ArrayList<StrokeInfor>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A transport failure is only logged, so neither StrokeSuccess nor StrokeError
                    // is called and the view gets no callback in that case.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", "获取订单出错:"+e.getMessage());
                    }

                    @Override
                    public void onNext(Res<ArrayList<StrokeInfor>> res) {
                        if(res.code==200){
                            view.StrokeSuccess(res.datas);
                            Log.e("onNext", "获取订单成功");
                        }else{
                            view.StrokeError(res.message);
                            Log.e("onNext", "获取订单出错:"+res.message);
                        }
                    }
                } );
        addSubscription(s);
    }

}
