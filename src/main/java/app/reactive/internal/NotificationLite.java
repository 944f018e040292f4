/*
 * Encodes observer signals as plain objects and replays them. The COMPLETE constant stands for
 * completion, ErrorNotification wraps a Throwable, DisposableNotification wraps a Disposable, and
 * any other object is taken as an onNext value. accept decodes one such object and calls the
 * matching Observer method. It returns true only for the two terminal signals, so a replay loop
 * knows when to stop.
 */
package app.reactive.internal;

import java.io.Serializable;
import java.util.Objects;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public enum NotificationLite {
    COMPLETE;
    /**
     * The checks run in a fixed order, so a stored ErrorNotification is delivered as onError
     * rather than onNext. Any object that matches none of them, null included, falls through to an
     * unchecked cast to T and is sent to onNext.
     */
    public static <T> boolean accept(Object o, Observer<? super T> observer) {
        if (o == COMPLETE) {
            observer.onComplete();
            return true;
        }
        if (o instanceof ErrorNotification) {
            ErrorNotification err = (ErrorNotification) o;
            observer.onError(err.error);
            return true;
        }
        if (o instanceof DisposableNotification) {
            DisposableNotification dn = (DisposableNotification) o;
            observer.onSubscribe(dn.disposable);
            // A subscription signal is not terminal, so replay goes on after it.
            return false;
        }
        observer.onNext((T) o);
        return false;
    }

    public static final class ErrorNotification implements Serializable {

        public final Throwable error;

        public ErrorNotification(Throwable error) {
            this.error = error;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof ErrorNotification) {
                ErrorNotification en = (ErrorNotification) obj;
                return Objects.equals(error, en.error);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return error.hashCode();
        }

        @Override
        public String toString() {
            return "NotificationLite.Error[" + error + "]";
        }
    }

    public static final class DisposableNotification implements Serializable {

        public final Disposable disposable;
        public DisposableNotification(Disposable disposable) {
            this.disposable = disposable;
        }

        @Override
        public String toString() {
            return "NotificationLite.Disposable[" + disposable + "]";
        }
    }

    @Override
    public String toString() {
        return "NotificationLite.Complete";
    }
}
