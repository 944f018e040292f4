/*
 * Wraps a Single so a consumer sees the success value before the downstream does. Errors and the
 * subscription pass straight through unchanged.
 */
package single.ops;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;

public final class SingleDoOnSuccess<T> extends Single<T> {
    public final SingleSource<T> source;

    public final Consumer<? super T> onSuccessConsumer;

    public SingleDoOnSuccess(SingleSource<T> source, Consumer<? super T> onSuccessConsumer) {
        this.source = source;
        this.onSuccessConsumer = onSuccessConsumer;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new DoOnSuccessObserver(observer));
    }

    public final class DoOnSuccessObserver implements SingleObserver<T> {

        public final SingleObserver<? super T> downstream;

        public DoOnSuccessObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSuccess(T value) {
            try {
                // A throwing consumer turns the success into an error. The downstream gets onError
                // with the consumer's exception and never receives the value, because the return
                // skips the onSuccess call below.
                onSuccessConsumer.accept(value);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                downstream.onError(e);
                return;
            }

            // This line runs only when the consumer returned normally, so the downstream sees
            // exactly one terminal signal either way.
            downstream.onSuccess(value);

        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }
    }
}
