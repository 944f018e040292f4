package smsauth;

import android.app.Activity;
import android.view.View;

import com.jakewharton.rxrelay3.BehaviorRelay;

import app.identification3.CurrencyObviLioRepository;
import app.identification3.UserRepository;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import jp.torreza.android.R;
import jp.torreza.android.TorrezaApplication;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import labels.ResendLabelMapper;
import timer.TickerTimerFunction;

/**
 * Presenter of the address book's SMS check (AddCurrencyObviLioSMSAuthFragment), the last step of
 * adding a send address: on the first resume an SMS code is sent to the user's number
 * (UserRepository.getUserNotice, as the bank account's SMS check does); a six-character code
 * registers the address under its name with that code (CurrencyObviLioRepository.registerAddress)
 * and the screen closes with success; a resend sends the code again, shows a toast and starts the
 * 60-second wait before the next resend; help opens the help page. Failures are shown through the
 * view and swallowed, so later input still works.
 */
public final class SmsAuthPresenterImpl implements SmsAuthPresenter {
    public final SmsAuthView view;
    public final UserRepository repository;
    public final CurrencyObviLioRepository obviLioRepository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The address to register (args.address); set by attach. */
    public final BehaviorRelay<String> authIdRelay = BehaviorRelay.create();
    /** The name to register it under (args.toName); set by attach. */
    public final BehaviorRelay<String> authTokenRelay = BehaviorRelay.create();
    public SmsAuthFragmentArgs args;
    public final Lazy<String> firstLazy = LazyKt.lazy(() -> authIdRelay.getValue());
    public final Lazy<String> secondLazy = LazyKt.lazy(() -> authTokenRelay.getValue());
    public final Lazy<String> phoneNumber = LazyKt.lazy(() -> args == null ? null : args.phoneNumber);

    public SmsAuthPresenterImpl(SmsAuthView view, UserRepository repository, CurrencyObviLioRepository obviLioRepository) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(obviLioRepository, "obviLioRepository");
        this.view = view;
        this.repository = repository;
        this.obviLioRepository = obviLioRepository;
    }

    @Override
    public void attach(Activity activity, View containerView, SmsAuthFragmentArgs args) {
        view.setActivity(activity);
        view.setView(containerView);
        this.args = args;
        if (args != null) {
            if (args.address != null) {
                authIdRelay.accept(args.address);
            }
            if (args.toName != null) {
                authTokenRelay.accept(args.toName);
            }
        }
    }

    @Override
    public Output bind(Input input) {
        disposables.clear();
        Observable<Boolean> processing = Observable.just(Boolean.TRUE);
        Observable<String> infoText = input.onResumeTrigger.map(unit ->
                TorrezaApplication.getInstance().getString(R.string.add_send_address_sms_auth_description, phoneNumber.getValue()));

        // The code goes out on the first resume only.
        DisposableKt.addTo(input.onResumeTrigger.take(1L)
                .flatMap(unit -> sendCode())
                .subscribe(unit -> { }, error -> { }), disposables);

        // A six-character code (once the address and name are known) registers the address.
        @SuppressWarnings("unchecked")
        Observable<String> codes = input.authCodeTextFieldStream.filter(new SmsAuthValidator(this, 0));
        DisposableKt.addTo(codes
                .map(code -> new Triple<>(code, firstLazy.getValue(), secondLazy.getValue()))
                .flatMap(triple -> obviLioRepository.registerAddress(triple.getThird(), triple.getSecond(), triple.getFirst())
                        .toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext(error -> {
                            view.showError(error);
                            return Observable.empty();
                        }))
                .subscribe(unit -> view.finishWithSuccess(), error -> { }), disposables);

        // One request per press, shared by the toast and the wait timer.
        Observable<Unit> reSent = input.authCodeReSendButtonPressedStream.flatMap(unit -> sendCode()).share();
        DisposableKt.addTo(reSent.subscribe(unit -> view.showToast(
                TorrezaApplication.getInstance().getString(R.string.add_send_address_sms_auth_sms_sent)), error -> { }), disposables);
        Observable<Pair<Boolean, String>> reSendTimer = reSent.flatMap(TickerTimerFunction.INSTANCE).map(ResendLabelMapper.INSTANCE);

        DisposableKt.addTo(input.helpButtonPressedStream.subscribe(unit -> view.navigateToHelp(), error -> { }), disposables);

        return new Output(processing, infoText, reSendTimer, input.autoAuthCodeStream);
    }

    /** Sends the SMS code; a failure is shown and ends empty. Delivered on the main thread. */
    public Observable<Unit> sendCode() {
        return repository.getUserNotice().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(error -> {
                    view.showError(error);
                    return Observable.empty();
                });
    }
}
