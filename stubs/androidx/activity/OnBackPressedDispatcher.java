// Stand-in for androidx.activity.OnBackPressedDispatcher (androidx activity, not served here): hands
// a back press to the newest enabled callback, or to the fallback (the activity's own back) if none.
package androidx.activity;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Unlike the library, no LifecycleOwner overload of addCallback exists here, so callbacks stay
 * until remove(); the callback deque is public.
 */
public final class OnBackPressedDispatcher {
    private final Runnable fallback;
    public final ArrayDeque<OnBackPressedCallback> mOnBackPressedCallbacks = new ArrayDeque<>();

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(OnBackPressedCallback callback) {
        mOnBackPressedCallbacks.add(callback);
        callback.addCancellable(new OnBackPressedCancellable(callback));
    }

    public boolean hasEnabledCallbacks() {
        for (OnBackPressedCallback callback : mOnBackPressedCallbacks) {
            if (callback.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    public void onBackPressed() {
        Iterator<OnBackPressedCallback> it = mOnBackPressedCallbacks.descendingIterator();
        while (it.hasNext()) {
            OnBackPressedCallback callback = it.next();
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }

    public class OnBackPressedCancellable implements Cancellable {
        private final OnBackPressedCallback callback;

        public OnBackPressedCancellable(OnBackPressedCallback callback) {
            this.callback = callback;
        }

        @Override
        public void cancel() {
            mOnBackPressedCallbacks.remove(callback);
            callback.removeCancellable(this);
        }
    }
}
