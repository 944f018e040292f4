/*
 * A single RxJava Consumer shared by sixteen unrelated screens and presenters. Each constructor
 * stores a branch number in classId and the owning object in target, and accept switches on
 * classId to cast both target and the emitted item to the types that branch expects. Fragment
 * branches write into the fragment's view binding and do nothing when that binding is null, so
 * items that arrive while the fragment has no binding are dropped. Presenter and view-model
 * branches hand off to their router. The casts are unchecked, so a stream must emit the item type
 * that matches the constructor used.
 */
package app.lending;

import android.os.Parcelable;
import android.text.Editable;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import app.auth.EmailConfirmViewModelImpl;

import app.deposit2.DepositPresenter2;
import app.deposit2.DepositMenuPresenterImpl;

import app.history.TransactionHistoryAdapter;

import app.melvalia.deposit.MelvaliaDepositPresenter;

import app.security.auth.SecurityAuthPresenter;

import app.signup.SignUpPresenterImpl;
import app.signup.SignUpRouter;

import app.twofactorauth.TwoFactorAuthPresenterImpl;

import app.ui.binding.AddBankConfirmBinding;
import app.ui.binding.FragmentWebViewBinding;
import databinding.FragmentLendingApplyBinding;
import app.ui.binding.LendingAssetBinding;
import app.ui.binding.RetryBinding;
import app.ui.binding.SendBinding;
import databinding.TransactionHistoryBinding;
import app.ui.binding.TwoFactorBinding;
import app.ui.binding.WithdrawBinding;

import app.webpage.WebPage;

import app.rensario.RensaRioPresenter;

import analytics.AnalyticsEvent;
import analytics.EventTracker;

import java.util.List;
import java.util.Objects;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.tuple.Quintuple;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankRegistrationInfo;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreType;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.auth.SignInStatus;
import jp.torreza.android.ui.lending.apply.LendingApplyFragment;
import jp.torreza.android.ui.lending.asset.LendingAssetFragment;
import jp.torreza.android.ui.transactionhistory.TransactionHistoryFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.SendFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.auth.SendCurrencyTwoFactorAuthFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.WithdrawFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.add.AddBankConfirmFragment;
import jp.torreza.android.ui.webview.WebViewFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import io.reactivex.rxjava3.functions.Consumer;

public final class LendingUiCallback implements Consumer {
    /**
     * Chooses the branch in accept; set to 0 through 15 by the constructor whose parameter type
     * matches target, with 15 handled by the default branch.
     */
    public final int classId;
    /**
     * The fragment, presenter or view model that the chosen branch acts on; it is stored as Object
     * and cast back in accept.
     */
    public final Object target;

    @Override
    public final void accept(Object obj) {
        // Every branch casts target and obj first, so an item of the wrong type for this classId
        // fails with ClassCastException before any view or router is touched.
        switch (this.classId) {
            case 0:
                // The lending apply branch shows the emitted error message or hides the error
                // view.
                LendingApplyFragment lendingApplyFragment = (LendingApplyFragment) this.target;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(lendingApplyFragment, "this$0");
                FragmentLendingApplyBinding lendingApplyBinding = (FragmentLendingApplyBinding) lendingApplyFragment.binding;
                if (lendingApplyBinding != null) {
                    Unit shownError = null;
                    if (str != null) {
                        // A blank string is turned into null so that it hides the view like null
                        // does. For example, "  " is blank, so str becomes null, shownError stays
                        // null and errorView goes GONE.
                        if (!(!StringsKt.isBlank(str))) {
                            str = null;
                        }
                        if (str != null) {
                            lendingApplyBinding.errorView.setVisibility(View.VISIBLE);
                            lendingApplyBinding.errorView.setText(str);
                            shownError = Unit.INSTANCE;
                        }
                    }
                    // shownError is set only when a non-blank message was shown; otherwise the
                    // view is removed from layout so no stale text remains.
                    if (shownError == null) {
                        lendingApplyBinding.errorView.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                LendingAssetFragment lendingAssetFragment = (LendingAssetFragment) this.target;
                Boolean result = (Boolean) obj;
                Intrinsics.checkNotNullParameter(lendingAssetFragment, "this$0");
                LendingAssetBinding lendingAssetBinding = (LendingAssetBinding) lendingAssetFragment.binding;
                LinearLayout linearLayout = null;
                // The retry container is reached through two nullable links; if either is missing,
                // the emission is ignored.
                if (lendingAssetBinding != null) {
                    RetryBinding retryBinding = lendingAssetBinding.retry;
                    if (retryBinding != null) {
                        linearLayout = (LinearLayout) retryBinding.container;
                    }
                }
                if (linearLayout != null) {
                    Intrinsics.checkNotNullExpressionValue(result, "result");
                    // true shows the retry view and false removes it from layout.
                    linearLayout.setVisibility(result.booleanValue() ? View.VISIBLE : View.GONE);
                    return;
                }
                return;
            case 2:
                EmailConfirmViewModelImpl emailConfirmViewModel = (EmailConfirmViewModelImpl) this.target;
                UserStatus status = (UserStatus) obj;
                Intrinsics.checkNotNullParameter(emailConfirmViewModel, "this$0");
                // A confirmed email moves the flow on through the router. Otherwise the router
                // gets an error whose message is the email_confirm_error string, read from the
                // application instance.
                if (status.isEmailConfirmed) {
                    emailConfirmViewModel.router.navigateNext();
                    return;
                }
                android.app.Application instance = TorrezaApplication.getInstance();
                emailConfirmViewModel.router.showError(new Throwable(instance.getString(R.string.email_confirm_error)));
                return;
            case 3:
                SignUpPresenterImpl signUpPresenter = (SignUpPresenterImpl) this.target;
                SignInStatus signInStatus = (SignInStatus) obj;
                Intrinsics.checkNotNullParameter(signUpPresenter, "this$0");
                // The sign-in status itself is not read; any emission logs the registration event
                // and then opens email confirmation.
                EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.REGISTER_MAIL, null, null, null, 14);
                SignUpRouter signUpRouter = signUpPresenter.router;
                // The password is read from a lazy holder, and null becomes an empty string so
                // navigateToEmailConfirm always receives a non-null argument.
                String str2 = (String) signUpPresenter.passwordLazy.getValue();
                if (str2 == null) {
                    str2 = "";
                }
                signUpRouter.navigateToEmailConfirm(str2);
                return;
            case 4:
                TransactionHistoryFragment transactionHistoryFragment = (TransactionHistoryFragment) this.target;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(transactionHistoryFragment, "this$0");
                // The pair is (history list, flag). The flag is passed unchanged as the second
                // argument of submitOperations, and that is the only difference between the two
                // branches below.
                List list = (List) pair.component1();
                boolean booleanValue = ((Boolean) pair.component2()).booleanValue();
                TransactionHistoryBinding transactionHistoryBinding = (TransactionHistoryBinding) transactionHistoryFragment.binding;
                if (transactionHistoryBinding != null) {
                    // Stops the pull-to-refresh spinner as soon as any result arrives, whether or
                    // not it is empty.
                    transactionHistoryBinding.swipeRefreshLayout.setRefreshing(false);
                    RecyclerView.LayoutManager layoutManager = transactionHistoryBinding.recyclerView.getLayoutManager();
                    // The scroll state is saved before the list changes and restored afterwards,
                    // so new data does not move the list back to the top. It is null when no
                    // layout manager is set.
                    Parcelable onSaveInstanceState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
                    if (booleanValue) {
                        TransactionHistoryAdapter adapter = transactionHistoryFragment.getAdapter();
                        Objects.requireNonNull(adapter);
                        Intrinsics.checkNotNullParameter(list, "histories");
                        adapter.submitOperations(list, true);
                    } else {
                        TransactionHistoryAdapter adapter2 = transactionHistoryFragment.getAdapter();
                        Objects.requireNonNull(adapter2);
                        Intrinsics.checkNotNullParameter(list, "histories");
                        adapter2.submitOperations(list, false);
                    }
                    // Visibility follows all the adapter's items after submission, not just the
                    // list received. A received empty list still shows the recycler if earlier
                    // items remain.
                    if (transactionHistoryFragment.getAdapter().getItems().isEmpty()) {
                        transactionHistoryBinding.emptyView.setVisibility(View.VISIBLE);
                        transactionHistoryBinding.recyclerView.setVisibility(View.GONE);
                    } else {
                        transactionHistoryBinding.emptyView.setVisibility(View.GONE);
                        transactionHistoryBinding.recyclerView.setVisibility(View.VISIBLE);
                    }
                    // The layout manager is fetched again rather than reused, and the saved state
                    // is restored only if one is present now.
                    RecyclerView.LayoutManager layoutManager2 = transactionHistoryBinding.recyclerView.getLayoutManager();
                    if (layoutManager2 != null) {
                        layoutManager2.onRestoreInstanceState(onSaveInstanceState);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                SendFragment sendFragment = (SendFragment) this.target;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(sendFragment, "this$0");
                // The send screen uses the same retry toggle as the lending asset branch: true
                // shows the container, false sets it GONE, and a missing binding or retry view
                // ignores the item.
                SendBinding sendBinding = (SendBinding) sendFragment.binding;
                LinearLayout linearLayout2 = null;
                if (sendBinding != null) {
                    RetryBinding retryBinding2 = sendBinding.retry;
                    if (retryBinding2 != null) {
                        linearLayout2 = (LinearLayout) retryBinding2.container;
                    }
                }
                if (linearLayout2 != null) {
                    Intrinsics.checkNotNullExpressionValue(bool, "result");
                    linearLayout2.setVisibility(bool.booleanValue() ? View.VISIBLE : View.GONE);
                    return;
                }
                return;
            case 6:
                SendCurrencyTwoFactorAuthFragment sendCurrencyTwoFactorAuthFragment = (SendCurrencyTwoFactorAuthFragment) this.target;
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(sendCurrencyTwoFactorAuthFragment, "this$0");
                TwoFactorBinding twoFactorBinding = (TwoFactorBinding) sendCurrencyTwoFactorAuthFragment.binding;
                EditText codeEditText;
                // The code field is filled with the emitted string only while both the binding and
                // its code field exist.
                if (!(twoFactorBinding == null || (codeEditText = twoFactorBinding.codeEditText) == null)) {
                    codeEditText.setText(str3);
                    return;
                }
                return;
            case 7:
                TwoFactorAuthPresenterImpl twoFactorAuthPresenter = (TwoFactorAuthPresenterImpl) this.target;
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(twoFactorAuthPresenter, "this$0");
                // The Unit carries no data; each emission calls showSuccessAndClose on the router.
                twoFactorAuthPresenter.router.showSuccessAndClose();
                return;
            case 8:
                DepositPresenter2 convenienceDepositPresenter = (DepositPresenter2) this.target;
                Unit it2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(convenienceDepositPresenter, "this$0");
                // Opens the fixed convenience-store deposit page through the router, passing that
                // page's title and URL.
                WebPage webPage = WebPage.ABOUT_CONVENIENCE_STORE_DEPOSIT;
                convenienceDepositPresenter.router.showWebPage(webPage.getTitle(), webPage.getUrl());
                return;
            case 9:
                DepositMenuPresenterImpl depositMenuPresenter = (DepositMenuPresenterImpl) this.target;
                Unit unit2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(depositMenuPresenter, "this$0");
                // Tracks the selection event before navigating. Every emission opens the store
                // type screen with MINISTOP, whatever the Unit.
                EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.CONVENIENCE_SELECT, null, null, null, 14);
                depositMenuPresenter.router.showConvenienceStoreType(ConvenienceStoreType.MINISTOP);
                return;
            case 10:
                MelvaliaDepositPresenter melvaliaDepositPresenter = (MelvaliaDepositPresenter) this.target;
                Unit it3 = (Unit) obj;
                Intrinsics.checkNotNullParameter(melvaliaDepositPresenter, "this$0");
                // Opens the fixed quick-deposit page with its title and URL; the emitted Unit is
                // not read.
                WebPage webPage2 = WebPage.ABOUT_QUICK_DEPOSIT;
                melvaliaDepositPresenter.router.openWebPage(webPage2.getTitle(), webPage2.getUrl());
                return;
            case 11:
                WithdrawFragment withdrawFragment = (WithdrawFragment) this.target;
                String it4 = (String) obj;
                Intrinsics.checkNotNullParameter(withdrawFragment, "this$0");
                WithdrawBinding withdrawBinding = (WithdrawBinding) withdrawFragment.binding;
                TextInputEditText amountField;
                // Sets the amount text first, then reads the binding again to place the cursor.
                if (withdrawBinding != null && (amountField = withdrawBinding.amountField) != null) {
                    amountField.setText(it4);
                }
                WithdrawBinding withdrawBinding2 = (WithdrawBinding) withdrawFragment.binding;
                TextInputEditText amountField2;
                if (withdrawBinding2 != null && (amountField2 = withdrawBinding2.amountField) != null) {
                    // The cursor goes to the end of the text now in the field, or to 0 when there
                    // is no Editable. For example, setting "5000" gives length 4, so the selection
                    // lands after the last digit.
                    final int emptyLength = 0;
                    Editable editable = amountField2.getText();
                    amountField2.setSelection(editable != null ? editable.length() : emptyLength);
                    return;
                }
                return;
            case 12:
                RensaRioPresenter rensaRioPresenter = (RensaRioPresenter) this.target;
                Unit unit3 = (Unit) obj;
                Intrinsics.checkNotNullParameter(rensaRioPresenter, "this$0");
                // Each emission advances the flow; the Unit carries nothing.
                rensaRioPresenter.router.navigateNext();
                return;
            case 13:
                AddBankConfirmFragment addBankConfirmFragment = (AddBankConfirmFragment) this.target;
                BankRegistrationInfo bankRegistrationInfo = (BankRegistrationInfo) obj;
                Intrinsics.checkNotNullParameter(addBankConfirmFragment, "this$0");
                AddBankConfirmBinding addBankConfirmBinding = (AddBankConfirmBinding) addBankConfirmFragment.binding;
                if (addBankConfirmBinding != null) {
                    // Fills the five confirmation rows from the registration info. Branch and
                    // account type show their display strings, and the bank shows its name.
                    addBankConfirmBinding.bankName.setText(bankRegistrationInfo.getBank().getName());
                    addBankConfirmBinding.branchName.setText(bankRegistrationInfo.getBranch().getDisplayString());
                    addBankConfirmBinding.accountType.setText(bankRegistrationInfo.getType().getDisplayString());
                    addBankConfirmBinding.accountNumber.setText(bankRegistrationInfo.getBankAccountNumber());
                    addBankConfirmBinding.accountHolderName.setText(bankRegistrationInfo.getName());
                    return;
                }
                return;
            case 14:
                SecurityAuthPresenter securityAuthPresenter = (SecurityAuthPresenter) this.target;
                Unit unit4 = (Unit) obj;
                Intrinsics.checkNotNullParameter(securityAuthPresenter, "this$0");
                // Each emission moves the security auth flow on through its router.
                securityAuthPresenter.router.navigateNext();
                return;
            default:
                WebViewFragment webViewFragment = (WebViewFragment) this.target;
                Quintuple quintuple = (Quintuple) obj;
                Intrinsics.checkNotNullParameter(webViewFragment, "this$0");
                // The quintuple is read by position as (cookie, title, url, page-loading flag,
                // hide-navigation flag).
                String cookie = (String) quintuple.first;
                String title = (String) quintuple.second;
                String url = (String) quintuple.third;
                boolean pageLoading = ((Boolean) quintuple.fourth).booleanValue();
                boolean hideNavigationIcon = ((Boolean) quintuple.fifth).booleanValue();
                FragmentWebViewBinding fragmentWebViewBinding = (FragmentWebViewBinding) webViewFragment.binding;
                if (fragmentWebViewBinding != null) {
                    // The loading indicator follows the page-loading flag alone.
                    webViewFragment.isPageLoading = pageLoading;
                    webViewFragment.setLoadingVisible(pageLoading);
                    // The navigation icon is only cleared here, never restored, so a later false
                    // leaves it removed.
                    if (hideNavigationIcon) {
                        fragmentWebViewBinding.topAppBar.setNavigationIcon(null);
                    }
                    fragmentWebViewBinding.topAppBar.setTitle(title);
                    // The cookie is set for the URL before any load is started below; a null
                    // cookie skips this step.
                    if (cookie != null) {
                        CookieManager.getInstance().setCookie(url, cookie);
                    }
                    // The page loads only while the WebView has no URL yet. Later emissions update
                    // the title, loading state and cookie without reloading.
                    if (fragmentWebViewBinding.webView.getUrl() == null) {
                        fragmentWebViewBinding.webView.loadUrl(url);
                        fragmentWebViewBinding.webView.requestFocus();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Each constructor pairs one target type with its branch number. A new target needs both a
     * constructor and a matching case, or it runs the default web view branch.
     */
    public LendingUiCallback(EmailConfirmViewModelImpl emailConfirmViewModelImpl) {
        this.classId = 2;
        this.target = emailConfirmViewModelImpl;
    }

    public LendingUiCallback(RensaRioPresenter rensaRioPresenter) {
        this.classId = 12;
        this.target = rensaRioPresenter;
    }

    public LendingUiCallback(SignUpPresenterImpl signUpPresenterImpl) {
        this.classId = 3;
        this.target = signUpPresenterImpl;
    }

    public LendingUiCallback(SecurityAuthPresenter securityAuthPresenter) {
        this.classId = 14;
        this.target = securityAuthPresenter;
    }

    public LendingUiCallback(LendingApplyFragment lendingApplyFragment) {
        this.classId = 0;
        this.target = lendingApplyFragment;
    }

    public LendingUiCallback(LendingAssetFragment lendingAssetFragment) {
        this.classId = 1;
        this.target = lendingAssetFragment;
    }

    public LendingUiCallback(TransactionHistoryFragment transactionHistoryFragment) {
        this.classId = 4;
        this.target = transactionHistoryFragment;
    }

    public LendingUiCallback(SendFragment sendFragment) {
        this.classId = 5;
        this.target = sendFragment;
    }

    public LendingUiCallback(SendCurrencyTwoFactorAuthFragment sendCurrencyTwoFactorAuthFragment) {
        this.classId = 6;
        this.target = sendCurrencyTwoFactorAuthFragment;
    }

    public LendingUiCallback(WithdrawFragment withdrawFragment) {
        this.classId = 11;
        this.target = withdrawFragment;
    }

    public LendingUiCallback(AddBankConfirmFragment addBankConfirmFragment) {
        this.classId = 13;
        this.target = addBankConfirmFragment;
    }

    /**
     * 15 has no explicit case, so this target is served by the default branch.
     */
    public LendingUiCallback(WebViewFragment webViewFragment) {
        this.classId = 15;
        this.target = webViewFragment;
    }

    public LendingUiCallback(TwoFactorAuthPresenterImpl twoFactorAuthPresenterImpl) {
        this.classId = 7;
        this.target = twoFactorAuthPresenterImpl;
    }

    public LendingUiCallback(DepositMenuPresenterImpl depositMenuPresenterImpl) {
        this.classId = 9;
        this.target = depositMenuPresenterImpl;
    }

    public LendingUiCallback(DepositPresenter2 convenienceDepositPresenter) {
        this.classId = 8;
        this.target = convenienceDepositPresenter;
    }

    public LendingUiCallback(MelvaliaDepositPresenter melvaliaDepositPresenter) {
        this.classId = 10;
        this.target = melvaliaDepositPresenter;
    }
}
