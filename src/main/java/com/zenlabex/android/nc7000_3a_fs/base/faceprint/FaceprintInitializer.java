/*
 * Initializes the face manager on a separate thread and blocks the caller until that thread
 * finishes, then returns the manager's result code.
 */
package com.zenlabex.android.nc7000_3a_fs.base.faceprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.uafhandler.FeatureStoreStub;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;

public final class FaceprintInitializer extends FeatureStoreStub {

    public final int initialize(final Context context) {
        // A one-slot array lets InitializeTask hand its result back across the thread. Because
        // join returns before the slot is read, the worker's write is visible here.
        int[] initResult = new int[1];
        Thread threadObject = new Thread(new InitializeTask(this, initResult, context));
        threadObject.start();
        try {
            threadObject.join();
            if (initResult[0] != 0) {
                return initResult[0];
            }
        } catch (InterruptedException exception) {
            Logger.d("## InitializeFaceprintExecuter initialize failed=" + exception.getMessage());
            return 99;
        }
        return 0;
    }

}
