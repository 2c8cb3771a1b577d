/*
 * Builds one Retrofit instance whose responses are parsed by Gson and returned as RxJava
 * Observables; create() turns a service interface such as ApiService into calls against that
 * server.
 */
package com.lm.zk.api;

import com.lm.zk.AppApplication;
import com.lm.zk.util.AppUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Built while the class initializes, so ApiClient must not load before
     * AppApplication.onCreate; otherwise getInstance() is still null when the base url is read.
     */
    private static ApiClient sInstance = new ApiClient();

    private Retrofit mRetrofit;

    private ApiClient() {
        // the server's address is the manifest meta-data UPDATE_SERVER
        mRetrofit = new Retrofit.Builder()
                .baseUrl(AppUtils.getMetaData(AppApplication.getInstance(), "UPDATE_SERVER"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public static ApiClient getInstance() {
        return sInstance;
    }

    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }
}
