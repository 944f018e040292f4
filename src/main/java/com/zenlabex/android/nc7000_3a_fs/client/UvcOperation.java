package com.zenlabex.android.nc7000_3a_fs.client;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.common.UvcCommon;
import com.zenlabex.android.nc7000_3a_fs.fsclient.R;

import app.fenvotia.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * This is UAF authentication operation for UVC Authenticator.
 * 
 * 
 *
 */
public final class UvcOperation extends UafAuthenticationOperation {
	@Override
	public final Header getHeader(OperationState operationState) {
		Header h = operationState.request.header;
		// appId is filled only when the header omits it or it is empty. The header object is
		// changed in place.
		if ( h.appId == null || h.appId.length() == 0 ){
			h.appId = operationState.appId;
		}
		return h;
	}

	/**
	 * Check all Authenticators are of UVC type.
	 * @param authenticators List of Authenticators.
	 * @return Check results.
	 */
	private static Boolean allUvcCapable( List<AuthenticatorMatch> authenticators) {
		// Every entry is checked without an early exit, and an empty list gives TRUE.
		Boolean result = Boolean.TRUE;
		for ( AuthenticatorMatch auth : authenticators ) {
			boolean rsp = UvcCommon.canHandleUvcRequest(auth.authenticatorInfo);
			if ( !rsp ) {
				result = Boolean.FALSE;
			}
		}
		return result;
	}

	/**
	 * Identify candidate list of Authenticators to be used for processing the 
	 * UAF message list.
	 */
	@Override
	public final void selectAuthenticatorGroup(Context context, OperationState state) {
		// uvcCandidateGroups is recomputed only when the header asks for UVC. Otherwise any
		// earlier value is used, and null leads to the 1003 error.
		if ( UvcCommon.hasUVCRequestFromUafHeader(state.request.header) ) {
			ArrayList<List<AuthenticatorMatch>> uvcList = new ArrayList<List<AuthenticatorMatch>>();
			for ( List<AuthenticatorMatch> devices : state.candidateGroups ) {
				if ( allUvcCapable(devices) ) {
					uvcList.add(devices);
				}
			}
			state.uvcCandidateGroups = uvcList;
		}
		if ( state.uvcCandidateGroups == null || state.uvcCandidateGroups.size() == 0 ) {
			String errorMsg = context.getResources().getString(R.string.FS_EMSG_01208);
			// When no group has only UVC-capable authenticators, the operation ends with 1003 and
			// a response body.
			finish(context, state, buildAuthenticationResponseJson(state), 1003, errorMsg);
		}
		else {
			super.selectAuthenticatorGroup(context, state);
		}
	}
}
