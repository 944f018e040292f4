// Stand-in for the Play services SMS retriever (not served here): the client the app asks for user
// consent. The task finishes at once and no SMS broadcast follows.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {
    private final Context context;

    public SmsRetrieverClient(Context context) {
        this.context = context;
    }

    public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
        return Tasks.forResult(null);
    }
}
