/*
 * Second step of openSettingsByAaid. It receives the GetInfo JSON from GetInfoSubOp and finds the
 * authenticator with the requested AAID. It then sends that authenticator an OpenSettings request
 * at the highest ASM version it lists, addressed to the package it was found in. A GetInfo error
 * keeps its own code, while an empty authenticator list or an unknown AAID ends the flow through
 * OpenSettingsOp.finish with code 1003.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMRequest;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticatorInfo;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.GetInfoOut;
import com.zenlabex.android.nc7000_3a_fs.client.ui.ASMAdapter;
import com.zenlabex.android.nc7000_3a_fs.common.ASMRequestType;
import com.zenlabex.android.nc7000_3a_fs.fsclient.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSCallback;

import app.fenvotia.Upv;

import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * 設定画面表示処理(GetInfo)のコールバック.<br>
 */
final class OpenSettingsInfoCallback extends FSCallback
{
    private OpenSettingsOp owner;
    private OpenSettingsState state;
    private Context context;

    /**
     * コンストラクタ
     * @param owner OpenSettingsOpオブジェクト
     * @param state 設定画面表示処理時の状態管理クラス
     * @param context コンテキスト
     */
    public OpenSettingsInfoCallback(OpenSettingsOp owner, OpenSettingsState state, Context context)
    {
        this.owner = owner;
        this.state = state;
        this.context = context;
    }

    @Override
    public void onCompletion(String ret, int errorCode, String errorMsg, Map<String, Object> extra)
    {
        // GetInfo's error code and message are passed on unchanged.
        if (errorCode != 0)
        {
            owner.finish(state.impl, errorCode, errorMsg, state.completion);
            return;
        }
        Gson gson = new Gson();
        GetInfoOut info = new GetInfoOut();
        // If parsing fails, info stays the GetInfoOut built above and the flow goes on to the
        // check below.
        try
        {
            info = gson.fromJson(ret, GetInfoOut.class);
        }
        catch (JsonSyntaxException e)
        {
        }
        // No authenticators at all ends with 1003 and FS_EMSG_01208.
        if (info.responseData.authenticators == null ||
           ((info.responseData.authenticators).isEmpty()))
        {
            owner.finish(state.impl, 1003, context.getResources().getString(R.string.FS_EMSG_01208), state.completion);
            return;
        }
        state.info = info;
        OpenSettingsOp oso = owner;
        Context ctx = context;
        OpenSettingsState sss = state;
        AuthenticatorInfo aio = null;
        // 指定されたAAIDが既存のAuthenticatorInfoに存在するか確認する。
        aio = info.findByAAID(sss.aaid);
        // An unknown AAID ends with 1003 and FS_EMSG_01526 formatted with that AAID.
        if (aio == null)
        {
            // 指定された機器の情報なし
            String str = ctx.getResources().getString(R.string.FS_EMSG_01526, sss.aaid);
            oso.finish(sss.impl, 1003, str, sss.completion);
            return;
        }
        AuthenticatorInfo ai = aio;
        // リクエストメッセージ生成
        ASMRequest am = new ASMRequest();
        am.requestType = ASMRequestType.OpenSettings.name();
        // selectVersion picks the highest complete version the authenticator lists, or 1.0.
        Upv uafVer = OpenSettingsOp.selectVersion(ai.asmVersions);
        am.asmVersion = uafVer;
        am.authenticatorIndex = ai.authenticatorIndex;
        gson = new Gson();
        // The package recorded by GetInfoSubOpCallback directs the request to the ASM that
        // reported this authenticator.
        ASMAdapter.sendRequest(ctx, 
                gson.toJson(am, ASMRequest.class), 
                sss.parameter, 
                ai._packageName, 
                new OpenSettingsAsmCallback(oso, sss));
    }
}
