package single.ops;

import core.Single;
import core.SingleObserver;

import disposal.EmptyDisposable;

public final class SingleJust<T> extends Single<T> {

    public final T value;

    public SingleJust(T value) {
        this.value = value;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        // onSubscribe comes before onSuccess, and every subscription gets the same value
        // synchronously.
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onSuccess(value);
    }
}
