/*
 * Persists the authenticator's contents object as encrypted JSON in the "3a_fsis" shared
 * preferences file, under a key the caller supplies. To save, serializeContents produces JSON
 * text, and writeStorage encrypts it, encodes it as URL-safe unpadded Base64 and commits it. To
 * load, readStorage reverses those steps, and deserializeContents parses the text and brings older
 * contents up to version 6 through the converter chain. The contents field is the shared state:
 * deserializeContents replaces it and serializeContents reads it.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenlabex.android.nc7000_3a_fs.common.ContentsConverter;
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

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

@Instrumented
public final class AuthntrStorage extends Storage
{
    //!< コンテンツ
    public AuthntrStorageContents contents;
    /**
     * Handed to every converter; only UpgradeToV4Converter acts on it, and only for
     * "3a_fs_fccontent".
     */
    private String storageName;
    
    public AuthntrStorage(String storageName)
    {
        contents = new AuthntrStorageContents();
        this.storageName = storageName;
    }

    @Override
    public final ContentsConverter.CONVERT_STATUS deserializeContents(Context context, String str)
    {
        Gson gson = new Gson();
        try {
            AuthntrStorageContents parsed_contents = GsonInstrumentation.fromJson(gson, str, AuthntrStorageContents.class);
            // Null means Gson found no JSON value, so the contents are started afresh at version 6
            // instead of being migrated.
            if (null == parsed_contents) {
                // 初期化する
                this.contents = new AuthntrStorageContents(null);
                return ContentsConverter.CONVERT_STATUS.SUCCESS;
            }

            // The converters are listed in ascending order, and each changes nothing unless
            // contentVersion is below its own target. For a stored version of 3, the V1 to V3
            // converters return NOT_CONVERTED, while V4, V5 and V6 raise it to 4, 5 and 6 when run
            // in that order.
            ContentsConverter.CONVERT_STATUS status = ContentsConverter.convert(context, parsed_contents,
                    new ArrayList<ContentsConverter>(
                        Arrays.asList(
                            new UpgradeToV1Converter(this.storageName),
                            new UpgradeToV2Converter(this.storageName),
                            new UpgradeToV3Converter(this.storageName),
                            new UpgradeToV4Converter(this.storageName),
                            new UpgradeToV5Converter(this.storageName),
                            new UpgradeToV6Converter(this.storageName)
                        )
                    )
                );

            // The parsed object becomes the live contents whatever status the conversion returned,
            // and that status goes back to the caller.
            this.contents = parsed_contents;
            return status;
        }
        catch (JsonSyntaxException e)
        {
            // パースに失敗した場合は新規に作成する
            this.contents = new AuthntrStorageContents(null);
            return ContentsConverter.CONVERT_STATUS.SUCCESS;
        }
    }
    
    @Override
    public final String readStorage(Context context, String keyID)
    {
        SharedPreferences sp = context.getSharedPreferences("3a_fsis", Context.MODE_PRIVATE);
        
        String read_data = sp.getString(keyID, null);
        // A missing entry, a decoding or decryption failure and a null decryption result all yield
        // an empty string, so callers cannot tell them apart.
        if(read_data == null)
        {
            return "";
        }
        
        byte[] plain = null;
        try
        {
             plain = CryptUtils.decryptInternalStorage(Base64.decodeBase64URLSafeNoPaddingString(read_data));
        }
        catch (IOException e)
        {
            return "";
        }
        
        if(plain == null)
        {
            return "";
        }
        
        String contents = new String(plain, Charset.forName("UTF-8"));
        
        Logger.d("AuthntrStorage.readStorage");
        
        return contents;
    }

    @Override
    public final String serializeContents()
    {
        Gson gson = new Gson();
        return GsonInstrumentation.toJson(gson, contents, AuthntrStorageContents.class);
    }

    @Override
    public final void writeStorage(Context context, String contents, String keyID)
            throws FSException
    {
        byte[] plain = contents.getBytes(Charset.forName("UTF-8"));
        
        byte[] cipher = CryptUtils.encryptInternalStorage(plain);
        // A null cipher and a failed commit throw the same FSException with code 3004.
        if(cipher == null)
        {
            throw new FSException("GeneralSecurityException", context.getResources().getString(R.string.FS_EMSG_03005), 3004);
        }
        
        String write_data = Base64.encodeBase64URLSafeNoPaddingString(cipher);
        
        Logger.d("AuthntrStorage.writeStorage name=" + keyID + " write_data=" + write_data);
        
        SharedPreferences sp = context.getSharedPreferences("3a_fsis", Context.MODE_PRIVATE);
        
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(keyID, write_data);
        
        // commit writes synchronously and reports whether the change was stored, which lets a
        // failed save surface as an exception.
        if(!editor.commit())
        {
            throw new FSException("GeneralSecurityException", context.getResources().getString(R.string.FS_EMSG_03005), 3004);
        }
    }    
}
