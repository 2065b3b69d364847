/*
 * Reads the upload response JSON: one method checks the success flag and the other pulls out the
 * data array.
 */
package com.obtarel.beautytherapist.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析上传文件接口的返回：{"success":true,"msg":"","data":[{"BigFileName":"","SmallFileName":""}]}
 */
public class JsonUtils {

    public static boolean GetSucessful(String json) {
        if (json == null) {
            return false;
        }
        try {
            // A missing key yields false, and text that fails to parse also yields false, so only
            // a parsed true passes.
            return new JSONObject(json).optBoolean("success");
        } catch (JSONException e) {
            return false;
        }
    }

    public static JSONArray GetData(String json) throws JSONException {
        // Unlike the flag check, this throws JSONException on malformed text or a missing data
        // array.
        return new JSONObject(json).getJSONArray("data");
    }
}
