/*
 * Migration step that only raises contentVersion from below 3 to 3 and makes no other change to
 * the contents.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.storage;

import android.content.Context;

// コンテンツバージョン3へのマイグレーションを実行するクラス
public final class UpgradeToV3Converter extends StorageContentsConverter
{
    public UpgradeToV3Converter(String storageName) { super(storageName); }

    @Override
    public final CONVERT_STATUS convert(Context context, Object parsed)
    {
        if (!(parsed instanceof AuthntrStorageContents)) {
            return CONVERT_STATUS.NOT_CONVERTED;
        }

        AuthntrStorageContents targetContents = (AuthntrStorageContents) parsed;
        // Any version of 3 or above, including newer ones, returns NOT_CONVERTED with nothing
        // changed.
        if (3L <= targetContents.contentVersion) {
            return CONVERT_STATUS.NOT_CONVERTED;
        }

        targetContents.contentVersion = 3;
        return CONVERT_STATUS.SUCCESS;
    }
}
