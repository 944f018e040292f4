/*
 * Shows the confirmation screen for a quick deposit. onCreateView inflates the layout, checks that
 * four child views exist, wraps them in a binding, and hands the root view and the parsed
 * "transaction" argument to a lazily resolved MelvaliaViewModel. onViewBound wires the toolbar's
 * back icon, the help menu and the info button to their listeners, and blanks the two text views.
 * onViewReady passes the base fragment's resume and pause triggers and the help and info relays
 * into the presenter's transform. It subscribes to the transaction output on the main thread and
 * keeps that subscription in stateHolder.
 */
package jp.torreza.android.ui.wallet.jpydetail.deposit.quick;

import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.callback.FragmentClickListener;
import app.ui.binding.DepositConfirmationBinding;
import app.melvalia.deposit.MelvaliaViewModel;
import app.melvalia.deposit.QuickDepositConfirmationArgs;
import app.deposit2.ActionConsumer;

import app.pricealert.BundleKeyChecker;

import com.google.android.material.appbar.MaterialToolbar;

import daldanor.EditAddressConsumer;

import ekyc.ViewActionHandler;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.MelvaliaTransaction;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class QuickDepositConfirmationFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Resolves MelvaliaViewModel from this fragment's Koin container on the first getValue() call
     * and returns that same instance afterwards; SYNCHRONIZED makes concurrent first reads share a
     * single lookup.
     */
    public final Lazy presenter$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new QuickDepositConfirmationPresenterProvider(this, null, null));
    /**
     * Input streams for the presenter built in onViewReady; a PublishRelay keeps no value, so an
     * event accepted before anything subscribes is not replayed later.
     */
    public final PublishRelay<Unit> helpPressedRelay = PublishRelay.create();
    public final PublishRelay<Unit> infoButtonPressedRelay = PublishRelay.create();

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_quick_deposit_confirmantion, viewGroup, false);
        // i2 always holds the ID of the view being looked up, so the exception at the end names
        // the first missing one; for example, if infoButton is absent, the chain falls through
        // with i2 set to R.id.infoButton.
        int i2 = R.id.amountTextView;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.amountTextView);
        if (textView != null) {
            i2 = R.id.expiredAtTextView;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.expiredAtTextView);
            if (textView2 != null) {
                i2 = R.id.infoButton;
                Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.infoButton);
                if (button != null) {
                    i2 = R.id.topAppBar;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, R.id.topAppBar);
                    if (materialToolbar != null) {
                        // The binding treats the inflated root as a CoordinatorLayout holding the
                        // four views found above; the View that bindView returns is both given to
                        // the presenter and returned from onCreateView.
                        View bindView = bindView(new DepositConfirmationBinding((CoordinatorLayout) inflate, textView, textView2, button, materialToolbar));
                        // When getArguments() is null, no argument checks run and the presenter is bound
                        // with null args.
                        Bundle bundle2 = getArguments();
                        QuickDepositConfirmationArgs quickDepositConfirmationArgs = null;
                        if (bundle2 != null) {
                            // A bundle without the key is not given a default: it throws
                            // IllegalArgumentException below, because the argument is required.
                            if (BundleKeyChecker.containsKey(QuickDepositConfirmationArgs.class, bundle2, "transaction")) {
                                // This type check throws before the bundle is read if
                                // MelvaliaTransaction is neither Parcelable nor Serializable.
                                if (!Parcelable.class.isAssignableFrom(MelvaliaTransaction.class) && !Serializable.class.isAssignableFrom(MelvaliaTransaction.class)) {
                                    throw new UnsupportedOperationException(Intrinsics.stringPlus(MelvaliaTransaction.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                                }
                                // The stored entry is cast straight to MelvaliaTransaction; a null
                                // entry under the key is rejected just after.
                                MelvaliaTransaction transaction = (MelvaliaTransaction) bundle2.get("transaction");
                                if (transaction != null) {
                                    quickDepositConfirmationArgs = new QuickDepositConfirmationArgs(transaction);
                                } else {
                                    throw new IllegalArgumentException("Argument \"transaction\" is marked as non-null but was passed a null value.");
                                }
                            } else {
                                throw new IllegalArgumentException("Required argument \"transaction\" is missing and does not have an android:defaultValue");
                            }
                        }
                        ((MelvaliaViewModel) this.presenter$delegate.getValue()).bindView(bindView, quickDepositConfirmationArgs);
                        return bindView;
                    }
                }
            }
        }
        // Reached only when one of the findChildViewById lookups returns null; the resource name
        // of i2 makes the message point at the missing view.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewBound() {
        // When this.binding is null, no listeners are attached and the texts are left as they are.
        DepositConfirmationBinding depositConfirmationBinding = (DepositConfirmationBinding) this.binding;
        if (depositConfirmationBinding != null) {
            depositConfirmationBinding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
            // Back navigation, the help menu item and the info button each get their own listener
            // object that holds this fragment.
            depositConfirmationBinding.topAppBar.setNavigationOnClickListener(new FragmentClickListener(this));
            depositConfirmationBinding.topAppBar.inflateMenu(R.menu.option_help);
            depositConfirmationBinding.topAppBar.setOnMenuItemClickListener(new ViewActionHandler(this));
            depositConfirmationBinding.infoButton.setOnClickListener(new app.settings.FragmentClickListener(this));
            depositConfirmationBinding.amountTextView.setText("");
            depositConfirmationBinding.expiredAtTextView.setText("");
        }
    }

    @Override
    public void onViewReady() {
        MelvaliaViewModel presenter = (MelvaliaViewModel) this.presenter$delegate.getValue();
        // The presenter's input takes, in this order, BaseFragment's resume and pause triggers
        // followed by the help relay and the info relay.
        PublishRelay<Unit> publishRelay = this.resumeTrigger;
        PublishRelay<Unit> publishRelay2 = this.pauseTrigger;
        PublishRelay<Unit> publishRelay3 = this.helpPressedRelay;
        Intrinsics.checkNotNullExpressionValue(publishRelay3, "helpPressedStream");
        PublishRelay<Unit> publishRelay4 = this.infoButtonPressedRelay;
        Intrinsics.checkNotNullExpressionValue(publishRelay4, "infoButtonPressedStream");
        // Only the transaction output is subscribed: items are observed on the Android main thread
        // and passed to EditAddressConsumer, errors go to ActionConsumer.quickConfirmationHandler,
        // and completion does nothing; the Disposable is added to stateHolder, so clearing or
        // disposing stateHolder ends it.
        DisposableKt.addTo(presenter.transform(new MelvaliaViewModel.MelvaliaViewModelInput(publishRelay, publishRelay2, publishRelay3, publishRelay4)).transaction.observeOn(AndroidSchedulers.mainThread()).subscribe(new EditAddressConsumer(this), ActionConsumer.quickConfirmationHandler, Functions.EMPTY_ACTION), this.stateHolder);
    }
}
