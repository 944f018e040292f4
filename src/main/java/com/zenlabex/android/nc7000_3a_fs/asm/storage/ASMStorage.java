/*
 * Keeps the registration store as JSON that is encrypted, Base64 encoded and saved under a
 * caller-given name in private shared preferences. writeStorage takes the text from
 * serializeContents; readStorage reverses the encoding and its result goes to deserializeContents,
 * which upgrades, validates and only then replaces contents. Read and parse failures fall back to
 * an empty string or an empty store, while write failures throw FSException.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenlabex.android.nc7000_3a_fs.common.ContentsConverter;
import com.zenlabex.android.nc7000_3a_fs.common.ContentsConverter.CONVERT_STATUS;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.common.Storage;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.jni.CryptUtils;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

import com.google.gson.Gson;

@Instrumented
public final class ASMStorage extends Storage {

	public ASMStorageContents contents;
	/**
	 * Shared by all instances; MODE_PRIVATE limits the preferences file to this app.
	 */
	private static int storageFlag = Context.MODE_PRIVATE;
	
	public ASMStorage() {
		contents = new ASMStorageContents();
	}

	/**
	 * One entry missing keyID, keyHandle, appID, callerID or AAID rejects the whole store, and the
	 * caller then resets it.
	 */
	private static void validateContents(ASMStorageContents contents)
			throws Exception {
		Set<String> keys = contents.regInfos.keySet();
		for (String key : keys) {
			RegistrationInfo regInfo = contents.regInfos.get(key);
			if ((regInfo.keyID == null) || (regInfo.keyHandle == null)
					|| (regInfo.appID == null) || (regInfo.callerID == null)) {
				throw new Exception("invalid storage contents");
			}
			if (regInfo.AAID == null) {
				throw new Exception("invalid storage contents");
			}

		}
	}

	@Override
	public final CONVERT_STATUS deserializeContents(Context context, String ts) {
		CONVERT_STATUS cs;

		try {
			Gson gson = new Gson();
			ASMStorageContents c = GsonInstrumentation.fromJson(gson, ts, ASMStorageContents.class);
			// Gson returns null for empty input, so a first run, where readStorage gives "",
			// starts a fresh version-2 store.
			if (c == null) {
				contents = new ASMStorageContents(null);
				cs = CONVERT_STATUS.SUCCESS;
				return cs;
			}
			// Converters are listed oldest first and each checks the version itself: a version-1
			// store only gets the V2 step, a version-2 store gets neither.
			cs = ContentsConverter.convert(context, c, new ArrayList<ContentsConverter>(Arrays.asList(new ASMStorageToV1Converter(), new ASMStorageToV2Converter())));

			validateContents(c);
			// Assigned only after validation, so an invalid store never becomes current.
			contents = c;
		} catch (Exception e) {
			// Parse, conversion or validation errors discard the stored data and still report
			// SUCCESS.
			contents = new ASMStorageContents(null);
			cs = CONVERT_STATUS.SUCCESS;
			return cs;
		}

		return cs;
	}

	@Override
	public final String serializeContents() {
		Gson gson = new Gson();
		String json = GsonInstrumentation.toJson(gson, contents, ASMStorageContents.class);
		return json;
	}

	@Override
	public final String readStorage(Context context, String asmadbname) {
		SharedPreferences asmdb = context.getSharedPreferences("3a_fsad",
				storageFlag);
		String read_data = asmdb.getString(asmadbname, null);
		// A missing entry, a decode IOException or a null decrypt result all return "", which is
		// later read as a new store.
		if (read_data == null) {
			return "";
		}

		String contents = null;
		try {
			byte[] decrypted = CryptUtils.decryptAsmDB(Base64
					.decodeBase64URLSafeNoPaddingString(read_data));
			if (decrypted != null) {
				contents = new String(decrypted, Charset.forName("UTF-8"));
			} else {
				return "";
			}
		} catch (IOException e) {
			return "";
		}
		Logger.d("ASMStorage.readStorage contents read");
		return contents;
	}

	@Override
	public final void writeStorage(Context c, String ts, String asmadbname)
			throws FSException 
	{
		String erroDetail = null;		
		
		byte[] encrypted = CryptUtils.encryptAsmDB(ts.getBytes(Charset
				.forName("UTF-8")));

		// Thrown before anything is written, so the saved value stays as it was.
		if (encrypted == null) 
		{
			erroDetail = c.getString(R.string.FS_EMSG_02002);
			
			throw new FSException (
					"GeneralSecurityException",
					erroDetail,
					2000 );
		}

		String write_data = null;
		write_data = Base64.encodeBase64URLSafeNoPaddingString(encrypted);
		
		Logger.d("ASMStorage.writeStorage name=" + asmadbname + " write_data="
				+ write_data);

		SharedPreferences asmdb = c.getSharedPreferences("3a_fsad",
				storageFlag);
		SharedPreferences.Editor asmdbEditor = asmdb.edit();
		asmdbEditor.putString(asmadbname, write_data);

		// commit is synchronous; a false result becomes code 2001.
		if (!asmdbEditor.commit()) 
		{
			erroDetail = c.getResources().getString(R.string.FS_EMSG_02030);						

			throw new FSException (
					"GeneralSecurityException",
					erroDetail,
					2001 );			
			
			
		}
	}
}
