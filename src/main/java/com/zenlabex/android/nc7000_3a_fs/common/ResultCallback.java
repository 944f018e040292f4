package com.zenlabex.android.nc7000_3a_fs.common;

/**
 * URL call result callback interface
 */
public interface ResultCallback {
    /**
     * result of URLcall
     * @param info actual information
     * @param statusCode status code (error code)
     * @param errorMessage error if available
     */
    void onResult(String info, int statusCode, String errorMessage);
}
