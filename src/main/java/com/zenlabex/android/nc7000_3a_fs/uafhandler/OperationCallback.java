/*
 * Callback a backend invokes with its result map and exit code when enrollment or registration
 * ends.
 */
package com.zenlabex.android.nc7000_3a_fs.uafhandler;

import java.util.Map;

public abstract class OperationCallback {
    public abstract void onResult(Map<String, Object> result, int exit_code);
}
