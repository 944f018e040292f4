package com.zenlabex.android.nc7000_3a_fs.client;

import android.content.Context;
import android.util.Pair;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMResponse;
import com.zenlabex.android.nc7000_3a_fs.client.ui.NameValueList;
import com.zenlabex.android.nc7000_3a_fs.client.ui.RegisterResultCallback;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import app.fenvotia.DeregisterAuthenticator;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * UAF拡張 デレジタレーションコール時のコールバッククラス
 */
@Instrumented
final class NextAuthenticatorCallback extends RegisterResultCallback {
    /**
     * UAF拡張 デレジタレーション 内部処理状態保持
     */
    private DeregistrationStepOp op;

    /**
     * UAF拡張 デレジタレーション 内部処理ステート
     */
    private DeregisterState state;

    /**
     * コンテキスト
     */
    private Context context;

    /**
     * The registration to deregister (AAID and key ID).
     */
    private DeregisterAuthenticator authenticator;

    /**
     * コンストラクタ
     * @param operation  処理オブジェクト
     * @param state  ステート
     * @param context コンテキスト
     * @param authenticator the registration to deregister (AAID and key ID)
     */
    public NextAuthenticatorCallback(final DeregistrationStepOp operation,
            final DeregisterState state, final Context context,
            final DeregisterAuthenticator authenticator) {
        // The same authenticator object is handed to each following request, so one object is
        // shared across the whole loop.
        this.op = operation;
        this.state = state;
        this.context = context;
        this.authenticator = authenticator;
    }

    /**
     * 実行完了通知メソッド
     * 処理完了後に呼び出される。<BR>
     *
     * @param results 処理結果
     * @param  code ステータスコード(0 : 成功)
     * @param  message メッセージ
     */
    @Override
    public final void onResult(final NameValueList results,
            final int code, final String message) {
        // A nonzero code ends the whole deregistration with the given code and message, and no
        // remaining authenticator is tried.
        if (code != 0) {
            op.finish(state, null, code, message);
            return;
        }
        Gson gson = new Gson();
        ASMResponse response ;
        try {
            // Only the first entry of results is read. The second value of its Pair must be the
            // ASM response JSON string.
            response = GsonInstrumentation.fromJson(gson,
                    (String) ((Pair) results.get(0)).second, ASMResponse.class);
        } catch (JsonSyntaxException jpe) {
            // A response that cannot be parsed ends deregistration with code 99 and is not stored.
            op.finish(state, null, 99, jpe.getMessage());
            return;
        }
        // デレジタレーション アサーションを保持
        state.responses.add(response);
        // infoIndex advances after the response is stored. continueDeregister then targets the
        // next entry in info's list, or closes the step once infoIndex reaches the list size.
        state.infoIndex++;
        DeregistrationStepOp.continueDeregister(op, context, state, authenticator);
    }

}
