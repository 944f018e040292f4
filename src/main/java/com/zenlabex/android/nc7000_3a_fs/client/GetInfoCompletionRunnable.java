/*
 * Delivers a get-info result to the caller's completion; it is posted to the main thread.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import com.zenlabex.android.nc7000_3a_fs.sdk.FSGetInfoCompletion;

import java.util.List;

final class GetInfoCompletionRunnable implements Runnable {
    private GetInfoOperation owner;
    private FSGetInfoCompletion completion;
    private List list;
    private int resultCode;
    private String message;

    public GetInfoCompletionRunnable(GetInfoOperation owner, FSGetInfoCompletion completion, List list, int resultCode, String message) {
        this.owner = owner;
        this.completion = completion;
        this.list = list;
        this.resultCode = resultCode;
        this.message = message;
    }

    @Override
    public final void run() {
        // Any exception thrown by the completion is caught and dropped, so a failing caller
        // callback does not escape into the main looper running this.
        try {
            this.completion.onCompletion(this.list, this.resultCode, this.message);
        } catch (Exception e) {
        }
    }
}
