/*
 * Holds the state of one registration request as public mutable fields, which steps such as
 * checkExtensions, buildAssertion, buildResponse and postProcess in AuthResponseBuilder read and
 * fill in turn.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.core;

import app.fenvotia.Exts;

import com.zenlabex.android.nc7000_3a_fs.authntr.command.RegisterRequest;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.storage.AuthntrStorage;
import com.zenlabex.android.nc7000_3a_fs.uaf.msg.UvcRequest;

import java.io.ByteArrayOutputStream;
import java.util.List;

public final class AuthContext {
    public String appID;
    public String aaid;
    public String transactionID;
    public List<Exts> extensions;
    public RegisterRequest request;
    public String keyID;
    public String facet;

    public ByteArrayOutputStream responseStream;
    public AuthntrStorage storage;
    public byte[] rawData;
    /**
     * Set by checkExtensions from the request tags, or null when parsing fails; buildAssertion and
     * postProcess use it only when it is non-null.
     */
    public UvcRequest uvcRequest;
    public byte[] signature;

    public FeatureManager.FeatureRegInfo featureRegInfo;

    public String sessionId;
    public String errorMessage;
    public AuthenticatorResult authState;
}
