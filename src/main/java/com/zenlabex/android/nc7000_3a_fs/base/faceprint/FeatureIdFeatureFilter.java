/*
 * Decides which stored feature records a removal should hit, matching by feature ID. It also names
 * the storage file and notify action that the remover base uses.
 */
package com.zenlabex.android.nc7000_3a_fs.base.faceprint;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.AbstractFeatureStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;
import com.zenlabex.android.nc7000_3a_fs.uafhandler.FeatureRecordRemover;

import java.util.Set;

public final class FeatureIdFeatureFilter extends FeatureRecordRemover
{
    @Override
    public final Boolean matches(Object match, Set<String> featureIds)
    {
        Boolean ret;
        // A null ID set matches every record, so passing null selects all records rather than
        // none. An empty set matches nothing.
        if (featureIds == null) {
            ret = Boolean.TRUE;
        } else {
            // The cast assumes every candidate is a FeatureStorageRecord; any other object throws
            // ClassCastException.
            FeatureStorageRecord record = (FeatureStorageRecord)match;
            if (featureIds.contains(record.featureID)) {
                ret = Boolean.TRUE;
            } else {
                ret = Boolean.FALSE;
            }
        }
        return ret;
    }

    @Override
    public final String getStorageFileName()
    {
        return "3a_fsfc";
    }

    @Override
    public final String getNotifyAction()
    {
        return "0047#0004";
    }

    @Override
    public final AbstractFeatureStorage getStorage()
    {
        return new FeatureStorage();
    }
}
