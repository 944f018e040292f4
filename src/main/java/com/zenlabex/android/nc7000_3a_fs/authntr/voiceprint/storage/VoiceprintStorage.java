/*
 * Persists voice features as Base64 records under the storage name "3a_fsvp" on top of the shared
 * feature-storage base class. open loads the stored contents, loadFeatures decodes them into raw
 * byte arrays for matching, and addRecord appends a new record, saves and posts a storage-changed
 * notification carrying the record count.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.storage;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.CurrentLocation;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.AbstractFeatureStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageContentsT;
import com.zenlabex.android.nc7000_3a_fs.common.ContentsConverter;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;
import com.zenlabex.android.nc7000_3a_fs.utils.TinyNotificationCenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class VoiceprintStorage extends AbstractFeatureStorage<VoiceprintStorageContents, VoiceprintStorageRecord> {

    /**
     * An empty or null id collects every decodable feature; a non-empty id returns as soon as its
     * record is found, as a one-element list, or an empty list if none matches. A null record or a
     * record without a feature aborts the whole load with null, while features that fail to decode
     * or decode to nothing are skipped.
     */
    public static List<byte[]> loadFeatures(FeatureStorageContentsT<VoiceprintStorageRecord> featureStorageContentsT, String str) {
        VoiceprintStorageRecord voiceprintStorageRecord;
        List<byte[]> arrayList = new ArrayList<>();
        Iterator<VoiceprintStorageRecord> it = featureStorageContentsT.records.iterator();
        while (it.hasNext()) {
            voiceprintStorageRecord = it.next();
            if (voiceprintStorageRecord == null) {
                return null;
            } else if (voiceprintStorageRecord.feature == null) {
                return null;
            } else {
                try {
                    byte[] decodeBase64URLSafeNoPaddingString = Base64.decodeBase64URLSafeNoPaddingString(voiceprintStorageRecord.feature);
                    if (decodeBase64URLSafeNoPaddingString != null) {
                        if (decodeBase64URLSafeNoPaddingString.length != 0) {
                            if (TextUtils.isEmpty(str)) {
                                arrayList.add(decodeBase64URLSafeNoPaddingString);
                            } else if (voiceprintStorageRecord.featureID.equals(str)) {
                                arrayList.add(decodeBase64URLSafeNoPaddingString);
                                return arrayList;
                            }
                        }
                    }
                } catch (IOException e) {
                }
            }
        }
        return arrayList;
    }

    public static VoiceprintStorage open(Context ctx) {
        VoiceprintStorage voiceprintStorage = new VoiceprintStorage();
        // Loads the contents stored under the same name that getStorageName and addRecord use.
        voiceprintStorage.load(ctx, "3a_fsvp");
        return voiceprintStorage;
    }

    /**
     * Builds a record from the feature and caller data, appends it to the loaded contents and
     * saves them. A null feature leaves the record's feature unset, which later makes loadFeatures
     * return null. The notification carries the new record count and 1 for register mode, 0
     * otherwise.
     */
    public static VoiceprintStorageRecord addRecord(Context ctx, VoiceprintStorage voiceprintStorage, byte[] feature, CurrentLocation currentLoc, String appId, String userName, FeatureManager.FIDO_MODE fidoMode) throws FSException {
        VoiceprintStorageRecord voiceprintStorageRecord = new VoiceprintStorageRecord();
        if (feature != null) {
            voiceprintStorageRecord.feature = Base64.encodeBase64URLSafeNoPaddingString(feature);
        }
        // Registration time in whole seconds, e.g. 1234567 ms becomes 1234.
        voiceprintStorageRecord.regTime = new Date().getTime() / 1000;
        // Latitude and longitude keep their defaults when no location is available.
        if (currentLoc != null) {
            Location location = currentLoc.getLocation();
            if (location != null) {
                voiceprintStorageRecord.latitude = location.getLatitude();
                voiceprintStorageRecord.longitude = location.getLongitude();
            }
        }
        voiceprintStorageRecord.appID = appId;
        voiceprintStorageRecord.username = userName;
        voiceprintStorageRecord.featureID = voiceprintStorage.contents.getFeatureID();
        voiceprintStorageRecord.name = voiceprintStorage.contents.findName(ctx);
        voiceprintStorage.contents.records.add(voiceprintStorageRecord);
        voiceprintStorage.save(ctx, "3a_fsvp");
        new TinyNotificationCenter(ctx, null).notify(ctx, "nc7000_3a_fs_feature_storage_changed", "0047#0008", voiceprintStorage.contents.records.size(), fidoMode == FeatureManager.FIDO_MODE.FIDOMODE_REGISTER ? 1 : 0);
        return voiceprintStorageRecord;
    }

    @Override
    public final String getStorageName() {
        return "3a_fsvp";
    }

    @Override
    public final Class getContentsClass() {
        return VoiceprintStorageContents.class;
    }

    @Override
    public final Object createStorageContents() {
        return new VoiceprintStorageContents();
    }

    @Override
    public final Object createStorageContents(Context context) {
        return new VoiceprintStorageContents(context);
    }

    /**
     * Never converts: contents of this class are marked as version 1, anything else is left as is,
     * and both paths report NOT_CONVERTED.
     */
    @Override
    public final ContentsConverter.CONVERT_STATUS convert(Context ctx, FeatureStorageContentsT featureStorageContentsT) {
        if (featureStorageContentsT instanceof VoiceprintStorageContents) {
            this.contents.contentVersion = 1;
            return ContentsConverter.CONVERT_STATUS.NOT_CONVERTED;
        }
        return ContentsConverter.CONVERT_STATUS.NOT_CONVERTED;
    }
}
