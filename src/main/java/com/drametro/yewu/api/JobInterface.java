/*
 * Retrofit endpoint definitions whose path segments come from the caller, so one method serves
 * many server routes; POST bodies go as a form field named data holding the encrypted text.
 */
package com.drametro.yewu.api;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

public interface JobInterface {


    @FormUrlEncoded
    @POST("{first}/{second}/{third}")
    Call<BaseBean> postData(@Path("first") String first, @Path("second") String second, @Path("third") String third, @Field("data") String data, @Field("data") String token);


    /**
     * Used by RequestManager's token overloads, which pass the token as the third path segment.
     */
    @FormUrlEncoded
    @POST("{first}/{second}/{third}")
    Call<BaseBean> postData(@Path("first") String first, @Path("second") String second, @Path("third") String third, @Field("data") String data);


    @FormUrlEncoded
    @POST("{first}/{second}")
    Call<BaseBean> postData(
            @Path("first") String first, @Path("second") String second, @Field("data") String data
    );


    @GET("{first}/{second}")
    Call<BaseBean> getData(
            @Path("first") String first, @Path("second") String second
    );

    /**
     * Multipart upload to the fixed UploadFile route, where each map key names one part.
     */
    @Multipart
    @POST("UploadFile")
    Call<BaseBean> postUploadPic(
            @PartMap Map<String, RequestBody> pic
    );
}
