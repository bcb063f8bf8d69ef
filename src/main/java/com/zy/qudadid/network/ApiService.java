/*
 * Maps the server's endpoints to Retrofit methods that return RxJava Observables; Net builds the
 * implementation against the current base URL. Most methods are form posts whose single "args"
 * value the caller must already have encrypted. Two methods are multipart uploads, and getShopList
 * and getContact send no fields at all. Each reply is parsed into Res. Where Res is raw, Gson
 * leaves datas as a plain Object. Requests go out only when the Observable is subscribed.
 */
package com.zy.qudadid.network;

import com.zy.bean.Dingdan;
import com.zy.bean.Users;
import com.zy.qudadid.model.About;
import com.zy.qudadid.model.DownWindStroke;
import com.zy.qudadid.model.IntegralOther;
import com.zy.qudadid.model.Message;
import com.zy.qudadid.model.Res;
import com.zy.qudadid.model.Shop;
import com.zy.qudadid.model.StrokeInfor;
import com.zy.qudadid.model.StrokeInfors;
import com.zy.qudadid.model.Travel;
import com.zy.qudadid.model.User;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The server's API. Every request posts one form field "args": the request JSON, AES-encrypted,
 * blanks stripped. Replies are plain JSON {code, message, datas}.
 */
public interface ApiService {

    /**
     * This call has no form encoding and no parameters, so the POST carries an empty body.
     */
    @POST("api.php/Shop/goods")
    Observable<Res<ArrayList<Shop>>> getShopList();

    @FormUrlEncoded
    @POST("api.php/Order/callCar")
    Observable<Res<Dingdan>> CallCar(@Field("args") String args);

    @FormUrlEncoded
    @POST("api.php/Order/callCar2")
    Observable<Res<Dingdan>> CallCar2(@Field("args") String args);

    /**
     * Cancelling a call also replies with a Dingdan.
     */
    @FormUrlEncoded
    @POST("api.php/Order/cancelCallCar")
    Observable<Res<Dingdan>> CancelCallCar(@Field("args") String args);

    @FormUrlEncoded
    @POST("api.php/User/inquireInfo")
    Observable<Res<User>> InquireInfo(@Field("args") String args);

    @FormUrlEncoded
    @POST("api.php/Order/boarding")
    Observable<Res<Dingdan>> Boarding(@Field("args") String args);

    /**
     * myStroke2 replies with a single DownWindStroke, while MyStroke below replies with a
     * StrokeInfors wrapper.
     */
    @FormUrlEncoded
    @POST("api.php/Order/myStroke2")
    Observable<Res<DownWindStroke>> MyStroke2(@Field("args") String args);

    /**
     * Stroke replies with a list of StrokeInfor, not a wrapper.
     */
    @FormUrlEncoded
    @POST("api.php/Order/stroke")
    Observable<Res<ArrayList<StrokeInfor>>> Stroke(@Field("args") String args);

    /**
     * The same endpoint also receives the multipart photo of RegisterDriverImage; they are two
     * separate requests.
     */
    @FormUrlEncoded
    @POST("api.php/User/registerDriver")
    Observable<Res> RegisterDriver(@Field("args") String args);

    /**
     * The driver sign-up's photo: parts "mobile" and the file part "file", added to the driver
     * registration of that mobile.
     */
    @Multipart
    @POST("api.php/User/registerDriver")
    Observable<Res> RegisterDriverImage(@Part("mobile") RequestBody mobile, @Part MultipartBody.Part file);

    /**
     * Register and resetPassword both reply with a User.
     */
    @FormUrlEncoded
    @POST("api.php/User/register")
    Observable<Res<User>> Register(@Field("args") String args);

    @FormUrlEncoded
    @POST("api.php/User/resetPassword")
    Observable<Res<User>> resetPassword(@Field("args") String args);

    /**
     * datas is the balance as a string.
     */
    @FormUrlEncoded
    @POST("api.php/User/wallet")
    Observable<Res> getWalletMoney(@Field("args") String args);

    @FormUrlEncoded
    @POST("api.php/User/message")
    Observable<Res<ArrayList<Message>>> Message(@Field("args") String args);

    @FormUrlEncoded
    @POST("api.php/Order/myStroke")
    Observable<Res<StrokeInfors>> MyStroke(@Field("args") String args);

    /**
     * Coupons are parsed with the Shop model, the same one as the shop goods list.
     */
    @FormUrlEncoded
    @POST("api.php/User/coupons")
    Observable<Res<ArrayList<Shop>>> getMyCouponList(@Field("args") String args);

    /**
     * Old-style call: controller and action travel as the query parameters c and a.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<Res<Users>> getpeopleinfo(@Query("c") String c, @Query("a") String a, @Field("args") String args);

    /**
     * The raw Res means only code and message are read from a complaint reply.
     */
    @FormUrlEncoded
    @POST("api.php/Order/complain")
    Observable<Res> complaint(@Field("args") String args);

    @FormUrlEncoded
    @POST("api.php/User/login")
    Observable<Res<User>> login(@Field("args") String args);

    @FormUrlEncoded
    @POST("api.php/User/changeInfo")
    Observable<Res<User>> changeInfo(@Field("args") String args);

    /**
     * Uploads an avatar image: parts "mobile", "id" and the file part "file". datas.avatar is the
     * stored file name.
     */
    @Multipart
    @POST("api.php/User/avatar")
    Observable<Res<User>> changeAvatar(@Part("mobile") RequestBody mobile, @Part("id") RequestBody id,
                                       @Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("api.php/Order/passengerOrder")
    Observable<Res<Travel>> passengerOrder(@Field("args") String args);

    @FormUrlEncoded
    @POST("api.php/Order/postcomment")
    Observable<Res> postcomment(@Field("args") String args);

    /**
     * Like getShopList, this sends an empty POST body with no args field.
     */
    @POST("api.php/User/contact")
    Observable<Res<About>> getContact();

    /**
     * The three points endpoints share the IntegralOther row type; IntegralOtherPresenter chooses
     * one of them by type.
     */
    @FormUrlEncoded
    @POST("api.php/Shop/integral_log")
    Observable<Res<ArrayList<IntegralOther>>> integralLog(@Field("args") String args);

    @FormUrlEncoded
    @POST("api.php/Shop/integral_earn")
    Observable<Res<ArrayList<IntegralOther>>> integralEarn(@Field("args") String args);

    @FormUrlEncoded
    @POST("api.php/Shop/exchange_log")
    Observable<Res<ArrayList<IntegralOther>>> exchangeLog(@Field("args") String args);
}
