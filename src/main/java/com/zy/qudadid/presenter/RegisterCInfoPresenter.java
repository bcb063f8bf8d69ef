/*
 * Submits driver registration: RegisterDriver sends the prepared args string on the io scheduler
 * and reports on the main thread. The view receives one of three outcomes: success() for code 200,
 * error(message) for any other code, and exception() for a transport failure. Only code and
 * message are read from the raw Res reply.
 */
package com.zy.qudadid.presenter;

import com.zy.qudadid.model.Res;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.RegisterCInfoView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterCInfoPresenter extends BasePresenterImp<RegisterCInfoView> {

    public void RegisterDriver(String args){
        Subscription s= Net.getService().RegisterDriver(args)
                .subscribeOn( Schedulers.io() )
               .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new Subscriber<Res>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.exception();
                    }

                    @Override
                    public void onNext(Res res) {
                        if(res.code==200){
                            view.success();
                        }else{
                            view.error(res.message);
                        }
                    }
                } );
        addSubscription(s);
    }

}
