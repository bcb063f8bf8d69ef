/*
 * Loads the contact details for the contact screen with a request that has no arguments. The
 * answer is delivered on the main thread. Code 200 passes the About to success. Any other code,
 * and a transport failure, calls error() without a message.
 */
package com.zy.qudadid.presenter;

import com.zy.qudadid.model.About;
import com.zy.qudadid.model.Res;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.OwnContactView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OwnContactPresenter extends BasePresenterImp<OwnContactView> {

    /**
     * Fetches the contact details (title, phone, website, text); the request carries no arguments.
     */
    public void getContact(){
        // The request takes no arguments, so no args string has to be built or encrypted for it.
        Subscription s=Net.getService().getContact()
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new Subscriber<Res<About>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.error();
                    }

                    @Override
                    public void onNext(Res<About> res) {
                        // error() carries no text, so the screen cannot tell a server refusal from
                        // a network failure.
                        if(res.code==200){
                            view.success(res.datas);
                        }else{
                            view.error();
                        }
                    }
                } );
        // The subscription is registered with the base class like every other request.
        addSubscription(s);
    }
}
