/*
 * A subject that keeps its latest value, replays it to each new observer, then forwards later
 * values and one terminal event. The current value sits in value together with a version counter
 * that is bumped under the write lock. Subscribers live in a copy-on-write array swapped with
 * compareAndSet, and TERMINATED_SUBSCRIBERS marks the end. A new observer reads value and version
 * together under the read lock, emits that value, drains anything queued meanwhile, and then
 * switches to direct delivery. Completion and errors are stored as Notification objects, and test
 * tells them apart from items.
 */
package app.rx.subject;

import app.rx.RxPlugins;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import rxutil.LinkedArray;
import rxutil.Notification;

public final class BehaviorSubjectImpl<T> extends SubjectBase<T> {

    public static final Object[] EMPTY = new Object[0];
    public static final BehaviorDisposable[] EMPTY_SUBSCRIBERS = new BehaviorDisposable[0];
    /**
     * Both arrays are empty, but they are compared by identity, so TERMINATED_SUBSCRIBERS marks a
     * finished subject while EMPTY_SUBSCRIBERS only means nobody is subscribed.
     */
    public static final BehaviorDisposable[] TERMINATED_SUBSCRIBERS = new BehaviorDisposable[0];

    /**
     * Guards version and value as a pair: setCurrent writes both under writeLock, and
     * subscribeActual reads both under readLock, so an observer's index matches the value it
     * replays.
     */
    public final Lock readLock;
    public final Lock writeLock;
    /**
     * Each change installs a new array and never edits one in place, so onNext and the terminal
     * methods iterate a snapshot without locking.
     */
    public final AtomicReference<BehaviorDisposable<T>[]> subscribers;
    /**
     * Counts setCurrent calls; an observer whose index equals the version of an emission skips it
     * because it already replayed that value.
     */
    public long version;

    /**
     * Holds the latest item, or a Notification once terminated; null means nothing has been
     * emitted yet.
     */
    public final AtomicReference<Object> value;

    /**
     * Null while active; ExceptionHelper.TERMINATED after onComplete, otherwise the Throwable from
     * the first onError.
     */
    public final AtomicReference<Throwable> terminalError;

    public BehaviorSubjectImpl() {
        ReadWriteLock lock = new ReentrantReadWriteLock();
        this.readLock = lock.readLock();
        this.writeLock = lock.writeLock();
        this.subscribers = new AtomicReference<>(EMPTY_SUBSCRIBERS);
        this.value = new AtomicReference<>();
        this.terminalError = new AtomicReference<>();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Disposes an upstream subscription that arrives after termination, since no further
        // events would be delivered.
        if (terminalError.get() != null) {
            d.dispose();
        }
    }

    @Override
    public void onNext(T t) {
        Objects.requireNonNull(t, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        // Items that arrive after termination are dropped without notice.
        if (terminalError.get() != null) {
            return;
        }
        // The value is stored before fan-out, so an observer subscribing at the same time either
        // reads it from value or receives it through emitNext, and the version check in emitNext
        // stops it from getting both.
        setCurrent(t);
        for (BehaviorDisposable<T> bs : subscribers.get()) {
            bs.emitNext(t, version);
        }
    }

    @Override
    public void onError(Throwable t) {
        Objects.requireNonNull(t, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        // Only the first terminal event wins; a later error is not delivered to subscribers but
        // handed to RxPlugins.onError.
        if (!terminalError.compareAndSet(null, t)) {
            RxPlugins.onError(t);
            return;
        }
        Object o = new Notification.ErrorNotification(t);
        // Swapping in TERMINATED_SUBSCRIBERS takes the current subscribers and also sends any
        // later subscribeActual call down its terminal path.
        BehaviorDisposable<T>[] array = subscribers.getAndSet(TERMINATED_SUBSCRIBERS);
        if (array != TERMINATED_SUBSCRIBERS) {
            // The error notification becomes the current value, bumping version, before it is
            // pushed to the captured subscribers.
            setCurrent(o);
        }
        for (BehaviorDisposable<T> bs : array) {
            bs.emitNext(o, version);
        }
    }

    @Override
    public void onComplete() {
        // A second onComplete, or one after onError, returns here with no effect.
        if (!terminalError.compareAndSet(null, ExceptionHelper.TERMINATED)) {
            return;
        }
        Object o = Notification.COMPLETE;
        BehaviorDisposable<T>[] array = subscribers.getAndSet(TERMINATED_SUBSCRIBERS);
        if (array != TERMINATED_SUBSCRIBERS) {
            setCurrent(o);
        }
        for (BehaviorDisposable<T> bs : array) {
            bs.emitNext(o, version);
        }
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        BehaviorDisposable<T> bs = new BehaviorDisposable<>(observer, this);
        // onSubscribe runs before the observer is added, so the observer may dispose at once; that
        // case is handled after the add loop.
        observer.onSubscribe(bs);
        boolean b;
        // Copy-on-write add: copy the array with one extra slot and retry if another thread
        // swapped it first. For example, with two subscribers the new array has length 3 and the
        // new entry at index 2.
        for (; ; ) {
            BehaviorDisposable<T>[] a = subscribers.get();
            if (a == TERMINATED_SUBSCRIBERS) {
                b = false;
                break;
            }
            int len = a.length;
            BehaviorDisposable<T>[] b2 = new BehaviorDisposable[len + 1];
            System.arraycopy(a, 0, b2, 0, len);
            b2[len] = bs;
            if (subscribers.compareAndSet(a, b2)) {
                b = true;
                break;
            }
        }
        if (b) {
            // If dispose ran before the add, its remove found nothing, so the entry is removed
            // again here.
            if (bs.cancelled) {
                remove(bs);
            } else {
                if (!bs.cancelled) {
                    Object o;
                    synchronized (bs) {
                        if (bs.cancelled) {
                            return;
                        }
                        // If emitNext has already switched this observer to direct delivery of a
                        // newer value, the replay is skipped.
                        if (bs.emitting) {
                            return;
                        }
                        BehaviorSubjectImpl<T> s = bs.parent;
                        Lock lock = s.readLock;
                        lock.lock();
                        // Example: after three setCurrent calls, version is 3 and index becomes 3,
                        // so a concurrent emitNext carrying version 3 is dropped as already
                        // replayed, while one carrying version 4 is queued or delivered.
                        bs.index = s.version;
                        o = s.value.get();
                        lock.unlock();
                        // While a value is being replayed, missed makes concurrent emitNext calls
                        // add to queue instead of overtaking the replay.
                        bs.missed = o != null;
                        bs.emitting = true;
                    }
                    if (o != null) {
                        // test returns true when the replayed value was terminal or the observer
                        // was disposed, which ends delivery to this observer.
                        if (bs.test(o)) {
                            return;
                        }
                        drain:
                        while (!bs.cancelled) {
                            LinkedArray<Object> q;
                            synchronized (bs) {
                                q = bs.queue;
                                if (q == null) {
                                    // The queue is empty, so clearing missed lets the next
                                    // emitNext take the fast path.
                                    bs.missed = false;
                                    return;
                                }
                                // The queue is detached under the lock and replayed outside it, so
                                // emitNext can start a new queue in the meantime.
                                bs.queue = null;
                            }
                            // Replays the values queued while the current value was being emitted.
                            for (Object[] arr = q.head; arr != null; arr = (Object[]) arr[4]) {
                                // Each chunk holds up to four values in slots 0 to 3 and links to
                                // the next chunk through slot 4; a null slot marks the end of the
                                // filled part.
                                for (int i = 0; i < 4; ++i) {
                                    Object obj = arr[i];
                                    if (obj == null) {
                                        break;
                                    }
                                    if (bs.test(obj)) {
                                        continue drain;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // An observer subscribing after termination receives only the stored terminal event,
            // not the last item.
            Throwable ex = terminalError.get();
            if (ex == ExceptionHelper.TERMINATED) {
                observer.onComplete();
            } else {
                observer.onError(ex);
            }
        }
    }

    /**
     * Copy-on-write removal, retried when the array changed between the read and the swap. It
     * returns without change on an empty or terminated array or when bs is absent. Example:
     * removing index 1 of three entries copies entry 0, then entry 2 into slot 1.
     */
    public void remove(BehaviorDisposable<T> bs) {
        for (; ; ) {
            BehaviorDisposable<T>[] a = subscribers.get();
            int len = a.length;
            if (len == 0) {
                return;
            }
            int j = -1;
            for (int i = 0; i < len; i++) {
                if (a[i] == bs) {
                    j = i;
                    break;
                }
            }
            if (j < 0) {
                return;
            }
            BehaviorDisposable<T>[] b;
            if (len == 1) {
                // Removing the only subscriber reuses EMPTY_SUBSCRIBERS instead of allocating a
                // zero-length array.
                b = EMPTY_SUBSCRIBERS;
            } else {
                b = new BehaviorDisposable[len - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, len - j - 1);
            }
            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    /**
     * Bumps version and stores the value inside the write lock, so a reader holding the read lock
     * never sees a new value with an old version or the reverse.
     */
    public void setCurrent(Object o) {
        writeLock.lock();
        version++;
        value.lazySet(o);
        writeLock.unlock();
    }

    /**
     * Per-observer state that reconciles the replay in subscribeActual with concurrent emissions;
     * it is also the Disposable the observer receives.
     */
    public static final class BehaviorDisposable<T> implements Disposable, Predicate {
        public final Observer<? super T> downstream;
        public final BehaviorSubjectImpl<T> parent;

        /**
         * Set once an emission finds no replay pending; after that emitNext calls test without
         * taking the lock.
         */
        public boolean fastPath;

        public boolean emitting;
        /**
         * emitting marks that delivery has started; missed marks an unfinished replay, during
         * which emitNext queues values.
         */
        public boolean missed;

        /**
         * Version of the value read at subscription, used to drop that same value if emitNext also
         * carries it.
         */
        public long index;

        /**
         * Values queued during the replay; created on first use and detached by the drain loop in
         * subscribeActual.
         */
        public LinkedArray<Object> queue;
        /**
         * Volatile, so the unsynchronized checks in emitNext, test and the drain loop see a
         * dispose made on another thread.
         */
        public volatile boolean cancelled;

        public BehaviorDisposable(Observer<? super T> actual, BehaviorSubjectImpl<T> parent) {
            this.downstream = actual;
            this.parent = parent;
        }

        public void emitNext(Object value, long version) {
            if (cancelled) {
                return;
            }
            if (!fastPath) {
                synchronized (this) {
                    if (cancelled) {
                        return;
                    }
                    // This emission carries the value that was already replayed at subscription.
                    if (index == version) {
                        return;
                    }
                    if (missed) {
                        LinkedArray<Object> q = queue;
                        if (q == null) {
                            q = new LinkedArray<>(4);
                            queue = q;
                        }
                        int offset = q.offset;
                        // The tail chunk is full, so a new five-slot chunk is linked through slot
                        // 4 and filling continues at offset 0.
                        if (offset == 4) {
                            Object[] next = new Object[5];
                            q.tail[4] = next;
                            q.tail = next;
                            offset = 0;
                        }
                        q.tail[offset] = value;
                        q.offset = offset + 1;
                        return;
                    }
                    emitting = true;
                }
                // From here on this observer skips the synchronized block.
                fastPath = true;
            }
            test(value);
        }

        /*
         * Delivers the notification downstream. Returns true when this is disposed
         * or a terminal event was delivered.
         */
        @Override
        @SuppressWarnings("unchecked")
        public boolean test(Object o) {
            if (cancelled) {
                return true;
            }
            Observer<? super T> observer = downstream;
            if (o == Notification.COMPLETE) {
                observer.onComplete();
                return true;
            }
            // Anything other than COMPLETE or an ErrorNotification is delivered as an item of type
            // T.
            if (!(o instanceof Notification.ErrorNotification)) {
                observer.onNext((T) o);
                return false;
            }
            observer.onError(((Notification.ErrorNotification) o).error);
            return true;
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }

        @Override
        public void dispose() {
            // The check means repeated dispose calls run remove only once.
            if (!cancelled) {
                cancelled = true;
                parent.remove(this);
            }
        }
    }
}
