/*
 * Drives the bank candidate search screen with RxJava. attach hands the activity and view to the
 * router, and bind subscribes to the screen's input streams and keeps every subscription in
 * scheduler. Filtered search text starts a lookup through searchBankCandidates of ActionFunction.
 * Text changes merged with resume triggers start a second lookup through ViewModelFunction, and
 * both chains end in consumers handed the same BehaviorRelay, which is returned as the
 * bankCandidates output. Row taps run through EkycStepDispatcher to a UI consumer. Each flatMap
 * allows Integer.MAX_VALUE concurrent inner streams, so lookups overlap and results arrive in the
 * order they finish.
 */
package app.bankbranch;

import android.app.Activity;
import android.view.View;

import ekyc.EkycStepDispatcher;
import receive.address.BankErrorConsumer;
import app.buyorder.ValueConsumer;
import nj.NoOpErrorConsumer;
import identification6.ViewModelEventConsumer;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import stream.ViewModelFunction;
import transfer.TransferAddressFunctions;
import transform.ObservableTransform;
import app.observer.UiActionConsumer;
import app.identification3.BankInteractor;
import app.identification3.BankRepository;
import app.transactionhistory.WalletStreamMappers;
import app.rensario.WithdrawFormFunctions;
import app.rensario.WithdrawMappers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import com.jakewharton.rxrelay3.BehaviorRelay;
import io.reactivex.rxjava3.kotlin.DisposableKt;

public final class BankCandidateViewModelImpl implements BankCandidateViewModel {
    @NotNull
    public final BankBranchRouter router;
    @NotNull
    public final BankRepository bankCandidateUseCase;
    @NotNull
    public final BankInteractor myBankUseCase;
    /**
     * Owns every subscription bind makes, so clearing or disposing it stops all the screen's
     * chains at once.
     */
    @NotNull
    public final CompositeDisposable scheduler;

    public BankCandidateViewModelImpl(@NotNull final BankBranchRouter router, @NotNull final BankRepository bankCandidateUseCase, @NotNull final BankInteractor myBankUseCase) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(bankCandidateUseCase, "bankCandidateUseCase");
        Intrinsics.checkNotNullParameter(myBankUseCase, "myBankUseCase");
        this.router = router;
        this.bankCandidateUseCase = bankCandidateUseCase;
        this.myBankUseCase = myBankUseCase;
        // Created once per view model. bind calls clear rather than dispose on it, so it stays
        // usable for later binds.
        scheduler = new CompositeDisposable();
    }

    /**
     * Passes the activity and the view on to the router.
     */
    @Override
    public void attach(final Activity activity, @NotNull final View view) {
        this.router.setActivity(activity);
        this.router.setView(view);
    }

    /**
     * Wires the input streams and returns the output streams.
     */
    @NotNull
    @Override
    public BankCandidateOutput bind(@NotNull final BankCandidateInput input) {
        // Clearing first disposes the chains of an earlier bind, so binding again after the view
        // is recreated does not leave two sets of subscriptions feeding the relays.
        scheduler.clear();
        //region Output

        final Observable<Boolean> processing = Observable.just(Boolean.TRUE);
        // The relay replays its latest pair to each new subscriber, so the screen sees the empty
        // starting list before any search answers. A relay has no error or completion signal, so
        // failed lookups cannot end the bankCandidates output.
        final BehaviorRelay bankCandidates = BehaviorRelay.createDefault(new Pair<>(EmptyList.INSTANCE, Boolean.TRUE));
        //endregion

        //region 入力ハンドルメソッド
        DisposableKt.addTo(
                new ObservableMap<>(
                        new ObservableFilter<>(input.searchBarTextStream, WithdrawMappers.NON_EMPTY_CHECK)
                                .flatMap(new ActionFunction(this), false, Integer.MAX_VALUE),
                        WithdrawFormFunctions.EMPTY_LIST)
                        .subscribe(new ViewModelEventConsumer(bankCandidates, 3), TransferAddressFunctions.ERROR_CONSUMER, Functions.EMPTY_ACTION),
                scheduler
        );

        // Search again on resume as well as on every text change.
        DisposableKt.addTo(
                new ObservableMap<>(
                        new ObservableFilter<>(
                                Observable.merge(
                                        input.searchBarTextStream,
                                        new ObservableMap<>(input.onResumeTrigger, NonEmptyStringFilter.toEmptyMapper)
                                ),
                                ObservableTransform.FILTER)
                                .flatMap(new ViewModelFunction(this), false, Integer.MAX_VALUE),
                        WalletStreamMappers.LIST_TO_PAIR)
                        .subscribe(new ValueConsumer(bankCandidates, 8), NoOpErrorConsumer.INSTANCE, Functions.EMPTY_ACTION),
                scheduler
        );
        // Each tapped row is flattened through EkycStepDispatcher and handed to UiActionConsumer;
        // with no concurrency limit, a second tap can start its work before the first has
        // finished.
        DisposableKt.addTo(
                input.didSelectRowStream
                        .flatMap(new EkycStepDispatcher(this), false, Integer.MAX_VALUE)
                        .subscribe(new UiActionConsumer(this), BankErrorConsumer.SILENT_6, Functions.EMPTY_ACTION),
                scheduler
        );
        //endregion

        return new BankCandidateOutput(processing, bankCandidates);
    }
}
