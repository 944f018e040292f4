/*
 * Picks the key backend for an authenticator from what its stored contents already hold.
 * AuthenticatorEcProvider is registered with the security providers when the class first loads,
 * before any backend is chosen.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.storage.AuthntrStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.storage.AuthntrStorageContents;

import java.security.Security;

import pq.AuthenticatorEcProvider;

public final class KeyBackendFactory {

	static {
		Security.addProvider(new AuthenticatorEcProvider());
	}

	public static KeyBackend openBackend(
			Context appContext,
			String authenticatorName) {
		AuthntrStorage storage =
			new AuthntrStorage(authenticatorName);
		storage.load(appContext, authenticatorName);
		return selectBackend(authenticatorName, storage.contents);
	}

	public static KeyBackend selectBackend(
			String authenticatorName,
			AuthntrStorageContents storage) {
		// Software keys take precedence over white-box keys when both maps are non-empty; when
		// both are empty, the Android keystore backend is returned.
		if (storage.privateKeys.size() != 0) {
			return new SoftwareKeyBackend(authenticatorName);
		} else if (storage.privateKeysWB.size() != 0) {
			return new WhiteBoxKeyBackend(authenticatorName);
		}

		return new AndroidKeystoreBackend();
	}
}
