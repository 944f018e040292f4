// Stand-in for androidx.activity.result.ActivityResultLauncher (androidx activity, not served here):
// starts what its contract describes; the result reaches the callback it was registered with.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public void launch(I input) {
        launch(input, null);
    }

    /** options: an ActivityOptionsCompat in the library; the stand-in takes any options and ignores them. */
    public abstract void launch(I input, Object options);

    public abstract void unregister();
}
