package com.zy.qudadid.network;

import com.zy.app.CarAppConts;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit service for the server address in CarAppConts.base_url; it is built again
 * when that address changes.
 */
public class Net {

    private static ApiService service;
    private static String serviceUrl;

    public static ApiService getService() {
        if (service == null || !CarAppConts.base_url.equals(serviceUrl)) {
            serviceUrl = CarAppConts.base_url;
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(CarAppConts.base_url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            service = retrofit.create(ApiService.class);
        }
        return service;
    }
}
