package com.zenlabex.android.nc7000_3a_fs.client;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMRequest;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.GetInfoOut;
import com.zenlabex.android.nc7000_3a_fs.client.ui.ASMAdapter;
import com.zenlabex.android.nc7000_3a_fs.common.ASMRequestType;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSCallback;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSParameter;
import com.zenlabex.android.nc7000_3a_fs.utils.BuildConfigUtils;

import app.fenvotia.Upv;

import com.google.gson.Gson;

/**
 * GetInfo処理.
 */
public final class GetInfoSubOp
{
    /**
     * コンストラクタ.
     */
    public GetInfoSubOp()
    {
    }

    /**
     * 処理を終了し、アプリにコールバックする。
     */
    public static void notify(GetInfoSubOp getInfoSubOp, FSCallback callback, GetInfoOut info, int errorCode, String errorMsg)
    {
        // Called from GetInfoSubOpCallback to end the operation; every result, success or failure,
        // reaches the app through finish.
        finish(callback, info, errorCode, errorMsg);
    }


    /**
     * フレームワーク内部の非同期処理を終了し、アプリにコールバックする。
     * @param callback GetInfoリクエスト呼び出し元
     * @param info ISpと対応しているAuthenticatorの一覧の配列を格納したGetInfoOut、処理成功時に設定する
     * @param errorCode エラー番号、処理成功時は0
     * @param errorMsg エラー発生時のメッセージ、処理成功時はnull
     */
    private static void finish(FSCallback callback, GetInfoOut info, int errorCode, String errorMsg)
    {
        if (errorCode == 0)
        {
            Logger.d("GetInfoSubOp end");
        }
        else
        {
            Logger.e("GetInfoSubOp end errorCode=" + errorCode + "errorMsg=" + errorMsg);
        }

        // Exceptions from serializing the result or from the app's own onCompletion are swallowed,
        // so a failing app callback never propagates back into the ASM response path.
        try
        {
            String out = new Gson().toJson(info, GetInfoOut.class);
            callback.onCompletion(out, errorCode, errorMsg, null);
        }
        catch (Exception e)
        {
            // nop
        }
    }

    /**
     * ASMにリクエストを送信し、結果のコールバックを登録する。
     * 
     * @param context コンテキスト
     * @param param 実API引数
     * @param callback GetInfoリクエスト呼び出し元
     */
    public void execute(final Context context, FSParameter param, final FSCallback callback)
    {
        // 99 is reported when a plain Exception escapes; an FSException replaces it with its own
        // code.
        int errorCode = 99;
        Exception fe = null;
        try
        {
            Logger.d("GetInfoSubOp start");
            if (BuildConfigUtils.isDebug())
            {
                // nop
            }

            // The SDK configuration must be readable before the ASM is asked (its FSException ends
            // the discovery with the configuration's error code).
            com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader.load(context);

            // リクエストメッセージ生成
            ASMRequest am = new ASMRequest();
            Gson gson = new Gson();
            am.requestType = ASMRequestType.GetInfo.toString();
            am.asmVersion = new Upv(Integer.valueOf(1), Integer.valueOf(0));

            // On success the method returns at once; the outcome arrives later through
            // GetInfoSubOpCallback, which calls notify.
            ASMAdapter.sendRequest(context, 
                    gson.toJson(am, ASMRequest.class),
                    param, 
                    null, 
                    new GetInfoSubOpCallback(this, callback, context));
            return;
        }
        catch (FSException e)
        {
            fe = e;
            errorCode = e.errorCode;
        }
        catch (Exception e)
        {
            fe = e;
        }
        // Reached only when building or sending the request threw, so the app is called with null
        // info and the captured code.
        finish(callback, null, errorCode, fe.getMessage());
    }
}
