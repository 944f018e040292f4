package com.zenlabex.android.dkyc.screens.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

/**
 * Reads the OCR threshold a capture screen gets among its parameters (JSON of front, side and
 * rear scores). A value that is no such JSON (or none) gives a threshold out of range, which
 * OcrThreshold.validate refuses, so the screen stops as it does for any threshold it can't use.
 */
public final class OcrThresholdReader {
    private OcrThresholdReader() {
    }

    public static OcrThreshold read(Gson gson, String json) {
        OcrThreshold threshold;
        try {
            threshold = GsonInstrumentation.fromJson(gson, json, OcrThreshold.class);
        } catch (JsonParseException e) {
            threshold = null;
        }
        return threshold != null ? threshold : GsonInstrumentation.fromJson(gson, "{\"front\":-1}", OcrThreshold.class);
    }
}
