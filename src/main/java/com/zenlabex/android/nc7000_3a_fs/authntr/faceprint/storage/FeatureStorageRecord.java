/*
 * One stored face feature as Gson maps it: the Base64url feature text, registration time, optional
 * location, caller app ID, user fields and reserved strings, with featureID and name used by the
 * storage code to find and label records.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * 特徴量の情報群を保持する
 */
public class FeatureStorageRecord implements Serializable {
    /* FeatureStorageRecord のフィールド */
    @SerializedName(value = "feature")
    public String feature;

    /**
     * Seconds since the epoch when set by saveFeatureDB.
     */
    @SerializedName(value = "regTime")
    public Long regTime;

    /**
     * Stays null when no location is known.
     */
    @SerializedName(value = "latitude")
    public Double latitude;

    @SerializedName(value = "longitude")
    public Double longitude;

    @SerializedName(value = "appID")
    public String appID;

    @SerializedName(value = "username")
    public String username;    // ユーザー名

    @SerializedName(value = "reserved1")
    public String reserved1;

    @SerializedName(value = "reserved2")
    public String reserved2;

    @SerializedName(value = "reserved3")
    public String reserved3;

    @SerializedName(value = "reserved4")
    public String reserved4;

    @SerializedName(value = "reserved5")
    public String reserved5;

    /* FeatureStorage用 追加フィールド */
    @SerializedName(value = "featureID")
    public String featureID;
    @SerializedName(value = "name")
    public String name;
}
