/*
 * Callback that receives an ASM call's outcome as a request id, a result code and a result intent,
 * shaped like an activity result.
 */
package com.zenlabex.android.nc7000_3a_fs.common;

import android.content.Intent;

public interface ASMDirectCallCallback {
    public void onASMDirectCallResult(int requestId, int resultCode, Intent data);
}
