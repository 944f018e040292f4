/*
 * Single entry point for faceprint feature operations. Each call creates a fresh helper object and
 * delegates to it, so no state is kept between calls. Synchronous operations return the helper's
 * int code, while register and verify report through the ResultHandler.
 */
package com.zenlabex.android.nc7000_3a_fs.base.faceprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.base.ResultHandler;
import com.zenlabex.android.nc7000_3a_fs.uafhandler.FeatureOperations;
import com.zenlabex.android.nc7000_3a_fs.sdk.featureapi.FSFeatureInfo;

import java.util.List;

public final class FeatureServiceFacade extends FeatureOperations
{
    @Override
    public final int initialize(Context context)
    {
        return new FaceprintInitializer()
                   .initialize(context);
    }

    @Override
    public final int update(Context context, FSFeatureInfo requested)
    {
        return new FeatureNameUpdater().update(context, requested);
    }

    @Override
    public final int delete(Context context, String[] featureIDs)
    {
        // Deletion by feature ID and deletion by username share the remover base and differ only
        // in which record field the filter compares.
        return new FeatureIdFeatureFilter().removeRecords(context, featureIDs);
    }

    @Override
    public final void register(Context context, ResultHandler resultHandler) {
        new RegistrationTask().register(context, resultHandler);
    }

    @Override
    public final int deleteByUsername(Context context, String[] usernames)
    {
        return new UsernameFeatureFilter().removeRecords(context, usernames);
    }

    @Override
    final public List<FSFeatureInfo> getList(Context context)
    {
        return new FeatureInfoFactory().listFeatures(context);
    }

    @Override
    public final void verify(Context context, ResultHandler resultHandler)
    {
        // Verification goes through the register entry point that AuthenticationTask inherits, not
        // through a separately named method.
        new AuthenticationTask().register(context, resultHandler);
    }

}
