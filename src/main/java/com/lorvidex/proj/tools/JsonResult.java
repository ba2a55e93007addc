/*
 * Sorts a raw reply into one of three callbacks: rows, error text or authentication failure. parse
 * handles 200 bodies and onError(int, String) handles every other status.
 */
package com.lorvidex.proj.tools;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * An IJsonParser for replies that are a JSON array of rows. Any other body is an error, with the
 * CheckError text of a JSON object when it has one; HTTP 401 is an authentication failure.
 * Called on the request thread.
 */
public abstract class JsonResult implements IJsonParser {

    public abstract void onSuccess(JSONArray resultArray);

    public abstract void onError(String msg);

    public abstract void onAuthFailed();

    @Override
    public void parse(String json) {
        try {
            // Reads only the first JSON value; "[]" reaches onSuccess as an empty array, and a
            // bare word or number falls to the last branch.
            Object value = new JSONTokener(json).nextValue();
            if (value instanceof JSONArray) {
                onSuccess((JSONArray) value);
            } else if (value instanceof JSONObject) {
                // An object without CheckError passes its whole body on as the message.
                onError(((JSONObject) value).optString("CheckError", json));
            } else {
                onError(json);
            }
        } catch (JSONException e) {
            // An empty or malformed body ends up here with the parser's message, not the body.
            onError(e.getMessage());
        }
    }

    @Override
    public void onError(int status, String body) {
        if (status == 401) {
            onAuthFailed();
        } else {
            // For example status 500 with body "x" becomes "500: x"; failed requests read like
            // "600: " followed by the error.
            onError(status + ": " + body);
        }
    }
}
