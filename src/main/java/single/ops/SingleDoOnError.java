/*
 * Wraps a Single so that an error goes first to a side-effect consumer and then to the downstream
 * observer, while success and subscription pass straight through. subscribeActual subscribes the
 * wrapped source with an inner observer that holds the downstream and reads the consumer from the
 * outer instance.
 */
package single.ops;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.functions.Consumer;

public final class SingleDoOnError<T> extends Single<T> {
    public final SingleSource<T> source;
    public final Consumer<? super Throwable> onErrorConsumer;

    public SingleDoOnError(SingleSource<T> source, Consumer<? super Throwable> onErrorConsumer) {
        this.source = source;
        this.onErrorConsumer = onErrorConsumer;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new DoOnErrorObserver(observer));
    }

    public final class DoOnErrorObserver implements SingleObserver<T> {

        public final SingleObserver<? super T> downstream;

        public DoOnErrorObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onError(Throwable e) {
            Throwable original = e;
            try {
                // If the consumer throws, the error sent downstream becomes a CompositeException
                // with the original error first and the consumer's failure second. Fatal errors
                // are rethrown by throwIfFatal instead.
                onErrorConsumer.accept(e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                e = new CompositeException(original, ex);
            }
            downstream.onError(e);
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }
    }
}
