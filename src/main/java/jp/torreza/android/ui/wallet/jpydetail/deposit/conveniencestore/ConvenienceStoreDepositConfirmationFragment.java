/*
 * Builds the confirmation screen for a convenience-store deposit. onCreateView inflates the
 * layout, checks that each required view exists, wraps them in a binding, reads the transaction
 * from the navigation arguments and hands the activity, root view and arguments to the presenter.
 * onViewBound then sets up the toolbar and buttons in a blank state. onViewReady feeds the
 * lifecycle triggers and the three press relays to the presenter and sends its transaction output
 * to a consumer on the main thread. A single presenter instance, held by a synchronized lazy
 * delegate, is shared by these steps.
 */
package jp.torreza.android.ui.wallet.jpydetail.deposit.conveniencestore;

import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.twofactorauth.FragmentClickListener;
import app.bindings.FragmentClickListener2;

import app.auth.ResultConsumer;
import confirmationerrors.ConfirmationErrorHandlers;
import databinding.ConfirmationBinding;

import app.identification.ActionDispatcher;
import app.pricealert.BundleKeyChecker;
import app.deposit2.ConvenienceStoreDepositConfirmationArgs;
import app.deposit2.ConvenienceStoreDepositPresenter;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.google.android.material.appbar.MaterialToolbar;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreTransaction;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.jvm.internal.Intrinsics;

public final class ConvenienceStoreDepositConfirmationFragment extends BaseFragment {
    /** Read by the merged click/callback dispatchers when they run a case of this screen. */
    public static final int ZERO = 0;
    public static final int CLASS_FLAGS = 0;
    /**
     * Synchronized lazy holder: the first getValue runs ConfirmationViewModelProvider and caches
     * the presenter, and every later call in this fragment returns that same instance.
     */
    public final Lazy viewModel$delegate;
    /**
     * A PublishRelay passes each value only to the subscribers it has at that moment and never
     * completes or fails, so presses made before the presenter subscribes in bind are dropped.
     */
    public final PublishRelay<Unit> helpPressedStream;
    public final PublishRelay<Unit> infoButtonPressedStream;
    public final PublishRelay<Unit> cancelButtonPressedStream;

    public ConvenienceStoreDepositConfirmationFragment() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // The fragment is passed as the ComponentCallbacks through which the provider reaches
        // Koin; nothing is resolved here, only when the delegate is first read.
        viewModel$delegate = LazyKt.lazy(mode, new ConfirmationViewModelProvider(this, null, null));
        helpPressedStream = PublishRelay.create();
        infoButtonPressedStream = PublishRelay.create();
        cancelButtonPressedStream = PublishRelay.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_convenience_store_deposit_confirmation,
                container, false);
        // id always holds the view currently being looked up. When a lookup returns null, the
        // nested ifs fall through to the throw at the end, which names that view. For example, a
        // layout without cancelButton leaves id at R.id.cancelButton.
        int id = R.id.amountTextView;
        TextView amountTextView = (TextView) ViewBindings.findChildViewById(view, R.id.amountTextView);
        if (amountTextView != null) {
            id = R.id.barcodeButton;
            Button barcodeButton = (Button) ViewBindings.findChildViewById(view, R.id.barcodeButton);
            if (barcodeButton != null) {
                id = R.id.buttonWrapLayout;
                LinearLayout buttonWrapLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                        R.id.buttonWrapLayout);
                if (buttonWrapLayout != null) {
                    id = R.id.cancelButton;
                    Button cancelButton = (Button) ViewBindings.findChildViewById(view, R.id.cancelButton);
                    if (cancelButton != null) {
                        id = R.id.codeLayout;
                        LinearLayout codeLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                R.id.codeLayout);
                        if (codeLayout != null) {
                            id = R.id.codeTextView;
                            TextView codeTextView = (TextView) ViewBindings.findChildViewById(view,
                                    R.id.codeTextView);
                            if (codeTextView != null) {
                                id = R.id.descriptionTextView;
                                TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(view,
                                        R.id.descriptionTextView);
                                if (descriptionTextView != null) {
                                    id = R.id.expiredAtTextView;
                                    TextView expiredAtTextView = (TextView) ViewBindings.findChildViewById(view,
                                            R.id.expiredAtTextView);
                                    if (expiredAtTextView != null) {
                                        id = R.id.infoButton;
                                        Button infoButton = (Button) ViewBindings.findChildViewById(view,
                                                R.id.infoButton);
                                        if (infoButton != null) {
                                            id = R.id.linearLayout3;
                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings
                                                    .findChildViewById(view, R.id.linearLayout3);
                                            if (linearLayout3 != null) {
                                                id = R.id.storeNameTextView;
                                                TextView storeNameTextView = (TextView) ViewBindings
                                                        .findChildViewById(view, R.id.storeNameTextView);
                                                if (storeNameTextView != null) {
                                                    id = R.id.topAppBar;
                                                    MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings
                                                            .findChildViewById(view, R.id.topAppBar);
                                                    if (topAppBar != null) {
                                                        id = R.id.warningTextView;
                                                        TextView warningTextView = (TextView) ViewBindings
                                                                .findChildViewById(view, R.id.warningTextView);
                                                        if (warningTextView != null) {
                                                            // The cast requires the inflated root to be a
                                                            // CoordinatorLayout and throws ClassCastException
                                                            // otherwise; the view returned by bindView is the
                                                            // one passed to the presenter and returned.
                                                            View rootView = bindView(new ConfirmationBinding(
                                                                    (CoordinatorLayout) view, amountTextView,
                                                                    barcodeButton, buttonWrapLayout, cancelButton,
                                                                    codeLayout, codeTextView, descriptionTextView,
                                                                    expiredAtTextView, infoButton, linearLayout3,
                                                                    storeNameTextView, topAppBar, warningTextView));
                                                            // Reads the navigation arguments as the generated Args class does.
                                                            Bundle arguments = getArguments();
                                                            ConvenienceStoreDepositConfirmationArgs args;
                                                            // With no arguments bundle, nothing is checked and
                                                            // the presenter receives null args instead of an
                                                            // exception.
                                                            if (arguments == null) {
                                                                args = null;
                                                            } else {
                                                                // A missing "transaction" key is an error even
                                                                // though a bundle exists, because this argument has
                                                                // no default.
                                                                if (!BundleKeyChecker.containsKey(
                                                                        ConvenienceStoreDepositConfirmationArgs.class,
                                                                        arguments, "transaction")) {
                                                                    throw new IllegalArgumentException("Required argument \"transaction\" is missing and does not have an android:defaultValue");
                                                                }
                                                                // The check is on the class, not the stored value,
                                                                // so it throws only if ConvenienceStoreTransaction
                                                                // implements neither Parcelable nor Serializable.
                                                                if (!Parcelable.class
                                                                        .isAssignableFrom(ConvenienceStoreTransaction.class)
                                                                        && !Serializable.class
                                                                        .isAssignableFrom(ConvenienceStoreTransaction.class)) {
                                                                    throw new UnsupportedOperationException(Intrinsics.stringPlus(
                                                                            ConvenienceStoreTransaction.class.getName(),
                                                                            " must implement Parcelable or Serializable or must be an Enum."));
                                                                }
                                                                // The cast throws ClassCastException if a value of
                                                                // another type is stored under "transaction".
                                                                ConvenienceStoreTransaction transaction = (ConvenienceStoreTransaction) arguments
                                                                        .get("transaction");
                                                                // A key that is present but holds null is rejected
                                                                // in the same way as a missing key.
                                                                if (transaction == null) {
                                                                    throw new IllegalArgumentException("Argument \"transaction\" is marked as non-null but was passed a null value.");
                                                                }
                                                                // These args, or null from the branch above, go to
                                                                // the presenter's attach together with the host
                                                                // activity and the bound root view; reading the
                                                                // delegate there resolves the presenter if that has
                                                                // not happened yet.
                                                                args = new ConvenienceStoreDepositConfirmationArgs(transaction);
                                                            }
                                                            ((ConvenienceStoreDepositPresenter) viewModel$delegate.getValue())
                                                                    .attach(getActivity(), rootView, args);
                                                            return rootView;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent; getResourceName turns the numeric id into
        // its resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewReady() {
        ConvenienceStoreDepositPresenter viewModel = (ConvenienceStoreDepositPresenter) viewModel$delegate.getValue();
        // The relays are final fields created in the constructor, so every call to onViewReady
        // passes the same relay instances along with the base fragment's resume and pause
        // triggers.
        ConvenienceStoreDepositPresenter.ConvenienceStoreDepositInput input = new ConvenienceStoreDepositPresenter.ConvenienceStoreDepositInput(
                this.resumeTrigger, this.pauseTrigger, this.helpPressedStream, this.infoButtonPressedStream,
                this.cancelButtonPressedStream);
        ConvenienceStoreDepositPresenter.ConvenienceStoreDepositOutput output = viewModel.bind(input);
        // observeOn moves delivery to the Android main thread before ResultConsumer touches the
        // views. Errors go to ON_STATE_ERROR, and completion does nothing. addTo puts the
        // subscription in the stateHolder composite, so it ends when that composite is cleared or
        // disposed.
        DisposableKt.addTo(output.transaction.observeOn(AndroidSchedulers.mainThread()).subscribe(
                new ResultConsumer(this), ConfirmationErrorHandlers.ON_STATE_ERROR,
                Functions.EMPTY_ACTION), this.stateHolder);
    }

    @Override
    public void onViewBound() {
        // If no binding is present, the method returns before changing anything; otherwise the
        // cast expects a ConfirmationBinding.
        ConfirmationBinding binding = (ConfirmationBinding) this.binding;
        if (binding == null) {
            return;
        }
        binding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
        // Navigation, menu, info, barcode and cancel each get their own listener object holding
        // this fragment, so any change to how a press is routed belongs in those classes.
        binding.topAppBar.setNavigationOnClickListener(new FragmentClickListener2(this));
        binding.topAppBar.inflateMenu(R.menu.option_help);
        binding.topAppBar.setOnMenuItemClickListener(new ActionDispatcher(this));
        binding.infoButton.setOnClickListener(new app.callback.FragmentClickListener(this));
        binding.barcodeButton.setOnClickListener(new FragmentClickListener(this));
        binding.cancelButton.setOnClickListener(new app.bindings.FragmentClickListener(this));
        // Texts start empty, and the code row and both extra buttons start hidden, so none of them
        // show content before the presenter's transaction output is received.
        binding.topAppBar.setTitle("");
        binding.amountTextView.setText("");
        binding.storeNameTextView.setText("");
        binding.codeLayout.setVisibility(View.GONE);
        binding.codeTextView.setText("");
        binding.expiredAtTextView.setText("");
        binding.barcodeButton.setVisibility(View.GONE);
        binding.infoButton.setVisibility(View.GONE);
    }
}
