// Stand-in for the NewRelic agent (not served here): the Gson calls its build plugin routes through
// here. Each one only calls Gson.
package com.newrelic.agent.android.instrumentation;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonInstrumentation {
    public static String toJson(Gson gson, Object src) {
        return gson.toJson(src);
    }

    public static String toJson(Gson gson, Object src, Type typeOfSrc) {
        return gson.toJson(src, typeOfSrc);
    }

    public static <T> T fromJson(Gson gson, String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public static <T> T fromJson(Gson gson, String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
