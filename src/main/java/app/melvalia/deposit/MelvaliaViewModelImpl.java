/*
 * Wires the Melvalia confirmation screen's input streams to router actions and exposes the
 * transaction taken from the navigation args. bindView stores the args. transform reads the
 * transaction through a lazy and seeds a BehaviorRelay with it. It then subscribes the resume,
 * help and info streams and collects their disposables in argsBuffer.
 */
package app.melvalia.deposit;

import android.view.View;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.MelvaliaTransaction;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.sendaddress.UiActionConsumer;
import app.callbacks2.ResultMappingFunction;
import app.identification.agreement.SubjectConsumer;
import app.bankdeposit.CallbackAdapter;
import ekyc.EkycStepDispatcher;
import errors.HelpErrorConsumer;
import errors.InfoErrorConsumer;
import errors.ResumeErrorConsumer;
import transaction.TransactionPassthrough;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import com.jakewharton.rxrelay3.BehaviorRelay;
import io.reactivex.rxjava3.kotlin.DisposableKt;

public final class MelvaliaViewModelImpl implements MelvaliaViewModel {
    public final MelvaliaRouter router;
    /**
     * Holds every subscription that transform makes; disposing or clearing it stops them all.
     */
    public final CompositeDisposable argsBuffer = new CompositeDisposable();
    public QuickDepositConfirmationArgs pendingArgs;
    /**
     * Kotlin's lazy computes its value on the first getValue and caches that result, including
     * null. If getTransaction runs before bindView sets pendingArgs, later bindView calls do not
     * change the transaction.
     */
    public final Lazy<MelvaliaTransaction> transactionSource = LazyKt.lazy(() -> {
        if (pendingArgs == null) {
            return null;
        } else {
            return pendingArgs.getTransaction();
        }
    });

    public MelvaliaViewModelImpl(MelvaliaRouter router) {
        this.router = router;
    }

    //region transform/bind
    @Override
    public MelvaliaViewModelOutput transform(MelvaliaViewModelInput input) {
        // The processing output is a single constant TRUE.
        Observable<Boolean> processing = Observable.just(Boolean.TRUE);
        // A BehaviorRelay replays its latest value, so each new subscriber to the transaction
        // output first receives the seeded transaction if it passes the filter below.
        BehaviorRelay transactionRelay = BehaviorRelay.createDefault(getTransaction());
        Action onComplete = Functions.EMPTY_ACTION;
        DisposableKt.addTo(input.onResumeTrigger
                      .subscribe(new SubjectConsumer(transactionRelay, 4), ResumeErrorConsumer.INSTANCE, onComplete),
              argsBuffer
        );
        DisposableKt.addTo(input.helpPressedStream
                      .subscribe(new UiActionConsumer(this), HelpErrorConsumer.INSTANCE, onComplete),
              argsBuffer
        );
        ObservableFilter infoPressed = new ObservableFilter<>(input.infoButtonPressedStream, new CallbackAdapter(this));
        // This consumer is app.observer.UiActionConsumer, a different class from the imported
        // app.sendaddress.UiActionConsumer used for help taps, hence the full name.
        DisposableKt.addTo(new ObservableMap<>(infoPressed, new EkycStepDispatcher(this))
                      .subscribe(new app.observer.UiActionConsumer(this), InfoErrorConsumer.INSTANCE, onComplete),
              argsBuffer
        );

        ObservableFilter relayed = new ObservableFilter<>(transactionRelay, ResultMappingFunction.PAIR_WRAPPER_ALT);
        ObservableMap transaction = new ObservableMap<>(relayed, TransactionPassthrough.INSTANCE);
        return new MelvaliaViewModelOutput(processing, transaction);
    }

    @Override
    public void bindView(View view, QuickDepositConfirmationArgs args) {
        router.bindView(view);
        pendingArgs = args;
    }

    public final MelvaliaTransaction getTransaction() {
        return transactionSource.getValue();
    }
    //endregion
}
