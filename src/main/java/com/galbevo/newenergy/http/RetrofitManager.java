/*
 * Creates API service instances that share one OkHttpClient, read and write JSON with Gson, and
 * return RxJava 2 types.
 */
package com.galbevo.newenergy.http;

import com.galbevo.newenergy.http.api.ApiService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API services on ApiService.BASE_URL, or on the system property newenergy.base_url.
 */
public class RetrofitManager {
    /**
     * One client serves every service, so its connection pool is shared. Connecting may take up to
     * 15 seconds and each read up to 30 seconds before the call fails.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public static <T> T createApi(Class<T> service) {
        // A new Retrofit is built per call and the property is read at that moment, so changing it
        // affects only services created afterwards. Retrofit rejects a base URL that does not end
        // in a slash.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("newenergy.base_url", ApiService.BASE_URL))
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
