package com.drametro.yewu.api;

import com.alibaba.fastjson.JSONObject;

/**
 * The parameters of one request; toString gives them as JSON.
 */
public class JsonParams {
    private JSONObject json = new JSONObject(true);

    public void put(String key, Object value) {
        json.put(key, value);
    }

    @Override
    public String toString() {
        return json.toJSONString();
    }
}
