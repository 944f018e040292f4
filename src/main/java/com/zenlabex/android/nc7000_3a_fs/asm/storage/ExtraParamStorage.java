/*
 * Stores a map of extra parameters and an activity class name as encrypted JSON in its own private
 * preferences file, using the same encrypt, Base64 and commit path as the registration store.
 * serializeContents feeds writeStorage; readStorage returns JSON text for deserializeContents,
 * which replaces contents. Read failures give an empty string and parse failures a fresh empty
 * object, while write failures throw FSException with code 7000 or 7001.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.storage;

import android.content.Context;
import android.content.SharedPreferences;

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

import com.google.gson.Gson;

@Instrumented
public class ExtraParamStorage extends Storage {
	
	public static final long EXTRAPARAM_CONTENT_VERSION = 1;

	public static final String EXTRAPARAM_DB_NAME = "3a_fs_extraParamdb";
	/**
	 * Public and mutable, so any code can change it at run time; it is read on each writeStorage
	 * call.
	 */
	public static int EXTRAPARAMDB_DEBUG = 0;
	private static final String EXTRAPARAM_DATE_FORMAT = "yyyy/MM/dd kk:mm:ss";
	public ExtraParamStorageContents contents;
	private static final String EXTRAPARAM_INTERNAL_STORAGE_NAME = "3a_fsepd";
	
	public ExtraParamStorage() {
		contents = new ExtraParamStorageContents();
	}
	
	@Override
	public CONVERT_STATUS deserializeContents(Context context, String ts) {
		// Stays NOT_CONVERTED on a normal parse, since no converters run here; SUCCESS is returned
		// only when a fresh empty object is substituted.
		CONVERT_STATUS cs = CONVERT_STATUS.NOT_CONVERTED;
		
		try {
			Gson gson = new Gson();
			ExtraParamStorageContents c = GsonInstrumentation.fromJson(gson, ts, ExtraParamStorageContents.class);
			if(c == null) {
				contents = new ExtraParamStorageContents();
				cs = CONVERT_STATUS.SUCCESS;
				return cs;
			}
			
			// A parsed version of 0 is replaced outright by an empty version-1 object, so its
			// parameters and activity class are dropped.
			if(c.contentVersion == 0) {
				c = new ExtraParamStorageContents(null);
			}
			
			verifyContents(c);
			contents = c;
		}
		catch(Exception e) {
			// Resets to the no-argument constructor's version-0 object; if that is written, the
			// next load replaces it again through the version-0 check above.
			contents = new ExtraParamStorageContents();
			cs = CONVERT_STATUS.SUCCESS;
			return cs;
		}
		
		return cs;
	}
	
	public void verifyContents(ExtraParamStorageContents tmpContents) {
	}
	

	
	
	public void dump() {
		Logger.d("## ExtraParamStorage dump");
	}
      
     
    
	@Override
	public String readStorage(Context c, String name) {
		SharedPreferences asmdb = c.getSharedPreferences(EXTRAPARAM_INTERNAL_STORAGE_NAME,
				Context.MODE_PRIVATE);
		
		String read_data = asmdb.getString(name, null);
		// No saved entry, a decode IOException or a null decrypt all return an empty string, which
		// parses to null and yields a fresh object.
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
		Logger.d("ExtraParamStorage.readStorage contents read");
		return contents;
	}

	@Override
	public void writeStorage(Context c, String data, String name) throws FSException {
		byte[] encrypted = CryptUtils.encryptAsmDB(data.getBytes(Charset.forName("UTF-8")));

		// debug mode forces the encryption-failure path (error code 7000)
		if(EXTRAPARAMDB_DEBUG == 1) {
			encrypted = null;
		}

		if (encrypted == null) {
			throw new FSException("GeneralSecurityException",
					c.getString(R.string.FS_EMSG_07003),
					7000);
		}


		// Write Storage
		String write_data = null;
		write_data = Base64.encodeBase64URLSafeNoPaddingString(encrypted);
		Logger.d("ExtraParamStorage.writeStorage name=" + name + " write_data="
				+ write_data);

		SharedPreferences asmdb = c.getSharedPreferences(
				EXTRAPARAM_INTERNAL_STORAGE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor asmdbEditor = asmdb.edit();
		asmdbEditor.putString(name, write_data);

		// commit is synchronous; a false result becomes code 7001.
		if (!asmdbEditor.commit()) {
			throw new FSException("GeneralSecurityException",
					c.getResources()
							.getString(R.string.FS_EMSG_07030),
					7001);
		}
	}

	@Override
	public String serializeContents() {
		Gson gson = new Gson();
		String json = GsonInstrumentation.toJson(gson, contents, ExtraParamStorageContents.class);
		return json;
	}
}
