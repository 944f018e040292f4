package com.zenlabex.android.nc7000_3a_fs.sdk.featureapi;

/**
 * A registered biometric feature (face or voice) as the feature API reports it.
 */
public class FSFeatureInfo {
    /** feature ID */
    public String featureID;
    /** user name the feature belongs to */
    public String username;
    /** display name */
    public String displayName;
    /** registration date */
    public long registeredTime;
    /** the feature data itself, when the caller asked for it (null otherwise) */
    public byte[] feature;
}
