package app.rensario;

import android.view.View;

import com.jakewharton.rxrelay3.BehaviorRelay;

import java.math.BigDecimal;
import java.util.Objects;

import amount.AmountFactory;
import app.decimal.Decimal;
import app.identification3.BankInteractor;
import app.identification3.TransferApiGateway;
import app.identification3.UserRepository;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import jp.torreza.android.R;
import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawFee;
import jp.torreza.android.entity.domain.transfer.Balance;
import jp.torreza.android.entity.domain.transfer.TransferAccount;
import jp.torreza.android.entity.domain.transfer.TransferList;
import jp.torreza.android.entity.domain.user.account.AccountType;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter of the JPY withdrawal screen (WithdrawFragment). On every resume (and retry) it loads
 * whether two-factor authentication is set (UserRepository.getUserStatus), the bank account chosen
 * for withdrawals (BankInteractor.getCurrentBank; none yet is allowed), its withdrawal fee and the
 * consumer account's JPY balance (TransferApiGateway); the most that can be withdrawn is the
 * balance less the fee. The amount typed is shown grouped; apply is enabled while two-factor
 * authentication is set, a bank is chosen and 0 < amount <= that maximum; a press asks for
 * confirmation (BankView.authenticate) and then moves on to the two-factor check of the
 * withdrawal (BankView.setStatusText(bank id, amount)). Bank row, help and two-factor setting go
 * through the view (BankView, WithdrawPresenter2).
 */
public final class BuySellViewBase implements WithdrawPresenter {
    public final BankView view;
    public final TransferApiGateway repository;
    public final UserRepository accountUseCase;
    public final BankInteractor gateway;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public BuySellViewBase(BankView view, TransferApiGateway repository, UserRepository accountUseCase, BankInteractor gateway) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(accountUseCase, "accountUseCase");
        Intrinsics.checkNotNullParameter(gateway, "gateway");
        this.view = view;
        this.repository = repository;
        this.accountUseCase = accountUseCase;
        this.gateway = gateway;
    }

    /** What one load finds out; bank is null while none is chosen. */
    public static final class State {
        public final boolean isTwoFactorAuthSet;
        public final Bank bank;
        public final WithdrawFee fee;
        public final Decimal limit;

        public State(boolean isTwoFactorAuthSet, Bank bank, WithdrawFee fee, Decimal limit) {
            this.isTwoFactorAuthSet = isTwoFactorAuthSet;
            this.bank = bank;
            this.fee = fee;
            this.limit = limit;
        }
    }

    @Override
    public void attachView(View view) {
        this.view.attachView(view);
    }

    @Override
    public WithdrawPresenterOutput bind(WithdrawPresenterInput input) {
        disposables.clear();
        BehaviorRelay<Boolean> processing = BehaviorRelay.createDefault(Boolean.FALSE);
        BehaviorRelay<Boolean> showErrorView = BehaviorRelay.createDefault(Boolean.FALSE);
        BehaviorRelay<State> state = BehaviorRelay.create();

        DisposableKt.addTo(Observable.merge(input.onResumeTrigger, input.retryButtonStream)
                .doOnNext(unit -> processing.accept(Boolean.TRUE))
                .switchMap(unit -> load().toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(loaded -> showErrorView.accept(Boolean.FALSE))
                        .onErrorResumeNext(error -> {
                            view.showError(error);
                            showErrorView.accept(Boolean.TRUE);
                            return Observable.empty();
                        })
                        .doFinally(() -> processing.accept(Boolean.FALSE)))
                .subscribe(state, error -> { }), disposables);

        Observable<String> text = input.textFieldStream.distinctUntilChanged();
        Observable<Integer> amount = text.map(BuySellViewBase::amountOf);
        Observable<String> formText = amount.withLatestFrom(text, (value, typed) -> typed.isEmpty() ? "" : group(AmountFactory.fromInt(value)));
        Observable<Bank> bank = state.filter(loaded -> loaded.bank != null).map(loaded -> loaded.bank);
        Observable<String> feeString = state.map(loaded -> group(AmountFactory.fromInt(loaded.fee.value)));
        Observable<String> withdrawalAmountString = state.map(loaded -> group(loaded.limit));
        Observable<Boolean> isEnabledButton = Observable.combineLatest(amount, state, Pair::new)
                .switchMap(pair -> {
                    State loaded = pair.getSecond();
                    if (!loaded.isTwoFactorAuthSet || loaded.bank == null) {
                        return Observable.just(Boolean.FALSE);
                    }
                    return repository.isAmountWithinLimit(AmountFactory.fromInt(pair.getFirst()), loaded.limit).toObservable();
                })
                .startWithItem(Boolean.FALSE);
        Observable<Boolean> isTwoFactorAuthSet = state.map(loaded -> loaded.isTwoFactorAuthSet);
        Observable<Boolean> shouldShowKeyboard = state.take(1L).map(loaded -> loaded.isTwoFactorAuthSet && loaded.bank != null);

        DisposableKt.addTo(input.selectBankButtonPressedStream.subscribe(unit -> view.showCompletion(), error -> { }), disposables);
        DisposableKt.addTo(input.settingButtonPressedStream.subscribe(unit -> view.navigateBack(), error -> { }), disposables);
        DisposableKt.addTo(input.helpButtonPressedStream.withLatestFrom(state, (unit, loaded) -> loaded)
                .subscribe(loaded -> view.showMessage(TorrezaApplication.getInstance()
                        .getString(R.string.withdraw_about_withdraw_amount_alert_message, group(loaded.limit))), error -> { }), disposables);
        DisposableKt.addTo(input.applyButtonPressedStream
                .withLatestFrom(amount, state, (unit, value, loaded) -> new Pair<>(value, loaded))
                .filter(pair -> pair.getSecond().bank != null)
                .flatMap(pair -> view.authenticate().toObservable()
                        .filter(Boolean::booleanValue)
                        .map(granted -> pair))
                .subscribe(pair -> view.setStatusText(pair.getSecond().bank.getId(), pair.getFirst()), error -> view.showError(error)), disposables);

        return new WithdrawPresenterOutput(processing, bank, formText, feeString, withdrawalAmountString,
                isEnabledButton, isTwoFactorAuthSet, shouldShowKeyboard, showErrorView);
    }

    /** Two-factor state, chosen bank (if any), its fee and the most that can be withdrawn. */
    public Single<State> load() {
        Single<Boolean> twoFactor = accountUseCase.getUserStatus().map(status -> status.isTwoFactorAuthSet);
        Single<Bank[]> chosen = gateway.getCurrentBank().map(found -> new Bank[]{found})
                .onErrorReturnItem(new Bank[]{null});
        return Single.zip(twoFactor, chosen, repository.getTransferList(), (set, banks, transferList) -> new Object[]{set, banks[0], transferList})
                .flatMap(values -> {
                    boolean set = (Boolean) values[0];
                    Bank chosenBank = (Bank) values[1];
                    TransferList transferList = (TransferList) values[2];
                    return repository.getWithdrawFee(chosenBank != null ? Integer.valueOf(chosenBank.getId()) : null)
                            .flatMap(fee -> repository.getRateBetween(AmountFactory.fromInt(fee.value), jpyBalance(transferList))
                                    .map(limit -> new State(set, chosenBank, fee, limit)));
                });
    }

    /** The JPY balance of the consumer account; zero when there is none. */
    public static Decimal jpyBalance(TransferList transferList) {
        TransferAccount account = transferList.findAccount(AccountType.CONSUMER);
        if (account != null && account.balances != null) {
            for (Balance balance : account.balances) {
                if (Objects.equals(balance.getCode(), CurrencyRatesUnit.JPY.getUnitCode())) {
                    return balance.getValue();
                }
            }
        }
        return new Decimal(BigDecimal.ZERO);
    }

    /** The whole yen typed (separators left out); 0 for no number. */
    public static int amountOf(String text) {
        String digits = text.replace(",", "").trim();
        try {
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String group(Decimal amount) {
        return amount.formatGrouped(0);
    }
}
