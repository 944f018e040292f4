/*
 * Runnable that OpenSettingsOp.finish posts to the main looper. It gives the OpenSettings listener
 * the final code and message, with the message null when there is none.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import com.zenlabex.android.nc7000_3a_fs.sdk.FSOpenSettingsCompletion;

/**
 * 業務処理終了通知タスク.<br>
 */
final class OpenSettingsCompletionTask implements Runnable
{
    private OpenSettingsOp owner;
    private FSOpenSettingsCompletion listener;
    private int code;
    private String message;
    
    /**
     * コンストラクタ.
     * @param owner OpenSettingsOp
     * @param listener OpenSettings完了通知Listener
     * @param code エラーコード
     * @param message エラーメッセージ（なければnull）
     */
    public OpenSettingsCompletionTask(OpenSettingsOp owner, FSOpenSettingsCompletion listener, int code, String message)
    {
        this.owner = owner;
        this.listener = listener;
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
            listener.onCompletion(code, message);
        }
        catch (Exception e)
        {
            // nop
        }
    }
}
