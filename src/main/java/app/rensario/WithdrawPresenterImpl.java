package app.rensario;

import android.view.View;

import com.jakewharton.rxrelay3.BehaviorRelay;

import app.currency.detail.WithdrawFunctions;
import app.decimal.Decimal;
import app.identification3.BankInteractor;
import app.identification3.TransferApiGateway;
import app.identification3.UserRepository;
import amount.AmountFactory;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawFee;
import jp.torreza.android.entity.domain.transfer.TransferList;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter of the JPY withdrawal form (WithdrawFragment, resolved as WithdrawPresenter; built by
 * app.di.WithdrawPresenterImplFactory). The steps are the stream functions of this package, which
 * reach back into its fields: view (the screen's router, WithdrawRouterImpl), repository (the
 * withdraw use case, WithdrawInteractor), accountUseCase (the user's status) and gateway (the bank
 * accounts).
 *
 * On every resume or retry: whether two-factor authentication is set (WithdrawalFunction 0,
 * WithdrawMappers.USER_STATUS_MAPPER); the bank chosen in the bank list, looked up among the
 * registered accounts (BankSelectFunction 1, BankTransferFunction 0, BankSelectFunctions.BANK_FINDER;
 * Bank.empty while none is chosen); its withdrawal fee (BankSelectFunction 0); the accounts' balances
 * (WithdrawStepFunction 0) and so the most that can be withdrawn, the JPY balance less the fee
 * (BalanceFunction 0). The typed amount is shown grouped (TransferApiGateway.getDepositAddress) and
 * parsed (BankLookupFunction 0); apply is enabled while two-factor authentication is set, a bank is
 * chosen and 0 < amount <= that most (WithdrawalFunction 1). Apply asks for confirmation
 * (WithdrawStepFunction 1), reads the chosen bank again (WithdrawStepFunction 2) and moves on to the
 * withdrawal's two-factor check with its id and the amount (WithdrawRouter.navigateToTwoFactorAuth).
 * Bank row, help and the two-factor setting go through the view.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class WithdrawPresenterImpl implements WithdrawPresenter {
    public final WithdrawRouter view;
    public final TransferApiGateway repository;
    public final UserRepository accountUseCase;
    public final BankInteractor gateway;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public WithdrawPresenterImpl(WithdrawRouter view, TransferApiGateway repository, UserRepository accountUseCase, BankInteractor gateway) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(accountUseCase, "accountUseCase");
        Intrinsics.checkNotNullParameter(gateway, "gateway");
        this.view = view;
        this.repository = repository;
        this.accountUseCase = accountUseCase;
        this.gateway = gateway;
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
        // A step whose error the stream functions have shown already ends empty: the load stops
        // there and the retry view comes up.
        Observable failed = Observable.defer(() -> {
            processing.accept(Boolean.FALSE);
            showErrorView.accept(Boolean.TRUE);
            return Observable.empty();
        });

        Observable<Unit> load = Observable.merge(input.onResumeTrigger, input.retryButtonStream)
                .doOnNext(unit -> {
                    processing.accept(Boolean.TRUE);
                    showErrorView.accept(Boolean.FALSE);
                })
                .share();

        Observable<Boolean> isTwoFactorAuthSet = load.map(unit -> Boolean.TRUE)
                .switchMap(granted -> Observable.defer(() -> (ObservableSource) new WithdrawalFunction(this, 0).apply(granted))
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext(error -> {
                            view.showError((Throwable) error);
                            return failed;
                        }))
                .map(WithdrawMappers.USER_STATUS_MAPPER)
                .replay(1).refCount();

        // No bank chosen yet (the holder is empty) stands for Bank.empty.
        Observable<Bank> chosen = load.switchMap(unit -> Observable.defer(() -> (ObservableSource) new BankSelectFunction(this, 1).apply(unit))
                .onErrorReturnItem(Bank.empty));
        Observable<Bank> bank = chosen.switchMap(candidate -> ((Observable) new BankTransferFunction(this, 0).apply(candidate))
                        .switchIfEmpty(failed))
                .map(BankSelectFunctions.BANK_FINDER);
        Observable<Pair> bankFee = bank.switchMap(found -> ((Observable) new BankSelectFunction(this, 0).apply(found))
                        .switchIfEmpty(failed))
                .replay(1).refCount();
        Observable<Bank> bankOut = bankFee.map(WithdrawMappers.BANK_MAPPER).replay(1).refCount();
        Observable<WithdrawFee> fee = bankFee.map(WithdrawFormFunctions.FEE_LOADED);

        Observable<TransferList> transferList = isTwoFactorAuthSet
                .switchMap(set -> ((Observable) new WithdrawStepFunction(this, 0).apply(set)).switchIfEmpty(failed))
                .map(pair -> ((Pair) pair).getSecond())
                .replay(1).refCount();
        Observable<Decimal> limit = Observable.combineLatest(fee, transferList, Pair::new)
                .switchMap(new BalanceFunction(this, 0))
                .doOnNext(most -> processing.accept(Boolean.FALSE))
                .replay(1).refCount();

        Observable<Integer> amount = input.textFieldStream.switchMap(new BankLookupFunction(this, 0)).replay(1).refCount();
        Observable<String> formText = input.textFieldStream.switchMap(text -> repository.getDepositAddress(text).toObservable());
        Observable<String> feeString = fee.map(loaded -> AmountFactory.fromInt(loaded.value)).map(WithdrawMappers.AMOUNT_FORMATTER);
        Observable<String> withdrawalAmountString = limit.map(WithdrawMappers.AMOUNT_FORMATTER);
        Observable<Boolean> withinLimit = Observable.combineLatest(amount, limit, Pair::new).switchMap(new WithdrawalFunction(this, 1));
        Observable<Boolean> isEnabledButton = Observable.combineLatest(withinLimit, isTwoFactorAuthSet, bankOut,
                        (within, set, shown) -> within && set && shown.getId() != Bank.empty.getId())
                .startWithItem(Boolean.FALSE)
                .distinctUntilChanged();
        Observable<Boolean> shouldShowKeyboard = Observable.combineLatest(isTwoFactorAuthSet, bankOut,
                (set, shown) -> set && shown.getId() != Bank.empty.getId()).take(1L);

        DisposableKt.addTo(input.selectBankButtonPressedStream.subscribe(unit -> view.navigateToBankList(), error -> view.showError(error)), disposables);
        DisposableKt.addTo(input.settingButtonPressedStream.subscribe(unit -> view.navigateToTwoFactorAuthSetting(), error -> view.showError(error)), disposables);
        DisposableKt.addTo(input.helpButtonPressedStream.withLatestFrom(transferList, (unit, list) -> list)
                .map(WithdrawFunctions.WITHDRAW_ALERT_MESSAGE)
                .subscribe(message -> view.showMessage((String) message), error -> view.showError((Throwable) error)), disposables);
        DisposableKt.addTo(input.applyButtonPressedStream
                .switchMap(new WithdrawStepFunction(this, 1))
                .filter(BankSelectFunctions.BANK_FILTER_ENABLED)
                .switchMap(granted -> Observable.defer(() -> (ObservableSource) new WithdrawStepFunction(this, 2).apply(granted))
                        .onErrorResumeNext(error -> {
                            view.showError((Throwable) error);
                            return Observable.empty();
                        }))
                .withLatestFrom(amount, Pair::new)
                .subscribe(pair -> {
                    Bank current = (Bank) ((Pair) pair).getFirst();
                    Integer value = (Integer) ((Pair) pair).getSecond();
                    view.navigateToTwoFactorAuth(current.getId(), value);
                }, error -> view.showError((Throwable) error)), disposables);

        return new WithdrawPresenterOutput(processing, bankOut, formText, feeString, withdrawalAmountString,
                isEnabledButton, isTwoFactorAuthSet, shouldShowKeyboard, showErrorView);
    }
}
