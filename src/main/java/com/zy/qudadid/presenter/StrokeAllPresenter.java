/*
 * Loads one page of StrokeInfors records for the paging base class. getData builds a request map
 * from the stored user id, the view's type and finished filters and the given page numbers, then
 * encrypts it and sends it through MyStroke. A 200 reply's infor list goes first to
 * view.successUnfinished and then to setDataStatus.
 */
package com.zy.qudadid.presenter;

import com.zy.qudadid.model.Res;
import com.zy.qudadid.model.StrokeInfors;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.RefreshAndLoadMorePresenter;
import com.zy.qudadid.ui.view.StrokeAllView;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StrokeAllPresenter extends RefreshAndLoadMorePresenter<StrokeAllView> {

    @Override
    public void getData(int page, int pageSize) {
        // Same keys as MainPresenter.MyStroke, but car_type and finished come from the view and
        // paging from the arguments. For example, getData(2, 10) sends nowpage 2 with page_num 10.
        Map<String,Object> mapTravel=new HashMap<>();
        mapTravel.put("user_id",new UserUtil(view.getContext()).getUserId());
        mapTravel.put("type","1");
        mapTravel.put("car_type", view.getType());
        mapTravel.put("finished", view.getfinished());
        mapTravel.put("nowpage",page);
        mapTravel.put("page_num", pageSize);
        // The JSON is encrypted by AESCrypt and passed through replaceBlank; if either throws, the
        // exception is dropped and result is sent as it stood.
        String json=StringUtil.toJson(mapTravel);
        String result = "";
        try {
            result = AESCrypt.getInstance().encrypt(json);
            result = StringUtil.replaceBlank(result);
        }catch (Exception e){}
        Subscription s=Net.getService().MyStroke(result)
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new Subscriber<Res<StrokeInfors>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.error();
                    }

                    @Override
                    public void onNext(Res<StrokeInfors> res) {
                        if(res.code==200){
                            // The view receives the list before setDataStatus is called with the
                            // same list; res.datas must be non-null here, since infor is read from
                            // it.
                            view.successUnfinished(res.datas.infor);
                            setDataStatus(res.datas.infor);
                        }else{
                            // A non-200 response, like a transport failure, calls error() with
                            // no message.
                            view.error();
                        }
                    }
                } );
        addSubscription(s);
    }

    public void getDataForUnfinished(int page, int pageSize) {
    }
}
