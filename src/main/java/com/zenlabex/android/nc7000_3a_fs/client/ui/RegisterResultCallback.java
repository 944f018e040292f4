/*
 * Receives one register reply as name/value pairs plus a result code and message.
 */
package com.zenlabex.android.nc7000_3a_fs.client.ui;

public abstract class RegisterResultCallback {
	public abstract void onResult(NameValueList params, int resultCode, String resultMessage);
}
