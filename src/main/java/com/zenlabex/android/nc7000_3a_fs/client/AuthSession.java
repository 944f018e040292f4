/*
 * Mutable state for one registration run, shared by the flow and its dialog and result handlers,
 * which read and write these public fields directly instead of passing values between calls.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import android.util.Pair;

import app.fenvotia.FinalChallengeParams;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.GetInfoOut;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.GetRegistrationsOut;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.RegisterOut;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSCallback;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSClientImpl;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSParameter;
import com.zenlabex.android.nc7000_3a_fs.uaf.msg.RegistrationRequest;

import java.util.ArrayList;
import java.util.List;

public final class AuthSession {
	public FSClientImpl client;
	public String appId;
	public String userId;
	public String userName;
	public List<Pair<String,List<GetRegistrationsOut>>> registrations;
	
	public GetInfoOut info;
	public FinalChallengeParams fcParams;
	public ArrayList<List<AuthenticatorMatch>> candidateLists;
	public RegistrationRequest request;
	/**
	 * Reset to an empty list when the user confirms or picks a group, then grows by one parsed
	 * RegisterOut per register reply.
	 */
	public List<RegisterOut> registerResults;
	/**
	 * Groups of candidates offered in the chooser; the picked list position selects one of them
	 * into choices.
	 */
	public List<List<AuthenticatorMatch>> choiceGroups;
	public List<AuthenticatorMatch> choices;
	public FSParameter parameter;
	public FSCallback callback;
	/**
	 * Index of the authenticator being registered; raised by one after each successful register
	 * reply, before the flow is asked for the next one.
	 */
	public int step;
	public int attempt;
}
