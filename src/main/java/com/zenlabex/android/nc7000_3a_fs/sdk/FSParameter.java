package com.zenlabex.android.nc7000_3a_fs.sdk;

import android.content.ComponentName;

/**
 * Extra data given with a UAF operation: HTTP settings for the trusted facet list download,
 * the caller, channel bindings, and the caller's preferences for choosing an authenticator.
 */
public class FSParameter {
    /** User-Agent header of HTTP requests */
    public String httpUserAgent = "FSClient";
    /** HTTP timeout in seconds */
    public int httpTimeout = 30;
    /** number of HTTP retries */
    public int httpRetry = 3;
    /** interval between HTTP retries in seconds */
    public int httpRetryInterval = 1;

    /** calling activity (set from the FIDO operation intent) */
    public ComponentName callingActivity;
    /** origin given by a browser caller */
    public String origin;
    /** only check the policy; do not run the operation */
    public Boolean policyCheckOnly = Boolean.FALSE;

    /** channel bindings */
    public String ChannelBinding_serverEndPoint;
    public String ChannelBinding_tlsServerCertificate;
    public String ChannelBinding_tlsUnique;
    public String ChannelBinding_cid_pubkey;

    /** preferred authenticator (AAID) */
    public String preferredAAID;
    /** preferred user verification method bits (0: no preference) */
    public long preferredUserVerification = 0;
    /** choose the authenticator without asking the user when possible */
    public boolean autoAuthntrFilter = false;
    /** path of a biometric data file handed to the authenticator */
    public String biometricDataFilePath;
}
