/*
 * Turns the err_msg field of a server reply into a list of one given type with Gson.
 */
package com.taltalix.m.utils.service;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/** Parses the err_msg of a reply body: an object gives one entity, an array one per item. */
public class ResultManager<T> {

    private final Gson gson = new Gson();

    /**
     * This returns null when err_msg is missing, is neither an object nor an array, is an empty
     * array, or fails to parse. A list it returns is never empty.
     */
    public List<T> resolveEntity(Class<T> clazz, String json, String tag) {
        try {
            JsonElement msg = JsonParser.parseString(json).getAsJsonObject().get("err_msg");
            List<T> list = new ArrayList<>();
            if (msg != null && msg.isJsonObject()) {
                list.add(gson.fromJson(msg, clazz));
            } else if (msg != null && msg.isJsonArray() && msg.getAsJsonArray().size() > 0) {
                for (JsonElement item : msg.getAsJsonArray()) {
                    // If any one item does not fit clazz, the exception is caught below and the
                    // whole call returns null.
                    list.add(gson.fromJson(item, clazz));
                }
            } else {
                return null;
            }
            return list;
        } catch (RuntimeException e) {
            // The full reply body is logged under the caller's tag.
            Log.e(tag, "resolveEntity: " + json, e);
            return null;
        }
    }
}
