/*
 * Loads a list of Message items through GetMessage: the args string goes to the Message service
 * call, the reply is observed on the main thread, and a 200 reply's list goes to view.success. A
 * non-200 reply and a transport failure both call view.error() with no detail, so the view cannot
 * tell them apart. The getData paging override has an empty body.
 */
package com.zy.qudadid.presenter;

import com.zy.qudadid.model.Message;
import com.zy.qudadid.model.Res;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.RefreshAndLoadMorePresenter;
import com.zy.qudadid.ui.view.OwnMsgView;

import java.util.ArrayList;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OwnMsgPresenter extends RefreshAndLoadMorePresenter<OwnMsgView> {

    public void GetMessage(String args){
        Subscription s=Net.getService().Message(args)
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new Subscriber<Res<ArrayList<Message>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.error();
                    }

                    @Override
                    public void onNext(Res<ArrayList<Message>> res) {
                        if(res.code==200){
                            view.success(res.datas);
                        }else{
                            view.error();
                        }
                    }
                } );
        addSubscription(s);
    }

    @Override
    public void getData(int page, int pageSize) {

    }

}
