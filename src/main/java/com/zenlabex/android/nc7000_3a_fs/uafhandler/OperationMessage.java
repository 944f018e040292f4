/*
 * Gson model carrying a UAF protocol message under the uafProtocolMessage key.
 */
package com.zenlabex.android.nc7000_3a_fs.uafhandler;

import com.google.gson.annotations.SerializedName;

public class OperationMessage {
    @SerializedName("uafProtocolMessage")
    public String protocolMessage;
}
