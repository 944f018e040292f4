/*
 * Base handler for ASM requests. It holds the request and its callback and offers static checks
 * for the request type, the ASM version and the extensions. It also maps result codes to
 * categories and back, using a table chosen by the request's ASM version. The default execute
 * reports success at once, with code 0 and no payload.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.handler;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.ASMCallBack;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMRequest;
import com.zenlabex.android.nc7000_3a_fs.common.UvcCommon;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckLength;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckNull;
import com.zenlabex.android.nc7000_3a_fs.utils.ValueCheckSpec;

import app.fenvotia.Exts;
import app.fenvotia.Upv;

import java.util.List;

public class AsmRequestHandler {
	
	public ASMRequest request;
	public ASMCallBack callback;
	
	/**
	 * Validate the request using the request type(String)
	 */
	public static void validateRequestType(Context context, ASMRequest request, String requestType) throws FSException {
		// The checks run in a fixed order: a missing request, then a missing or empty type, then a
		// wrong type. Each failure throws with code 1 and a different message.
		if (request == null)
			throw new FSException("IllegalArgumentException", context.getString(R.string.FS_EMSG_02004), 1);
		if (request.requestType == null || request.requestType.length() == 0)
			throw new FSException("IllegalArgumentException", context.getString(R.string.FS_EMSG_02007), 1);
		if (!request.requestType.equals(requestType))
			throw new FSException("IllegalArgumentException", context.getString(R.string.FS_EMSG_02008, request.requestType), 1);
		// ASMバージョンは1.0または1.1のみ受け付ける
		if (request.asmVersion != null && (request.asmVersion.major == null || request.asmVersion.minor == null
				|| ((request.asmVersion.major != 1 || request.asmVersion.minor != 0)
						&& (request.asmVersion.major != 1 || request.asmVersion.minor != 1))))
			throw new FSException("IllegalArgumentException", context.getString(R.string.FS_EMSG_02010, 
					request.asmVersion.major, request.asmVersion.minor), 1);
	}
	
	/**
	 * Validate the request 
	 */
	public static void validateRequest(Context context, ASMRequest request) throws FSException {
		if (request == null)
			throw new FSException("IllegalArgumentException", context.getString(R.string.FS_EMSG_02004), 1);
		List<Exts> exts = request.exts;
		// A request with no extension list passes without further checks.
		if (exts == null)
			return;
		for (Exts ext : exts) {
			// Each extension needs a non-null id of 1 to 32 characters, non-null data and a
			// non-null failIfUnknown. The first failing check throws, and every check uses the
			// same message and code 1.
			ValueCheckSpec[] valueCheckSpecArray = new ValueCheckSpec[] {
					new ValueCheckSpec(new CheckNull(ext.id), 1, context.getResources().getString(R.string.FS_EMSG_02040)),
					new ValueCheckSpec(new CheckLength(ext.id, 1, 32), 1, context.getResources().getString(R.string.FS_EMSG_02040)),
					new ValueCheckSpec(new CheckNull(ext.data), 1, context.getResources().getString(R.string.FS_EMSG_02040)),
					new ValueCheckSpec(new CheckNull(ext.failIfUnknown), 1, context.getResources().getString(R.string.FS_EMSG_02040)),
			};
			for (ValueCheckSpec vc : valueCheckSpecArray) {
				if (!vc.checker.check()) {
					throw new FSException("IllegalArgumentException", vc.errorMsg, vc.errorCode);
				}
			}
		}
		try {
			// The list must also parse as a UVC request, and the parsed result is discarded. The
			// parse's own FSException is replaced by the generic extension error.
			UvcCommon.getUVCRequestFromExts(request.exts);
		} catch (FSException ex) {
			throw new FSException("IllegalArgumentException", context.getResources().getString(R.string.FS_EMSG_02040), 1);
		}
	}
	
	
	public static final class AsmVersionConstants {
		public static final int FIRST = 1;
		public static final int SECOND = 2;

		protected AsmVersionConstants() {}
	}

	// {コード, カテゴリ}の対応表
	private static int[][] defaultTable  = new int[][] {
		{0, 0},
		{3011, 0},
		{2002, 2},
		{3002, 2},
		{3003, 2},
		{3007, 2},
		{97, 3},
		{99, 1},
	};

	/**
	 * Contains every default pair plus more. Several codes share a category, for example 3010,
	 * 5003 and 8001 all map to 17.
	 */
	private static int[][] extendedTable = new int[][] {
		{0, 0},
		{3011, 0},
		{2002, 2},
		{3002, 2},
		{3003, 2},
		{3007, 2},
		{97, 3},
		{99, 1},
		{96, 14},
		{2, 15},
		{3010, 17},
		{5003, 17},
		{8001, 17},
		{3015, 16},
		{5009, 16},
		{8013, 16},
	};
	
	/**
	 * Any version that is not equal to 1.0 by Upv.equals, such as 1.1, selects the extended table.
	 * With no request or no version, the default table is used.
	 */
	private int[][] getVersionTable() {
		if (request != null && request.asmVersion != null 
				&& !request.asmVersion.equals(new Upv(1, 0)))
			return extendedTable;
		else
			return defaultTable;
	}

	/**
	 * This is a reverse lookup in which the first row with a matching category wins. Category 2
	 * gives 2002 even though 3002, 3003 and 3007 share it, and an unknown category gives 99.
	 */
	public final int toCode(int requestTypeNumber) {
		for (int[] each : getVersionTable()) {
			if (requestTypeNumber == each[1])
				return each[0];
		}
		return 99;
	}

	/**
	 * An unknown code maps to category 1, the same as 99. For example, 3015 gives 16 under the
	 * extended table but 1 under the default one.
	 */
	public final int toCategory(int code) {
		for (int[] each : getVersionTable()) {
			if (code == each[0])
				return each[1];
		}
		return 1;
	}
	
	public AsmRequestHandler(final ASMRequest request, final ASMCallBack callBack) {
		this.request = request;
		this.callback = callBack;
	}

	public void execute(final Context context) throws FSException {
		// Sends success straight to the callback, with no result and no message.
		callback.onCompletion(null, 0, null);
	}

}
