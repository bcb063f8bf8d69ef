/*
 * Fetches a value with getWalletMoney and saves it into the locally stored User before telling the
 * view. The reply is a raw Res, so datas is read as a plain Object.
 */
package com.zy.qudadid.presenter;

import com.zy.qudadid.model.Res;
import com.zy.qudadid.model.User;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.MyWalletView;
import com.zy.qudadid.utils.UserUtil;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyWalletPresenter extends BasePresenterImp<MyWalletView> {

    public void getInfo(String args){
        Subscription s=Net.getService().getWalletMoney(args)
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new Subscriber<Res>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Res res) {
                        // On code 200 the payload's toString() text is written to the account
                        // field of the User read from UserUtil and saved back with putUser.
                        // getInfoSuccess runs only after that save, so the view can read the
                        // updated user. Transport failures reach no callback.
                        if(res.code==200){
                            UserUtil util=new UserUtil(view.getContext());
                            User user=util.getUser();
                            user.account=res.datas.toString();
                            util.putUser(user);
                            view.getInfoSuccess();
                        }else{
                            view.getInfoError(res.message);
                        }
                    }
                } );
        addSubscription(s);
    }

}
