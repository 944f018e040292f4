/*
 * Migration step to version 4. For the "3a_fs_fccontent" storage only, it deletes every registered
 * key from the key backend and clears the key records and the feature key pair.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.storage;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.FsToken;
import com.zenlabex.android.nc7000_3a_fs.authntr.KeyBackend;
import com.zenlabex.android.nc7000_3a_fs.authntr.KeyBackendFactory;

import java.util.HashMap;

// コンテンツバージョン4へのマイグレーションを実行するクラス
public final class UpgradeToV4Converter extends StorageContentsConverter
{
    public UpgradeToV4Converter(String storageName) { super(storageName); }

    // 登録済みの鍵情報を全消しする処理
    // 対象は3a_fs_fccontentの場合のみ。
    @Override
    public final CONVERT_STATUS convert(Context context, Object parsed)
    {
        if (!(parsed instanceof AuthntrStorageContents)) {
            return CONVERT_STATUS.NOT_CONVERTED;
        }

        AuthntrStorageContents targetContents = (AuthntrStorageContents) parsed;
        if (4L <= targetContents.contentVersion) {
            return CONVERT_STATUS.NOT_CONVERTED;
        }

        // The version is raised before the storage name check, so other storages still advance to
        // 4.
        targetContents.contentVersion = 4;

        if (!"3a_fs_fccontent".equals(this.storageName)) {
            return CONVERT_STATUS.SUCCESS;
        }

        // The backend is chosen while the contents still hold their key records, before they are
        // cleared below.
        KeyBackend backend = KeyBackendFactory.selectBackend(this.storageName, targetContents);

        for (UAuthKeyInfo uai : targetContents.authKeyInfos.values()) {
            if (null == uai) {
                continue;
            }

            String keyId = uai.keyID;
            if (null == keyId) {
                continue;
            }

            // Keys are addressed in the backend by the stored keyID with FsToken's prefix added;
            // null records and records without a keyID are skipped.
            backend.deleteKey(context, FsToken.addPrefix(keyId));
        }

        // privateKeys and privateKeysWB are left unchanged.
        targetContents.authKeyInfos = new HashMap<String, UAuthKeyInfo>();
        targetContents.featurePrivateKey = null;
        targetContents.featurePublicKey = null;

        return CONVERT_STATUS.SUCCESS;
    }
}
