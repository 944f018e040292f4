/*
 * Withdrawal form that feeds user input to a WithdrawPresenter obtained lazily from Koin and
 * renders the presenter's output streams. onCreateView inflates the layout, checks every required
 * child, builds the binding and attaches the presenter to the bound view. onViewBound resets the
 * form and installs click listeners and an amount TextWatcher. onViewReady passes the lifecycle
 * triggers and the six input relays to bind() and subscribes to each output stream. The typed
 * amount reaches the presenter only through textFieldSubject, after number separators are removed
 * and an over-long entry is rolled back.
 */
package jp.torreza.android.ui.wallet.jpydetail.withdraw;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.torreza.android.R;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;

import app.rensario.WithdrawPresenter;
import app.rensario.WithdrawViewConsumer;
import app.ui.binding.WithdrawBinding;
import app.ui.binding.RetryBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import app.ui.util.TextFormatKt;
import bankdeposit.BankDepositClickListener;

public final class WithdrawFragment extends BaseFragment{
    /** Read by the merged click/callback dispatchers when they run a case of this screen. */
    public static final int DEFAULT_VALUE = 0;
	
	public static final int DEFAULT_ARG = 0;

	/**
	 * Length limit on the separator-free amount: a value of 12 or more characters is rolled back,
	 * so at most 11 digits are accepted.
	 */
	public final int maxAmountLength;
	/**
	 * BehaviorRelay seeded with an initial value, so getValue() in the watcher returns something
	 * before any typing and a new subscriber receives the latest text at once.
	 */
	public final BehaviorRelay<String> textFieldSubject;
	/**
	 * Button events; PublishRelay stores nothing, so a press reaches only the subscribers present
	 * at that moment.
	 */
	public final PublishRelay<Unit> applyButtonPressedSubject;
	public final PublishRelay<Unit> helpPressedSubject;
	public final PublishRelay<Unit> retryButtonSubject;
	public final PublishRelay<Unit> selectBankButtonPressedSubject;
	public final PublishRelay<Unit> settingButtonPressedSubject;
	/**
	 * Resolved from Koin on first access through WithdrawViewModelLazy, and shared by onCreateView
	 * and onViewReady.
	 */
	public final Lazy viewModel$delegate;

	{
		// The instance initializer runs during construction, so every relay and the lazy delegate
		// exist before any view callback or onViewReady reads them.
		this.maxAmountLength = 12;
		this.selectBankButtonPressedSubject = PublishRelay.create();
		this.textFieldSubject = BehaviorRelay.createDefault("");
		this.helpPressedSubject = PublishRelay.create();
		this.applyButtonPressedSubject = PublishRelay.create();
		this.settingButtonPressedSubject = PublishRelay.create();
		this.retryButtonSubject = PublishRelay.create();
		this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new WithdrawViewModelLazy(this, null, null));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// attachToRoot is false; the fragment system adds the returned view to its container.
		View inflate = inflater.inflate(R.layout.fragment_withdraw, viewGroup, false);
		// i is moved to each id just before its lookup, so when a lookup fails i names that view;
		// for example, a missing feeTextView reaches the throw with i == R.id.feeTextView.
		int i = R.id.accountTextView;
		TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.accountTextView);
		if (textView != null) {
			i = R.id.amountEditLayout;
			TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.amountEditLayout);
			if (textInputLayout != null) {
				i = R.id.amountEditText;
				TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.amountEditText);
				if (textInputEditText != null) {
					i = R.id.applyButton;
					Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.applyButton);
					if (button != null) {
						i = R.id.bankNameTextView;
						TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.bankNameTextView);
						if (textView2 != null) {
							i = R.id.currentBankLayout;
							LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.currentBankLayout);
							if (linearLayout != null) {
								i = R.id.errorLayout;
								View findViewById = ViewBindings.findChildViewById(inflate, R.id.errorLayout);
								if (findViewById != null) {
									// errorLayout is an included layout wrapped in its own
									// RetryBinding; onViewBound wires its retryButton.
									RetryBinding errorLayoutBinding = RetryBinding.bind(findViewById);
									i = R.id.feeTextView;
									TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.feeTextView);
									if (textView3 != null) {
										i = R.id.helpButton;
										ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.helpButton);
										if (imageButton != null) {
											i = R.id.nameTextView;
											TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.nameTextView);
											if (textView4 != null) {
												i = R.id.selectBankLayout;
												LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.selectBankLayout);
												if (linearLayout2 != null) {
													i = R.id.settingLayout;
													LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.settingLayout);
													if (linearLayout3 != null) {
														i = R.id.topAppBar;
														MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, R.id.topAppBar);
														if (materialToolbar != null) {
															i = R.id.twoFactorAuthStatusLayout;
															MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.twoFactorAuthStatusLayout);
															if (materialCardView != null) {
																i = R.id.withdrawalAmountTextView;
																TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.withdrawalAmountTextView);
																if (textView5 != null) {
																	// Constructor arguments are positional and follow
																	// the order of the lookups above.
																	WithdrawBinding binding = new WithdrawBinding((CoordinatorLayout) inflate, textView, textInputLayout, textInputEditText, button, textView2, linearLayout, errorLayoutBinding, textView3, imageButton, textView4, linearLayout2, linearLayout3, materialToolbar, materialCardView, textView5);

																	// The presenter gets the bound view before
																	// onCreateView returns; the same lazy instance is
																	// bound again in onViewReady.
																	View bindView = bindView(binding);
																	((WithdrawPresenter) this.viewModel$delegate.getValue()).attachView(bindView);
																	return bindView;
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
			}
		}
		// Reached only when some required child is missing; the message carries that view's
		// resource name.
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
	}

	@Override
	public void onViewReady() {
		// The lazy delegate returns the cached presenter, the one attached in onCreateView.
		WithdrawPresenter withdrawPresenter = (WithdrawPresenter) this.viewModel$delegate.getValue();
		final PublishRelay<Unit> resumeTrigger = this.resumeTrigger;
		PublishRelay<Unit> pauseTrigger2 = this.pauseTrigger;
		final PublishRelay<Unit> selectBankButtonPressedSubject2 = this.selectBankButtonPressedSubject;
		Intrinsics.checkNotNullExpressionValue(selectBankButtonPressedSubject2, "selectBankButtonPressedStream");
		final BehaviorRelay<String> textFieldSubject2 = this.textFieldSubject;
		Intrinsics.checkNotNullExpressionValue(textFieldSubject2, "textFieldStream");
		final PublishRelay<Unit> helpPressedSubject2 = this.helpPressedSubject;
		Intrinsics.checkNotNullExpressionValue(helpPressedSubject2, "helpPressedStream");
		final PublishRelay<Unit> applyButtonPressedSubject2 = this.applyButtonPressedSubject;
		Intrinsics.checkNotNullExpressionValue(applyButtonPressedSubject2, "applyButtonPressedStream");
		final PublishRelay<Unit> settingButtonPressedSubject2 = this.settingButtonPressedSubject;
		Intrinsics.checkNotNullExpressionValue(settingButtonPressedSubject2, "settingButtonPressedStream");
		final PublishRelay<Unit> retryButtonSubject2 = this.retryButtonSubject;
		Intrinsics.checkNotNullExpressionValue(retryButtonSubject2, "retryButtonStream");

		// Inputs are positional: resume, pause, select bank, amount text, help, apply, setting,
		// retry. The returned output has one stream per piece of screen state.
		WithdrawPresenter.WithdrawPresenterOutput bindUi = withdrawPresenter.bind(new WithdrawPresenter.WithdrawPresenterInput(resumeTrigger,pauseTrigger2,selectBankButtonPressedSubject2,textFieldSubject2,helpPressedSubject2,applyButtonPressedSubject2,settingButtonPressedSubject2,retryButtonSubject2));
		// Each stream gets its own error consumer and a no-op completion, and addTo collects every
		// subscription in stateHolder so they are released together. The same WithdrawViewConsumer
		// class serves bank and isEnabledButton, told apart by its second argument.
		DisposableKt.addTo(bindUi.bank.observeOn(AndroidSchedulers.mainThread()).subscribe(new WithdrawViewConsumer(this, 0), app.deposit2.ActionConsumer.withdrawHandler, Functions.EMPTY_ACTION), this.stateHolder);
		DisposableKt.addTo(bindUi.formText.observeOn(AndroidSchedulers.mainThread()).subscribe(new app.lending.LendingUiCallback(this), errors.FormTextErrorConsumer.ON_ERROR, Functions.EMPTY_ACTION), this.stateHolder);
		DisposableKt.addTo(bindUi.withdrawalAmountString.observeOn(AndroidSchedulers.mainThread()).subscribe(new app.sendaddress.UiActionConsumer(this), smsauth.ErrorConsumer.handler5, Functions.EMPTY_ACTION), this.stateHolder);
		DisposableKt.addTo(bindUi.feeString.observeOn(AndroidSchedulers.mainThread()).subscribe(new daldanor.EditAddressConsumer(this), transfer.FeeErrorConsumer.ON_ERROR, Functions.EMPTY_ACTION), this.stateHolder);
		DisposableKt.addTo(bindUi.isEnabledButton.observeOn(AndroidSchedulers.mainThread()).subscribe(new WithdrawViewConsumer(this, 1), app.news.TrackingConsumer.WITHDRAW_ERROR, Functions.EMPTY_ACTION), this.stateHolder);
		DisposableKt.addTo(bindUi.isTwoFactorAuthSet.observeOn(AndroidSchedulers.mainThread()).subscribe(new app.observer.UiActionConsumer(this), observer.ErrorConsumer.ON_ERROR, Functions.EMPTY_ACTION), this.stateHolder);
		// shouldShowKeyboard is the only stream subscribed without observeOn(mainThread), so its
		// consumer runs on whatever thread the presenter emits on.
		DisposableKt.addTo(bindUi.shouldShowKeyboard.subscribe(new obvilio.FragmentConsumer(this), sendaddress.ErrorConsumer.ON_ERROR, Functions.EMPTY_ACTION), this.stateHolder);
		DisposableKt.addTo(bindUi.showErrorView.observeOn(AndroidSchedulers.mainThread()).subscribe(new app.auth.ResultConsumer(this), app.observer.ScreenEventConsumer.withdrawErrorHandler, Functions.EMPTY_ACTION), this.stateHolder);
	}

	@Override
	public void onViewBound() {
		// A null binding makes this method return before any listener is installed.
		final WithdrawBinding binding = (WithdrawBinding) this.binding;
		if (binding == null) {
			return;
		}
		// The view starts blank: both bank rows are hidden, the bank texts are
		// empty and apply is disabled.
		setLoadingVisible(false);
		binding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
		binding.topAppBar.setNavigationOnClickListener(new app.callback.FragmentClickListener(this));

		TextView textView = binding.amountEditText;
		Intrinsics.checkNotNullExpressionValue((Object) textView, "binding.amountEditText");
		// The watcher also writes back into this field when it rolls back an entry, which
		// re-enters afterTextChanged.
		textView.addTextChangedListener(new TextWatcherFragment(this,binding));
		binding.selectBankLayout.setOnClickListener(new app.bindings.FragmentClickListener(this));
		binding.currentBankLayout.setOnClickListener(new app.settings.FragmentClickListener(this));
		binding.helpButton.setOnClickListener(new app.settings.FragmentClickListener2(this));
		binding.applyButton.setOnClickListener(new  brarovo.FragmentClickListener(this));
		binding.settingLayout.setOnClickListener(new BankDepositClickListener(this));
		binding.selectBankLayout.setVisibility(View.GONE);
		binding.currentBankLayout.setVisibility(View.GONE);
		binding.bankNameTextView.setText("");
		binding.accountTextView.setText("");
		binding.nameTextView.setText("");
		binding.applyButton.setEnabled(false);
		((Button) binding.errorLayout.retryButton).setOnClickListener(new app.twofactorauth.FragmentClickListener(this));
	}
	/**
	 * Static nested class, so it holds the fragment and binding explicitly instead of an implicit
	 * outer reference.
	 */
	public static final class TextWatcherFragment  implements TextWatcher {
		@Override
		public void afterTextChanged(Editable editable) {
			// current is the last amount accepted into the relay; text is the field's content with
			// number separators removed.
			String current = this.fragment.textFieldSubject.getValue();
			String text = TextFormatKt.removeNumberSeparators(String.valueOf(editable));
			// Example: with a limit of 12, an 11-digit entry passes, but typing a 12th digit gives
			// length 12 and the field is reset to the stored 11-digit value. That setText
			// re-enters this method; values stored by this watcher are all under the limit and
			// equal current, so the second pass neither resets nor emits.
			if (text.length() >= this.fragment.maxAmountLength) {
				// Too long: restore the last accepted value and keep the cursor at the end
				this.binding.amountEditText.setText(current);
				TextInputEditText textInputEditText = this.binding.amountEditText;
				Editable editableText = textInputEditText.getText();
				// Puts the cursor after the restored text, or at 0 when the editable is null.
				textInputEditText.setSelection(editableText == null ? 0 : editableText.length());
			} else if (!Intrinsics.areEqual(current, text)) {
				this.fragment.textFieldSubject.accept(text);
			}

		}

		/**
		 * Only afterTextChanged does any work; this and onTextChanged satisfy the interface.
		 */
		@Override
		public void beforeTextChanged(CharSequence charSequence,int i,int i2,int i3){
		}

		@Override
		public void onTextChanged(CharSequence charSequence,int i,int i2,int i3){
		}

		/**
		 * Both references are needed: the fragment for the relay and limit, the binding to rewrite
		 * the field.
		 */
		public TextWatcherFragment(final WithdrawFragment fragment,final WithdrawBinding binding){
			this.fragment=fragment;
			this.binding=binding;
		}

		private final WithdrawFragment fragment;
		private final WithdrawBinding binding;
	}
}
