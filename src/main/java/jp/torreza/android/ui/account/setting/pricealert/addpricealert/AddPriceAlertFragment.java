/*
 * Drives the add-price-alert screen as a reactive form around one view model, resolved lazily
 * through Koin. onCreateView inflates the layout and fails if any required child view is absent.
 * It then builds the binding and calls the view model's bind with the activity, the bound root and
 * optional navigation arguments. onViewBound attaches listeners, and the price text watcher and
 * the spinner listener push into relays held here. onViewReady gives those relays, with the base
 * fragment's resume and pause triggers, to transform. It then subscribes to each output on the
 * main thread and keeps the subscriptions in stateHolder.
 */
package jp.torreza.android.ui.account.setting.pricealert.addpricealert;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import io.reactivex.rxjava3.functions.Action;

import callback.ButtonStateCallback;
import app.callback.CallbackDispatcher;
import app.callback.CallbackDispatcher2;
import app.callback.FragmentEventConsumer;
import callback.ScreenEventHandler;
import app.callback.SettingEventHandler;
import app.callback.StepEventHandler;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.pricealert.BundleKeyChecker;
import app.pricealert.FragmentClickListener;

import app.identification3.ActionCallback;
import app.identification3.ObserverDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.ui.currency.CurrencyAdapter;

import app.ui.binding.PriceAlertBinding;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import app.ui.util.TextFormatKt;

import io.reactivex.rxjava3.internal.functions.Functions;

import jp.torreza.android.R;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyThreadSafetyMode;

import app.bindings.FragmentClickListener2;
import app.bindings.ScreenEventConsumer;

import app.callbacks.Dispatcher;

import io.reactivex.rxjava3.core.Observable;

import app.pricealert2.AddPriceAlertFragmentArgs;
import app.pricealert2.AddPriceAlertViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.text.StringsKt;

public final class AddPriceAlertFragment extends BaseFragment {
    /** Read by the merged click/callback dispatchers when they run a case of this screen. */
    public static final int DEFAULT_INDEX = 0;
    /** Read by the merged click/callback dispatchers when they run a case of this screen. */
    public static final int DEFAULT_VALUE = 0;
   public static final int $stable;
   /**
    * Created in onViewBound only when a Context is available, then installed as the spinner's
    * adapter; it stays null otherwise.
    */
   public CurrencyAdapter currencyAdapter;
   /**
    * Limit on the price text after number separators are removed. A length of 12 or more is
    * rejected, so at most 11 characters are accepted.
    */
   public final int maxLength = 12;
   public final AdapterView.OnItemSelectedListener onItemSelectedListener;
   public final PublishRelay<Unit> helpPressedStream;
   /**
    * Holds the last accepted price with separators removed, starting at the empty string. The text
    * watcher restores from it and compares against it, so it must always carry the last good
    * input.
    */
   public final BehaviorRelay<String> textFieldValueChangedStream;
   public final PublishRelay<Unit> baseSelectionStream;
   /**
    * Starts at position 0, so a first selection callback for position 0 emits nothing. As a
    * behavior relay it replays the current position to each new subscriber.
    */
   public final BehaviorRelay<Integer> targetSelectionStream;
   public final PublishRelay<Unit> addButtonTrigger;
   public final Lazy addPriceAlertViewModel$delegate;

   public AddPriceAlertFragment() {
      // SYNCHRONIZED makes the Koin lookup run once even if several threads reach the view model
      // together. The relays are created here, so they exist before any view callback can emit.
      this.addPriceAlertViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AddPriceAlertFragment$ViewModelProvider(this, null, null));
      this.helpPressedStream = PublishRelay.create();
      this.textFieldValueChangedStream = BehaviorRelay.createDefault("");
      this.baseSelectionStream = PublishRelay.create();
      this.targetSelectionStream = BehaviorRelay.createDefault(0);
      this.addButtonTrigger = PublishRelay.create();
      this.onItemSelectedListener = new AdapterView.OnItemSelectedListener() {
         @Override
         public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Integer selected = AddPriceAlertFragment.this.targetSelectionStream.getValue();
            // Only emit when the selection actually changed
            if (selected == null || position != selected) {
               // Example: with 2 stored, a callback for position 2 stops at the check above and
               // one for 4 emits 4.
               AddPriceAlertFragment.this.targetSelectionStream.accept(position);
            }

         }

         @Override
         public void onNothingSelected(AdapterView<?> parent) {
         }
      };
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View root = inflater.inflate(R.layout.fragment_add_price_alert, container, false);
      // missingId always names the view being looked up, so the first lookup that returns null is
      // the one the exception at the end reports.
      int missingId = R.id.addButton;
      Button addButton = (Button)ViewBindings.findChildViewById(root, R.id.addButton);
      if (addButton != null) {
         missingId = R.id.currentRateTextView;
         TextView currentRateTextView = (TextView)ViewBindings.findChildViewById(root, R.id.currentRateTextView);
         if (currentRateTextView != null) {
            missingId = R.id.targetCurrencySpinner;
            AppCompatSpinner targetCurrencySpinner = (AppCompatSpinner)ViewBindings.findChildViewById(root, R.id.targetCurrencySpinner);
            if (targetCurrencySpinner != null) {
               missingId = R.id.targetPrice;
               TextInputEditText targetPrice = (TextInputEditText)ViewBindings.findChildViewById(root, R.id.targetPrice);
               if (targetPrice != null) {
                  missingId = R.id.targetPriceTextInputLayout;
                  TextInputLayout targetPriceTextInputLayout = (TextInputLayout)ViewBindings.findChildViewById(root, R.id.targetPriceTextInputLayout);
                  if (targetPriceTextInputLayout != null) {
                     missingId = R.id.topAppBar;
                     MaterialToolbar topAppBar = (MaterialToolbar)ViewBindings.findChildViewById(root, R.id.topAppBar);
                     if (topAppBar != null) {
                        // The root is cast to CoordinatorLayout, so a layout with another root
                        // type fails here. The view that bindView returns is what this method
                        // hands back.
                        View boundView = this.bindView(new PriceAlertBinding((CoordinatorLayout)root, addButton, currentRateTextView, targetCurrencySpinner, targetPrice, targetPriceTextInputLayout, topAppBar));
                        Bundle arguments = getArguments();
                        AddPriceAlertFragmentArgs args;
                        // Without an arguments bundle the view model gets null args. A bundle
                        // lacking the filterCurrencyCode key throws, while a key present with a
                        // null value yields args holding null.
                        if (arguments == null) {
                           args = null;
                        } else {
                           if (!BundleKeyChecker.containsKey(AddPriceAlertFragmentArgs.class, arguments, "filterCurrencyCode")) {
                              throw new IllegalArgumentException("Required argument \"filterCurrencyCode\" is missing and does not have an android:defaultValue");
                           }

                           String filterCurrencyCode = arguments.getString("filterCurrencyCode");
                           args = new AddPriceAlertFragmentArgs(filterCurrencyCode);
                        }

                        ((AddPriceAlertViewModel)this.addPriceAlertViewModel$delegate.getValue()).bind(this.getActivity(), boundView, args);
                        return boundView;
                     }
                  }
               }
            }
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onViewReady() {
      AddPriceAlertViewModel viewModel = (AddPriceAlertViewModel)this.addPriceAlertViewModel$delegate.getValue();
      PublishRelay<Unit> resumeTrigger = this.resumeTrigger;
      PublishRelay<Unit> pauseTrigger = this.pauseTrigger;
      // Input is positional, and five of its arguments are Unit publish relays, so swapping two of
      // them would compile but feed the wrong stream.
      AddPriceAlertViewModel.Output output = viewModel.transform(new AddPriceAlertViewModel.Input(resumeTrigger, pauseTrigger, this.helpPressedStream, this.baseSelectionStream, this.targetSelectionStream, this.textFieldValueChangedStream, this.addButtonTrigger));
      // Each output is moved to the main thread before its consumer, which is built around this
      // fragment, runs. Every stream has its own static error handler and an empty completion
      // action.
      Observable currencies = output.currencies.observeOn(AndroidSchedulers.mainThread());
      ActionCallback currenciesConsumer = new ActionCallback(this);
      ScreenEventConsumer errorConsumer = ScreenEventConsumer.ADD_PRICE_ALERT_ERROR;
      Action emptyAction = Functions.EMPTY_ACTION;
      // Adding to stateHolder puts the subscription in the container the base fragment owns, so it
      // is disposed together with the screen's other subscriptions.
      DisposableKt.addTo(currencies.subscribe(currenciesConsumer, errorConsumer, emptyAction), this.stateHolder);
      DisposableKt.addTo(output.updateFormStream.observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackDispatcher2(this), ScreenEventHandler.UPDATE_FORM, emptyAction), this.stateHolder);
      DisposableKt.addTo(output.formText.observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackDispatcher(this), FragmentEventConsumer.VARIANT_4, emptyAction), this.stateHolder);
      DisposableKt.addTo(output.isRegisterButtonEnabled.observeOn(AndroidSchedulers.mainThread()).subscribe(new ButtonStateCallback(this), SettingEventHandler.PRICE_ALERT_FAILURE, emptyAction), this.stateHolder);
      DisposableKt.addTo(output.currencySpinnerEnabled.observeOn(AndroidSchedulers.mainThread()).subscribe(new ObserverDispatcher(this), StepEventHandler.ADD_PRICE_ALERT_FAILURE, emptyAction), this.stateHolder);
   }

   @Override
   public void onViewBound() {
      // With no bound view, nothing below is attached.
      final PriceAlertBinding viewBinding = (PriceAlertBinding)this.binding;
      if (viewBinding == null) {
         return;
      }
      viewBinding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
      viewBinding.topAppBar.setNavigationOnClickListener(new FragmentClickListener2(this));
      viewBinding.topAppBar.inflateMenu(R.menu.option_help);
      viewBinding.topAppBar.setOnMenuItemClickListener(new Dispatcher(this));
      TextView targetPrice = viewBinding.targetPrice;
      targetPrice.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable s) {
            // input is the whole field after the edit. oldText is the last accepted bare value,
            // not necessarily what was on screen.
            String input = String.valueOf(s);
            String oldText = AddPriceAlertFragment.this.textFieldValueChangedStream.getValue();
            String[] separators = new String[]{"."};
            int emptyLength = 0;
            // More than one decimal point: restore the previous value
            if (StringsKt.split(input, separators, false, 0).size() > 2) {
               // setText runs this watcher again on the restored text. The cursor is then moved to
               // the end so typing continues after the last character.
               viewBinding.targetPrice.setText(oldText);
               TextInputEditText editText = viewBinding.targetPrice;
               Editable text = editText.getText();
               editText.setSelection(text != null ? text.length() : emptyLength);
            } else {
               // The checks and the relay use the text with number separators removed, so the
               // relay carries a bare number while the field may show separators.
               String formattedInput = TextFormatKt.removeNumberSeparators(input);
               // Example with maxLength 12: an 11-character bare value is kept, while a
               // 12-character one is replaced by the formatted previous value.
               if (formattedInput.length() >= AddPriceAlertFragment.this.maxLength) {
                  // Too long: put back the previous, formatted value
                  EditText editText = viewBinding.targetPrice;
                  // formatDecimal rebuilds the displayed form from the stored bare value. As in
                  // the branch above, setText re-enters this watcher.
                  editText.setText(TextFormatKt.formatDecimal(oldText, false, 1));
                  TextInputEditText targetPriceText = viewBinding.targetPrice;
                  Editable text = targetPriceText.getText();
                  targetPriceText.setSelection(text != null ? text.length() : emptyLength);
               } else if (!Intrinsics.areEqual(oldText, formattedInput)) {
                  AddPriceAlertFragment.this.textFieldValueChangedStream.accept(formattedInput);
               }
            }

         }

         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
         }
      });
      Context context = this.getContext();
      if (context != null) {
         // Without a Context the spinner gets no adapter but still gets the listener below.
         CurrencyAdapter adapter = this.currencyAdapter = new CurrencyAdapter(context);
         viewBinding.targetCurrencySpinner.setAdapter(adapter);
      }

      // This is the single listener created in the constructor, so its last-position check holds
      // across the whole screen.
      viewBinding.targetCurrencySpinner.setOnItemSelectedListener(this.onItemSelectedListener);
      viewBinding.addButton.setOnClickListener(new FragmentClickListener(this));
   }

   static {
      $stable = 0;
   }
}
