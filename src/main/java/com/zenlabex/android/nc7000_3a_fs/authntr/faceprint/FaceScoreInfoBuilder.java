/*
 * Turns a statistics object's score records into one transport string. The records are serialised
 * to JSON under the key scoreInfo, the UTF-8 bytes are encrypted through CryptUtils, and the
 * ciphertext is returned as URL-safe Base64 with no padding.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.zenlabex.android.nc7000_3a_fs.jni.CryptUtils;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.nio.charset.Charset;
import java.util.ArrayList;

/**
 * Face score info builder.
 *
 */
@Instrumented
public class FaceScoreInfoBuilder {
    /**
     * Gson serialises the builder object itself, so the JSON is an object whose single key,
     * scoreInfo, holds the array of records.
     */
    @SerializedName("scoreInfo")
    private ArrayList<FaceScoreInfo> mFaceScoreInfos = new ArrayList<FaceScoreInfo>();

    /**
     * Build EncFCContent
     *
     * @param faceStatistics
     *            Faceprint statistics
     * @return JSON(Base64 encoded) String
     */
    public String build(FaceStatistics faceStatistics) {
        // Returns null, not an encoded empty list, when there are no statistics or no record list
        // has been created yet.
        if (faceStatistics == null || faceStatistics.mFaceScoreInfos == null) {
            return null;
        }
        // Holds the caller's list by reference; records added to the statistics later would show
        // up in a later build.
        mFaceScoreInfos = faceStatistics.mFaceScoreInfos;

        // 1.JSON encode
        GsonBuilder builder = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        // The underscore naming policy applies only to fields that lack @SerializedName, so the
        // keys come from the annotations.
        Gson gson = builder.create();
        String strScoreInfo = GsonInstrumentation.toJson(gson, this);

        // UTF-8 is named explicitly, so the bytes do not depend on the device's default charset.
        byte[] scoreInfo = strScoreInfo.getBytes(Charset.forName("UTF-8"));

        byte[] encScoreInfo = CryptUtils.encryptScoreInfo(scoreInfo);

        return Base64.encodeBase64URLSafeNoPaddingString(encScoreInfo);
    }
}
