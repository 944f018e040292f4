/*
 * Contract that each feature backend fills for the dispatcher. Initialize, update and both deletes
 * return an exit code that is sent back as is. Register and verify return nothing and must report
 * through the given ResultHandler themselves.
 */
package com.zenlabex.android.nc7000_3a_fs.uafhandler;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.base.ResultHandler;
import com.zenlabex.android.nc7000_3a_fs.sdk.featureapi.FSFeatureInfo;

import java.util.List;

public abstract class FeatureOperations {
    public abstract int initialize(Context context);
    public abstract void register(Context context, ResultHandler resultHandler);
    public abstract void verify(Context context, ResultHandler resultHandler);
    public abstract int update(Context context, FSFeatureInfo fsFeatureInfo);
    public abstract int delete(Context context, String[] featureIds);
    public abstract int deleteByUsername(Context context, String[] usernames);
    public abstract List<FSFeatureInfo> getList(Context context);
}
