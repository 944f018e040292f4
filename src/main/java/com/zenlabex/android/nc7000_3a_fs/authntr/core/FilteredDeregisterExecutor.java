/*
 * Extends deregistration to bulk removal. When the key id is empty or the appId check fails,
 * processDeregister loads storage once and removes entries by key id, by appId or all of them,
 * deleting each backend key first. It then saves storage and reports success. Otherwise it defers
 * to the single-key path of DeregisterExecutor. The removalFailed flag carries a failed deletion
 * from the loops back to processDeregister, which then returns without sending a second response.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.core;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.FsToken;
import com.zenlabex.android.nc7000_3a_fs.authntr.KeyBackend;
import com.zenlabex.android.nc7000_3a_fs.authntr.KeyBackendFactory;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.DeregisterResponse;
import com.zenlabex.android.nc7000_3a_fs.authntr.storage.AuthntrStorage;
import com.zenlabex.android.nc7000_3a_fs.common.Common;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckEmpty;

import app.fenvotia.Upv;

import java.nio.charset.Charset;
import java.util.Iterator;

public abstract class FilteredDeregisterExecutor extends DeregisterExecutor {

    private boolean removalFailed;

    public FilteredDeregisterExecutor(Context context, Upv session) {
        super(context, session);
    }

    @Override
    public final void processDeregister(Context context, RequestHolder requestHolder) {
        CheckEmpty appIDCheck = new CheckEmpty(requestHolder.deregister.appId);
        // Routing works like this. A key id with the appId check failing removes matches by key
        // id. An empty key id with the check failing removes everything. An empty key id with the
        // check passing removes by appId. A key id with the check passing goes the single-key way.
        if (requestHolder.deregister.keyId == null || requestHolder.deregister.keyId.length == 0
                || !appIDCheck.check()) {
            AuthntrStorage authntrStorage = new AuthntrStorage(getAuthntrName());

            try {
                // Cleared for each bulk request so that an earlier failure does not suppress this
                // request's success.
                removalFailed = false;
                authntrStorage.load(context, this.getAuthntrName());

                if (requestHolder.deregister.keyId != null && requestHolder.deregister.keyId.length != 0) {
                    this.removeMatchingKeys(context, requestHolder, authntrStorage);
                } else if (!appIDCheck.check()) {
                    this.removeAllKeys(context, authntrStorage);
                } else {
                    this.removeByAppId(context, requestHolder, authntrStorage);
                }

                // Storage is saved even after a failed deletion, so entries removed before the
                // failure stay removed. For example, if the second of three keys fails, one entry
                // is gone, code 99 was sent and two entries remain.
                authntrStorage.save(context, this.getAuthntrName());
                // The loop has already answered with code 99, so returning here avoids a second
                // response.
                if (removalFailed) {
                    return;
                }
            } catch (FSException e) {
                // A load or save failure is answered with code 99.
                DeregisterResponse response = buildResult(99);
                sendResponse(callback, response.response, 99, context.getString(R.string.FS_EMSG_03018));
                return;
            }

            // Through the override below this only reports success, since the loops have already
            // edited and saved storage.
            this.removeAuthKey(context, requestHolder);
        } else {
            super.processDeregister(context, requestHolder);
        }
    }

    @Override
    public final boolean isAuthKeyValid(KeyBackend keyBackend, Context context, String keyID) {
        // Same rule as the inherited check, made final so subclasses cannot change the deletions
        // the loops rely on.
        if (Common.isRunningUT() && (keyBackend == null || context == null || keyID == null)) {
            return true;
        }
        return keyBackend.deleteKey(context, FsToken.addPrefix(keyID));
    }

    private void removeMatchingKeys(Context context, RequestHolder requestHolder, AuthntrStorage authntrStorage) {
        Iterator iterator = authntrStorage.contents.authKeyInfos.keySet().iterator();

        while (iterator.hasNext()) {
            String keyID = (String) iterator.next();
            // Stored key ids are compared with their prefix stripped, while the backend deletion
            // uses the map key.
            if (new String(requestHolder.deregister.keyId, Charset.forName("UTF-8")).length() != 0
                    && new String(requestHolder.deregister.keyId, Charset.forName("UTF-8"))
                    .equals(FsToken.removePrefix(authntrStorage.contents.authKeyInfos.get(keyID).keyID))) {
                KeyBackend keyBackend = KeyBackendFactory.openBackend(context, this.getAuthntrName());
                if (!this.isAuthKeyValid(keyBackend, context, keyID)) {
                    removalFailed = true;
                    DeregisterResponse response = this.buildResult(99);
                    sendResponse(callback, response.response, 99, context.getString(R.string.FS_EMSG_03018));
                    return;
                }

                // Removal goes through the iterator so the map can shrink during iteration without
                // a ConcurrentModificationException.
                iterator.remove();
            }
        }

    }

    /**
     * Deletes every stored key, stopping at the first backend failure and leaving later entries in
     * place.
     */
    private void removeAllKeys(Context context, AuthntrStorage authntrStorage) {
        Iterator iterator = authntrStorage.contents.authKeyInfos.keySet().iterator();

        while (iterator.hasNext()) {
            String keyID = (String) iterator.next();
            KeyBackend keyBackend = KeyBackendFactory.openBackend(context, this.getAuthntrName());
            if (!this.isAuthKeyValid(keyBackend, context, keyID)) {
                removalFailed = true;
                DeregisterResponse response = this.buildResult(99);
                sendResponse(callback, response.response, 99, context.getString(R.string.FS_EMSG_03018));
                return;
            }

            iterator.remove();
        }

    }

    private void removeByAppId(Context context, RequestHolder requestHolder, AuthntrStorage authntrStorage) {
        // Entries whose stored appID equals the request's appId are deleted, stopping at the first
        // backend failure.
        Iterator iterator = authntrStorage.contents.authKeyInfos.keySet().iterator();

        while (iterator.hasNext()) {
            String keyID = (String) iterator.next();
            if (requestHolder.deregister.appId
                    .equals(authntrStorage.contents.authKeyInfos.get(keyID).appID)) {
                KeyBackend keyBackend = KeyBackendFactory.openBackend(context, this.getAuthntrName());
                if (!this.isAuthKeyValid(keyBackend, context, keyID)) {
                    removalFailed = true;
                    DeregisterResponse response = this.buildResult(99);
                    sendResponse(callback, response.response, 99, context.getString(R.string.FS_EMSG_03018));
                    return;
                }

                iterator.remove();
            }
        }

    }

    @Override
    public final void removeAuthKey(Context context, RequestHolder requestHolder) {
        // Only a non-empty key id with the appId check passing removes a storage entry through the
        // parent; every bulk case ends here with success alone.
        CheckEmpty appIDCheck = new CheckEmpty(requestHolder.deregister.appId);
        if (requestHolder.deregister.keyId != null && requestHolder.deregister.keyId.length != 0 && appIDCheck.check()) {
            super.removeAuthKey(context, requestHolder);
        } else {
            this.sendDeregisterSuccess();
        }

    }

}
