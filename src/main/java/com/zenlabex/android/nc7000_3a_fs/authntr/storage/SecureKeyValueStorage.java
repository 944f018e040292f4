/*
 * Stores single long values in the "3a_fsis" shared preferences file, with both the preference key
 * and the value encrypted by CryptUtils' key-value routines and written as URL-safe unpadded
 * Base64. putLong turns the number into decimal text for writeValue, and getLong reads it back
 * through readValue and parses it.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenlabex.android.nc7000_3a_fs.jni.CryptUtils;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;

import java.io.IOException;
import java.nio.charset.Charset;

public final class SecureKeyValueStorage
{
    public static long getLong(Context context, String key, long defaultValue)
    {
        // A missing, unreadable or non-numeric value yields defaultValue.
        String readValue = readValue(context, key, null);
        if(readValue == null)
        {
            return defaultValue;
        }
        
        try
        {
            return Long.parseLong(readValue);
        }
        catch(NumberFormatException e)
        {
            return defaultValue;
        }
    }
    
    /**
     * readValue finds what writeValue stored only while this returns the same text for the same
     * key, since the encrypted form is itself the preference key.
     */
    private static String encryptKey(Context context, String key)
    {
        byte[] cipher = CryptUtils.encryptKVStorage(context, key.getBytes(Charset.forName("UTF-8")));
        String encyrypted = Base64.encodeBase64URLSafeNoPaddingString(cipher);
        
        return encyrypted;
    }
    
    private static String readValue(Context context, String key, String defaultValue)
    {
        key = encryptKey(context, key);
        
        SharedPreferences sp = context.getSharedPreferences("3a_fsis", Context.MODE_PRIVATE);

        String read_data = sp.getString(key, null);
        if(read_data == null)
        {
            return null;
        }
    
        byte[] plain = null;
        try
        {
             // A value written by putLong reads back only when decryptKVStorage undoes the
             // encryptKVStorage call that writeValue made through encryptKey.
             plain = CryptUtils.decryptKVStorage(context, Base64.decodeBase64URLSafeNoPaddingString(read_data));
        }
        catch (IOException e)
        {
            return null;
        }

        String value = new String(plain, Charset.forName("UTF-8"));
        
        return value;
    }
    
    public static boolean putLong(Context context, String key, long value)
    {
        return writeValue(context, key, Long.valueOf(value).toString());
    }
    
    private static boolean writeValue(Context context, String key, String value)
    {
        key = encryptKey(context, key);
        value = encryptKey(context, value);
        
        SharedPreferences sp = context.getSharedPreferences("3a_fsis", Context.MODE_PRIVATE);
        
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        
        // Returns commit's result, so false means the value was not stored.
        return editor.commit();
    }
}
