/*
 * Describes one registered key as saved in the JSON of AuthntrStorageContents.authKeyInfos. A
 * record holds a key ID, application ID, signature counter, registration limit, reserved text
 * fields and a nested additional-info object. The top-level featureID is the older place for the
 * feature ID, and UpgradeToV6Converter moves it into additionalInfo.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.storage;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UAuthKeyInfo
{
    public static final class AdditionalInfo2
    {
        /**
         * <pre>
         * [内容]
         * 機能ID
         * </pre>
         */
        @SerializedName("featureID")
        public String featureID;
        
        @SerializedName("secretActionIDs")
        public List<Integer> secretActionIDs;
        
        /**
         * Starts with an empty list, so a record read without secretActionIDs still has a usable
         * list.
         */
        public AdditionalInfo2()
        {
            featureID = null;
            secretActionIDs = new ArrayList<Integer>();
        }
    }
    
    /**
     * <pre>
     * [内容]
     * 鍵ID
     * </pre>
     */
    @SerializedName("keyID")
    public String keyID;
    
    /**
     * <pre>
     * [内容]
     * アプリケーションID
     * </pre>
     */
    @SerializedName("appID")
    public String appID;
    
    /**
     * <pre>
     * [内容]
     * 署名カウンタ
     * </pre>
     */
    @SerializedName("signCounter")
    public int signCounter;
    
    /**
     * <pre>
     * [内容]
     * 登録時の最大ユーザ認証回数
     * </pre>
     */
    @SerializedName("regMaxUVC")
    public int regMaxUVC;
    
    /**
     * <pre>
     * [内容]
     * 機能ID
     * </pre>
     */
    @Deprecated
    @SerializedName("featureID")
    public String featureID;
    
    /*
     * reserved
     */
    @SerializedName("reserved1")
    public String reserved1;
    
    @SerializedName("reserved2")
    public String reserved2;
    
    @SerializedName("reserved3")
    public String reserved3;
    
    @SerializedName("reserved4")
    public String reserved4;
    
    @SerializedName("reserved5")
    public String reserved5;
    
    /*
     * 追加情報
     */
    @SerializedName("additionalInfo")
    public AdditionalInfo2 additionalInfo;
    
    /**
     * A record built here, or parsed without additionalInfo, still gets an additionalInfo object;
     * the reserved fields start as null.
     */
    public UAuthKeyInfo()
    {
        keyID = null;
        appID = null;
        signCounter = 0;
        regMaxUVC = 0;
        featureID = null;
        additionalInfo = new AdditionalInfo2();
    }

}
