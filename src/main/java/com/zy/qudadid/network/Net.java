package com.zy.qudadid.network;

import com.zy.app.CarAppConts;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit service. The server address is read from CarAppConts.base_url when the
 * service is first built; reset() drops the built service so the next call reads it again.
 */
public class Net {

    private static ApiService service;

    public static ApiService getService() {
        if (service == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(CarAppConts.base_url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            service = retrofit.create(ApiService.class);
        }
        return service;
    }

    public static void reset() {
        service = null;
    }
}
