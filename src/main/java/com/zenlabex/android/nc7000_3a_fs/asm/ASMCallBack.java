package com.zenlabex.android.nc7000_3a_fs.asm;

/**
 * Result of an ASM request.
 */
public abstract class ASMCallBack {
    /**
     * @param message  ASM response JSON, or null when there is none
     * @param exitCode SDK result code (0: success)
     * @param data     error message, or null
     */
    public abstract void onCompletion(String message, int exitCode, String data);
}
