package androidx.biometric;

import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

/**
 * Merged callback of the app, named as its callers name it (as i_2 beside it). Only the case whose
 * body its caller shows is written here so far: the nickname dialog's error step (SwitchCallback),
 * which puts the error's message into the input error relay and ends the post without a result.
 * The other callers (garva vex repository, due diligence presenter, tagged action, user status
 * action, review mapper, lending presenter, deposit view model) pass other targets and wait for
 * their own cases.
 */
public final class h_2<T> implements Function<Throwable, ObservableSource<T>> {
    public final int kind;
    public final Object first;
    public final Object second;

    public h_2(PublishRelay inputErrorRelay, PublishRelay showToastAndDismissRelay) {
        this.kind = 0;
        this.first = inputErrorRelay;
        this.second = showToastAndDismissRelay;
    }

    @Override
    public ObservableSource<T> apply(Throwable obj) {
        PublishRelay inputErrorRelay = (PublishRelay) this.first;
        Throwable throwable = obj;
        String message = throwable.getMessage();
        inputErrorRelay.accept(message == null ? "" : message);
        return (ObservableSource<T>) (ObservableSource<?>) ObservableEmpty.INSTANCE;
    }
}
