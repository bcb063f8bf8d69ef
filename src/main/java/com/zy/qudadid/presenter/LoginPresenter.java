package com.zy.qudadid.presenter;

import com.zy.qudadid.model.Res;
import com.zy.qudadid.model.User;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.LoginView;
import com.zy.qudadid.utils.UserUtil;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenter extends BasePresenterImp<LoginView> {

    /**
     * On code 200 the returned user is stored before loginSuccess runs, so the view can read the
     * user id at once. Other codes pass the server message to loginError; a transport failure
     * calls exception().
     */
    public void Login(String args){
        Subscription s=Net.getService().login(args)
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new Subscriber<Res<User>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.exception();
                    }

                    @Override
                    public void onNext(Res<User> res) {
                        if(res.code==200){
                            UserUtil util=new UserUtil(view.getContext());
                            util.removeUserInfo();
                            util.putUser(res.datas);
                            view.loginSuccess();
                        }else{
                            view.loginError(res.message);
                        }
                    }
                } );
        addSubscription(s);
    }
}
