/*
 * ASM reply handler for the direct-index openSettings path. It keeps the client and listener given
 * at creation and passes the ASM error code and message to OpenSettingsOp.finish. That method
 * resets the SDK state and posts the completion to the main thread. The result list is not read.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import com.zenlabex.android.nc7000_3a_fs.client.ui.NameValueList;
import com.zenlabex.android.nc7000_3a_fs.client.ui.RegisterResultCallback;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSClientImpl;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSOpenSettingsCompletion;

/**
 * OpenSettingsのASM応答コールバック.<br>
 */
final class OpenSettingsCallback extends RegisterResultCallback
{
    private OpenSettingsOp owner;
    private FSClientImpl sdkMgr;
    private FSOpenSettingsCompletion listener;

    /**
     * コンストラクタ
     * @param owner OpenSettingsOp
     * @param sdkMgr FSClientImpl
     * @param listener OpenSettings完了通知Listener
     */
    public OpenSettingsCallback(OpenSettingsOp owner, FSClientImpl sdkMgr, FSOpenSettingsCompletion listener)
    {
        this.owner = owner;
        this.sdkMgr = sdkMgr;
        this.listener = listener;
    }

    @Override
    public void onResult(NameValueList results, int errorCode, String errorMsg)
    {
        owner.finish(sdkMgr, errorCode, errorMsg, listener);
    }
}
