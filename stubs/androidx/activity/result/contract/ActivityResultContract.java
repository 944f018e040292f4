// Stand-in for androidx.activity.result.contract.ActivityResultContract (androidx activity, not
// served here): turns an input into an Intent and the returned code and data into an output.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract<I, O> {
    public abstract Intent createIntent(Context context, I input);

    public abstract O parseResult(int resultCode, Intent intent);
}
