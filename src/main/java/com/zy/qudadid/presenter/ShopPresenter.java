/*
 * Loads a list of Shop items as the data source of a RefreshAndLoadMorePresenter, through its
 * getData override. The request runs on the io scheduler, and on the main thread a 200 reply's
 * list goes to view.success while any other reply's message goes to view.error.
 */
package com.zy.qudadid.presenter;

import com.zy.qudadid.model.Res;
import com.zy.qudadid.model.Shop;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.RefreshAndLoadMorePresenter;
import com.zy.qudadid.ui.view.ShopView;

import java.util.ArrayList;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopPresenter extends RefreshAndLoadMorePresenter<ShopView> {

    @Override
    public void getData(int page, int pageSize) {
        // page and pageSize are not sent, because getShopList takes no arguments, so each call
        // issues the identical request.
        Subscription s=Net.getService().getShopList()
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new Subscriber<Res<ArrayList<Shop>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A transport failure reaches the view as error with a fixed text.
                    @Override
                    public void onError(Throwable e) {
                        view.error("加载失败，请检查网络");
                    }

                    @Override
                    public void onNext(Res<ArrayList<Shop>> res) {
                        if(res.code==200){
                            view.success(res.datas);
                        }else{
                            // Here the server's own message is shown, unlike the fixed text used
                            // for transport failures.
                            view.error(res.message);
                        }
                    }
                } );
        addSubscription(s);
    }

}
