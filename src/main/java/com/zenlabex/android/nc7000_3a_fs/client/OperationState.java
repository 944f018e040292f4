package com.zenlabex.android.nc7000_3a_fs.client;

import android.util.Pair;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticateOut;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticatorInfo;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.GetInfoOut;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.GetRegistrationsOut;
import com.zenlabex.android.nc7000_3a_fs.common.FIDOUtils;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSCallback;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSClientImpl;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSParameter;
import com.zenlabex.android.nc7000_3a_fs.uaf.msg.AuthenticationRequest;

import app.fenvotia.FinalChallengeParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Execution state of a UAF authentication operation.
 * 
 *
 */
final class OperationState 
{
	// original caller parameters
	public FSClientImpl client;
	public String requestJson;
	public FSParameter parameter;
	public FSCallback callback;
	// utility data
	public String appId;
	public AuthenticationRequest request;
	public String facetId;
	/**
	 * Passed unchanged to the caller's callback on completion, and null unless something sets it.
	 */
	public Map<String, Object > completionExtras = null;

	// computed data
	public List<Pair<String, List<GetRegistrationsOut>>> registrations;

	public GetInfoOut getInfoResponse;
	public ArrayList<List<AuthenticatorMatch>> candidateGroups;
	public ArrayList<List<AuthenticatorMatch>> uvcCandidateGroups;
	public List<List<AuthenticatorMatch>> authenticatorChoices;
	public List<AuthenticatorMatch> selectedAuthenticators;
	public FinalChallengeParams sessionData;
	public int selectedIndex;
    /**
     * Boxed, so it is null until assigned.
     */
    public Integer successCount;
	public List<AuthenticateOut> authenticateResponses;

	public OperationState() {}
	
	/**
	 * Check if given Authenticator has the target vendor ID.
	 * @param authenticator Information of the Authenticator.
	 * @return Result of the check.
	 */
	public static Boolean isTargetVendor(
			AuthenticatorInfo authenticator) {
		// A null vendor ID gives FALSE rather than an exception.
		String vendorId = FIDOUtils.getVendorID(authenticator.aaid);
		if ( vendorId == null ) {
			return Boolean.FALSE;
		}
		// Only an exact match with this fixed vendor ID string counts.
		if ( vendorId.equals("0047") ) {
			return Boolean.TRUE;
		}
		return Boolean.FALSE;
	}
	/**
	 * Calculate the number of Authenticators that have the target vendor ID from 
	 * user-selected Authenticator group.
	 * @return Number of Authenticators that have the target vendor ID.
	 */
	public final int countTargetVendors() {
		// A null selection counts as zero.
		if ( selectedAuthenticators == null ) {
			return 0;
		}
		int targetCount = 0;
		for ( AuthenticatorMatch auth : selectedAuthenticators ) {
			if ( isTargetVendor(auth.authenticatorInfo) ) {
				targetCount++;
			}
		}
		return targetCount;
	}

	/**
	 * Numbers only target-vendor entries, in list order, starting at 0, and leaves the others
	 * untouched. For example, [target, other, target] gives reserved1 = 0 and 1 to the first and
	 * third entries. The parameter shadows the field.
	 */
	public final void assignVendorIndices(List<AuthenticatorMatch> selectedAuthenticators) {
		// Number the target vendor Authenticators; the number is given to reserved1
		int index = 0;
		for ( AuthenticatorMatch match : selectedAuthenticators ) {
			if ( isTargetVendor(match.authenticatorInfo) ) {
				match.authenticatorInfo.reserved1 = index;
				index++;
			}
		}
	}
}
