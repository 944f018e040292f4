/*
 * Runnable that GetRegistrationsSubOp.finish posts to the main looper to hand the outcome to the
 * RegistrationsListener. The results list is passed only when code is 0; otherwise the listener
 * gets null with the code and message.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

/**
 * メインスレッドで動作しコールバックする.<br>
 * 
 */
final class GetRegistrationsCompletion implements Runnable
{
    private GetRegistrationsSubOp sub;
    private GetRegistrationsState state;
    private int code;
    private String message;
    
    /**
     * コンストラクタ.
     * @param sub GetRegistrationsSubOp
     * @param state GetRegistrationsState
     * @param code 終了要因
     * @param message エラーメッセージ
     */
    public GetRegistrationsCompletion(GetRegistrationsSubOp sub, GetRegistrationsState state, int code, String message)
    {
        this.sub = sub;
        this.state = state;
        this.code = code;
        this.message = message;
    }
    
    @Override
    public void run()
    {
        try
        {
            // Exceptions thrown by the listener are swallowed, so they do not propagate on the
            // main thread.
            state.callback.onCompleted(code == 0 ? state.results : null, code, message);
        }
        catch (Exception e)
        {
            // nop
        }
    }
}
