/*
 * Withdrawal detail view model. On bind it passes the activity and view to its cancel view and
 * keeps the navigation arguments. transform wires cancel-button presses into a subscription and
 * returns one-shot processing and detail streams. Each press is flat-mapped through
 * ObservableFactory, passes two filters, is paired with the cached detail, is flat-mapped through
 * DepositLambda and reaches UiActionConsumer on the Android main thread. The subscription lives in
 * a CompositeDisposable owned by this object, and the detail is read once from the arguments and
 * cached.
 */
package depositwithdraw.detail;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawHistoryDetailInDetailJP;

import app.identification.IdentificationCallback;
import app.identification3.TransferApiGateway;
import app.ralrofen.MappingFunctions;
import app.bindings.ValueCombiner;
import app.deposit2.DepositLambda;
import app.sendaddress.UiActionConsumer;
import app.util.ObservableFactory;
import nj.NoOpErrorConsumer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust;
import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;

public final class WithdrawDetailJPViewModelImpl implements WithdrawDetailJPViewModel {
    @NonNull public final WithdrawCancelView router;
    /**
     * Collects the subscriptions made in transform; each call to transform adds one more.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    @Nullable public WithdrawHistoryDetailJPFragmentArgs args;
    @NonNull public final TransferApiGateway withdrawUseCase;

    // Taken from the arguments on first access, so bind has to run before transform
    @NonNull public final Lazy detail = LazyKt.lazy(new Function0<WithdrawHistoryDetailInDetailJP>() {
        @Nullable
        @Override
        public final WithdrawHistoryDetailInDetailJP invoke() {
            return args == null ? null : args.detail;
        }
    });

    public WithdrawDetailJPViewModelImpl(
            @NonNull WithdrawCancelView router,
            @NonNull TransferApiGateway withdrawUseCase
    ) {
        this.router = router;
        this.withdrawUseCase = withdrawUseCase;
    }

    @Override
    public void bind(
            @NonNull Activity activity,
            @NonNull View view,
            @NonNull WithdrawHistoryDetailJPFragmentArgs arguments
    ) {
        router.setActivity(activity);
        router.setView(view);
        args = arguments;
    }

    @Override
    public Output transform(
            Input input
    ) {
        final Observable<Boolean> processing = Observable.just(true);

        Observable cancelStream = input.cancelButtonPressedStream
                .flatMap(new ObservableFactory(this));
        ObservableFilter checkedStream = new ObservableFilter<>(cancelStream, MappingFunctions.booleanIdentity);
        ObservableFilter validatedStream = new ObservableFilter<>(checkedStream, new IdentificationCallback(this));
        // Reading the detail here fixes the cached value, and requireNonNull makes a transform
        // before bind fail at once instead of pushing null into the stream.
        WithdrawHistoryDetailInDetailJP currentDetail = getDetail();
        Objects.requireNonNull(currentDetail);
        // ObservableJust emits on subscription, so withLatestFrom already holds the detail when
        // the first validated press arrives and pairs every later press with it.
        ObservableJust detailStream = new ObservableJust<>(currentDetail);
        // The subscription lives in disposables for the life of this view model
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(
                new ObservableWithLatestFrom<>(validatedStream, ValueCombiner.withdrawDetailSelect, detailStream)
                        .flatMap(new DepositLambda(this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new UiActionConsumer(this), NoOpErrorConsumer.INSTANCE, Functions.EMPTY_ACTION),
                disposables
        );


        // Reuses the cached detail already checked non-null above; processing always emits a
        // single true.
        return new Output(processing, Observable.just(getDetail()));
    }

    /**
     * Casts the untyped Lazy value; the first call triggers the read from args.
     */
    public final WithdrawHistoryDetailInDetailJP getDetail() {
        return (WithdrawHistoryDetailInDetailJP) detail.getValue();
    }

}
