/*
 * Runs on FaceprintInitializer's worker thread. It creates a face manager, initializes it with the
 * stored context, logs the result, and writes that code into slot 0 of the shared array. The
 * initializer reads that slot after join.
 */
package com.zenlabex.android.nc7000_3a_fs.base.faceprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FaceprintManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;

final class InitializeTask implements Runnable {
    private FaceprintInitializer owner;
    /**
     * Shared with the initializer; it must have at least one slot.
     */
    private int[] results;
    private Context context;

    public InitializeTask(FaceprintInitializer owner, int[] results, Context context) {
        this.owner = owner;
        this.results = results;
        this.context = context;
    }

    @Override
    public final void run()
    {
        FeatureManager manager = new FaceprintManager();
        results[0] = manager.initialize(context);
        Logger.d("## InitializeFaceprintExecuter FaceprintManager.initialize=" + results[0]);
        return;
    }
}
