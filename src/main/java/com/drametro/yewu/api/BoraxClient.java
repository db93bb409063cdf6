/*
 * Static facade that forwards GET and encrypted POST requests unchanged to the matching
 * RequestManager overload, so callers pick a two-segment path, a three-segment path with a token,
 * or a JSONObject body.
 */
package com.drametro.yewu.api;

import com.alibaba.fastjson.JSONObject;

public class BoraxClient {

    public static void doGet(String URI, String sendType, BoraxCallback boraxCallback) {
        RequestManager.doGet(URI, sendType, boraxCallback);
    }


    public static void doPost(String URI, String sendType, JsonParams params, BoraxCallback boraxCallback) {
        RequestManager.doPost(URI, sendType, params, boraxCallback);
    }

    public static void doPost(String URI, String sendType, String token, JsonParams params, BoraxCallback boraxCallback) {
        RequestManager.doPost(URI, sendType, token, params, boraxCallback);
    }

    public static void doPost(String URI, String sendType, String token, String requestId, JSONObject params, BoraxCallback boraxCallback) {
        RequestManager.doPost(URI, sendType, token, requestId, params, boraxCallback);
    }
}
