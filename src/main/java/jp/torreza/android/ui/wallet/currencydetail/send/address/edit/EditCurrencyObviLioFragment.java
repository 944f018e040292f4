/*
 * Screen for editing the label of one CurrencyObviLio, which arrives as the navigation argument
 * "address". onCreateView inflates and checks the layout, unpacks the argument and passes the
 * activity, root view and arguments to EditAddressViewModel.attach. onViewBound wires the toolbar,
 * the label field and the finish button. onViewReady sends the lifecycle triggers, label text and
 * done presses into transform and subscribes to its initialize and buttonEnabled outputs on the
 * main thread. The two relays are the shared state linking the view to the view model.
 */
package jp.torreza.android.ui.wallet.currencydetail.send.address.edit;

import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.observer.ScreenEventConsumer;
import app.pricealert.BundleKeyChecker;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.sendaddress.UiActionConsumer;

import app.bindings.FragmentClickListener2;
import app.transactionhistory.ActionDispatcher;
import app.ui.binding.EditAddressBinding;
import io.reactivex.rxjava3.internal.functions.Functions;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import daldanor.EditAddressConsumer;
import daldanor.EditAddressFragmentArgs;
import daldanor.EditAddressViewModel;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.jvm.internal.Intrinsics;

public final class EditCurrencyObviLioFragment extends BaseFragment {

    public static final int UNSET_VALUE = 0;

    /**
     * Resolved once, through EditViewModelLazy from Koin, on the first getValue, under
     * SYNCHRONIZED locking.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new EditViewModelLazy(this, null, null));

    /**
     * Carries the whole label text after every edit, not only the change. Like the done relay it
     * keeps no value, so only subscribers present at the time see an event.
     */
    public final PublishRelay<String> labelTextFieldStream = PublishRelay.create();

    public final PublishRelay<Unit> doneButtonPressedStream = PublishRelay.create();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_edit_currency_transfer_address, container, false);
        // i tracks the view currently being looked up, so a missing child such as labelEditText
        // produces an exception naming R.id.labelEditText.
        int i = R.id.addressTextView;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.addressTextView);
        if (textView != null) {
            i = R.id.finishButton;
            Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.finishButton);
            if (button != null) {
                i = R.id.labelEditText;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.labelEditText);
                if (textInputEditText != null) {
                    i = R.id.topAppBar;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, R.id.topAppBar);
                    if (materialToolbar != null) {
                        // bindView runs before the argument checks, so the binding is already
                        // stored if one of them throws.
                        View bindView = bindView(new EditAddressBinding((CoordinatorLayout) inflate, textView, button, textInputEditText, materialToolbar));
                        Bundle arguments = getArguments();
                        // Stays null when the fragment has no arguments bundle, and attach then
                        // receives null.
                        EditAddressFragmentArgs editAddressFragmentArgs = null;
                        if (arguments != null) {
                            // A bundle without the "address" key fails here with
                            // IllegalArgumentException before any value is read.
                            if (!BundleKeyChecker.containsKey(EditAddressFragmentArgs.class, arguments, "address")) {
                                throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
                            }
                            // The value is read only when CurrencyObviLio implements Parcelable or
                            // Serializable, otherwise UnsupportedOperationException is thrown; a
                            // present key whose value is null fails with IllegalArgumentException.
                            if (Parcelable.class.isAssignableFrom(CurrencyObviLio.class) || Serializable.class.isAssignableFrom(CurrencyObviLio.class)) {
                                CurrencyObviLio currencyObviLio = (CurrencyObviLio) arguments.get("address");
                                if (currencyObviLio != null) {
                                    editAddressFragmentArgs = new EditAddressFragmentArgs(currencyObviLio);
                                } else {
                                    throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
                                }
                            } else {
                                throw new UnsupportedOperationException(CurrencyObviLio.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                            }
                        }
                        ((EditAddressViewModel) this.viewModel.getValue()).attach(requireActivity(), bindView, editAddressFragmentArgs);
                        return bindView;
                    }
                }
            }
        }
        // Reached only when a child view is missing; the message ends with the resource name for
        // id i.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewBound() {
        EditAddressBinding editAddressBinding = (EditAddressBinding) this.binding;
        // With no binding there is nothing to wire, so no listeners are installed.
        if (editAddressBinding == null) {
            return;
        }
        editAddressBinding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
        editAddressBinding.topAppBar.setNavigationOnClickListener(new app.settings.FragmentClickListener2(this));
        TextView labelEditText = editAddressBinding.labelEditText;
        Intrinsics.checkNotNullExpressionValue(labelEditText, "binding.labelEditText");
        // Only afterTextChanged does work; the other two callbacks are required by TextWatcher and
        // left empty.
        labelEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // String.valueOf copies the Editable into an immutable String before it is pushed,
                // so subscribers never see later changes to the edit buffer.
                EditCurrencyObviLioFragment.this.labelTextFieldStream.accept(String.valueOf(editable));
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        // The finish button and the navigation icon use two different FragmentClickListener2
        // classes from separate packages.
        editAddressBinding.finishButton.setOnClickListener(new FragmentClickListener2(this));
    }

    @Override
    public void onViewReady() {
        // transform receives four streams: the resume and pause triggers inherited from
        // BaseFragment, and this fragment's two relays.
        EditAddressViewModel.Output transform = ((EditAddressViewModel) this.viewModel.getValue()).transform(new EditAddressViewModel.Input(this.resumeTrigger, this.pauseTrigger, this.labelTextFieldStream, this.doneButtonPressedStream));
        // Both subscriptions observe on the main thread, route errors to their own handlers and
        // add their Disposable to stateHolder, so both end together with it.
        DisposableKt.addTo(transform.initialize.observeOn(AndroidSchedulers.mainThread()).subscribe(new UiActionConsumer(this), ActionDispatcher.EDIT_ADDRESS_ERROR, Functions.EMPTY_ACTION), this.stateHolder);
        DisposableKt.addTo(transform.buttonEnabled.observeOn(AndroidSchedulers.mainThread()).subscribe(new EditAddressConsumer(this), ScreenEventConsumer.obviLioErrorHandler, Functions.EMPTY_ACTION), this.stateHolder);
    }
}
