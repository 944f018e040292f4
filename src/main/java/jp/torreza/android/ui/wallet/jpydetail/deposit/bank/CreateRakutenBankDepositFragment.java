/*
 * Shows a description, a single button and a toolbar, and forwards button presses to a
 * BankDepositSimplePresenter resolved lazily from Koin. onCreateView inflates the layout, binds
 * its three children into a ToolbarButtonBinding and attaches the root to the presenter.
 * onViewBound sets the back icon and the click listeners. onViewReady hands the presenter the
 * resume and pause triggers with createBankButtonPressedStream.
 */
package jp.torreza.android.ui.wallet.jpydetail.deposit.bank;

import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.bankdeposit.BackButtonListener;
import app.bankdeposit.BankDepositSimplePresenter;
import app.twofactorauth.FragmentClickListener;
import app.ui.binding.ToolbarButtonBinding;

import com.google.android.material.appbar.MaterialToolbar;

import jp.torreza.android.R;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CreateRakutenBankDepositFragment extends BaseFragment {
    public static final int $stable;
    /** Read by the merged callbacks; carries no state. */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Relay for presses of the create button, the only event input besides the lifecycle triggers;
     * presses with no subscriber are not replayed.
     */
    public final PublishRelay<Unit> createBankButtonPressedStream;
    /**
     * Lazy presenter, resolved once under a lock through CreateRakutenBankDepositViewModelProvider
     * and shared by onCreateView and onViewReady.
     */
    public final Lazy presenter$delegate;

    public CreateRakutenBankDepositFragment() {
        this.presenter$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new CreateRakutenBankDepositViewModelProvider(this, null, null));
        PublishRelay<Unit> publishRelay = PublishRelay.create();
        this.createBankButtonPressedStream = publishRelay;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_create_rakuten_bank_deposit, parent, false);
        int viewId = R.id.createBankButton;
        // A missing createBankButton, description or topAppBar throws NullPointerException naming
        // the resource, so the layout must keep all three ids.
        Button createBankButton = (Button) ViewBindings.findChildViewById(view, R.id.createBankButton);
        if (createBankButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        int viewId2 = R.id.description;
        TextView description = (TextView) ViewBindings.findChildViewById(view, R.id.description);
        if (description == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId2)));
        }
        int viewId3 = R.id.topAppBar;
        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.topAppBar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId3)));
        }
        // The root must be a CoordinatorLayout for the cast; the button goes into the binding's
        // button field, which onViewBound reads.
        ToolbarButtonBinding toolbarButtonBinding = new ToolbarButtonBinding((CoordinatorLayout) view, createBankButton, description, toolbar);
        View boundView = bindView(toolbarButtonBinding);
        BankDepositSimplePresenter bankDepositSimplePresenter = (BankDepositSimplePresenter) presenter$delegate.getValue();
        bankDepositSimplePresenter.attach(boundView);
        return boundView;
    }

    @Override
    public void onViewBound() {
        ToolbarButtonBinding binding = (ToolbarButtonBinding) getBinding();
        if (binding == null) {
            return;
        }
        // Loading is turned off as soon as the views are bound, since this screen loads no data of
        // its own.
        setLoadingVisible(false);
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        MaterialToolbar toolbar = binding.toolbar;
        BackButtonListener backButtonListener = new BackButtonListener(this);
        toolbar.setNavigationOnClickListener((View.OnClickListener) backButtonListener);
        Button button = binding.button;
        FragmentClickListener fragmentClickListener = new FragmentClickListener(this);
        button.setOnClickListener((View.OnClickListener) fragmentClickListener);
    }

    @Override
    public void onViewReady() {
        BankDepositSimplePresenter bankDepositSimplePresenter = (BankDepositSimplePresenter) this.presenter$delegate.getValue();
        // Input arguments are positional: resume trigger, pause trigger, then the button relay.
        BankDepositSimplePresenter.BankDepositSimpleInput bankDepositSimpleInput = new BankDepositSimplePresenter.BankDepositSimpleInput(this.resumeTrigger, this.pauseTrigger, this.createBankButtonPressedStream);
        // The value that bind returns is not kept, and nothing here subscribes to presenter output
        // or adds to getStateHolder().
        bankDepositSimplePresenter.bind(bankDepositSimpleInput);
    }

    static {
        $stable = 0;
    }
}
