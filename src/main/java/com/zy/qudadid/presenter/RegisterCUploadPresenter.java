/*
 * Uploads a driver photo as a multipart request and reports the outcome to the attached
 * RegisterCUploadView. The network call runs on an io thread. The result comes back on the Android
 * main thread, so the view callbacks can update the UI directly.
 */
package com.zy.qudadid.presenter;

import com.zy.qudadid.model.Res;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.RegisterCUploadView;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterCUploadPresenter extends BasePresenterImp<RegisterCUploadView> {

    /**
     * Uploads the new driver's photo to the driver registration of that phone number (sent on the
     * info screen). 200 calls successRegister(), another code errorRegister() with the server
     * message, and a failed upload errorDriverImage().
     */
    public void upload(String mobile, String path) {
        File file = new File(path);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        // The phone number goes as a separate text/plain part beside the image, so the server can
        // match the photo to the driver registered with that number.
        Subscription s = Net.getService().RegisterDriverImage(
                RequestBody.create(MediaType.parse("text/plain"), mobile), part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.errorDriverImage();
                    }

                    @Override
                    public void onNext(Res res) {
                        if (res.code == 200) {
                            view.successRegister();
                        } else {
                            view.errorRegister(res.message);
                        }
                    }
                });
        // Registering the subscription lets detach() unsubscribe it, so a response arriving after
        // the screen is gone calls none of the view methods.
        addSubscription(s);
    }
}
