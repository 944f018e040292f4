/*
 * Chooses the handler for a request from its request type. For each type, a second handler class
 * is used when ASM_VER_1_1 matches the request's version, and the plain handler is used otherwise.
 * Every returned class is an AsmRequestHandler, so callers only need execute and the shared code
 * tables. Types without a case throw FSException with code 1.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.handler;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.ASMCallBack;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMRequest;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.OpenSettingsRequest;
import com.zenlabex.android.nc7000_3a_fs.common.ASMConst;
import com.zenlabex.android.nc7000_3a_fs.common.ASMRequestType;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

public class HandlerFactory {

	public OpenSettingsRequest authenticator;

	/**
	 * 処理タイプに応じたハンドラを返す
	 */
	public static AsmRequestHandler createHandler(Context context, ASMRequest request, ASMCallBack callback) throws FSException {
		// The request's requestType is read without a null check, so a null request fails here
		// with NullPointerException rather than FSException.
		switch (ASMRequestType.ASMGetRequest(request.requestType)) {
		case Register:
			// The same version test is repeated in every case, so a new request type needs both a
			// 1.1 handler and a plain handler.
			if (ASMConst.ASM_VER_1_1.matches(request.asmVersion)) {
				return new DefaultRegisterHandler(request, callback);
			}
			return new RegisterHandler(request, callback);
		case Authenticate:
			if (ASMConst.ASM_VER_1_1.matches(request.asmVersion)) {
				return new AuthenticateHandlerAlias(request, callback);
			}
			return new AuthenticateHandler(request, callback);
		case Deregister:
			if (ASMConst.ASM_VER_1_1.matches(request.asmVersion)) {
				return new DeregisterFilterHandler(request, callback);
			}
			return new DeregisterHandler(request, callback);
		case GetInfo:
			if (ASMConst.ASM_VER_1_1.matches(request.asmVersion)) {
				return new GetInfoDefaultHandler(request, callback);
			}
			return new GetInfoHandler(request, callback);
		case GetRegistrations:
			if (ASMConst.ASM_VER_1_1.matches(request.asmVersion)) {
				return new GetRegistrationsHandlerAlt(request, callback);
			}
			return new GetRegistrationsHandler(request, callback);
		case OpenSettings:
			if (ASMConst.ASM_VER_1_1.matches(request.asmVersion)) {
				return new OpenSettingsHandlerAlt(request, callback);
			}
			return new OpenSettingsHandler(request, callback);
		// Any type value that has no case above, whatever ASMGetRequest returned, ends in this
		// error with code 1.
		default:
			throw new FSException("IllegalArgumentException", context.getResources().getString(R.string.FS_EMSG_02008), 1);
		}
	}

}
