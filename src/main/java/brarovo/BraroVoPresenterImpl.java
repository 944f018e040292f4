/*
 * Drives the bank registration SMS screen. `attach` stores the router targets and the arguments,
 * and `bind` turns the screen's event streams into requests and display streams. A typed
 * six-character code with registration info updates the bank account, resets bank search and
 * reports success. Each resend press fetches the user notice, shows a toast and starts a
 * countdown, and the first resume fetches the user notice once. Side-effect subscriptions go into
 * one shared CompositeDisposable.
 */
package brarovo;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.bankbranch.NoopConsumer;
import app.identification3.BankInteractor;
import app.identification3.UserRepository;

import io.reactivex.rxjava3.functions.Action;

import io.reactivex.rxjava3.internal.functions.Functions;

import nj.NoOpErrorConsumer;

import failures.RegisterErrorConsumer;

import obvilio.FragmentConsumer;

import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankRegistrationInfo;

import labels.ResendLabelMapper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import app.deposit2.DepositLambda;
import registration.SilentErrorConsumer;

import resend.DepositErrorHandler;

import timer.TickerTimerFunction;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

public final class BraroVoPresenterImpl implements BraroVoPresenter {
    @NonNull
    public final BraroVoRouter router;
    @NotNull
    public final UserRepository accountUseCase;
    @NotNull
    public final BankInteractor myBankUseCase;
    public final Lazy<BankRegistrationInfo> registrationInfo;
    public final Lazy<String> phoneNumber;

    public BraroVoPresenterImpl(@NotNull BraroVoRouter router,
        @NotNull UserRepository accountUseCase,
        @NotNull BankInteractor myBankUseCase) {
        this.router = router;
        this.accountUseCase = accountUseCase;
        this.myBankUseCase = myBankUseCase;
        // Read from the attached arguments on first access and kept from then on.
        this.registrationInfo = LazyKt.lazy(() -> args == null ? null : args.registrationInfo);
        this.phoneNumber = LazyKt.lazy(() -> args == null ? null : args.phoneNumber);
    }

    /**
     * Holds every subscription `bind` makes, so they can be disposed together; calling `bind`
     * again adds more rather than replacing them.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set by `attach` and read only when a lazy is first asked for its value.
     */
    public AddBankSMSAuthArgs args;

    @NonNull
    @Override
    public Output bind(@NonNull Input i) {
        Observable<Boolean> processing = Observable.just(true);

        // Not subscribed here; the screen's subscription to infoText drives it.
        Observable<String> infoText = new ObservableMap<>(i.onResumeTrigger, new AuthDescriptionMapper(this, 0));

        Action emptyAction = Functions.EMPTY_ACTION;

        Observable firstResume = i.onResumeTrigger.take(1L)
            .flatMap(new ErrorHandler(this, 0), false, Integer.MAX_VALUE);
        // Values are dropped and errors ignored, since ErrorHandler already reports failures and
        // completes empty.
        DisposableKt.addTo(firstResume.subscribe(NoopConsumer.ignoreValue, NoOpErrorConsumer.INSTANCE, emptyAction), disposables);

        // Only six-digit codes are sent, paired with the registration info.
        Observable codeWithInfo = new ObservableMap<>(
            new ObservableFilter<>(i.authCodeTextFieldStream, new AuthCodeValidator(this, 0)),
            new DepositLambda(this));
        // Each passing code runs the update, then resetBankSearch, and each emission of that
        // reaches onRegistered on the main thread. flatMap with no concurrency limit lets codes
        // typed in quick succession run in parallel.
        DisposableKt.addTo(codeWithInfo
            .flatMap(new AuthDescriptionMapper(this, 1), false, Integer.MAX_VALUE)
            .flatMap(new ReSendTimerMapper(this, 1), false, Integer.MAX_VALUE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BraroVoConsumer(this, 1), RegisterErrorConsumer.INSTANCE, emptyAction), disposables);

        // Shared so that the toast and the timer both follow one request per press.
        Observable reSent = i.authCodeReSendButtonPressedStream
            .flatMap(new ReSendTimerMapper(this, 0), false, Integer.MAX_VALUE)
            .share();
        DisposableKt.addTo(reSent.observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BraroVoConsumer(this, 0), DepositErrorHandler.INSTANCE, emptyAction), disposables);

        // Each successful resend starts a new ticker from TickerTimerFunction; earlier tickers
        // keep running because flatMap merges them.
        Observable<Pair<Boolean,String>> reSendTimer = new ObservableMap<>(
            reSent.flatMap(TickerTimerFunction.INSTANCE, false, Integer.MAX_VALUE),
            ResendLabelMapper.INSTANCE);

        Observable<String> autoAuthCode = i.autoAuthCodeStream;

        DisposableKt.addTo(i.helpButtonPressedStream.subscribe(new FragmentConsumer(this)
        ,SilentErrorConsumer.INSTANCE,emptyAction), disposables);

        return new Output(processing,infoText,reSendTimer,autoAuthCode);
    }

    @Override
    public void attach(@NonNull Activity activity, @NonNull View view, @Nullable AddBankSMSAuthArgs args) {
        router.setActivity(activity);
        router.setView(view);
        // If the lazies were read before this runs, they keep null and these arguments are never
        // seen.
        this.args = args;
    }
}
