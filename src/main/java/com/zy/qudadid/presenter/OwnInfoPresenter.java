/*
 * Backs the profile screen with three independent requests: fetching the user, changing one field
 * and uploading an avatar. Each request is sent on io and answered on the main thread, and each
 * has its own success/error pair of view callbacks. Errors carry either the server's message or
 * the exception's message, and each subscription is handed to addSubscription.
 */
package com.zy.qudadid.presenter;

import com.zy.qudadid.model.Res;
import com.zy.qudadid.model.User;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.OwnInfoView;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OwnInfoPresenter extends BasePresenterImp<OwnInfoView> {

    /**
     * Fetches the server copy of the user. Code 200 hands it to successInquireInfo.
     */
    public void InquireInfo(String args){
        Subscription s=Net.getService().InquireInfo(args)
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new Subscriber<Res<User>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception message can be null, so errorInquireInfo may receive null.
                        view.errorInquireInfo(e.getMessage());
                    }

                    @Override
                    public void onNext(Res<User> res) {
                        if(res.code==200){
                            // The parsed User is passed on as is; this presenter stores nothing.
                            view.successInquireInfo(res.datas);
                        }else{
                            view.errorInquireInfo(res.message);
                        }
                    }
                } );
        addSubscription(s);
    }

    /**
     * Sends one changed field (the request holds id and that field).
     */
    public void ChangeInfo(String args){
        Subscription s=Net.getService().changeInfo(args)
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new Subscriber<Res<User>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure reports the exception's message, and a server
                        // refusal reports the server's message, both through the same callback.
                        view.errorChangeOwnInfo(e.getMessage());
                    }

                    @Override
                    public void onNext(Res<User> res) {
                        if(res.code==200){
                            // successChangeOwnInfo takes no argument, so the User in the reply is
                            // not passed on and the view must show the value it sent.
                            view.successChangeOwnInfo();
                        }else{
                            view.errorChangeOwnInfo(res.message);
                        }
                    }
                } );
        addSubscription(s);
    }

    /**
     * Uploads the image file at path as the user's avatar, together with the user's mobile and id.
     */
    public void changeAvatar(String mobile, String id, String path){
        // The path is not checked here; a missing or unreadable file makes the upload fail while
        // it is being sent, which reaches errorChangeAvatar through onError.
        File file = new File(path);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        // The part is named "file" and carries the local file name as its filename, as the avatar
        // endpoint expects.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        // mobile and id go as plain-text parts next to the file part.
        RequestBody mobileBody = RequestBody.create(MediaType.parse("text/plain"), mobile);
        RequestBody idBody = RequestBody.create(MediaType.parse("text/plain"), id);
        // The arguments follow the interface order: mobile, id, then the file part.
        Subscription s=Net.getService().changeAvatar(mobileBody, idBody, filePart)
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new Subscriber<Res<User>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.errorChangeAvatar(e.getMessage());
                    }

                    @Override
                    public void onNext(Res<User> res) {
                        if(res.code==200){
                            // Success carries no data, so the stored file name in datas.avatar is
                            // not passed to the view.
                            view.successChangeAvatar();
                        }else{
                            view.errorChangeAvatar(res.message);
                        }
                    }
                } );
        addSubscription(s);
    }
}
