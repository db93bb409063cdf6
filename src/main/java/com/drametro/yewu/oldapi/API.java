/*
 * Second Retrofit client for the upload endpoints in TTInterface. It shares the main API's base
 * address but uses its own OkHttpClient.
 */
package com.drametro.yewu.oldapi;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class API {
    public static final String BASE_URL = com.drametro.yewu.api.API.BASE_URL;//外网
    public final static String IMG_BASE_URL = "";//图片ip


    /**
     * Gives multipart uploads up to three minutes for each read and for connecting, instead of the
     * OkHttp defaults.
     */
    public static final OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
            .readTimeout(3, TimeUnit.MINUTES)
            .connectTimeout(3, TimeUnit.MINUTES)
            .build();
    public static Retrofit RETROFIT = new Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    public static TTInterface SERVICE = RETROFIT.create(TTInterface.class);
}
