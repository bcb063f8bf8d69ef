/*
 * Loads a list of Shop items through getMyCouponList, which sends the caller's args on the io
 * scheduler and reports on the main thread. A 200 reply passes the list to view.success, any other
 * code passes the server message to view.error, and transport failures produce no view callback.
 * The getData paging override has an empty body, so data arrives only through getMyCouponList.
 */
package com.zy.qudadid.presenter;

import com.zy.qudadid.model.Shop;
import com.zy.qudadid.model.Res;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.RefreshAndLoadMorePresenter;
import com.zy.qudadid.ui.view.MyCouponView;

import java.util.ArrayList;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCouponPresenter extends RefreshAndLoadMorePresenter<MyCouponView> {

    public void getMyCouponList(String args){
        Subscription s=Net.getService().getMyCouponList(args)
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new Subscriber<Res<ArrayList<Shop>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Res<ArrayList<Shop>> res) {
                        if(res.code==200){
                            view.success(res.datas);
                        }else{
                            view.error(res.message);
                        }
                    }
                } );
        addSubscription(s);
    }

    @Override
    public void getData(int page, int pageSize) {

    }
}
