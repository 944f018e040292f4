/*
 * Holds one device string that Gson writes under the key "device".
 */
package com.zenlabex.android.nc7000_3a_fs.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceInfoBuilder {

    @Expose
    @SerializedName("device")
    public String device;

}
