/*
 * A GET of the update path with the channel query, emitting one UpdateInfo.
 */
package com.lm.zk.api;

import com.lm.zk.model.UpdateInfo;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

public interface ApiService {

    @GET("update")
    Observable<UpdateInfo> checkUpdate(@Query("channel") String channel);
}
