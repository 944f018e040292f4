/*
 * Routes values from many screens' streams through a single RxJava `Consumer`. Each constructor
 * records a fixed kind and a target object. `accept` switches on kind, casts the target back to
 * that constructor's type and casts the emitted value to what that screen's stream carries.
 * Handlers either forward to the target's router, view or actions object, or update views through
 * the target's binding; view updates are skipped when the binding or sub-view is null. Kinds are
 * not numbered in constructor order, and the `default` branch serves kind 19, so adding a screen
 * needs a new constructor, an unused kind and its own case.
 */
package app.auth;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.bankbranch.BankBranchCandidatePresenter;
import app.bankbranch.BankRegistrationPresenterImpl;
import app.bankbranch.BankRegistrationView;
import app.melvalia.deposit.MelvaliaDepositPresenter;
import app.security.auth.SecurityAuthPresenter;
import app.obvilio.CurrencyObviLioAdapter;
import app.twofactorauth.TwoFactorAuthPresenterImpl;
import binding.BankListBinding;
import databinding.ConfirmationBinding;
import app.ui.binding.CurrencyObviLioListBinding;
import app.ui.binding.MainBinding;
import app.ui.binding.ReceiveBinding;
import app.ui.binding.RetryBinding;
import app.ui.binding.SendBinding;
import app.ui.binding.WithdrawBinding;
import app.ui.binding.WithdrawHistoryDetailJPBinding;
import app.ui.util.TextFormatKt;
import app.webpage.WebPage;
import app.webview2.WebViewViewModel;
import app.rensario.BankPresenter;
import app.rensario.WithdrawRouter;
import app.deposit2.ConvenienceStoreDepositPresenterImpl;
import app.deposit2.DepositMenuPresenterImpl;
import app.deposit2.DepositPresenter2;

import analytics.AnalyticsEvent;
import analytics.EventTracker;

import com.google.android.material.card.MaterialCardView;

import io.reactivex.rxjava3.functions.Consumer;

import banklist.BankFragment;

import kotlin.text.StringsKt;


import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import qrscan.QrScanPresenter;

import com.journeyapps.barcodescanner.BarcodeResult;

import amount.AmountFactory;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.DepositWithdrawStatus;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankCandidate;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreDepositApply;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreTransaction;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreType;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.MelvaliaDepositApply;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawHistoryDetailInDetailJP;
import jp.torreza.android.ui.common.fragment.BaseFragment;
import jp.torreza.android.ui.tab.TabActivity;
import jp.torreza.android.ui.wallet.currencydetail.receive.ReceiveFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.SendFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.address.CurrencyObviLioListFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.conveniencestore.ConvenienceStoreDepositConfirmationFragment;
import jp.torreza.android.ui.wallet.jpydetail.history.detail.WithdrawHistoryDetailJPFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.BankListFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.WithdrawFragment;

// Passes a stream value to the handler chosen by kind, which depends on the constructor used.
public final class ResultConsumer implements Consumer {
    /**
     * Set only by a constructor; across the twenty constructors each value from 0 to 19 is used
     * exactly once.
     */
    public final int kind;
    /**
     * Typed as `Object` so one field can serve every screen, which means kind and target type must
     * stay paired for the cast in `accept` to succeed.
     */
    public final Object target;

    /**
     * Used by `AuthPresenter` for auth-button results; kind 0 opens the tabs.
     */
    public ResultConsumer(AuthPresenter presenter) {
        this.kind = 0;
        this.target = presenter;
    }

    public ResultConsumer(WithdrawRouter router) {
        this.kind = 15;
        this.target = router;
    }

    public ResultConsumer(BankRegistrationPresenterImpl presenter) {
        this.kind = 16;
        this.target = presenter;
    }

    public ResultConsumer(BankBranchCandidatePresenter presenter) {
        this.kind = 17;
        this.target = presenter;
    }

    public ResultConsumer(SecurityAuthPresenter presenter) {
        this.kind = 18;
        this.target = presenter;
    }

    public ResultConsumer(TabActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    public ResultConsumer(ReceiveFragment fragment) {
        this.kind = 2;
        this.target = fragment;
    }

    public ResultConsumer(SendFragment fragment) {
        this.kind = 3;
        this.target = fragment;
    }

    public ResultConsumer(CurrencyObviLioListFragment fragment) {
        this.kind = 4;
        this.target = fragment;
    }

    public ResultConsumer(ConvenienceStoreDepositConfirmationFragment fragment) {
        this.kind = 7;
        this.target = fragment;
    }

    public ResultConsumer(WithdrawHistoryDetailJPFragment fragment) {
        this.kind = 12;
        this.target = fragment;
    }

    public ResultConsumer(BankListFragment fragment) {
        this.kind = 13;
        this.target = fragment;
    }

    public ResultConsumer(WithdrawFragment fragment) {
        this.kind = 14;
        this.target = fragment;
    }

    public ResultConsumer(WebViewViewModel viewModel) {
        this.kind = 19;
        this.target = viewModel;
    }

    public ResultConsumer(QrScanPresenter presenter) {
        this.kind = 5;
        this.target = presenter;
    }

    public ResultConsumer(TwoFactorAuthPresenterImpl presenter) {
        this.kind = 6;
        this.target = presenter;
    }

    public ResultConsumer(DepositMenuPresenterImpl presenter) {
        this.kind = 10;
        this.target = presenter;
    }

    public ResultConsumer(ConvenienceStoreDepositPresenterImpl presenter) {
        this.kind = 8;
        this.target = presenter;
    }

    public ResultConsumer(DepositPresenter2 presenter) {
        this.kind = 9;
        this.target = presenter;
    }

    public ResultConsumer(MelvaliaDepositPresenter presenter) {
        this.kind = 11;
        this.target = presenter;
    }

    /**
     * The runtime type of obj depends on kind: Unit, Boolean, List, BarcodeResult, a Pair2 of amount
     * and bank, or a domain entity. A stream of the wrong type fails here with ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        // Declared before the switch and shared by several branches. They start null so that a
        // missing binding leaves them null and the visibility step is skipped.
        MaterialCardView materialCardView = null;
        LinearLayout linearLayout = null;
        switch (kind) {
            // The `Unit` value is discarded; every emission opens the tabs through the presenter's
            // router.
            case 0: {
                AuthPresenter authPresenter = (AuthPresenter) this.target;
                Unit unit = (Unit) obj;
                // The target comes straight from the constructor argument, so a null target is
                // only detected here, on the first emission.
                Intrinsics.checkNotNullParameter(authPresenter, "this$0");
                authPresenter.router.openTabs();
                return;
            }
            case 1: {
                TabActivity tabActivity = (TabActivity) this.target;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(tabActivity, "this$0");
                MainBinding mainBinding = tabActivity.binding;
                // Unlike the fragment cases, a missing binding here throws
                // `UninitializedPropertyAccessException` instead of skipping the update.
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout container = (LinearLayout) mainBinding.contentBinding.rootView;
                Intrinsics.checkNotNullExpressionValue(bool, "result");
                // True shows the content container and false sets it to `GONE`, removing it from
                // layout.
                container.setVisibility(bool.booleanValue() ? View.VISIBLE : View.GONE);
                return;
            }
            // Shows the retry layout when the result is true. If the fragment's binding or its
            // retry binding is null, the emission is ignored.
            case 2: {
                BaseFragment baseFragment = (ReceiveFragment) this.target;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                ReceiveBinding receiveBinding = (ReceiveBinding) baseFragment.binding;
                if (receiveBinding != null) {
                    RetryBinding retryBinding = receiveBinding.retryBinding;
                    if (retryBinding != null) {
                        linearLayout = (LinearLayout) retryBinding.rootView;
                    }
                }
                if (linearLayout != null) {
                    Intrinsics.checkNotNullExpressionValue(bool, "result");
                    linearLayout.setVisibility(bool.booleanValue() ? View.VISIBLE : View.GONE);
                }
                return;
            }
            // The logic is inverted: the two-factor card is visible only when the flag is false.
            // For example, false gives `VISIBLE` and true gives `GONE`.
            case 3: {
                BaseFragment baseFragment = (SendFragment) this.target;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                SendBinding sendBinding = (SendBinding) baseFragment.binding;
                if (sendBinding != null) {
                    materialCardView = sendBinding.twoFactorAuthCard;
                }
                if (materialCardView != null) {
                    Intrinsics.checkNotNullExpressionValue(bool, "isTwoFactorAuthSet");
                    materialCardView.setVisibility(!bool.booleanValue() ? View.VISIBLE : View.GONE);
                }
                return;
            }
            // Replaces the adapter's list with the emitted one by reference, then redraws the
            // whole list. It then toggles the list container against the empty layout: an empty
            // list hides the container and shows the empty layout, and a non-empty list does the
            // reverse.
            case 4: {
                CurrencyObviLioListFragment fragment = (CurrencyObviLioListFragment) this.target;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CurrencyObviLioAdapter adapter = fragment.getAdapter();
                Intrinsics.checkNotNullExpressionValue(list, "addresses");
                // Throws `NullPointerException` if `getAdapter` returned null, before any
                // assignment happens.
                Objects.requireNonNull(adapter);
                adapter.addresses = list;
                fragment.getAdapter().notifyDataSetChanged();
                CurrencyObviLioListBinding listBinding = (CurrencyObviLioListBinding) fragment.binding;
                ViewGroup viewGroup;
                if (listBinding == null) {
                    viewGroup = null;
                } else {
                    viewGroup = listBinding.listContainer;
                }
                if (viewGroup != null) {
                    viewGroup.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                }
                // The binding is read again here, so each of the two views is toggled only if its
                // own lookup is non-null.
                CurrencyObviLioListBinding emptyBinding = (CurrencyObviLioListBinding) fragment.binding;
                if (emptyBinding != null) {
                    linearLayout = emptyBinding.emptyLayout;
                }
                if (linearLayout != null) {
                    linearLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                }
                return;
            }
            // Derives an address from the scanned text. It removes every case-sensitive occurrence
            // of the scheme prefix literal, splits at `?`, keeps the first part and trims it. For
            // example, that prefix followed by `abc123?amount=1` yields `abc123`, and `  xyz  `
            // with no prefix yields `xyz`.
            case 5: {
                QrScanPresenter qrScanPresenter = (QrScanPresenter) this.target;
                BarcodeResult scanResult = (BarcodeResult) obj;
                Intrinsics.checkNotNullParameter(qrScanPresenter, "this$0");
                String text = scanResult.toString();
                Intrinsics.checkNotNullExpressionValue(text, "it.toString()");
                String address = "";
                String first = CollectionsKt.firstOrNull(StringsKt.split(StringsKt.replace(text, "bitcoin:", "", false), new String[]{"?"}, false, 0));
                if (first != null) {
                    String trimmed = StringsKt.trim((CharSequence) first).toString();
                    if (trimmed != null) {
                        address = trimmed;
                    }
                }
                // The field is set before the activity finishes, which closes the scan screen.
                qrScanPresenter.binding.getAddressField().setText(address);
                qrScanPresenter.activity.finish();
                return;
            }
            // The value is ignored; the router shows success and closes the screen.
            case 6: {
                TwoFactorAuthPresenterImpl twoFactorAuthPresenterImpl = (TwoFactorAuthPresenterImpl) this.target;
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(twoFactorAuthPresenterImpl, "this$0");
                twoFactorAuthPresenterImpl.router.showSuccessAndClose();
                return;
            }
            // Fills the confirmation screen from the transaction; nothing happens if the binding
            // is null. The one store type compared by identity hides `linearLayout3` and the code
            // layout and shows the button wrap. Every other store type shows the code layout and
            // hides the buttons.
            case 7: {
                BaseFragment baseFragment = (ConvenienceStoreDepositConfirmationFragment) this.target;
                ConvenienceStoreTransaction convenienceStoreTransaction = (ConvenienceStoreTransaction) obj;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                ConfirmationBinding convenienceStoreDepositConfirmationBinding = (ConfirmationBinding) baseFragment.binding;
                if (convenienceStoreDepositConfirmationBinding != null) {
                    convenienceStoreDepositConfirmationBinding.topAppBar.setTitle(convenienceStoreTransaction.getStoreType().getLabel());
                    convenienceStoreDepositConfirmationBinding.amountTextView.setText(convenienceStoreTransaction.getPaymentAmountString());
                    convenienceStoreDepositConfirmationBinding.storeNameTextView.setText(convenienceStoreTransaction.getStoreType().getLabel());
                    convenienceStoreDepositConfirmationBinding.linearLayout3.setVisibility(convenienceStoreTransaction.getStoreType() == ConvenienceStoreType.FAMIMA ? View.GONE : View.VISIBLE);
                    convenienceStoreDepositConfirmationBinding.codeTextView.setText(convenienceStoreTransaction.getCode());
                    // The expiry time is formatted through `AmountFactory.format`.
                    convenienceStoreDepositConfirmationBinding.expiredAtTextView.setText(AmountFactory.format(convenienceStoreTransaction.getExpiredAt()));
                    convenienceStoreDepositConfirmationBinding.descriptionTextView.setText(convenienceStoreTransaction.getStoreType().getAboutDepositText());
                    convenienceStoreDepositConfirmationBinding.warningTextView.setText(convenienceStoreTransaction.getStoreType().getWarningText());
                    if (convenienceStoreTransaction.getStoreType() == ConvenienceStoreType.FAMIMA) {
                        convenienceStoreDepositConfirmationBinding.codeLayout.setVisibility(View.GONE);
                        convenienceStoreDepositConfirmationBinding.buttonWrapLayout.setVisibility(View.VISIBLE);
                    } else {
                        convenienceStoreDepositConfirmationBinding.codeLayout.setVisibility(View.VISIBLE);
                        convenienceStoreDepositConfirmationBinding.buttonWrapLayout.setVisibility(View.GONE);
                    }
                }
                return;
            }
            // The click value is unused. A fixed `WebPage` constant supplies both the title and
            // the URL for the router.
            case 8: {
                ConvenienceStoreDepositPresenterImpl convenienceStoreDepositPresenterImpl = (ConvenienceStoreDepositPresenterImpl) this.target;
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(convenienceStoreDepositPresenterImpl, "this$0");
                WebPage webPage = WebPage.ABOUT_CONVENIENCE_STORE_DEPOSIT;
                convenienceStoreDepositPresenterImpl.router.showWebPage(webPage.getTitle(), webPage.getUrl());
                return;
            }
            // The request event is tracked first, then the router shows confirmation for the
            // transaction inside the apply result. The mask 14 is binary 1110, so by the Kotlin
            // `$default` convention the three parameters after the event take their defaults and
            // the passed nulls are ignored.
            case 9: {
                DepositPresenter2 depositPresenter2 = (DepositPresenter2) this.target;
                ConvenienceStoreDepositApply convenienceStoreDepositApply = (ConvenienceStoreDepositApply) obj;
                Intrinsics.checkNotNullParameter(depositPresenter2, "this$0");
                EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.CONVENIENCE_DEPOSIT_REQUEST, null, null, null, 14);
                depositPresenter2.router.showConfirmation(convenienceStoreDepositApply.transaction);
                return;
            }
            // Tracks the select event, then opens the store-type screen with one fixed type
            // preselected, whatever the click carried.
            case 10: {
                DepositMenuPresenterImpl depositMenuPresenterImpl = (DepositMenuPresenterImpl) this.target;
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(depositMenuPresenterImpl, "this$0");
                EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.CONVENIENCE_SELECT, null, null, null, 14);
                depositMenuPresenterImpl.router.showConvenienceStoreType(ConvenienceStoreType.LAWSON);
                return;
            }
            // Tracks the quick-deposit event, then opens the deposit flow with the transaction
            // from the apply result.
            case 11: {
                MelvaliaDepositPresenter melvaliaDepositPresenter = (MelvaliaDepositPresenter) this.target;
                MelvaliaDepositApply melvaliaDepositApply = (MelvaliaDepositApply) obj;
                Intrinsics.checkNotNullParameter(melvaliaDepositPresenter, "this$0");
                EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.QUICK_DEPOSIT_REQUEST, null, null, null, 14);
                melvaliaDepositPresenter.router.openMelvaliaDeposit(melvaliaDepositApply.transaction);
                return;
            }
            // Fills the withdrawal detail when the binding exists. The title and the status text
            // both show the status label. The cancel button is visible only for `PENDING`.
            case 12: {
                BaseFragment baseFragment = (WithdrawHistoryDetailJPFragment) this.target;
                WithdrawHistoryDetailInDetailJP withdrawHistoryDetailInDetailJP = (WithdrawHistoryDetailInDetailJP) obj;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                WithdrawHistoryDetailJPBinding withdrawHistoryDetailJPBinding = (WithdrawHistoryDetailJPBinding) baseFragment.binding;
                if (withdrawHistoryDetailJPBinding != null) {
                    withdrawHistoryDetailJPBinding.topAppBar.setTitle(withdrawHistoryDetailInDetailJP.getStatus().getLabel());
                    withdrawHistoryDetailJPBinding.dateTextView.setText(AmountFactory.format(withdrawHistoryDetailInDetailJP.getCreatedAt()));
                    withdrawHistoryDetailJPBinding.bankNameTextView.setText(withdrawHistoryDetailInDetailJP.getBankName());
                    // Joins the branch name, the account type's display string and the account
                    // number with single spaces; for example, `Central Savings 1234567`.
                    withdrawHistoryDetailJPBinding.accountTextView.setText(withdrawHistoryDetailInDetailJP.getBranchName() + ' ' + withdrawHistoryDetailInDetailJP.getBankAccountType().getDisplayString() + ' ' + withdrawHistoryDetailInDetailJP.getBankAccountNumber());
                    withdrawHistoryDetailJPBinding.nameTextView.setText(withdrawHistoryDetailInDetailJP.getBankAccountName());
                    // The amount is formatted as a decimal string first, and then the JPY unit is
                    // attached.
                    withdrawHistoryDetailJPBinding.amountTextView.setText(TextFormatKt.formatWithUnit(TextFormatKt.formatDecimal(withdrawHistoryDetailInDetailJP.getAmount(), false), CurrencyRatesUnit.JPY));
                    withdrawHistoryDetailJPBinding.statusTextView.setText(withdrawHistoryDetailInDetailJP.getStatus().getLabel());
                    withdrawHistoryDetailJPBinding.cancelButton.setVisibility(withdrawHistoryDetailInDetailJP.getStatus() == DepositWithdrawStatus.PENDING ? View.VISIBLE : View.GONE);
                }
                return;
            }
            // Same flow as the address list case, applied to banks: the adapter list is replaced
            // and the container and empty layout are toggled by emptiness.
            case 13: {
                BankListFragment fragment = (BankListFragment) this.target;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BankFragment adapter = fragment.getAdapter();
                Intrinsics.checkNotNullExpressionValue(list, "banks");
                Objects.requireNonNull(adapter);
                adapter.banks = list;
                fragment.getAdapter().notifyDataSetChanged();
                BankListBinding listBinding = (BankListBinding) fragment.binding;
                ViewGroup viewGroup;
                if (listBinding == null) {
                    viewGroup = null;
                } else {
                    viewGroup = listBinding.listContainer;
                }
                if (viewGroup != null) {
                    viewGroup.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                }
                BankListBinding emptyBinding = (BankListBinding) fragment.binding;
                if (emptyBinding != null) {
                    linearLayout = emptyBinding.emptyLayout;
                }
                if (linearLayout != null) {
                    linearLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                }
                return;
            }
            // Same as the receive case, but uses the withdraw binding's error layout; true shows
            // it.
            case 14: {
                BaseFragment baseFragment = (WithdrawFragment) this.target;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                WithdrawBinding withdrawBinding = (WithdrawBinding) baseFragment.binding;
                if (withdrawBinding != null) {
                    RetryBinding retryBinding = withdrawBinding.errorLayout;
                    if (retryBinding != null) {
                        linearLayout = (LinearLayout) retryBinding.rootView;
                    }
                }
                if (linearLayout != null) {
                    Intrinsics.checkNotNullExpressionValue(bool, "result");
                    linearLayout.setVisibility(bool.booleanValue() ? View.VISIBLE : View.GONE);
                }
                return;
            }
            case 15: {
                WithdrawRouter router = (WithdrawRouter) this.target;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(router, "this$0");
                // The pair carries the amount first and the bank second. The two-factor screen
                // gets the bank's id, not its position.
                Integer num = (Integer) pair.getFirst();
                Bank bank = (Bank) pair.getSecond();
                int id = bank.getId();
                // A null amount throws here, before any navigation happens.
                Intrinsics.checkNotNullExpressionValue(num, "amount");
                router.navigateToTwoFactorAuth(id, num);
                return;
            }
            // Forwards the chosen candidate to the registration view; a null candidate throws at
            // the check below.
            case 16: {
                BankRegistrationPresenterImpl bankRegistrationPresenterImpl = (BankRegistrationPresenterImpl) this.target;
                BankCandidate bankCandidate = (BankCandidate) obj;
                Intrinsics.checkNotNullParameter(bankRegistrationPresenterImpl, "this$0");
                BankRegistrationView bankRegistrationView = bankRegistrationPresenterImpl.router;
                Intrinsics.checkNotNullExpressionValue(bankCandidate, "it");
                bankRegistrationView.showCandidate(bankCandidate);
                return;
            }
            // The value is ignored; the router pops back one step.
            case 17: {
                BankBranchCandidatePresenter bankBranchCandidatePresenter = (BankBranchCandidatePresenter) this.target;
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(bankBranchCandidatePresenter, "this$0");
                bankBranchCandidatePresenter.router.pop();
                return;
            }
            // The value is ignored; the router finishes the auth flow.
            case 18: {
                SecurityAuthPresenter securityAuthPresenter = (SecurityAuthPresenter) this.target;
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(securityAuthPresenter, "this$0");
                securityAuthPresenter.router.finishAuth();
                return;
            }
            // Reached for kind 19 and for any other unmatched kind. The Boolean is not read, so
            // both true and false navigate back.
            default: {
                WebViewViewModel webViewViewModel = (WebViewViewModel) this.target;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(webViewViewModel, "this$0");
                webViewViewModel.actions.navigateBack();
                return;
            }
        }
    }
}
