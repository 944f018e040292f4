// Stand-in for androidx.activity.result.ActivityResultCallback (androidx activity, not served here).
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
