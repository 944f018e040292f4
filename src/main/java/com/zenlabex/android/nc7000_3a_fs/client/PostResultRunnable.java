package com.zenlabex.android.nc7000_3a_fs.client;

/**
 * UAF拡張 デレジタレーション結果を使用アプリへ通知する
 *　
 */
final class PostResultRunnable implements Runnable {
    /**
     * UAF拡張 デレジタレーション 内部処理状態保持
     */
    private DeregistrationOp op;

    /**
     * UAF拡張 デレジタレーション 内部処理ステート
     */
    private DeregisterState state;

    /**
     * 処理結果JSON文字列
     */
    private String json;

    /**
     * エラーコード
     */
    private int code;

    /**
     * エラーメッセージ
     */
    private String message;

    /**
     * コンストラクタ
     * @param operation 内部処理状態
     * @param stateObj 内部処理ステート
     * @param result 処理結果JSON文字列
     * @param errorCode エラーコード
     * @param msg エラーメッセージ
     */
    public PostResultRunnable(final DeregistrationOp operation,
            final DeregisterState stateObj, final String result,
            final int errorCode, final String msg) {
        // The values are fixed here and passed to the callback unchanged. state.callback itself is
        // read only when run executes.
        this.op = operation;
        this.state = stateObj;
        this.json = result;
        this.code = errorCode;
        this.message = msg;
    }

    /**
     * メイン処理
     */
    @Override
    public final void run() {
        try {
            // extra is always passed as null. A callback that throws cannot affect the thread
            // running this Runnable.
            this.state.callback.onCompletion(json, code, message, null);
        } catch (Exception e) {
            // ここでの使用アプリとの一切エラーは無視
        }
    }
}
