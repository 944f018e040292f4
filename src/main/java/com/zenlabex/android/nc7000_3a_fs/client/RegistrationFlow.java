/*
 * Supplies the registration request header, filling a null or empty appId from the session; the
 * request's own header object is changed in place.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import app.fenvotia.Header;

public final class RegistrationFlow extends UafRegistrationOp {
	@Override
	public final Header getRequestHeader(AuthSession session)
	{
		Header origHeader = session.request.header;
		
		// appID
		if(origHeader.appId == null || origHeader.appId.length() == 0)
		{
			origHeader.appId = session.appId;
		}
		return origHeader;
	}
}
