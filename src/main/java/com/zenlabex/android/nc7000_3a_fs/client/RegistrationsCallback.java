package com.zenlabex.android.nc7000_3a_fs.client;

import android.content.Context;
import android.util.Pair;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.GetRegistrationsOut;

import app.fenvotia.Accepted;
import app.fenvotia.MatchCriteria;
import app.fenvotia.Policy;

import java.util.Collections;
import java.util.List;

/**
 * Receives the registration information.
 * 
 * If the policy has a non-empty accepted list, the authenticator groups are checked against it.
 * Otherwise a policy is built from the preferred parameters, or the user selects the authenticator.
 */
final class RegistrationsCallback extends RegistrationsListener {
	private UafAuthenticationOperation operation;
	private Context context;
	private OperationState state;

	public RegistrationsCallback(UafAuthenticationOperation op, Context context,
			OperationState state) {
		this.operation = op;
		this.context = context;
		this.state = state;
	}

	@Override
	public final void onCompleted(List<Pair<String, List<GetRegistrationsOut>>> registrations, int errorCode, String errorMsg) {
		// A non-zero error code ends the operation at once, and the registrations are not stored.
		if (errorCode != 0) {
			operation.finish(context, state,null, errorCode, errorMsg);
			return;
		}
		
		state.registrations = registrations;

		// Decide if there are "accepted" items or not.
		// If not, user have to choose authenticators.
		// If yes, we can see which authenticators can be used for authentication
		// before presenting choice.
		boolean userSelectionRequired = true;
		Policy policy = state.request.policy;
		if ( policy != null && policy.accepted != null && !policy.accepted.isEmpty() ){
			for ( List<Accepted> oneOf : state.request.policy.accepted ){
				if ( !oneOf.isEmpty() ){
					// A non-empty accepted list lets the policy decide.
					userSelectionRequired = false;
					break;
				}
			}
		}
		
		if ( userSelectionRequired ){
			// We try to find authenticator matching with provided arguments.
			Policy securityPolicy = null;
			// A policy is built only when a preferred AAID or a non-zero preferred user
			// verification is given. Otherwise the user chooses.
			if ( (state.parameter.preferredAAID != null && state.parameter.preferredAAID.length() != 0)
			     ||
			     state.parameter.preferredUserVerification != 0){
				
				MatchCriteria criteria = new AaidPolicyOption(operation);
				if ( state.parameter.preferredAAID != null && state.parameter.preferredAAID.length() != 0 ){
					criteria.setAaid(Collections.singletonList(state.parameter.preferredAAID));
				}
				// This is set even when only the AAID was given, so it can be 0.
				criteria.setUserVerification(state.parameter.preferredUserVerification);
				// The Accepted contains exactly one Authenticator info given by request.
				List<Accepted> acc = Collections.singletonList((Accepted)criteria);
				// The allOf OR anyOf contains exactly one Accepted given by request.
				securityPolicy = new Policy();
				securityPolicy.accepted = Collections.singletonList(acc);
			}
			if ( securityPolicy != null ){
				// This replaces the request policy, so the later group check sees only this single
				// criterion.
				state.request.policy = securityPolicy;
				operation.checkAuthenticatorGroups(context, state);
			}
			else {
				operation.selectAuthenticators(context, state);				
			}
		}
		else{
			operation.checkAuthenticatorGroups(context, state);			
		}
	}	
}
