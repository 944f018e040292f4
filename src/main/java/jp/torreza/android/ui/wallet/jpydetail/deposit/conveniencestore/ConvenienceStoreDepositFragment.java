/*
 * Runs the screen where a user enters a convenience-store deposit amount. onCreateView checks and
 * binds the views, reads the required store type from the navigation arguments and attaches the
 * presenter. onViewBound wires the toolbar, the deposit button and a text watcher that keeps
 * amountInput in sync with the field while capping its digit count. onViewReady passes the
 * lifecycle triggers, relays and mapped amount stream to the presenter and subscribes four outputs
 * on the main thread. A single presenter instance, held by a synchronized lazy delegate, is used
 * by all three steps.
 */
package jp.torreza.android.ui.wallet.jpydetail.deposit.conveniencestore;

import com.jakewharton.rxrelay3.BehaviorRelay;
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

import app.bindings.FragmentClickListener2;
import databinding.DepositBinding;
import databinding.ConvenienceStoreDepositBinding;
import obvilio.FragmentConsumer;
import app.observer.UiActionConsumer;
import depositviews.DepositErrorHandlers;
import app.observer.ObserverDispatch;
import daldanor.EditAddressConsumer;
import errorhandlers.CommonErrorHandlers;
import app.ui.util.TextFormatKt;
import app.identification.DispatchAdapter;
import app.pricealert.BundleKeyChecker;
import app.settings.FragmentClickListener;
import app.deposit2.DepositLambda;
import app.deposit2.ConvenienceStoreDepositFragmentArgs;
import presenter.DepositErrorConsumer;
import app.deposit2.DepositPresenter;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import storelist.SharedErrorHandlers;

import io.reactivex.rxjava3.functions.Action;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreType;
import jp.torreza.android.ui.common.PriceInputEditLayout;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.jvm.internal.Intrinsics;

public final class ConvenienceStoreDepositFragment extends BaseFragment {
    /** Read by the merged callbacks; carries no state. */
    public static final int ZERO = 0;
    /** Read by the merged callbacks; carries no state. */
    public static final int CLASS_INIT = 0;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Resolved once by DepositViewModelProvider on the first getValue; the synchronized mode makes
     * concurrent first reads share one instance.
     */
    public final Lazy viewModel$delegate;
    /**
     * Digit limit compared against the input with separators removed; a value needs fewer than
     * this many digits to be accepted.
     */
    public final int maxAmountLength;
    public final PublishRelay<Unit> helpPressedStream;
    /**
     * A BehaviorRelay keeps the latest value and starts at "", so getValue in the text watcher has
     * a value even before any typing.
     */
    public final BehaviorRelay<String> amountInput;
    /**
     * PublishRelay keeps no value, so a press made before bind subscribes to it is lost.
     */
    public final PublishRelay<Unit> depositButtonPressedStream;

    public ConvenienceStoreDepositFragment() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        viewModel$delegate = LazyKt.lazy(mode, new DepositViewModelProvider(this, null, null));
        maxAmountLength = 12;
        helpPressedStream = PublishRelay.create();
        amountInput = BehaviorRelay.createDefault("");
        depositButtonPressedStream = PublishRelay.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_convenience_store_deposit, container, false);
        int id = R.id.amountEditLayout;
        // id tracks the view being looked up, so the exception at the end names the first one that
        // is missing; for example, no feeTextView in the layout leaves id at R.id.feeTextView.
        PriceInputEditLayout amountEditLayout = (PriceInputEditLayout) ViewBindings.findChildViewById(view,
                R.id.amountEditLayout);
        if (amountEditLayout != null) {
            id = R.id.amountEditText;
            TextInputEditText amountEditText = (TextInputEditText) ViewBindings.findChildViewById(view,
                    R.id.amountEditText);
            if (amountEditText != null) {
                id = R.id.depositButton;
                Button depositButton = (Button) ViewBindings.findChildViewById(view, R.id.depositButton);
                if (depositButton != null) {
                    id = R.id.feeTextView;
                    TextView feeTextView = (TextView) ViewBindings.findChildViewById(view, R.id.feeTextView);
                    if (feeTextView != null) {
                        id = R.id.paymentAmountTextView;
                        TextView paymentAmountTextView = (TextView) ViewBindings.findChildViewById(view,
                                R.id.paymentAmountTextView);
                        if (paymentAmountTextView != null) {
                            id = R.id.topAppBar;
                            MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(view,
                                    R.id.topAppBar);
                            if (topAppBar != null) {
                                // The root must be a CoordinatorLayout or the cast throws
                                // ClassCastException.
                                View rootView = bindView(new ConvenienceStoreDepositBinding((CoordinatorLayout) view,
                                        amountEditLayout, amountEditText, depositButton, feeTextView,
                                        paymentAmountTextView, topAppBar));
                                // Reads the navigation arguments as the generated Args class does.
                                Bundle arguments = getArguments();
                                ConvenienceStoreDepositFragmentArgs args;
                                // A fragment opened without arguments gives the presenter null
                                // args; only a bundle that exists is checked.
                                if (arguments == null) {
                                    args = null;
                                } else {
                                    // The store type has no default, so a bundle without the
                                    // "type" key throws IllegalArgumentException.
                                    if (!BundleKeyChecker.containsKey(ConvenienceStoreDepositFragmentArgs.class, arguments,
                                            "type")) {
                                        throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
                                    }
                                    // This checks the class, not the stored value, and throws only
                                    // if ConvenienceStoreType implements neither Parcelable nor
                                    // Serializable.
                                    if (!Parcelable.class.isAssignableFrom(ConvenienceStoreType.class)
                                            && !Serializable.class.isAssignableFrom(ConvenienceStoreType.class)) {
                                        throw new UnsupportedOperationException(Intrinsics.stringPlus(
                                                ConvenienceStoreType.class.getName(),
                                                " must implement Parcelable or Serializable or must be an Enum."));
                                    }
                                    ConvenienceStoreType type = (ConvenienceStoreType) arguments.get("type");
                                    // A "type" key mapped to null is rejected just like a missing
                                    // key.
                                    if (type == null) {
                                        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
                                    }
                                    args = new ConvenienceStoreDepositFragmentArgs(type);
                                }
                                ((DepositPresenter) viewModel$delegate.getValue()).attach(rootView, args);
                                return rootView;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent; the message carries the resource name of
        // the id the lookup chain stopped at.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewReady() {
        DepositPresenter viewModel = (DepositPresenter) viewModel$delegate.getValue();
        // The amount stream given to the presenter is amountInput passed through DepositLambda, so
        // the presenter first sees the relay's "" default mapped by that function.
        DepositPresenter.DepositInput input = new DepositPresenter.DepositInput(this.resumeTrigger, this.pauseTrigger,
                this.helpPressedStream, new ObservableMap<>(this.amountInput, new DepositLambda(this)),
                this.depositButtonPressedStream);
        DepositPresenter.DepositOutput output = viewModel.bind(input);
        Action onComplete = Functions.EMPTY_ACTION;
        // Each of the four outputs is observed on the main thread, has its own error handler and
        // an empty completion action, and is added to stateHolder, so all of them end when that
        // composite is cleared or disposed.
        DisposableKt.addTo(output.depositAmount.observeOn(AndroidSchedulers.mainThread()).subscribe(
                new UiActionConsumer(this), DepositErrorConsumer.INSTANCE, onComplete), this.stateHolder);
        DisposableKt.addTo(output.formText.observeOn(AndroidSchedulers.mainThread()).subscribe(
                new ObserverDispatch(this), SharedErrorHandlers.ON_FORM_TEXT_ERROR, onComplete), this.stateHolder);
        DisposableKt.addTo(output.title.observeOn(AndroidSchedulers.mainThread()).subscribe(
                new EditAddressConsumer(this), CommonErrorHandlers.ON_PAYMENT_AMOUNT_ERROR, onComplete),
                this.stateHolder);
        DisposableKt.addTo(output.isDepositButtonEnabled.observeOn(AndroidSchedulers.mainThread()).subscribe(
                new FragmentConsumer(this), DepositErrorHandlers.ON_BUTTON_STATE_ERROR, onComplete),
                this.stateHolder);
    }

    @Override
    public void onViewBound() {
        // If no binding is present, nothing is wired; otherwise the cast expects a DepositBinding.
        DepositBinding binding = (DepositBinding) this.binding;
        if (binding == null) {
            return;
        }
        binding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.topAppBar.setNavigationOnClickListener(new FragmentClickListener(this));
        binding.topAppBar.inflateMenu(R.menu.option_help);
        binding.topAppBar.setOnMenuItemClickListener(new DispatchAdapter(this));
        TextInputEditText amountEditText = binding.amountEditText;
        // Only afterTextChanged does any work; the other two callbacks are required by TextWatcher
        // and left empty.
        amountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String previous = amountInput.getValue();
                // Separators are stripped before the length check, so formatting characters do not
                // count toward maxAmountLength.
                String removeNumberSeparators = TextFormatKt.removeNumberSeparators(String.valueOf(editable));
                // Too many digits: put the last accepted value back and move the cursor to the end.
                if (removeNumberSeparators.length() >= maxAmountLength) {
                    // Puts back the last accepted value, which has no separators. The setText call
                    // runs this watcher again with that value, which is shorter than the limit and
                    // equal to previous, so nothing is emitted and the recursion stops. For
                    // example, with previous "12345678901", typing a twelfth digit restores those
                    // 11 digits.
                    amountEditText.setText(previous);
                    TextInputEditText textInputEditText = amountEditText;
                    Editable text = textInputEditText.getText();
                    // setText moves the cursor, so it is placed after the restored text; a null
                    // Editable gives position 0.
                    textInputEditText.setSelection(text == null ? 0 : text.length());
                } else if (!Intrinsics.areEqual(previous, removeNumberSeparators)) {
                    // Emits only when the digits actually changed, so rewriting the same digits
                    // into the field does not push a duplicate into amountInput.
                    amountInput.accept(removeNumberSeparators);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        binding.depositButton.setOnClickListener(new FragmentClickListener2(this));
        binding.topAppBar.setTitle("");
        binding.feeTextView.setText("");
        binding.paymentAmountTextView.setText("");
        // The button starts disabled; isDepositButtonEnabled, subscribed in onViewReady, is the
        // output that reports its enabled state later.
        binding.depositButton.setEnabled(false);
        // The field shows a fixed suffix after the digits typed by the user.
        binding.amountEditLayout.setSuffixText(",000");
    }
}
