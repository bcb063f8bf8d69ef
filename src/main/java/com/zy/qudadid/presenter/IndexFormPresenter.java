/*
 * Presenter for one order's detail and for rating it. Each request is posted on the io scheduler
 * and its answer is delivered on the main thread. Code 200 goes to a success callback, and any
 * other code or a transport failure goes to the matching error callback. Each subscription is
 * handed to the base class's addSubscription.
 */
package com.zy.qudadid.presenter;

import com.zy.qudadid.model.Res;
import com.zy.qudadid.model.Travel;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.IndexFormView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IndexFormPresenter extends BasePresenterImp<IndexFormView> {

    /**
     * Fetches one order's details. Code 200 hands them to success; anything else, including a
     * transport failure, calls error().
     */
    public void passengerOrder(String args){
        // The network work runs on io, and the view callbacks run on the main thread so they can
        // update widgets.
        Subscription s=Net.getService().passengerOrder(args)
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new Subscriber<Res<Travel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.error();
                    }

                    @Override
                    public void onNext(Res<Travel> res) {
                        if(res.code==200){
                            // datas is passed on as parsed; a 200 reply without datas reaches
                            // success as null.
                            view.success(res.datas);
                        }else{
                            view.error();
                        }
                    }
                } );
        // The subscription is given to the base class instead of being kept here.
        addSubscription(s);
    }

    /**
     * Sends the passenger's rating of the trip. Code 200 calls successp(); anything else errorp().
     */
    public void postcomment(String args){
        // The rating request uses its own pair of callbacks (successp/errorp), so the view can
        // tell a failed rating from a failed detail load.
        Subscription s=Net.getService().postcomment(args)
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new Subscriber<Res>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.errorp();
                    }

                    @Override
                    public void onNext(Res res) {
                        if(res.code==200){
                            view.successp();
                        }else{
                            view.errorp();
                        }
                    }
                } );
        // This is registered the same way as the detail request.
        addSubscription(s);
    }
}
