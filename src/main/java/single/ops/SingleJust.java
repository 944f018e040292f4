/*
 * A Single that, on each subscription, hands the observer an empty disposable and then at once
 * delivers the stored value, leaving nothing to cancel.
 */
package single.ops;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class SingleJust<T> extends Single<T> {

    public final T value;

    public SingleJust(T value) {
        this.value = value;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onSuccess(value);
    }
}
