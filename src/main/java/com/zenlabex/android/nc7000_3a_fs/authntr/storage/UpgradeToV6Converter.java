/*
 * Migration step to version 6 that moves each key record's top-level featureID into its
 * additionalInfo object.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.storage;

import android.content.Context;

// コンテンツバージョン6へのマイグレーションを実行するクラス
public final class UpgradeToV6Converter extends StorageContentsConverter
{
    public UpgradeToV6Converter(String storageName) { super(storageName); }

    @Override
    public final CONVERT_STATUS convert(Context context, Object parsed)
    {
        if (!(parsed instanceof AuthntrStorageContents)) {
            return CONVERT_STATUS.NOT_CONVERTED;
        }

        AuthntrStorageContents targetContents = (AuthntrStorageContents) parsed;
        if (6L <= targetContents.contentVersion) {
            return CONVERT_STATUS.NOT_CONVERTED;
        }

        // The version is set before the null check, so contents without authKeyInfos still reach
        // 6.
        targetContents.contentVersion = 6;

        // FeatureID のアップデート
        if (targetContents.authKeyInfos == null) {
            return CONVERT_STATUS.SUCCESS;
        }

        // Only values change inside the loop, never the key set. Example: a record with featureID
        // "F" and a null additionalInfo gets a new AdditionalInfo2 holding "F" and an empty list,
        // and its top-level featureID becomes null. An existing additionalInfo.featureID is
        // overwritten.
        for (String keyId : targetContents.authKeyInfos.keySet()) {
            UAuthKeyInfo uai = targetContents.authKeyInfos.get(keyId);
            if (uai.featureID != null) {
                if (uai.additionalInfo == null) {
                    uai.additionalInfo = new UAuthKeyInfo.AdditionalInfo2();
                }

                uai.additionalInfo.featureID = uai.featureID;
                uai.featureID = null;
            }
        }

        return CONVERT_STATUS.SUCCESS;
    }
}
