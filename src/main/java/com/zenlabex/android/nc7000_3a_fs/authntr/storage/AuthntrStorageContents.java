/*
 * Holds the authenticator's persisted state, which AuthntrStorage turns into and out of JSON under
 * the @SerializedName keys. That state is a registration counter, key information records, private
 * key strings in two maps, a feature key pair and a content version. The find, remove and replace
 * methods are the lookups and edits made on these maps between a load and a save.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.storage;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class AuthntrStorageContents
{
    //!< レジスターキーのカウンタ
    @SerializedName("regCounter")
    public int regCounter;
    
    //!< 鍵情報
    @SerializedName("authKeyInfos")
    public Map<String, UAuthKeyInfo> authKeyInfos;
    
    @SerializedName("lastFeatureID")
    public String lastFeatureID;
    
    //!< 最終ユーザ認証時刻
    @SerializedName("lastUserVerifyTime")
    public int lastUserVerifyTime;
    
    //!< 秘密鍵コンテンツ
    @SerializedName("privateKeys")
    public Map<String, String> privateKeys;
    
    @SerializedName("privateKeysWB")
    public Map<String, String> privateKeysWB;
    
    //!< コンテンツバージョン
    @SerializedName("version")
    public long contentVersion;
 
    @SerializedName("featurePrivateKey")
    public String featurePrivateKey;
    
    @SerializedName("featurePublicKey")
    public String featurePublicKey;
    
    /**
     * Creates contents that are already current at version 6, so every converter leaves them
     * alone; deserializeContents calls it with null for absent or unparsable data.
     */
    public AuthntrStorageContents(Context context)
    {
        contentVersion = 6;
        regCounter = 0;
        lastFeatureID = null;
        lastUserVerifyTime = 0;
        authKeyInfos = new HashMap<String, UAuthKeyInfo>();
        featurePrivateKey = null;   /* デフォルトで null とする */
        featurePublicKey = null;
        privateKeys = new HashMap<String, String>();
        privateKeysWB = new HashMap<String, String>();
    }

    /**
     * Gson builds parsed objects through this no-argument constructor, so fields absent from the
     * JSON keep these defaults. A JSON object without "version" therefore reads as version 0 and
     * is raised by every converter from V1 to V6.
     */
    public AuthntrStorageContents()
    {
        contentVersion = 0;
        regCounter = 0;
        lastFeatureID = null;
        lastUserVerifyTime = 0;
        authKeyInfos = new HashMap<String, UAuthKeyInfo>();
        featurePrivateKey = null;   /* デフォルトで null とする */
        featurePublicKey = null;
        privateKeys = new HashMap<String, String>();
        privateKeysWB = new HashMap<String, String>();
    }

    // 秘密鍵コンテンツ(PrivateKey)を検索します。
    public String findPrivateKey(String uname)
    {
        if(uname == null)
        {
            return null;
        }
        
        // Walks every key and compares with equals, giving the same result as a map lookup: the
        // stored string, or null when no key matches.
        for(String key : privateKeys.keySet())
        {
            if(uname.equals(key))
            {
                return privateKeys.get(key);
            }
        }
        
        return null;
    }
    
    // 秘密鍵コンテンツ(WB)を検索します。
    public String findPrivateKeyWB(String uname)
    {
        if(uname == null)
        {
            return null;
        }
        
        for(String key : privateKeysWB.keySet())
        {
            if(uname.equals(key))
            {
                return privateKeysWB.get(key);
            }
        }
        
        return null;
    }
    
    //!< 鍵情報を検索します。
    public UAuthKeyInfo findUAuthKeyInfo(String keyID)
    {
        if(keyID == null)
        {
            return null;
        }
        
        // Matches on each record's keyID field, not on the map key.
        for(Map.Entry<String, UAuthKeyInfo> entry : authKeyInfos.entrySet())
        {
            if(entry.getValue().keyID.equals(keyID))
            {
                return entry.getValue();
            }
        }
        
        return null;
    }
    
    // 秘密鍵コンテンツ(PrivateKey)を削除します。
    public void removePrivateKey(String uname)
    {
        if(uname == null)
        {
            return;
        }
        
        privateKeys.remove(uname);
    }
    
    // 秘密鍵コンテンツ(WB)を削除します。
    public void removePrivateKeyWB(String uname)
    {
        if(uname == null)
        {
            return;
        }
        
        privateKeysWB.remove(uname);
    }
    
    //!< 鍵情報を削除します。
    public void removeUAuthKeyInfo(String keyID)
    {
        if(keyID == null)
        {
            return;
        }
        
        // Removes by map key, whereas find and replace match the record's keyID field; records
        // added by replaceUAuthKeyInfo use keyID as their map key.
        authKeyInfos.remove(keyID);
    }

    //!< 鍵情報を置換します。（見つからない場合は新規作成します。）
    public boolean replaceUAuthKeyInfo(UAuthKeyInfo newInfo)
    {
        if(newInfo == null)
        {
            return false;
        }
        
        // A record with the same keyID is swapped in under its old map key and true is returned.
        // Otherwise the record is added under its keyID and false is returned, the same result as
        // a null argument gives.
        for(Map.Entry<String, UAuthKeyInfo> entry : authKeyInfos.entrySet())
        {
            if(entry.getValue().keyID.equals(newInfo.keyID))
            {
                entry.setValue(newInfo);
                return true;
            }
        }
        
        authKeyInfos.put(newInfo.keyID, newInfo);
        
        return false;
    }

}
