/*
 * Wires the bank registration screen. On each resume it loads the chosen bank, the selected branch
 * and the account types. It keeps the user's picks and typed text in BehaviorRelays and combines
 * them into AllParams snapshots. On a register press it runs registration, fetches the SMS number
 * and asks the router to open the confirmation screen. The helper Function and Consumer classes
 * hold this presenter and reach myBankUseCase, accountUseCase and router through its public
 * fields.
 */
package app.bankbranch;

import android.app.Activity;
import android.view.View;

import com.jakewharton.rxrelay3.BehaviorRelay;

import app.auth.ResultConsumer;
import app.bankdeposit.CallbackAdapter;
import app.buyorder.ValueConsumer;
import app.errorhandling.IgnoreErrorConsumer;
import app.identification.agreement.SubjectConsumer;
import app.identification.callbacks.ActionConsumer;
import app.ralrofen.MappingFunctions;
import nj.NoOpErrorConsumer;
import nj.NoOpThrowableConsumer;
import app.melvalia.deposit.MelvaliaEventConsumer;
import app.pricealert2.AlertTrackingConsumer;
import app.sendaddress.ErrorConsumer;
import app.tab.observable.TabFilterFunction;
import app.tab.observable.TabMapFunction;
import app.transactionhistory.ActionDispatcher;
import app.transactionhistory.WalletStreamMappers;
import app.currency.detail.CurrencyDetailFormatter;
import app.rensario.WithdrawFormFunctions;
import app.rensario.BankSelectFunctions;
import app.currency.detail.WithdrawFunctions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankAccountType;
import kotlin.jvm.internal.Intrinsics;
import kycdocument.ListCombiner;
import receive.address.WalletErrorConsumer;
import app.identification3.BankInteractor;
import app.identification3.MapperFunction;
import app.identification3.UserRepository;
import twofactor.DispatchFunction;

public final class BankRegistrationPresenterImpl implements BankRegistrationPresenter {

    public BankRegistrationPresenterImpl(BankRegistrationView router,
                                         BankInteractor myBankUseCase,
                                         UserRepository accountUseCase) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(myBankUseCase, "myBankUseCase");
        Intrinsics.checkNotNullParameter(accountUseCase, "accountUseCase");
        this.router = router;
        this.myBankUseCase = myBankUseCase;
        this.accountUseCase = accountUseCase;
    }

    public final BankRegistrationView router;

    public final BankInteractor myBankUseCase;

    public final UserRepository accountUseCase;

    /**
     * Holds every subscription made in present; repeated present calls keep adding to this same
     * container.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attach(Activity activity, View view) {
        router.setActivity(activity);
        router.setView(view);
    }

    @Override
    public BankRegistrationPresenter.Output present(BankRegistrationPresenter.Input input) {
        final Observable<Boolean> processing = Observable.just(true);

        // bankName, bankBranchName and bankAccountType start empty, so combineLatest and
        // withLatestFrom wait for their first values. accountNumber and accountUserName start with
        // a default, so only the three pick relays hold back the form snapshot.
        final BehaviorRelay bankName = BehaviorRelay.create();
        final BehaviorRelay bankBranchName = BehaviorRelay.create();
        final BehaviorRelay<BankAccountType> bankAccountType = BehaviorRelay.create();
        final BehaviorRelay<String> accountNumber = BehaviorRelay.createDefault("");
        final BehaviorRelay<String> accountUserName = BehaviorRelay.createDefault("");

        // A resume tick goes to isBankSearchable, the filter may drop the result, and
        // ValueFunction then produces the bank value. When the filter drops an item, nothing is
        // pushed and bankName keeps its previous value.
        final Observable bankCandidateStream = input.onResumeTrigger
                .flatMap(new BankRegistrationFunction(this, 0))
                .filter(MappingFunctions.defaultFormatterAlt)
                .flatMap(new ValueFunction(this));

        DisposableKt.addTo(bankCandidateStream.subscribe(new ValueConsumer(bankName, 7),
                ActionDispatcher.NOOP_D, Functions.EMPTY_ACTION), this.disposables);

        // The second resume chain passes CallbackAdapter output through the EMPTY_BANK filter.
        // BankRegistrationFunction index 2 then requests the selected branch, ignoring its Boolean
        // input, and the result goes to a consumer built on bankBranchName.
        DisposableKt.addTo(input.onResumeTrigger
                .flatMap(new CallbackAdapter(this))
                .filter(BankSelectFunctions.EMPTY_BANK)
                .flatMap(new BankRegistrationFunction(this, 2))
                .subscribe(new AlertTrackingConsumer(bankBranchName, 3),
                        MelvaliaEventConsumer.melvaliaErrorHandler,
                        Functions.EMPTY_ACTION), this.disposables);

        // Cold: nothing runs until the view subscribes to Output.bankAccountType, after which each
        // resume reloads the types.
        final Observable accountTypesStream = input.onResumeTrigger
                .flatMap(new RegistrationFunction(this, 0));

        DisposableKt.addTo(input.bankNameButtonPressedStream.subscribe(new RegistrationConsumer(this, 0),
                ErrorConsumer.discardedError,
                Functions.EMPTY_ACTION), this.disposables);

        // withLatestFrom drops presses made before bankName holds a value; the filter and map then
        // pass only a present candidate on to ResultConsumer.
        DisposableKt.addTo(input.bankBranchButtonPressedStream
                .withLatestFrom(bankName, MapperFunction.BANK_CANDIDATE_PASS_THROUGH)
                .filter(BankSelectFunctions.CANDIDATE_PRESENT)
                .map(TabMapFunction.NON_NULL_BANK_CANDIDATE)
                .subscribe(new ResultConsumer(this),
                        WalletErrorConsumer.SILENT_7, Functions.EMPTY_ACTION), this.disposables);

        DisposableKt.addTo(input.bankAccountTypeButtonPressedStream.subscribe(new SubjectConsumer(bankAccountType, 5),
                IgnoreErrorConsumer.handler6, Functions.EMPTY_ACTION), this.disposables);

        DisposableKt.addTo(input.accountNumberTextFieldStream.subscribe(new ValueConsumer(accountNumber, 6),
                NoopConsumer.ignoreError, Functions.EMPTY_ACTION), this.disposables);

        DisposableKt.addTo(input.nameTextFieldStream.subscribe(new ActionConsumer(accountUserName, 8),
                NoOpErrorConsumer.INSTANCE_8, Functions.EMPTY_ACTION), this.disposables);

        // 入力値をまとめた AllParams のストリーム
        final Observable allParams =
                Observable.combineLatest(bankName, bankBranchName, bankAccountType, accountNumber, accountUserName,
                        WithdrawFunctions.BANK_PARAMS)
                        .share();

        // allParams is shared, so isValid and the register chain use one combineLatest
        // subscription while both are active. isValid emits only after all three pick relays have
        // values.
        final Observable<Boolean> isValid = allParams.map(WithdrawFormFunctions.VALID_FORM);

        // flatMap lets each press start its own registration, and earlier ones are not cancelled.
        // Errors from the register or SMS request first reach the ObservableOnErrorNext handlers
        // inside the helpers. Any error that reaches this subscriber ends the chain for later
        // presses.
        DisposableKt.addTo(input.registerButtonPressedStream
                .withLatestFrom(allParams, DispatchFunction.paramsSelector)
                .flatMap(new BankRegistrationFunction(this, 1))
                .flatMap(new RegistrationFunction(this, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RegistrationConsumer(this, 1), NoOpThrowableConsumer.INSTANCE_8,
                        Functions.EMPTY_ACTION), this.disposables);

        // These mapped streams read the relays lazily; BehaviorRelay replays its latest value, so
        // a new subscriber sees the current bank and branch at once.
        return new Output(
                processing,
                bankName.map(CurrencyDetailFormatter.BANK_NAME),
                bankName.map(WalletStreamMappers.BANK_CANDIDATE_PRESENT),
                bankBranchName.map(TabFilterFunction.BANK_BRANCH_DISPLAY_NAME),
                accountTypesStream.map(new ListCombiner(bankAccountType, 1)),
                isValid

        );
    }

}
