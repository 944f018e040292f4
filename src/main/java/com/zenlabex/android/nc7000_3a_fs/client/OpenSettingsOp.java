/*
 * Opens an authenticator's settings screen through its ASM, in two ways. openSettings sends an
 * OpenSettings request at version 1.0 straight to a given authenticator index without naming a
 * package. openSettingsByAaid first runs GetInfo through its own GetInfoSubOp, and
 * OpenSettingsInfoCallback then picks the authenticator and sends the request to its package. Both
 * paths end in finish, which sets the client's SDK state to 0, logs any error and posts
 * OpenSettingsCompletionTask so the listener is called on the main thread.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMRequest;
import com.zenlabex.android.nc7000_3a_fs.client.ui.ASMAdapter;
import com.zenlabex.android.nc7000_3a_fs.common.ASMConst;
import com.zenlabex.android.nc7000_3a_fs.common.ASMRequestType;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.fsclient.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSClientImpl;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSOpenSettingsCompletion;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSParameter;

import app.fenvotia.Upv;

import java.util.List;

import com.google.gson.Gson;

/**
 * OpenSettings処理.<br>
 * 
 */
public final class OpenSettingsOp
{
    private GetInfoSubOp getInfoOp;

    /**
     * コンストラクタ.
     */
    public OpenSettingsOp()
    {
        getInfoOp = new GetInfoSubOp();
    }

    /**
     * ASMバージョンの選択.
     * @param asmVersions GetInfoで応答された認証器が対応するASMバージョン
     * @return 選択されたASMバージョン
     */
    public static Upv selectVersion(List<Upv> asmVersions)
    {
        // The search starts at 1.0 and keeps the highest version that has both parts set. For
        // example, [1.0, 1.2, null, 1.1] gives 1.2. A null list, or one holding only lower or
        // incomplete versions, leaves 1.0.
        Upv ret = ASMConst.ASM_VER_1_0;
        if (asmVersions == null)
        {
            return ret;
        }
        for (Upv uafVer : asmVersions)
        {
            if (uafVer != null && 
                uafVer.major != null && 
                uafVer.minor != null)
            {
                // Minor is compared only when the majors are equal, so 2.0 beats 1.5.
                if ((ret.major.intValue() < uafVer.major.intValue()) ||
                        (ret.major.equals(uafVer.major) && ret.minor.intValue() < uafVer.minor.intValue()))
                {
                    // 上位バージョンの場合は入替え
                    ret = uafVer;
                }
            }
        }
        return ret;
    }

    /**
     * ASMリクエストを発行し、結果のコールバックを登録する.
     * @param ctx コンテキスト
     * @param sm FSClientImpl
     * @param param 実API引数
     * @param authenticatorIndex 認証器インデックス
     * @param listener OpenSettings完了通知Listener
     */
    public final void openSettings(Context ctx, FSClientImpl sm, FSParameter param, int authenticatorIndex, FSOpenSettingsCompletion listener)
    {
        Logger.d("OpenSettingsOp start");

        ASMRequest am = new ASMRequest();
        am.requestType = ASMRequestType.OpenSettings.name();
        // This path does not consult GetInfo, so the version is always 1.0.
        Upv uafVer = ASMConst.ASM_VER_1_0;
        am.asmVersion = uafVer;
        am.authenticatorIndex = Integer.valueOf(authenticatorIndex);

        Gson gson = new Gson();
        // No package is named; the adapter's no-package variant is used.
        ASMAdapter.sendRequestNoPackage(ctx, 
                gson.toJson(am, ASMRequest.class), 
                param,
                new OpenSettingsCallback(this, sm, listener));
    }

    /**
     * GetInfoを実行し、結果のコールバックを登録する.
     * @param ctx コンテキスト
     * @param sm FSClientImpl
     * @param param 実API引数
     * @param aaid 認証器AAID
     * @param completion FSOpenSettingsCompletion
     */
    public final void openSettingsByAaid(Context ctx, FSClientImpl sm, FSParameter param, String aaid, FSOpenSettingsCompletion completion)
    {
        Logger.d("OpenSettingsOp start");
        // A null AAID ends at once with code 1 and FS_EMSG_01520 formatted with an empty string,
        // before any request is sent.
        if (aaid == null)
        {
            finish(sm, 1, ctx.getResources().getString(R.string.FS_EMSG_01520, ""), completion);
            return;
        }

        OpenSettingsState sss = new OpenSettingsState();
        sss.impl = sm;
        sss.aaid = aaid;
        sss.parameter = param;
        sss.completion = completion;

        try
        {
            // GetInfo results, failures included, come back through OpenSettingsInfoCallback.
            getInfoOp.execute(ctx, param, new OpenSettingsInfoCallback(this, sss, ctx));
        }
        catch (Exception e)
        {
            finish(sss.impl, 99, e.getMessage(), sss.completion);
        }
    }

    /**
     * 処理を終了し、アプリにコールバックする.
     * @param sm FSClientImpl
     * @param errorCode エラー番号
     * @param errorMsg エラーメッセージ
     * @param completion FSOpenSettingsCompletion
     */
    public final void finish(FSClientImpl sm, int errorCode, String errorMsg, FSOpenSettingsCompletion completion)
    {
        // The SDK state is reset to 0 before notifying, on success and on error alike.
        sm.setSdkState(0);

        if (errorCode != 0)
        {
            Logger.e("OpenSettings end errorCode=" + errorCode + " errorMsg=" + errorMsg);
        }

        // CallbackはUI Threadとして呼び出す。
        new Handler(Looper.getMainLooper()).post(new OpenSettingsCompletionTask(this, completion, errorCode, errorMsg));
    }
}
