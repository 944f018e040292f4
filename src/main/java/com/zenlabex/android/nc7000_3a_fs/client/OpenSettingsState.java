package com.zenlabex.android.nc7000_3a_fs.client;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.GetInfoOut;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSClientImpl;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSOpenSettingsCompletion;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSParameter;

/**
 * 設定画面表示処理時の状態管理クラス.<br>
 */
public final class OpenSettingsState
{
    /** FSClientImpl */
    public FSClientImpl impl;
    /** 検索するAAID */
    public String aaid;
    /** 実API引数 */
    public FSParameter parameter;
    /** 処理完了通知Listener */
    public FSOpenSettingsCompletion completion;
    /** getInfo結果 */
    public GetInfoOut info;
}
