/*
 * Shows the bank account that JPY is deposited into: bank name, branch, account type, number,
 * holder, deposit limit, a termination notice and one of two payer-name rows with copy buttons.
 * onCreateView inflates and binds fifteen child views, reads the required bankAccount navigation
 * argument and attaches both to the BankDepositPresenter, which is resolved lazily from Koin.
 * onViewBound wires the toolbar, note button and copy buttons, then blanks the account fields.
 * onViewReady passes the resume and pause triggers plus the note and payer relays to the
 * presenter. It then renders, on the main thread, each account that the presenter's dataSource
 * emits, under the getStateHolder() container.
 */
package jp.torreza.android.ui.wallet.jpydetail.deposit.bank;

import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.bankdeposit.BankDepositFragmentArgs;
import app.bankdeposit.BankDepositPresenter;
import app.pricealert.BundleKeyChecker;
import app.settings.FragmentClickListener;
import app.settings.FragmentClickListener2;
import app.ui.binding.BankDepositBinding;
import app.ui.list.ClickHandler;
import ui.adapters.ClickListener;

import com.google.android.material.appbar.MaterialToolbar;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankAccount;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankContractTerminationStatus;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import rx.extensions.SubscribeByKt;

public final class BankDepositFragment extends BaseFragment {
    /** Read by the merged click/callback dispatchers when they run a case of this screen. */
    public static final int DEFAULT_INDEX = 0;
    public static final int $stable;
    /**
     * Relay for note button presses, the third BankDepositInput argument; values accepted with no
     * subscriber are not replayed.
     */
    public final PublishRelay<Unit> noteButtonPressedStream;
    /**
     * Relay carrying one String per payer event, the fourth BankDepositInput argument.
     */
    public final PublishRelay<String> payerButtonPressedStream;
    /**
     * Lazy BankDepositPresenter, resolved once under a lock through BankDepositViewModelProvider
     * and reused by onCreateView and onViewReady.
     */
    public final Lazy presenter$delegate;

    public BankDepositFragment() {
        this.presenter$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new BankDepositViewModelProvider(this, null, null));
        PublishRelay<Unit> publishRelay = PublishRelay.create();
        this.noteButtonPressedStream = publishRelay;
        PublishRelay<String> publishRelay2 = PublishRelay.create();
        this.payerButtonPressedStream = publishRelay2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_bank_deposit, parent, false);
        int viewId = R.id.accountHolderTextView;
        // Each of the fifteen lookups throws NullPointerException with the resource name when its
        // id is absent, so every id used here must stay in fragment_bank_deposit.
        TextView accountHolderTextView = (TextView) ViewBindings.findChildViewById(view, R.id.accountHolderTextView);
        if (accountHolderTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        int viewId2 = R.id.accountTypeTextView;
        TextView accountTypeTextView = (TextView) ViewBindings.findChildViewById(view, R.id.accountTypeTextView);
        if (accountTypeTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId2)));
        }
        int viewId3 = R.id.announceTextView;
        TextView announceTextView = (TextView) ViewBindings.findChildViewById(view, R.id.announceTextView);
        if (announceTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId3)));
        }
        int viewId4 = R.id.bankTextView;
        TextView bankTextView = (TextView) ViewBindings.findChildViewById(view, R.id.bankTextView);
        if (bankTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId4)));
        }
        int viewId5 = R.id.branchTextView;
        TextView branchTextView = (TextView) ViewBindings.findChildViewById(view, R.id.branchTextView);
        if (branchTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId5)));
        }
        int viewId6 = R.id.limitTextView;
        TextView limitTextView = (TextView) ViewBindings.findChildViewById(view, R.id.limitTextView);
        if (limitTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId6)));
        }
        int viewId7 = R.id.noteButton;
        Button noteButton = (Button) ViewBindings.findChildViewById(view, R.id.noteButton);
        if (noteButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId7)));
        }
        int viewId8 = R.id.numberTextView;
        TextView numberTextView = (TextView) ViewBindings.findChildViewById(view, R.id.numberTextView);
        if (numberTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId8)));
        }
        int viewId9 = R.id.payerCopyButton;
        ImageButton payerCopyButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.payerCopyButton);
        if (payerCopyButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId9)));
        }
        int viewId10 = R.id.payerLayout;
        LinearLayout payerLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.payerLayout);
        if (payerLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId10)));
        }
        int viewId11 = R.id.payerTextView;
        TextView payerTextView = (TextView) ViewBindings.findChildViewById(view, R.id.payerTextView);
        if (payerTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId11)));
        }
        int viewId12 = R.id.sbiCopyButton;
        ImageButton sbiCopyButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.sbiCopyButton);
        if (sbiCopyButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId12)));
        }
        int viewId13 = R.id.sbiPayerLayout;
        LinearLayout sbiPayerLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.sbiPayerLayout);
        if (sbiPayerLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId13)));
        }
        int viewId14 = R.id.sbiPayerTextView;
        TextView sbiPayerTextView = (TextView) ViewBindings.findChildViewById(view, R.id.sbiPayerTextView);
        if (sbiPayerTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId14)));
        }
        int viewId15 = R.id.topAppBar;
        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.topAppBar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId15)));
        }
        // Binding arguments are positional: the root, then the children in the order they were
        // looked up; the root must be a CoordinatorLayout or the cast throws.
        BankDepositBinding bankDepositBinding = new BankDepositBinding((CoordinatorLayout) view, accountHolderTextView, accountTypeTextView, announceTextView, bankTextView, branchTextView, limitTextView, noteButton, numberTextView, payerCopyButton, payerLayout, payerTextView, sbiCopyButton, sbiPayerLayout, sbiPayerTextView, toolbar);
        View boundView = bindView(bankDepositBinding);
        // Navigation arguments: the bank account is required once arguments are present.
        Bundle arguments = this.getArguments();
        BankDepositFragmentArgs args;
        // With no arguments bundle at all, args stays null and the presenter is attached with null
        // rather than failing.
        if (arguments == null) {
            args = null;
        } else {
            // A bundle without the bankAccount key is rejected with IllegalArgumentException,
            // since the argument has no default value.
            if (!BundleKeyChecker.containsKey(BankDepositFragmentArgs.class, arguments, "bankAccount")) {
                throw new IllegalArgumentException("Required argument \"bankAccount\" is missing and does not have an android:defaultValue");
            }
            // This check depends only on the class, so it either passes on every call or throws
            // UnsupportedOperationException on every call.
            if (!Parcelable.class.isAssignableFrom(DepositBankAccount.class)
                    && !Serializable.class.isAssignableFrom(DepositBankAccount.class)) {
                throw new UnsupportedOperationException(DepositBankAccount.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The stored value is cast to DepositBankAccount, so a different type under that key
            // throws ClassCastException; a stored null is rejected next.
            DepositBankAccount depositBankAccount = (DepositBankAccount) arguments.get("bankAccount");
            if (depositBankAccount == null) {
                throw new IllegalArgumentException("Argument \"bankAccount\" is marked as non-null but was passed a null value.");
            }
            args = new BankDepositFragmentArgs(depositBankAccount);
        }
        BankDepositPresenter bankDepositPresenter = (BankDepositPresenter) presenter$delegate.getValue();
        // The presenter receives the bound root together with the parsed args, which may be null.
        bankDepositPresenter.attach(boundView, args);
        return boundView;
    }

    @Override
    public void onViewBound() {
        BankDepositBinding binding = (BankDepositBinding) getBinding();
        if (binding == null) {
            return;
        }
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        MaterialToolbar toolbar = binding.toolbar;
        FragmentClickListener backNavigationListener = new FragmentClickListener(this);
        toolbar.setNavigationOnClickListener(backNavigationListener);
        Button button = binding.noteButton;
        FragmentClickListener2 noteButtonListener = new FragmentClickListener2(this);
        button.setOnClickListener(noteButtonListener);
        ImageButton imageButton = binding.payerCopyButton;
        // Both copy listeners receive the binding as well as the fragment, unlike the toolbar and
        // note listeners.
        ClickListener clickListener = new ClickListener(this, binding);
        imageButton.setOnClickListener((View.OnClickListener) clickListener);
        ImageButton imageButton2 = binding.sbiCopyButton;
        ClickHandler clickHandler = new ClickHandler(this, binding);
        imageButton2.setOnClickListener((View.OnClickListener) clickHandler);
        // All account fields are blanked and both payer rows hidden until the
        // first account arrives. bankTextView and announceTextView keep their layout values until
        // then.
        binding.toolbar.setTitle("");
        binding.limitTextView.setText("");
        binding.branchTextView.setText("");
        binding.accountTypeTextView.setText("");
        binding.numberTextView.setText("");
        binding.accountHolderTextView.setText("");
        binding.payerLayout.setVisibility(View.GONE);
        binding.sbiPayerLayout.setVisibility(View.GONE);
        binding.payerTextView.setText("");
        binding.sbiPayerTextView.setText("");
    }

    @Override
    public void onViewReady() {
        BankDepositPresenter bankDepositPresenter = (BankDepositPresenter) this.presenter$delegate.getValue();
        // BankDepositInput is positional: resume trigger, pause trigger, note relay, then payer
        // relay.
        BankDepositPresenter.BankDepositInput bankDepositInput = new BankDepositPresenter.BankDepositInput(this.resumeTrigger, this.pauseTrigger, this.noteButtonPressedStream, this.payerButtonPressedStream);
        final class BankDepositAccountObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                // Each emission is a Pair whose first element is ignored; only the second, cast to
                // DepositBankAccount, is rendered.
                DepositBankAccount account = (DepositBankAccount) ((Pair) p1).getSecond();
                BankDepositBinding binding = (BankDepositBinding) BankDepositFragment.this.getBinding();
                // If getBinding is null when a value arrives, the emission is skipped and no view
                // changes.
                if (binding != null) {
                    // The bank's display name fills both the toolbar title and bankTextView.
                    binding.toolbar.setTitle(account.getBank().getDisplayName());
                    // The label from the string resource is followed by a space and the limit's
                    // string form; a limit of 1000000 shows as the label, a space and 1000000.
                    binding.limitTextView.setText(BankDepositFragment.this.getString(R.string.bank_deposit_deposit_limit)
                            + " " + account.getDepositJpyUpperLimit());
                    binding.bankTextView.setText(account.getBank().getDisplayName());
                    // Each nested field is read null-safely: when getAccount() is null, every
                    // TextView receives null, which a TextView shows as empty text.
                    DepositBankAccount.Account branchAccount = account.getAccount();
                    binding.branchTextView.setText(branchAccount == null ? null : branchAccount.getBranchName());
                    DepositBankAccount.Account typeAccount = account.getAccount();
                    binding.accountTypeTextView.setText(typeAccount == null ? null : typeAccount.getAccountType());
                    DepositBankAccount.Account numberAccount = account.getAccount();
                    binding.numberTextView.setText(numberAccount == null ? null : numberAccount.getNumber());
                    DepositBankAccount.Account holderAccount = account.getAccount();
                    binding.accountHolderTextView.setText(holderAccount == null ? null : holderAccount.getAccountHolder());
                    DepositBankAccount.Account statusAccount = account.getAccount();
                    // The notice shows only when the nested account exists and its status is
                    // ANNOUNCED; with a null account, null is compared and the notice is hidden.
                    binding.announceTextView.setVisibility((statusAccount == null ? null : statusAccount.getDepositBankContractTerminationStatus())
                            == DepositBankContractTerminationStatus.ANNOUNCED ? View.VISIBLE : View.GONE);
                    // The first bank uses the SBI payer row, the next two the regular payer row.
                    int ordinal = account.getBank().ordinal();
                    // An ordinal other than 0, 1 or 2 matches neither branch, so both payer rows
                    // keep their earlier visibility and text, both GONE if this is the first
                    // account after onViewBound.
                    if (ordinal != 0) {
                        if (ordinal == 1 || ordinal == 2) {
                            binding.payerLayout.setVisibility(View.VISIBLE);
                            binding.sbiPayerLayout.setVisibility(View.GONE);
                            DepositBankAccount.Account payerAccount = account.getAccount();
                            binding.payerTextView.setText(payerAccount != null ? payerAccount.getPayerName() : null);
                        }
                    } else {
                        binding.payerLayout.setVisibility(View.GONE);
                        binding.sbiPayerLayout.setVisibility(View.VISIBLE);
                        DepositBankAccount.Account payerAccount = account.getAccount();
                        binding.sbiPayerTextView.setText(payerAccount != null ? payerAccount.getPayerName() : null);
                    }
                }
                return Unit.INSTANCE;
            }

            BankDepositAccountObserver() {
                super(1);
            }
        }
        // The dataSource of the bind output is observed on the main thread with only an onNext
        // handler, and the subscription is added to the getStateHolder() container.
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(SubscribeByKt.subscribeBy(bankDepositPresenter.bind(bankDepositInput).dataSource.observeOn(AndroidSchedulers.mainThread()), null, null, new BankDepositAccountObserver(), 3), this.getStateHolder());
    }

    static {
        $stable = 0;
    }
}
