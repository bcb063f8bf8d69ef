/*
 * Sends registration and password-reset requests, each built from a caller-prepared args string,
 * and reports the result to RegisterView on the main thread. Only the reply code and message
 * decide the callback; the User payload is never passed on.
 */
package com.zy.qudadid.presenter;

import com.zy.qudadid.model.Res;
import com.zy.qudadid.model.User;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.RegisterView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterPresenter extends BasePresenterImp<RegisterView> {

    public void Register(String args){
        Subscription s= Net.getService().Register(args)
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new Subscriber<Res<User>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A transport failure calls exception() and prints the stack trace;
                    // resetPassword handles it the same way.
                    @Override
                    public void onError(Throwable e) {
                        view.exception();
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Res res) {
                        if(res.code==200){
                            view.registerSuccess();
                        }else{
                            view.registerError(res.message);
                        }
                    }
                } );
        addSubscription(s);
    }

    /**
     * Reuses Register's callbacks: code 200 calls registerSuccess() and other codes call
     * registerError(message). The view therefore cannot tell from the callback which of the two
     * requests finished, and the caller has to track which one it started.
     */
    public void resetPassword(String args) {
        Subscription s= Net.getService().resetPassword(args)
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new Subscriber<Res<User>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.exception();
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Res res) {
                        if(res.code==200){
                            view.registerSuccess();
                        }else{
                            view.registerError(res.message);
                        }
                    }
                } );
        addSubscription(s);
    }
}
