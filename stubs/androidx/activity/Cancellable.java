// Stand-in for androidx.activity.Cancellable (androidx activity, not served here): something that
// can be taken back, such as a registered back callback.
package androidx.activity;

public interface Cancellable {
    void cancel();
}
