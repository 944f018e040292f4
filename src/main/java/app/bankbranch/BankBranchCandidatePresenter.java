/*
 * Presenter for the bank-branch search screen. It turns each search text into a repository lookup
 * scoped to the bank id from the navigation arguments. It maps row selections through
 * ActionFunction into a subscription handled by ResultConsumer. attach stores the router's
 * activity and view and the arguments. bankIdLazy reads those arguments only when the first search
 * runs, so the order of attach and the first search text decides which bank is searched.
 */
package app.bankbranch;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.auth.ResultConsumer;
import app.identification3.BankInteractor;
import app.identification3.BankRepository;
import smsauth.ErrorConsumer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * 銀行の支店を検索する画面でのpresenter
 */
public final class BankBranchCandidatePresenter implements BankBranchCandidateContract {

    /**
     * Repository that StreamLambda calls to fetch branch candidates for a bank id and keyword.
     */
    @NonNull
    public final BankRepository bankCandidateUseCase;

    /**
     * Holds the row-selection subscription made in bind.
     */
    @NonNull
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Kotlin Lazy over BankIdFunction: it reads args on its first getValue and keeps that result
     * afterward. If args is still null at the first search, the bank id stays null for this
     * presenter, and StreamLambda turns it into -1.
     */
    @NonNull
    public final Lazy bankIdLazy;

    @NonNull
    public final BankInteractor myBankUseCase;

    /**
     * Set by attach; may stay null, since attach accepts null.
     */
    @Nullable
    public BankBranchCandidateListFragmentArgs args;

    @NonNull
    public final BankBranchRouter router;

    public BankBranchCandidatePresenter(
            @NonNull BankBranchRouter router,
            @NonNull BankRepository bankCandidateUseCase,
            @NonNull BankInteractor myBankUseCase
    ) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(bankCandidateUseCase, "bankCandidateUseCase");
        Intrinsics.checkNotNullParameter(myBankUseCase, "myBankUseCase");
        this.router = router;
        this.bankCandidateUseCase = bankCandidateUseCase;
        this.myBankUseCase = myBankUseCase;
        // Only the lazy wrapper is created here; args is not read until a search asks for the bank
        // id.
        this.bankIdLazy = LazyKt.lazy(
            new BankIdFunction()
        );
    }

    @Override
    @NonNull
    public Output bind(@NonNull Input inputs) {
        // Emits true once and completes; it does not follow the state of lookups.
        Observable processing = Observable.just(Boolean.TRUE);
        // Each search text starts a lookup through StreamLambda. flatMap with unbounded
        // concurrency keeps earlier lookups running, so lists arrive in the order lookups finish,
        // which may differ from the typing order.
        Observable candidates =
            inputs.searchBarTextStream
                .flatMap(new StreamLambda(this), false, Integer.MAX_VALUE);
        // This subscription is made when bind runs, not when the output is subscribed, so each
        // call to bind adds another one to disposables.
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(
            inputs.didSelectRowStream
                .flatMap(new ActionFunction(this), false, Integer.MAX_VALUE)
                .subscribe
                    (
                        new ResultConsumer(this),
                        ErrorConsumer.handler7,
                        Functions.EMPTY_ACTION
                    ),
            disposables
        );
        // Nothing searches until the view subscribes to candidates, because the flatMap chain is
        // cold.
        return new Output(
            processing,
            candidates
        );
    }

    /**
     *
     * @param activity 当該画面を描写しているアクティビティ
     *
     * @param view 当該画面のビュー
     *
     * @param navArgs nullの場合もある
     */
    @Override
    public void attach(@NonNull Activity activity, @NonNull View view, @Nullable BankBranchCandidateListFragmentArgs navArgs) {
        // The router gets the activity and view here, and its pop and showError depend on them.
        router.attachActivity(activity);
        router.attachView(view);
        args = navArgs;
    }

    /**
     * 画面引数のbankIdを返す。引数が未設定の場合はnull
     */
    private final class BankIdFunction extends Lambda implements Function0 {

        BankIdFunction() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Reads the field at call time, so the value depends on whether attach has already
            // run.
            BankBranchCandidateListFragmentArgs current = args;
            return current == null ? null : Integer.valueOf(current.bankId);
        }
    }
}
