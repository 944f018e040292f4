/*
 * Resumes a deregistration once the facet and appId check reports back: it closes the progress
 * dialog, stores the facet ID and parsed request on the shared state, then either ends with error
 * 1001 or starts the deregistration run.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import android.app.ProgressDialog;
import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.uaf.msg.DeregistrationRequest;

/**
 * Class to check facetID and setting of UAF operation executing. 
 */
final class DeregistrationConfigCallback implements ResultCallback {
	private ProgressDialog progressDialog;
	private DeregisterState state;
	private DeregistrationOp owner;
	private String facetId;
	private DeregistrationRequest request;
	private Context context;
	public DeregistrationConfigCallback(DeregistrationOp deregistrationOp, ProgressDialog progress,DeregisterState state,String facetId,DeregistrationRequest request,Context context) {
		this.owner=deregistrationOp;
		this.progressDialog=progress;
		this.state=state;
		this.facetId=facetId;
		this.request=request;
		this.context=context;
	}
	@Override 
	public final void onResult(int errorCode, String errorMessage) {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		
		// These are stored before the error check; the later deregistration steps read
		// state.request for its header and authenticator list.
		state.facetId = facetId;
		state.request = request;
		if ( errorCode != 0 ) {
			owner.finish(state, null, 1001, errorMessage);
			return;
		}
		
		owner.runDeregistration(context,state);
	}
}
