package nj;

import android.view.View;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;

import org.koin.java.KoinJavaComponent;

import java.math.RoundingMode;

import amount.AmountFactory;
import app.decimal.Decimal;
import app.formstate.ObviLioHolder;
import app.identification3.TransferRepository;
import app.identification3.UserRepository;
import app.repository.TwoFactorAuthRepository2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.transfer.TransferList;
import jp.torreza.android.entity.domain.user.UserStatus;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter of the send screen. It turns the screen's events into the streams the screen renders:
 * the amount form (typed amount, its converted estimate and the unit it is typed in), the chosen
 * address and its fee, the user's status and balance, whether sending is possible, whether
 * two-factor authentication is set, and whether the error view shows. Navigation and errors go
 * through the view.
 */
public final class SendPresenter implements SendViewModel {
    public final SendView view;
    public final UserRepository accountRepository;
    public final TransferRepository transferRepository;
    /** Two-factor status: sending needs two-factor authentication to be set. */
    public final TwoFactorAuthRepository2 sendUseCase;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public SendPresenter(SendView view, UserRepository accountRepository, TransferRepository transferRepository,
            TwoFactorAuthRepository2 sendUseCase) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        Intrinsics.checkNotNullParameter(transferRepository, "transferRepository");
        Intrinsics.checkNotNullParameter(sendUseCase, "sendUseCase");
        this.view = view;
        this.accountRepository = accountRepository;
        this.transferRepository = transferRepository;
        this.sendUseCase = sendUseCase;
    }

    @Override
    public void bind(View view) {
        this.view.bindView(view);
    }

    @Override
    public Output transform(Input input) {
        BehaviorRelay<Boolean> processing = BehaviorRelay.createDefault(Boolean.FALSE);
        BehaviorRelay<Boolean> showErrorView = BehaviorRelay.createDefault(Boolean.FALSE);
        BehaviorRelay<CurrencyRatesUnit> unit = BehaviorRelay.createDefault(CurrencyRatesUnit.BTC);
        BehaviorRelay<Currency> currency = BehaviorRelay.create();
        BehaviorRelay<CurrencyObviLio> address = BehaviorRelay.create();
        BehaviorRelay<Decimal> fee = BehaviorRelay.create();
        BehaviorRelay<UserStatus> userStatus = BehaviorRelay.create();
        BehaviorRelay<TransferList> transferList = BehaviorRelay.create();
        BehaviorRelay<Boolean> twoFactorAuthSet = BehaviorRelay.createDefault(Boolean.FALSE);
        PublishRelay<Triple<String, Decimal, CurrencyRatesUnit>> switchedForm = PublishRelay.create();

        Observable<Object> load = Observable.merge(input.onResumeTrigger, input.retryButtonStream);

        // The address chosen on the address list screen is kept in the shared holder; it is read
        // each time the screen comes back.
        DisposableKt.addTo(input.onResumeTrigger.subscribe(it -> {
            CurrencyObviLio chosen = KoinJavaComponent.<ObviLioHolder>get(ObviLioHolder.class).getObviLio();
            if (chosen != null) {
                address.accept(chosen);
            }
        }), disposables);

        // Rates, balance, status and the two-factor state are loaded on resume and on retry. A
        // failure shows the error view; the next success hides it again.
        DisposableKt.addTo(load.doOnNext(it -> processing.accept(Boolean.TRUE))
                .flatMap(it -> transferRepository.getSelectedCurrency().toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(it2 -> showErrorView.accept(Boolean.FALSE))
                        .onErrorResumeNext(error -> {
                            processing.accept(Boolean.FALSE);
                            showErrorView.accept(Boolean.TRUE);
                            return Observable.empty();
                        }))
                .subscribe(rate -> {
                    processing.accept(Boolean.FALSE);
                    currency.accept(rate);
                }), disposables);
        DisposableKt.addTo(load.flatMap(it -> ((Observable<Object>) new PresenterFunction(this, 1).apply(it))
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext(error -> {
                            showErrorView.accept(Boolean.TRUE);
                            return Observable.empty();
                        }))
                .subscribe(list -> transferList.accept((TransferList) list)), disposables);
        DisposableKt.addTo(load.flatMap(new StreamFunction(this, 0))
                .subscribe(status -> userStatus.accept((UserStatus) status)), disposables);
        DisposableKt.addTo(load.flatMap(it -> sendUseCase.isTwoFactorAuthEnabled().toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext(new StatusFunction(this, 1)))
                .subscribe(set -> twoFactorAuthSet.accept((Boolean) set)), disposables);

        // The fee follows the chosen address.
        DisposableKt.addTo(address.distinctUntilChanged()
                .flatMap(chosen -> ((Observable<Object>) new PresenterFunction(this, 0).apply(chosen))
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext(new StatusFunction(this, 0)))
                .subscribe(value -> fee.accept((Decimal) value)), disposables);

        // Each typed amount is converted at the current rate into the other unit: yen typed gives
        // the amount in BTC, BTC typed gives the amount in yen.
        Observable<Triple<String, Decimal, CurrencyRatesUnit>> typedForm = Observable.combineLatest(
                        input.textFieldStream, unit, currency, (text, typedUnit, rate) -> new Triple<>(text, typedUnit, rate))
                .switchMap(it -> transferRepository.getConvertedAmount(it.getThird(), it.getFirst(), it.getSecond())
                        .toObservable()
                        .map(approx -> new Triple<>(it.getFirst(), approx, it.getSecond()))
                        .onErrorResumeNext(new StatusFunction(this, 2)));
        BehaviorRelay<Triple<String, Decimal, CurrencyRatesUnit>> form = BehaviorRelay.create();
        DisposableKt.addTo(Observable.merge(typedForm, switchedForm).subscribe(form), disposables);

        // Switching the unit puts the converted amount into the field, formatted for the new unit
        // (yen in whole numbers).
        DisposableKt.addTo(input.changeRateButtonPressedStream
                .flatMap(it -> form.take(1))
                .flatMap(current -> {
                    CurrencyRatesUnit next = current.getThird() == CurrencyRatesUnit.JPY
                            ? CurrencyRatesUnit.BTC : CurrencyRatesUnit.JPY;
                    Decimal approx = current.getSecond();
                    String plain = next == CurrencyRatesUnit.JPY
                            ? approx.truncate().toPlainString()
                            : approx.setScale(8, RoundingMode.DOWN).toPlainString();
                    if (Intrinsics.areEqual(approx, AmountFactory.valueOf(0))) {
                        plain = "0";
                    }
                    return transferRepository.getFormattedRate(plain, next).toObservable()
                            .map(text -> new Pair<>(text, next))
                            .onErrorResumeNext(new StatusFunction(this, 3));
                })
                .subscribe(pair -> {
                    Pair<String, CurrencyRatesUnit> switched = (Pair<String, CurrencyRatesUnit>) pair;
                    unit.accept(switched.getSecond());
                    switchedForm.accept(new Triple<>(switched.getFirst(), AmountFactory.valueOf(0), switched.getSecond()));
                }), disposables);

        // The amount sent is in BTC: as typed for BTC, the converted estimate for yen.
        Observable<String> sendAmount = form.map(current -> current.getThird() == CurrencyRatesUnit.BTC
                ? current.getFirst().replace(",", "")
                : current.getSecond().toPlainString());

        // Sending needs an amount above zero, an address and two-factor authentication set. Every
        // value is passed on (the address comes again on each resume): a view rebuilt from the back
        // stack starts with the button off and needs the state again.
        Observable<Boolean> buttonEnabled = Observable.combineLatest(
                        sendAmount, address, twoFactorAuthSet,
                        (amount, chosen, set) -> set && isPositive(amount))
                .startWithItem(Boolean.FALSE);

        // Before the two-factor step the address must pass the repository's BTC address check
        // (cancelTransfer there: a failure carries the invalid-address message, which the view
        // shows) and the user confirms the send in the alert observeAttached shows.
        DisposableKt.addTo(input.sendButtonPressedStream
                .flatMap(it -> Observable.combineLatest(sendAmount, address, Pair::new).take(1))
                .concatMap(pair -> {
                    String value = pair.getSecond().getValue() == null ? "" : pair.getSecond().getValue();
                    return transferRepository.cancelTransfer(value)
                            .flatMap(checked -> view.observeAttached())
                            .toObservable()
                            .filter(confirmed -> confirmed)
                            .map(confirmed -> new Pair<>(value, pair.getFirst()))
                            .onErrorResumeNext(error -> {
                                view.showError(error);
                                return Observable.empty();
                            });
                })
                .subscribe(pair -> view.navigateToTwoFactorAuth(pair.getFirst(), pair.getSecond())), disposables);
        DisposableKt.addTo(input.settingButtonPressedStream.subscribe(it -> view.navigateToTwoFactorSetting()),
                disposables);
        DisposableKt.addTo(input.aboutSendPressedStream.subscribe(new PresenterConsumer(this, 0)), disposables);
        DisposableKt.addTo(input.addressViewPressedStream.subscribe(new PresenterConsumer(this, 1)), disposables);

        return new Output(processing, form, address, fee, userStatus, transferList, buttonEnabled,
                twoFactorAuthSet, showErrorView);
    }

    private static boolean isPositive(String amount) {
        try {
            return amount.length() > 0 && new java.math.BigDecimal(amount).signum() > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
