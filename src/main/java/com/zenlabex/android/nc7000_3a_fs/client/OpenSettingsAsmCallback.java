/*
 * Ends the AAID-based OpenSettings flow when the ASM replies. It passes the ASM's error code and
 * message, together with the client and listener kept in the shared OpenSettingsState, to
 * OpenSettingsOp.finish. The result list is not read.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import com.zenlabex.android.nc7000_3a_fs.client.ui.NameValueList;
import com.zenlabex.android.nc7000_3a_fs.client.ui.RegisterResultCallback;

/**
 * 設定画面表示処理(OpenSettings)のコールバック.<br>
 */
final class OpenSettingsAsmCallback extends RegisterResultCallback
{
    private OpenSettingsOp owner;
    private OpenSettingsState state;

    /**
     * コンストラクタ
     * @param owner OpenSettingsOpオブジェクト
     * @param state 設定画面表示処理時の状態管理クラス
     */
    public OpenSettingsAsmCallback(OpenSettingsOp owner, OpenSettingsState state)
    {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public void onResult(NameValueList results, int errorCode, String errorMsg)
    {
        owner.finish(state.impl, errorCode, errorMsg, state.completion);
    }
}
