package app.bankdeposit;

import android.view.View;

import app.ekyc2.IdentificationCallback;
import app.identification3.DepositBankAccountService;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankAccount;
import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter of the screen that creates the deposit bank account (CreateRakutenBankDepositFragment,
 * through BankDepositSimplePresenter). Each press of the create button asks the service for the
 * account; the screen then shows it, or shows the error (IdentificationCallback kind 26) and the
 * stream goes on waiting for the next press.
 */
public final class BankDepositScreenPresenter implements BankDepositSimplePresenter {
    public final BankDepositScreen screen;
    public final DepositBankAccountService bankAccountService;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public BankDepositScreenPresenter(BankDepositScreen screen, DepositBankAccountService bankAccountService) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(bankAccountService, "bankAccountService");
        this.screen = screen;
        this.bankAccountService = bankAccountService;
    }

    @Override
    public void attach(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        screen.bindView(view);
    }

    @Override
    public BankDepositSimplePresenter.Idle bind(BankDepositSimplePresenter.BankDepositSimpleInput input) {
        Intrinsics.checkNotNullParameter(input, "input");
        disposables.add(input.onCreateButtonPressedStream
                .concatMap(unit -> bankAccountService.fetchDepositBankAccount().toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext(throwable -> (io.reactivex.rxjava3.core.Observable<DepositBankAccount>)
                                new IdentificationCallback(this).apply(throwable)))
                .subscribe(screen::showBankAccount));
        return BankDepositSimplePresenter.Idle.INSTANCE;
    }
}
