/*
 * One class serving three callers, told apart by kind. As a Function, apply always treats target
 * as the presenter and runs a branch search for the entered text. As a Predicate, test treats
 * target as a web view fragment when kind is 1 and as a web view model for any other kind. So each
 * instance fits only the interface that matches the constructor that made it.
 */
package app.bankbranch;

import app.deposit2.SearchErrorHandler;
import app.identification3.BankRepository;
import app.webview2.WebViewViewModel;
import jp.torreza.android.entity.application.deeplink.DeepLinkUrl;
import jp.torreza.android.ui.webview.WebViewFragment;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class StreamLambda implements Function, Predicate {
    public final int kind;
    public final Object target;

    // searches branch candidates of the selected bank for the entered text
    @Override
    public Object apply(Object obj) {
        BankBranchCandidatePresenter presenter = (BankBranchCandidatePresenter) this.target;
        String keyword = (String) obj;
        BankRepository useCase = presenter.bankCandidateUseCase;
        // Reading the Lazy fixes the bank id on the first search; later searches reuse it.
        Integer value = (Integer) presenter.bankIdLazy.getValue();
        // A missing id becomes -1; for example, a search typed before args were attached is sent
        // as getBankBranchCandidates(-1, keyword).
        int bankId = value == null ? -1 : value.intValue();
        // The repository result is converted with toObservable so flatMap can merge it, and is
        // delivered on the Android main thread. Errors go to SearchErrorHandler through
        // onErrorResumeNext rather than straight to the outer candidates stream.
        return useCase.getBankBranchCandidates(bankId, keyword).toObservable().observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(new SearchErrorHandler(presenter));
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 1: {
                WebViewFragment fragment = (WebViewFragment) this.target;
                // Passes only while the fragment's file chooser is not open.
                return !fragment.isFileChooserOpen;
            }
            default: {
                WebViewViewModel viewModel = (WebViewViewModel) this.target;
                // The deep link kind is looked up from the model's own deepLink value on each test
                // call.
                DeepLinkUrl deepLink = viewModel.findDeepLinkUrl(viewModel.deepLink);
                // Passes only for NFT, OTC or REFERRAL; any other result, including null, fails.
                return deepLink == DeepLinkUrl.NFT || deepLink == DeepLinkUrl.OTC || deepLink == DeepLinkUrl.REFERRAL;
            }
        }
    }

    public StreamLambda(BankBranchCandidatePresenter target) {
        this.kind = 0;
        this.target = target;
    }

    public StreamLambda(WebViewFragment target) {
        this.kind = 1;
        this.target = target;
    }

    public StreamLambda(WebViewViewModel target) {
        this.kind = 2;
        this.target = target;
    }
}
