package com.zenlabex.android.nc7000_3a_fs.base;

import java.util.Map;

/**
 * Abstract class that receives a result map and a code.
 */
public abstract class ResultHandler {

    /**
     * @param resultMap result as key-value sets.
     * @param registrationId integer value passed with the result
     */
    public abstract void handle(Map resultMap, int registrationId);

}
