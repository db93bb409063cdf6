/*
 * Builds the shared Retrofit client and JobInterface service that RequestManager sends through,
 * with the server base read from the yewu.server system property or a built-in default, and Gson
 * parsing each reply.
 */
package com.drametro.yewu.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class API {
    public static final String BASE_URL = System.getProperty("yewu.server", "http://203.0.113.10:8080/");//外网
    public static final String IMG_URL = BASE_URL + "files";//外网

    public static Retrofit RETROFIT = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    public static JobInterface SERVICE = RETROFIT.create(JobInterface.class);
}
