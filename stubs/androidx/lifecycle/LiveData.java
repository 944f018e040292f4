/* Stand-in for androidx.lifecycle.LiveData (androidx lifecycle-livedata, not served here): only the members this project calls. */
// A value holder that hands each new value to its observers while their owner is at least STARTED,
// and drops an observer when its owner is destroyed. Values are set on the main thread.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class LiveData<T> {
    static final Object NOT_SET = new Object();

    private Object mData = NOT_SET;
    private int mVersion = -1;
    private final List<ObserverWrapper> mObservers = new ArrayList<>();

    private final class ObserverWrapper implements LifecycleEventObserver {
        final LifecycleOwner mOwner;
        final Observer<? super T> mObserver;
        int mLastVersion = -1;

        ObserverWrapper(LifecycleOwner owner, Observer<? super T> observer) {
            mOwner = owner;
            mObserver = observer;
        }

        boolean isActive() {
            return mOwner == null || mOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                removeObserver(mObserver);
                return;
            }
            considerNotify(this);
        }
    }

    public LiveData() {
    }

    public LiveData(T value) {
        mData = value;
        mVersion = 0;
    }

    @SuppressWarnings("unchecked")
    private void considerNotify(ObserverWrapper wrapper) {
        if (!wrapper.isActive() || wrapper.mLastVersion >= mVersion || mData == NOT_SET) {
            return;
        }
        wrapper.mLastVersion = mVersion;
        wrapper.mObserver.onChanged((T) mData);
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        for (ObserverWrapper w : mObservers) {
            if (w.mObserver == observer) {
                if (w.mOwner != owner) {
                    throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
                }
                return;
            }
        }
        ObserverWrapper wrapper = new ObserverWrapper(owner, observer);
        mObservers.add(wrapper);
        owner.getLifecycle().addObserver(wrapper);
    }

    public void observeForever(Observer<? super T> observer) {
        ObserverWrapper wrapper = new ObserverWrapper(null, observer);
        mObservers.add(wrapper);
        considerNotify(wrapper);
    }

    public void removeObserver(Observer<? super T> observer) {
        for (Iterator<ObserverWrapper> it = mObservers.iterator(); it.hasNext(); ) {
            ObserverWrapper w = it.next();
            if (w.mObserver == observer) {
                it.remove();
                if (w.mOwner != null) {
                    w.mOwner.getLifecycle().removeObserver(w);
                }
            }
        }
    }

    protected void setValue(T value) {
        mVersion++;
        mData = value;
        for (ObserverWrapper w : new ArrayList<>(mObservers)) {
            considerNotify(w);
        }
    }

    protected void postValue(final T value) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setValue(value);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return mData == NOT_SET ? null : (T) mData;
    }

    public boolean hasObservers() {
        return !mObservers.isEmpty();
    }
}
