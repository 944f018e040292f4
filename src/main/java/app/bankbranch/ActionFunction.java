/*
 * Bundles several RxJava mapping callbacks into one Function class. Each constructor fixes kind
 * and stores the object the callback works on in target, and apply switches on kind to pick the
 * matching method. Four methods turn a repository or use case call into an Observable. Two report
 * a Throwable through a router and hand back an empty stream, and readInfo maps a trigger to the
 * registration info held by a view model.
 */
package app.bankbranch;

import brarovo.BraroVoPresenterImpl;
import brarovo.BraroVoRouter;

import auth.AuthUseCase;

import app.bankdeposit.CallbackAdapter;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankBranchCandidate;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankRegistrationInfo;

import kotlin.jvm.internal.Intrinsics;

import app.identification3.BankInteractor;
import app.identification3.BankRepository;

import app.webview2.WebViewViewModel;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

public final class ActionFunction implements Function {
    /**
     * Picks the method apply calls and is fixed by the constructor used: 0 readInfo, 1
     * showRegistrationError, 2 selectBankBranch, 3 searchBankCandidates, 4 showBraroVoError, 5
     * refreshAuth, 6 loadWebView.
     */
    public final int kind;
    /**
     * The object the chosen method casts and works on; its type matches kind because the same
     * constructor sets both.
     */
    public final Object target;

    @Override
    public final Object apply(final Object o) {
        // Only kind 6 reaches the default branch, since the constructors set only the values 0 to
        // 6.
        switch (kind) {
            case 0:
                return readInfo(o);
            case 1:
                return showRegistrationError(o);
            case 2:
                return selectBankBranch(o);
            case 3:
                return searchBankCandidates(o);
            case 4:
                return showBraroVoError(o);
            case 5:
                return refreshAuth(o);
            default:
                return loadWebView(o);
        }
    }

    public ActionFunction(BankRegistrationViewModelImpl bankRegistrationViewModelImpl) {
        kind = 0;
        target = bankRegistrationViewModelImpl;
    }

    public ActionFunction(BankRegistrationPresenterImpl bankRegistrationPresenterImpl) {
        kind = 1;
        target = bankRegistrationPresenterImpl;
    }

    public ActionFunction(BankBranchCandidatePresenter bankBranchCandidatePresenter) {
        kind = 2;
        target = bankBranchCandidatePresenter;
    }

    public ActionFunction(BankCandidateViewModelImpl bankCandidateViewModelImpl) {
        kind = 3;
        target = bankCandidateViewModelImpl;
    }

    public ActionFunction(BraroVoPresenterImpl braroVoPresenterImpl) {
        kind = 4;
        target = braroVoPresenterImpl;
    }

    public ActionFunction(AuthUseCase authUseCase) {
        kind = 5;
        target = authUseCase;
    }

    public ActionFunction(WebViewViewModel webViewViewModel) {
        kind = 6;
        target = webViewViewModel;
    }

    /**
     * Ignores the trigger value and returns the info Lazy of the view model, which reads the state
     * set in attach. checkNotNull fails the stream when that info is null, for example when
     * nothing was attached before the first read.
     */
    public final Object readInfo(final Object o) {
        final BankRegistrationViewModelImpl this$0 = (BankRegistrationViewModelImpl) target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final BankRegistrationInfo value = (BankRegistrationInfo) this$0.info.getValue();
        Intrinsics.checkNotNull(value);
        return value;
    }

    /**
     * Reports the throwable through the presenter's router and returns the shared ObservableEmpty.INSTANCE value.
     */
    public final Object showRegistrationError(final Object o) {
        // Returning an empty Observable means whatever resumes or flattens with this result gets a
        // stream that completes at once with no items, so the error does not travel further.
        final BankRegistrationPresenterImpl this$0 = (BankRegistrationPresenterImpl) target;
        final Throwable throwable = (Throwable) o;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final BankRegistrationView router = this$0.router;
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        router.showError(throwable);
        return ObservableEmpty.INSTANCE;
    }

    /**
     * Passes the chosen branch candidate to selectBranch and converts the result to an Observable
     * so a flatMap can merge it.
     */
    public final Object selectBankBranch(final Object o) {
        final BankBranchCandidatePresenter this$0 = (BankBranchCandidatePresenter) target;
        final BankBranchCandidate candidate = (BankBranchCandidate) o;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final BankInteractor myBankUseCase = this$0.myBankUseCase;
        Intrinsics.checkNotNullExpressionValue(candidate, "it");
        return myBankUseCase.selectBranch(candidate).toObservable();
    }

    /**
     * observeOn moves search results onto the Android main thread. Because ObservableOnErrorNext
     * wraps that stream, a failed search is also delivered there, and the CallbackAdapter built
     * from this view model supplies the stream that replaces it.
     */
    public final Object searchBankCandidates(final Object o) {
        final BankCandidateViewModelImpl this$0 = (BankCandidateViewModelImpl) target;
        final String text = (String) o;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final BankRepository bankCandidateUseCase = this$0.bankCandidateUseCase;
        Intrinsics.checkNotNullExpressionValue(text, "it");
        final Observable candidates = bankCandidateUseCase.getBankCandidates(text).toObservable().observeOn(AndroidSchedulers.mainThread());
        return new ObservableOnErrorNext<>(candidates, new CallbackAdapter(this$0));
    }

    /**
     * Same shape as showRegistrationError, but the error goes through the BraroVo router.
     */
    public final Object showBraroVoError(final Object o) {
        final BraroVoPresenterImpl this$0 = (BraroVoPresenterImpl) target;
        final Throwable throwable = (Throwable) o;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final BraroVoRouter router = this$0.router;
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        router.showError(throwable);
        return ObservableEmpty.INSTANCE;
    }

    /**
     * The input item is ignored, so each upstream item starts a new refresh call on the auth
     * repository.
     */
    public final Object refreshAuth(final Object o) {
        final AuthUseCase this$0 = (AuthUseCase) target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.repository.refresh().toObservable();
    }

    /**
     * Ignores its input and fetches the user status from the restriction repository, converted to
     * an Observable.
     */
    public final Object loadWebView(final Object o) {
        final WebViewViewModel this$0 = (WebViewViewModel) target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.userRestrictionRepository.getUserStatus().toObservable();
    }
}
