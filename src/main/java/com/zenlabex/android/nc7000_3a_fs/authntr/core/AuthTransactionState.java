/*
 * Mutable record carried through one signing transaction. The executer, dialogs and callbacks read
 * and write its public fields directly, with no copying or locking. The request data, the stored
 * keys, the chosen key, the user-verification cache status and the response being built all travel
 * in this one object, so each step sees what earlier steps stored.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.core;

import com.zenlabex.android.nc7000_3a_fs.authntr.RawKeyHandle;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.SignRequest;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.storage.AuthntrStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.storage.UAuthKeyInfo;
import com.zenlabex.android.nc7000_3a_fs.common.UvcCommon;
import com.zenlabex.android.nc7000_3a_fs.uaf.msg.UvcRequest;

import app.fenvotia.Exts;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public final class AuthTransactionState {
	/**
	 * Set to 2 once the user accepts the confirmation text, just before signing runs.
	 */
	public int stateCode;
	public String sessionId;
	public String contextTag;
	public String transactionKey;
	public byte[] challenge;
	public AuthenticatorResult displayContent;
	public ByteArrayOutputStream output;
	public byte[] payload;
	public String statusMessage;
	public String errorMessage;

	public ArrayList<RawKeyHandle> keyHandles;
	public List<UAuthKeyInfo> keyInfoList;
	public AuthntrStorage storage;
	public UAuthKeyInfo keyInfo;
	public RawKeyHandle selectedKey;
	public SignRequest authResponse;

	public List<Exts> extensions;
	public UvcRequest uvcRequest;
	public FeatureManager.FeatureRegInfo featureRegInfo;
	public UvcCommon.UVC_STATUS uvcStatus;
}
