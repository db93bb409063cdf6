/*
 * Retrofit multipart upload endpoints used through the oldapi client; each map entry becomes one
 * part of the request.
 */
package com.drametro.yewu.oldapi;

import com.drametro.yewu.Bean.ImgBean;
import com.drametro.yewu.Bean.ImgListBean;
import com.drametro.yewu.api.BaseBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

public interface TTInterface {

    /**
     * Fixed lowercase uploadFile route, unlike JobInterface's UploadFile, and it replies with the
     * common BaseBean.
     */
    @Multipart
    @POST("uploadFile")
    Call<BaseBean> postUploadPic(
            @PartMap Map<String, RequestBody> pic
    );

    /**
     * Three caller-given path segments, with the reply parsed into ImgListBean rather than
     * BaseBean.
     */
    @Multipart
    @POST("{first}/{second}/{third}")
    Call<ImgListBean> postListUploadPic(
            @Path("first") String first, @Path("second") String second,@Path("third") String third,  @PartMap Map<String, RequestBody> pic
    );

    /**
     * Same route shape, but the reply is parsed as a single ImgBean.
     */
    @Multipart
    @POST("{first}/{second}/{third}")
    Call<ImgBean> postUploadPic(
            @Path("first") String first, @Path("second") String second,@Path("third") String third, @PartMap Map<String, RequestBody> pic
    );

}
