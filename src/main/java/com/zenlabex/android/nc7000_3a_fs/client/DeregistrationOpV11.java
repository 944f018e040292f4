package com.zenlabex.android.nc7000_3a_fs.client;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.fsclient.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

import app.fenvotia.DeregisterAuthenticator;

import java.util.Objects;

/**
 * The UAF 1.1 de-registration operation. Version 1.1 lets an entry name no key: an empty keyID
 * asks for every key of its AAID to be de-registered. Entries with a keyID are checked as in 1.0.
 */
public class DeregistrationOpV11 extends DeregistrationOp {

	public DeregistrationOpV11() {
		super();
	}

	@Override
	public void checkAuthenticator(Context context, DeregisterAuthenticator auth) throws FSException {
		Objects.requireNonNull(auth);
		if (auth.keyID != null && auth.keyID.isEmpty()) {
			if (!isAllowedAppId(auth.aaid)) {
				throw new FSException(
						"IllegalArgumentException",
						context.getResources().getString(R.string.FS_EMSG_01520, new Object[]{auth.aaid}),
						1);
			}
			return;
		}
		super.checkAuthenticator(context, auth);
	}
}
