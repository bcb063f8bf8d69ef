package com.zy.qudadid.presenter;

import com.zy.qudadid.model.IntegralOther;
import com.zy.qudadid.model.Res;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.RefreshAndLoadMorePresenter;
import com.zy.qudadid.ui.view.IntegralOtherView;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shared by the three points lists; the type picks the list.
 */
public class IntegralOtherPresenter extends RefreshAndLoadMorePresenter<IntegralOtherView> {

    /**
     * type 0 = points detail (积分明细), 1 = ways to earn points (赚取积分), 2 = exchange detail
     * (兑换明细). Code 200 hands the list to integralSuccess; other codes pass the server message
     * to integralError. A transport failure triggers no view callback.
     */
    public void getIntegral(String args, int type){
        Observable<Res<ArrayList<IntegralOther>>> request;
        if (type == 1) {
            request = Net.getService().integralEarn(args);
        } else if (type == 2) {
            request = Net.getService().exchangeLog(args);
        } else {
            request = Net.getService().integralLog(args);
        }
        Subscription s=request
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new Subscriber<Res<ArrayList<IntegralOther>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Res<ArrayList<IntegralOther>> res) {
                        if(res.code==200){
                            view.integralSuccess(res.datas);
                        }else{
                            view.integralError(res.message);
                        }
                    }
                } );
        addSubscription(s);
    }

    /**
     * The paging hook is empty; the lists load only through getIntegral.
     */
    @Override
    public void getData(int page, int pageSize) {

    }
}
