package com.zenlabex.android.nc7000_3a_fs.sdk;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FaceprintConfig;

/**
 * Defines methods to construct an instance of FSClient.
 */
public class FSClientFactory {
    /**
     * Creates a new FaceSecure instance.
     *
     * @return FSClient instance
     */
    public static FSClient createInstance(Context context) {
        // Config must load before the view key is set and before the client is built. A load
        // failure is turned into an IllegalArgumentException that carries the FSException message.
        try{
            ConfigLoader.load(context);
            FaceprintConfig.setCurrentViewConfigKey("config_view");
        }catch(FSException fe){
            throw new IllegalArgumentException(fe.getMessage());
        }
        return new FSClientImpl(context);
    }
}
