// Stand-in for androidx.activity.OnBackPressedCallback (androidx activity, not served here): a back
// handler that an OnBackPressedDispatcher calls while it is enabled.
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class OnBackPressedCallback {
    private boolean enabled;
    final CopyOnWriteArrayList<Cancellable> mCancellables = new CopyOnWriteArrayList<>();

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void remove() {
        for (Cancellable cancellable : mCancellables) {
            cancellable.cancel();
        }
    }

    public abstract void handleOnBackPressed();

    /**
     * Public here, where the library keeps adding cancellables internal to its package.
     */
    public void addCancellable(Cancellable cancellable) {
        mCancellables.add(cancellable);
    }

    void removeCancellable(Cancellable cancellable) {
        mCancellables.remove(cancellable);
    }
}
