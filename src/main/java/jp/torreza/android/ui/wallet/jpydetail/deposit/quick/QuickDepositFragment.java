/*
 * Collects a quick-deposit amount and feeds it to a DepositViewModel presenter. onCreateView
 * inflates the layout, checks that six child views exist, binds them, and passes the root view to
 * the lazily resolved presenter. onViewBound sets up the toolbar, an amount TextWatcher, the
 * deposit button and the initial texts; the watcher pushes each accepted amount, normalized by
 * removeNumberSeparators, into amountSubject. onViewReady maps that subject into an amount stream
 * and hands it, with the lifecycle triggers and the help and button relays, to the presenter's
 * transform. It then subscribes to three outputs on the main thread, keeping every subscription in
 * stateHolder.
 */
package jp.torreza.android.ui.wallet.jpydetail.deposit.quick;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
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
import app.settings.FragmentClickListener;
import app.ui.binding.DepositBinding;
import app.melvalia.deposit.DepositViewModel;
import app.deposit2.DepositLambda;
import app.deposit2.ErrorConsumer;
import app.ui.util.TextFormatKt;
import app.identification.IdentificationCallback;
import app.observer.ObserverDispatch;
import app.observer.UiActionConsumer;
import app.wallet.EventConsumer;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import daldanor.EditAddressConsumer;

import nj.NoOpThrowableConsumer;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import jp.torreza.android.R;
import jp.torreza.android.ui.common.PriceInputEditLayout;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class QuickDepositFragment extends BaseFragment {
    /** Read by the merged callbacks; carries no state. */
    public static final int CLASS_INIT = 0;
    public static final int INITIAL_VALUE = 0;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the last accepted amount after removeNumberSeparators. It starts as "", and because it
     * is a BehaviorRelay it replays its latest value to each new subscriber.
     */
    public final BehaviorRelay<String> amountSubject;
    public final PublishRelay<Unit> depositButtonPressedRelay;
    public final PublishRelay<Unit> helpPressedRelay;
    /** Amount input whose digit count reaches this length is rejected. */
    public final int maxDigits;
    /**
     * Looks up DepositViewModel from this fragment's Koin container on the first getValue() call;
     * later reads return the same instance.
     */
    public final Lazy presenter$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new QuickDepositPresenterProvider(this, null, null));

    public QuickDepositFragment() {
        // With a limit of 12, an amount is accepted only while its normalized form has at most 11
        // characters.
        this.maxDigits = 12;
        this.helpPressedRelay = PublishRelay.create();
        this.amountSubject = BehaviorRelay.createDefault("");
        this.depositButtonPressedRelay = PublishRelay.create();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_quick_deposit, viewGroup, false);
        // i2 tracks the ID being looked up, so the exception below names the first of the six
        // views that is missing.
        int i2 = R.id.amountEditLayout;
        PriceInputEditLayout priceInputEditLayout = (PriceInputEditLayout) ViewBindings.findChildViewById(inflate, R.id.amountEditLayout);
        if (priceInputEditLayout != null) {
            i2 = R.id.amountEditText;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.amountEditText);
            if (textInputEditText != null) {
                i2 = R.id.depositButton;
                Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.depositButton);
                if (button != null) {
                    i2 = R.id.feeTextView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.feeTextView);
                    if (textView != null) {
                        i2 = R.id.paymentAmountTextView;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.paymentAmountTextView);
                        if (textView2 != null) {
                            i2 = R.id.topAppBar;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, R.id.topAppBar);
                            if (materialToolbar != null) {
                                View bindView = bindView(new DepositBinding((CoordinatorLayout) inflate, priceInputEditLayout, textInputEditText, button, textView, textView2, materialToolbar));
                                ((DepositViewModel) this.presenter$delegate.getValue()).bindView(bindView);
                                return bindView;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; the resource name of i2 identifies which view
        // is missing.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewBound() {
        DepositBinding depositBinding = (DepositBinding) this.binding;
        if (depositBinding != null) {
            setLoadingVisible(false);
            depositBinding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
            depositBinding.topAppBar.setNavigationOnClickListener(new FragmentClickListener(this));
            depositBinding.topAppBar.inflateMenu(R.menu.option_help);
            depositBinding.topAppBar.setOnMenuItemClickListener(new IdentificationCallback(this));
            TextInputEditText textInputEditText = depositBinding.amountEditText;
            Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.amountEditText");
            // Only afterTextChanged does work, so each check sees the complete edited text.
            textInputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    // current is the previously accepted value, read before the new text is
                    // normalized.
                    String current = QuickDepositFragment.this.amountSubject.getValue();
                    String normalized = TextFormatKt.removeNumberSeparators(String.valueOf(editable));
                    // Because the test is >=, reaching the limit already rejects the input:
                    // "12345678901" (11 characters) passes, while "123456789012" (12 characters)
                    // is reverted to current.
                    if (normalized.length() >= QuickDepositFragment.this.maxDigits) {
                        // Too long: restore the last accepted value and keep the cursor at the end.
                        depositBinding.amountEditText.setText(current);
                        TextInputEditText editText = depositBinding.amountEditText;
                        Editable text = editText.getText();
                        // A null Editable counts as empty, which places the cursor at 0.
                        editText.setSelection(text == null ? 0 : text.length());
                    } else if (!Intrinsics.areEqual(current, normalized)) {
                        QuickDepositFragment.this.amountSubject.accept(normalized);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
            });
            depositBinding.depositButton.setOnClickListener(new FragmentClickListener2(this));
            depositBinding.feeTextView.setText("");
            depositBinding.paymentAmountTextView.setText("");
            // The deposit button starts disabled, both result texts start empty, and the amount
            // field shows the fixed suffix ",000".
            depositBinding.depositButton.setEnabled(false);
            depositBinding.amountEditLayout.setSuffixText(",000");
        }
    }

    @Override
    public void onViewReady() {
        DepositViewModel presenter = (DepositViewModel) this.presenter$delegate.getValue();
        PublishRelay<Unit> publishRelay = this.resumeTrigger;
        PublishRelay<Unit> publishRelay2 = this.pauseTrigger;
        PublishRelay<Unit> publishRelay3 = this.helpPressedRelay;
        Intrinsics.checkNotNullExpressionValue(publishRelay3, "helpPressedStream");
        BehaviorRelay<String> behaviorRelay = this.amountSubject;
        Objects.requireNonNull(behaviorRelay);
        // Each amount string, starting with the replayed "", is mapped by DepositLambda before the
        // presenter receives it as its amount stream.
        ObservableMap amountStream = new ObservableMap<>(behaviorRelay, new DepositLambda(this));
        PublishRelay<Unit> publishRelay4 = this.depositButtonPressedRelay;
        Intrinsics.checkNotNullExpressionValue(publishRelay4, "depositButtonPressedStream");
        // The inputs go to the presenter in this order: resume, pause, help, amount, then deposit
        // press; transform returns the output streams that are subscribed below.
        DepositViewModel.DepositOutput transform = presenter.transform(new DepositViewModel.DepositInput(publishRelay, publishRelay2, publishRelay3, amountStream, publishRelay4));
        // formText items reach EditAddressConsumer on the main thread; errors on this stream go to
        // NoOpThrowableConsumer, and completion does nothing.
        DisposableKt.addTo(transform.formText.observeOn(AndroidSchedulers.mainThread()).subscribe(new EditAddressConsumer(this), NoOpThrowableConsumer.INSTANCE, Functions.EMPTY_ACTION), this.stateHolder);
        // depositAmount items go to ObserverDispatch, and errors go to
        // EventConsumer.QUICK_DEPOSIT_ERROR.
        DisposableKt.addTo(transform.depositAmount.observeOn(AndroidSchedulers.mainThread()).subscribe(new ObserverDispatch(this), EventConsumer.QUICK_DEPOSIT_ERROR, Functions.EMPTY_ACTION), this.stateHolder);
        // isDepositButtonEnabled items go to UiActionConsumer, and errors go to
        // ErrorConsumer.quickDepositFragmentHandler; all three disposables sit in stateHolder, so
        // disposing it ends them together.
        DisposableKt.addTo(transform.isDepositButtonEnabled.observeOn(AndroidSchedulers.mainThread()).subscribe(new UiActionConsumer(this), ErrorConsumer.quickDepositFragmentHandler, Functions.EMPTY_ACTION), this.stateHolder);
    }
}
