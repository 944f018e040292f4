/*
 * Base for one authenticator's operation set: subclasses supply a storage key and the request
 * handlers, each taking the raw request bytes and a session and answering through a
 * ResponseCallback rather than a return value. The storage key names both the persisted
 * authenticator storage and the key backend, so resetStorage clears the pair that belongs to this
 * authenticator. A failure limit is kept from construction, next to a failure count that starts at
 * zero.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.core;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.KeyBackend;
import com.zenlabex.android.nc7000_3a_fs.authntr.KeyBackendFactory;
import com.zenlabex.android.nc7000_3a_fs.authntr.storage.AuthntrStorage;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;

import app.fenvotia.Upv;

import java.util.HashMap;

public abstract class AuthntrOperations {

    private int failureCount;

    private int maxFailures;

    public AuthntrOperations(int maxFailures) {
        this.maxFailures = maxFailures;
        this.failureCount = 0;
    }

    public abstract String getStorageKey();

    public abstract void authenticate(Context context, byte[] request, Upv session, ResponseCallback callback) ;

    public abstract void register(Context context, byte[] request, Upv session, ResponseCallback callback) ;

    public abstract void deregister(Context context, byte[] request, Upv session, ResponseCallback callback) ;

    public abstract void getInfo(Context context, byte[] request, Upv session, ResponseCallback callback) ;

    public abstract void openSettings(Context context, byte[] request, Upv session, ResponseCallback callback) ;

    /**
     * Clears the stored key infos, counter and private keys, saves them, then deletes every
     * backend key. A failed storage step is logged and the backend keys are still deleted.
     */
    public void resetStorage(Context context) {
        try {
            // The existing contents are loaded first so that fields other than the three reset
            // below keep their saved values.
            AuthntrStorage storage = new AuthntrStorage(getStorageKey());
            storage.load(context, getStorageKey());
            storage.contents.authKeyInfos = new HashMap();
            storage.contents.regCounter = 0;
            storage.contents.privateKeys = new HashMap();
            storage.save(context, getStorageKey());
        } catch (Exception e) {
            Logger.e("resetStorage: storage reset failed " + e);
        }
        // Storage has already been saved when this step runs, and a failure here is only logged,
        // so stored entries can end up cleared while backend keys remain.
        try {
            KeyBackend keyBackend = KeyBackendFactory.openBackend(context, getStorageKey());
            keyBackend.deleteAll(context);
        } catch (Exception e) {
            Logger.e("resetStorage: key deletion failed " + e);
        }

    }
}
