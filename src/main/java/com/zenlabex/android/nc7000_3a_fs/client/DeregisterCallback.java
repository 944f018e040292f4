/*
 * Receives the result of the request that lists the available authenticators and decides whether
 * deregistration can go on. A non-zero error code is passed straight to op.finish. Otherwise the
 * JSON is parsed into GetInfoOut. If it lists at least one authenticator, the model is stored in
 * state.info and op.filterAuthenticators takes over; if not, the operation ends with code 1003 and
 * a resource message.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.GetInfoOut;
import com.zenlabex.android.nc7000_3a_fs.fsclient.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSCallback;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * UAF拡張 デレジタレーションコール時のコールバッククラス
 *　
 */
@Instrumented
final class DeregisterCallback extends FSCallback {

    /**
     * UAF拡張 デレジタレーション 内部処理状態保持
     */
    private DeregistrationOp op;

    /**
     * UAF拡張 デレジタレーション 内部処理ステート
     */
    private DeregisterState state;

    /**
     * コンテキスト
     */
    private Context context;

    /**
     * コンストラクタ
     * @param operation  処理オブジェクト
     * @param state  ステート
     * @param cxt コンテキスト
     */
    public DeregisterCallback(final DeregistrationOp operation,
            final DeregisterState state, final Context cxt) {
        this.op = operation;
        this.state = state;
        this.context = cxt;
    }

    /**
     * 実行完了通知メソッド
     * 処理完了後に呼び出される。<BR>
     * @param result 処理結果
     * @param errorCode エラーコード
     * @param errorMessage エラーメッセージ
     * @param extra その他
     */
    @Override
    public final void onCompletion(final String result,
            final int errorCode, final String errorMessage,
            final Map<String, Object> extra) {
        if (errorCode != 0) {
            op.finish(state, null, errorCode, errorMessage);
            return;
        }
        Gson gson = new Gson();
        GetInfoOut info = new GetInfoOut();
        try {
            info = GsonInstrumentation.fromJson(gson, result, GetInfoOut.class);
        } catch (JsonSyntaxException jpe) {
            // 解析に失敗した場合は空のモデルのまま続行する
        }
        // A null list and an empty list are treated alike, and both end in code 1003.
        if (info.responseData.authenticators != null
                && !info.responseData.authenticators.isEmpty()) {
            // filterAuthenticators receives only context and state, so the parsed list reaches it
            // through state.info, which must be set first.
            state.info = info;
            op.filterAuthenticators(context, state);
            return;
        }
        op.finish(state, null, 1003,
                context.getResources().getString(R.string.FS_EMSG_01208));
    }
}
