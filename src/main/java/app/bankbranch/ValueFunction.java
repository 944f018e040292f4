/*
 * Bundles several RxJava callbacks in one class that is both a Function and a Predicate. The
 * constructor chosen fixes kind and stores the object to work on in target. apply switches on kind
 * to fetch bank candidates, return the stored params, observe auth state, read the web view's URL
 * or fetch user status. test reads the phone number of a registration view model. Every method
 * ignores the incoming item, so each item acts only as a trigger.
 */
package app.bankbranch;

import android.webkit.WebView;

import auth.AuthUseCase;

import app.ui.binding.FragmentWebViewBinding;

import jp.torreza.android.ui.common.fragment.BaseFragment;
import jp.torreza.android.ui.webview.WebViewFragment;

import kotlin.jvm.internal.Intrinsics;

import app.webview2.WebViewViewModel;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class ValueFunction implements Predicate, Function {
    /**
     * Set by the constructor: 0 registration view model, 1 presenter, 2 params, 3 auth use case, 4
     * web view fragment, 5 web view model.
     */
    public final int kind;
    public final Object target;

    @Override
    public Object apply(final Object o) {
        // Any kind other than 1 to 4 falls to the default branch.
        switch (kind) {
            case 1:
                return fetchBankCandidates(o);
            case 2:
                return returnParams(o);
            case 3:
                return observeAuth(o);
            case 4:
                return currentUrl(o);
            default:
                return reloadWebView(o);
        }
    }

    public ValueFunction(BankRegistrationViewModelImpl bankRegistrationViewModelImpl) {
        kind = 0;
        target = bankRegistrationViewModelImpl;
    }

    public ValueFunction(AllParams allParams) {
        kind = 2;
        target = allParams;
    }

    public ValueFunction(BankRegistrationPresenterImpl bankRegistrationPresenterImpl) {
        kind = 1;
        target = bankRegistrationPresenterImpl;
    }

    public ValueFunction(AuthUseCase authUseCase) {
        kind = 3;
        target = authUseCase;
    }

    public ValueFunction(WebViewFragment webViewFragment) {
        kind = 4;
        target = webViewFragment;
    }

    public ValueFunction(WebViewViewModel webViewViewModel) {
        kind = 5;
        target = webViewViewModel;
    }

    /**
     * BankRegistrationViewModelImpl.bind uses this as its filter, letting a register press through
     * only while the phone number is known.
     */
    @Override
    public boolean test(final Object o) {
        return hasPhoneNumber(o);
    }

    /**
     * Loads the candidate through the presenter's bank use case and converts the result to an
     * Observable.
     */
    public final Object fetchBankCandidates(final Object o) {
        final BankRegistrationPresenterImpl this$0 = (BankRegistrationPresenterImpl) target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.myBankUseCase.getBankCandidate().toObservable();
    }

    /**
     * Maps every item to the same stored AllParams object.
     */
    public final Object returnParams(final Object o) {
        return (AllParams) target;
    }

    public final Object observeAuth(final Object o) {
        final AuthUseCase this$0 = (AuthUseCase) target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.repository.observe();
    }

    /**
     * Returns the web view's current URL. It falls back to an empty string when the fragment has
     * no binding, the binding has no web view, or the page has no URL yet.
     */
    public final Object currentUrl(final Object o) {
        final BaseFragment this$0 = (WebViewFragment) target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final FragmentWebViewBinding fragmentWebViewBinding = (FragmentWebViewBinding) this$0.binding;
        String url;
        if (fragmentWebViewBinding != null) {
            final WebView webView = fragmentWebViewBinding.webView;
            if (webView != null) {
                final String url2 = webView.getUrl();
                if (url2 != null) {
                    url = url2;
                    return url;
                }
            }
            url = "";
        } else {
            url = "";
        }
        return url;
    }

    public final Object reloadWebView(final Object o) {
        final WebViewViewModel this$0 = (WebViewViewModel) target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.userRestrictionRepository.getUserStatus().toObservable();
    }

    /**
     * phoneNumber is a Lazy read once from the attached state, so the answer does not change after
     * the first call.
     */
    public final boolean hasPhoneNumber(final Object o) {
        final BankRegistrationViewModelImpl this$0 = (BankRegistrationViewModelImpl) target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.phoneNumber.getValue() != null;
    }
}
