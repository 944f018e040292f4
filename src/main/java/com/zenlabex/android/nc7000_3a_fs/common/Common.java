/*
 * Shared helpers and intent-extra keys: main-thread detection, a cached check for whether the
 * instrumentation test runner is present, and a reader that loads an asset file as UTF-8 text.
 */
package com.zenlabex.android.nc7000_3a_fs.common;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

public class Common {

    public static final String EXTS_FS_NEC_AUTHNTR_COUNT     = "com.zenlabex.fs.nec_authntr_count";
    public static final String EXTS_FS_NEC_AUTHNTR_INDEX     = "com.zenlabex.fs.nec_authntr_index";
    public static final String EXTS_FS_AUTH_USERNAME         = "com.zenlabex.fs.auth_username";
    public static final String EXTRA_INFO_FS_USERNAME        = "com.zenlabex.fs.extra_info_username";
    public static final String EXTS_FS_BIOMETRIC_DATAFILE    = "com.zenlabex.fs.biometric_datafile";

    private static final String JUNIT_CLASS_NAME = "android.support.test.runner.AndroidJUnitRunner";
    private static final int UT_STATUS_NO_CALC = -1;
    private static final int UT_STATUS_ENABLED = 1;
    private static final int UT_STATUS_DISABLED = 0;
    /**
     * Tri-state cache: -1 until isRunningUT first runs, then 1 or 0 for the rest of the process.
     */
    private static int isRunningUTStatus = UT_STATUS_NO_CALC;

	/**
	 * Compares the current thread with the thread that owns the main looper.
	 */
	public static boolean isMainThread() {
		return (Looper.getMainLooper().getThread() == Thread.currentThread()) ? true : false;
	}

    /**
     * The stack scan runs only on the first call; later calls return the cached answer.
     */
    public static boolean isRunningUT() {
        if(isRunningUTStatus != UT_STATUS_NO_CALC){
            if(isRunningUTStatus == UT_STATUS_ENABLED) return true;
            else return false;
        }

        // Walks every live thread's stack, so a runner frame on any thread counts.
        Map<Thread, StackTraceElement[]> map  = Thread.getAllStackTraces();
        for(Thread thread : map.keySet()){

            StackTraceElement[] elementList = thread.getStackTrace();
            for(StackTraceElement stackTraceElement : elementList){

                // Uses contains rather than equals, so any class name that contains the runner's
                // name, such as an inner class, also matches.
                if(stackTraceElement.getClassName().contains(JUNIT_CLASS_NAME)){
                    isRunningUTStatus = UT_STATUS_ENABLED;
                    return true;
                }
            }
        }
        isRunningUTStatus = UT_STATUS_DISABLED;
        return false;
    }

    /**
     * Each line gets a newline appended, so the last line always ends with one. An open or read
     * failure returns null instead of partial text, and an empty file gives an empty string.
     */
    public static String readAssetsText(Context context, String path) {

        AssetManager as = context.getAssets();
        InputStream is = null;
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        String line;

        try{
            is = as.open(path);
            reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));

            while ((line = reader.readLine()) != null)
            {
                sb.append(line).append("\n");
            }

        }catch(IOException e){
            // The finally block still runs before this null is returned, closing whatever was
            // opened.
            return null;
        }finally {
            if(is != null){
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(reader != null){
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return sb.toString();
    }
}
