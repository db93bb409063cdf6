/*
 * Sends requests through API.SERVICE and hands each reply to a BoraxCallback. POST bodies are
 * turned into text, escaped quotes are unescaped, the text is encrypted with AesUtil, and each "+"
 * is swapped for "[/]" before it goes out as the data form field. BoraxCallback reverses the swap
 * and decrypts the reply. Calls are enqueued, so replies arrive asynchronously.
 */
package com.drametro.yewu.api;

import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;

import retrofit2.Call;

public class RequestManager {

    public static void doGet(String URI, String sendType, BoraxCallback boraxCallback) {
        // GET sends no body; URI and sendType become the two path segments.
        Call<BaseBean> call = API.SERVICE.getData(URI, sendType);
        call.enqueue(boraxCallback);
    }

    public static void doPost(String URI, String sendType, JsonParams params, BoraxCallback boraxCallback) {
        // Turns escaped quotes back into plain ones, so {\"k\":1} becomes {"k":1} before
        // encryption.
        String str = params.toString().replace("\\\"", "\"");
        Logger.d(str);
        try {
            // Replaces each "+" with "[/]", so "ab+c" is sent as "ab[/]c"; if encryption throws,
            // nothing is enqueued and the callback never runs.
            str= AesUtil.encrypt(str).replace("+", "[/]");
            Logger.d(URI + "/" + sendType + "   " + str);
            Call<BaseBean> call = API.SERVICE.postData(URI, sendType, str);
            call.enqueue(boraxCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 发送三段路径的请求
     *
     * @param URI      地址
     * @param sendType 发送类型
     * @param params   参数
     */
    public static void doPost(String URI, String sendType, String token, JsonParams params, BoraxCallback boraxCallback) {
        String str = params.toString().replace("\\\"", "\"");
        try {
            str=AesUtil.encrypt(str).replace("+", "[/]");
            Logger.d(URI + "/" + sendType + "/" + token + "   " + str);
            Call<BaseBean> call = API.SERVICE.postData(URI, sendType, token, str);
            call.enqueue(boraxCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 发送三段路径的请求
     *
     * @param URI      地址
     * @param sendType 发送类型
     * @param params   参数
     */
    public static void doPost(String URI, String sendType, String token, String requestId, JSONObject params, BoraxCallback boraxCallback) {
        // Same flow as the token overload above, but the body is a JSONObject.
        String str = params.toString().replace("\\\"", "\"");
        try {
            str=AesUtil.encrypt(str).replace("+", "[/]");
            Logger.d(URI + "/" + sendType + "/" + token + "   " + str);
            Call<BaseBean> call = API.SERVICE.postData(URI, sendType, token, str);
            call.enqueue(boraxCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
