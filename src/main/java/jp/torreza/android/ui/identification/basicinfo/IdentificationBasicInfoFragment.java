/*
 * Renders and drives the basic-info identification form. onCreateView inflates the layout,
 * resolves every required child into a TransferFormBinding, and attaches the IdentityBinder, which
 * is created lazily through Koin, along with the optional navigation arguments. onViewBound does
 * nothing while the base class's binding is null; otherwise it connects the toolbar, text fields,
 * spinners, radio group, checkbox and buttons to the PublishRelay fields and installs one-entry
 * placeholder adapters. onViewReady hands those relays, plus the base class's resume and pause
 * triggers, to the view model's bind and observes every output on the main thread, adding each
 * subscription to stateHolder. The relays are the state shared between widgets and view model, and
 * a PublishRelay keeps no value, so an emission made before something subscribes is never seen by
 * it.
 */
package jp.torreza.android.ui.identification.basicinfo;

import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.rxjava3.internal.functions.Functions;

import kotlin.collections.CollectionsKt;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.GenderType;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import app.callback.CallbackDispatcher;
import app.callback.CallbackDispatcher2;
import app.callback.FragmentClickListener;
import app.callback.FragmentEventConsumer;
import app.callback.OptionsEventConsumer;
import app.callback.ScreenTrackingConsumer;
import app.callback.ErrorHandler;
import app.callback.StatusErrorConsumer;

import app.di.AnalyticsConsumer;

import app.adapter.LambdaAdapter;

import app.bindings.ScreenEventConsumer;
import app.bindings.UiEventConsumer;

import app.news.AnalyticsEventHandler;
import app.news.TrackingConsumer;

import app.settings.SettingsEventLogger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.ui.binding.RetryBinding;
import app.ui.binding.TransferFormBinding;

import identification6.BasicInfoFormObserver;
import identification6.IdentificationBackClickListener;
import identification6.IdentificationBasicInfoFragmentArgs;
import identification6.IdentificationBasicInfoTouchListener;
import identification6.IdentificationErrorObserver;
import identification6.IdentificationOptionsObserver;
import identification6.IdentificationStatusObserver;
import identification6.IdentificationValidationObserver;
import identification6.IdentityBinder;
import identification6.FragmentCheckedChangeListener;
import identification6.FragmentTouchListener;
import identification6.GenderRadioGroupListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Owns the form's relays and adapters; the view model comes from viewModel$delegate, and
 * everything it emits is rendered by observer objects constructed with this fragment.
 */
public final class IdentificationBasicInfoFragment extends BaseFragment {
    /** Read by the merged click/callback dispatchers when they run a case of this screen. */
    public static final int INITIAL_VALUE = 0;
    /** The class constant the screen's observers and dispatch cases read on entry (always 0). */
    public static final int COMPANION = 0;
    /**
     * Like COMPANION and INITIAL_VALUE, this is a compile-time constant 0, so classes reading it
     * get the value inlined and must be recompiled if it ever changes.
     */
    public static final int Companion = 0;
    public static final int initialValue = 0;

    /**
     * Resolved once, on the first getValue, which happens in onCreateView; SYNCHRONIZED guarantees
     * a single instance even if two threads race for it. The fragment itself is the
     * ComponentCallbacks through which Koin is reached, with no qualifier and no parameters.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (Function0) new ViewModelInitializer(this, null, null));
    /**
     * Text relays receive the whole current text after each edit, never just the changed part.
     */
    public final PublishRelay<String> nameStream = PublishRelay.create();
    public final PublishRelay<String> nameKanaStream = PublishRelay.create();
    public final PublishRelay<Unit> birthdayStream = PublishRelay.create();
    public final PublishRelay<GenderType> genderStream = PublishRelay.create();
    /**
     * Integer relays receive spinner positions, where 0 is the placeholder entry every adapter
     * starts with; for example, picking the third row emits 2.
     */
    public final PublishRelay<Integer> nationalityStream = PublishRelay.create();
    public final PublishRelay<Integer> countryStream = PublishRelay.create();
    public final PublishRelay<String> postalCodeStream = PublishRelay.create();
    public final PublishRelay<String> homeAddressStream = PublishRelay.create();
    public final PublishRelay<String> buildingStream = PublishRelay.create();
    public final PublishRelay<Integer> jobStream = PublishRelay.create();
    public final PublishRelay<Integer> industryStream = PublishRelay.create();
    public final PublishRelay<Integer> financialAssetsConditionStream = PublishRelay.create();
    public final PublishRelay<Integer> fundNatureStream = PublishRelay.create();
    /**
     * Unit relays carry events that have no payload, such as taps.
     */
    public final PublishRelay<Unit> tradingPurposesStream = PublishRelay.create();
    public final PublishRelay<Integer> tradingExperienceStream = PublishRelay.create();
    public final PublishRelay<Integer> tradingMotivationStream = PublishRelay.create();
    public final PublishRelay<Boolean> pepsStream = PublishRelay.create();
    public final PublishRelay<Unit> confirmButtonStream = PublishRelay.create();
    public final PublishRelay<Unit> rejectDetailButtonStream = PublishRelay.create();
    public final PublishRelay<Unit> retryButtonStream = PublishRelay.create();
    public final PublishRelay<Unit> telephoneButtonStream = PublishRelay.create();
	
    /**
     * Each adapter is built on the first call to its getter, which calls requireContext, so
     * calling a getter while the fragment is not attached throws IllegalStateException; this lazy
     * overload without a mode is synchronized.
     */
    public final Lazy birthdayAdapter$delegate = LazyKt.lazy((Function0) new BirthdayAdapterInitializer());
    public final Lazy nationalityAdapter$delegate = LazyKt.lazy((Function0) new NationalityAdapterInitializer());
    public final Lazy countryAdapter$delegate = LazyKt.lazy((Function0) new CountryAdapterInitializer());
    public final Lazy jobAdapter$delegate = LazyKt.lazy((Function0) new JobAdapterInitializer());
    public final Lazy industryAdapter$delegate = LazyKt.lazy((Function0) new IndustryAdapterInitializer());
    public final Lazy financialAssetsAdapter$delegate = LazyKt.lazy((Function0) new FinancialAssetsAdapterInitializer());
    public final Lazy fundNatureAdapter$delegate = LazyKt.lazy((Function0) new FundNatureAdapterInitializer());
    public final Lazy tradingExperienceAdapter$delegate = LazyKt.lazy((Function0) new TradingExperienceAdapterInitializer());
    public final Lazy tradingMotivationAdapter$delegate = LazyKt.lazy((Function0) new TradingMotivationAdapterInitializer());
    public final Lazy tradingPurposesAdapter$delegate = LazyKt.lazy((Function0) new TradingPurposesAdapterInitializer());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fails at once if the framework passes a null inflater, before anything is inflated.
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself; attaching here would add it a second time.
        View view = inflater.inflate(R.layout.fragment_identification_basic_info, container, false);
        // Every lookup below throws a NullPointerException naming the missing id, so a layout
        // lacking any one of these views fails here rather than later inside a listener.
        TextView birthdayRejectTextView = (TextView) findRequiredView(view, R.id.birthdayRejectTextView);
        Spinner birthdaySpinner = (Spinner) findRequiredView(view, R.id.birthdaySpinner);
        TextInputEditText buildingEditText = (TextInputEditText) findRequiredView(view, R.id.buildingEditText);
        TextInputLayout buildingTextInputLayout = (TextInputLayout) findRequiredView(view, R.id.buildingTextInputLayout);
        Button confirmButton = (Button) findRequiredView(view, R.id.confirmButton);
        TextView countryRejectTextView = (TextView) findRequiredView(view, R.id.countryRejectTextView);
        AppCompatSpinner countrySpinner = (AppCompatSpinner) findRequiredView(view, R.id.countrySpinner);
        // The error layout is a sub-layout wrapped in its own RetryBinding; its secondaryView is
        // the button that onViewBound wires to case 1 of the back-click listener.
        RetryBinding errorLayout = RetryBinding.bind(findRequiredView(view, R.id.errorLayout));
        MaterialRadioButton femaleRadioButton = (MaterialRadioButton) findRequiredView(view, R.id.femaleRadioButton);
        AppCompatSpinner financialAssetsConditionSpinner = (AppCompatSpinner) findRequiredView(view, R.id.financialAssetsConditionSpinner);
        Spinner fundNatureSpinner = (Spinner) findRequiredView(view, R.id.fundNatureSpinner);
        RadioGroup genderRadioGroup = (RadioGroup) findRequiredView(view, R.id.genderRadioGroup);
        TextInputEditText homeAddressEditText = (TextInputEditText) findRequiredView(view, R.id.homeAddressEditText);
        TextInputLayout homeAddressTextInputLayout = (TextInputLayout) findRequiredView(view, R.id.homeAddressTextInputLayout);
        LinearLayout industryLayout = (LinearLayout) findRequiredView(view, R.id.industryLayout);
        Spinner industrySpinner = (Spinner) findRequiredView(view, R.id.industrySpinner);
        AppCompatCheckBox isNotPepsCheckBox = (AppCompatCheckBox) findRequiredView(view, R.id.isNotPepsCheckBox);
        Spinner jobSpinner = (Spinner) findRequiredView(view, R.id.jobSpinner);
        MaterialRadioButton maleRadioButton = (MaterialRadioButton) findRequiredView(view, R.id.maleRadioButton);
        TextInputEditText nameEditText = (TextInputEditText) findRequiredView(view, R.id.nameEditText);
        TextInputEditText nameKanaEditText = (TextInputEditText) findRequiredView(view, R.id.nameKanaEditText);
        TextInputLayout nameKanaTextInputLayout = (TextInputLayout) findRequiredView(view, R.id.nameKanaTextInputLayout);
        TextInputLayout nameTextInputLayout = (TextInputLayout) findRequiredView(view, R.id.nameTextInputLayout);
        Spinner nationallyCountrySpinner = (Spinner) findRequiredView(view, R.id.nationallyCountrySpinner);
        TextInputEditText postalCodeEditText = (TextInputEditText) findRequiredView(view, R.id.postalCodeEditText);
        TextInputLayout postalCodeTextInputLayout = (TextInputLayout) findRequiredView(view, R.id.postalCodeTextInputLayout);
        Button rejectDetailButton = (Button) findRequiredView(view, R.id.rejectDetailButton);
        TextView rejectDetailTextView = (TextView) findRequiredView(view, R.id.rejectDetailTextView);
        LinearLayout rejectLayout = (LinearLayout) findRequiredView(view, R.id.rejectLayout);
        MaterialToolbar topAppBar = (MaterialToolbar) findRequiredView(view, R.id.topAppBar);
        Spinner tradingExperienceSpinner = (Spinner) findRequiredView(view, R.id.tradingExperienceSpinner);
        Spinner tradingMotivationSpinner = (Spinner) findRequiredView(view, R.id.tradingMotivationSpinner);
        Spinner tradingPurposesSpinner = (Spinner) findRequiredView(view, R.id.tradingPurposesSpinner);
        // The constructor arguments are positional and many share a type, such as Spinner or
        // TextInputEditText, so a swapped pair still compiles but binds the wrong widget. The cast
        // requires the layout's root to be a CoordinatorLayout. The fragment returns bindView's
        // result, not the raw inflated view.
        View root = bindView(new TransferFormBinding((CoordinatorLayout) view,
                rejectDetailTextView, fundNatureSpinner, buildingEditText, buildingTextInputLayout, rejectDetailButton,
                countryRejectTextView, financialAssetsConditionSpinner, errorLayout, maleRadioButton, nationallyCountrySpinner,
                birthdaySpinner, genderRadioGroup, homeAddressEditText, homeAddressTextInputLayout,
                industryLayout, countrySpinner, isNotPepsCheckBox, jobSpinner,
                femaleRadioButton, nameEditText, nameKanaEditText, nameKanaTextInputLayout, nameTextInputLayout,
                industrySpinner, postalCodeEditText, postalCodeTextInputLayout, confirmButton,
                birthdayRejectTextView, rejectLayout, topAppBar, tradingExperienceSpinner,
                tradingMotivationSpinner, tradingPurposesSpinner));
        Bundle arguments = getArguments();
        // With no arguments bundle, fromBundle is skipped and attach receives null.
        IdentificationBasicInfoFragmentArgs args = arguments == null ? null : IdentificationBasicInfoFragmentArgs.Companion.fromBundle(arguments);
        ((IdentityBinder) this.viewModel$delegate.getValue()).attach(getActivity(), root, args);
        return root;
    }

    /**
     * Looks up a child view of the layout and fails with the resource name when it is absent.
     */
    private static View findRequiredView(View root, int id) {
        // Searches the children of root rather than root itself, and yields null instead of
        // throwing when nothing matches.
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            // For example, a missing confirmButton yields the prefix followed by its full resource
            // name in package:id/entry form.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    @Override
    public void onViewBound() {
        // binding is set by bindView in onCreateView; while it is null nothing is wired and the
        // form stays inert.
        TransferFormBinding transferFormBinding = (TransferFormBinding) this.binding;
        if (transferFormBinding != null) {
            setLoadingVisible(false);
            transferFormBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            // The same listener class serves two views: case 0 here for toolbar navigation and
            // case 1 for the error layout's button below, with the int choosing what the click
            // does.
            transferFormBinding.toolbar.setNavigationOnClickListener(new IdentificationBackClickListener(this, 0));
            transferFormBinding.toolbar.inflateMenu(R.menu.option_telephone);
            // Menu clicks from option_telephone go to LambdaAdapter; the menu is inflated first so
            // its items exist when clicked.
            transferFormBinding.toolbar.setOnMenuItemClickListener(new LambdaAdapter(this));
            TextView textView = transferFormBinding.firstInput;
            // Each check throws with the quoted name if the binding field is null; the quoted
            // names are the layout ids, while the binding's own fields are named differently, as
            // firstInput is for nameEditText.
            Intrinsics.checkExpressionValueIsNotNull(textView, "binding.nameEditText");
            textView.addTextChangedListener(new TextRelayWatcher(this.nameStream));
            TextView textView2 = transferFormBinding.secondInput;
            Intrinsics.checkExpressionValueIsNotNull(textView2, "binding.nameKanaEditText");
            textView2.addTextChangedListener(new TextRelayWatcher(this.nameKanaStream));
            // This spinner gets a touch listener instead of a selection listener, and it receives
            // birthdayAdapter below, so touches rather than selections are its input.
            transferFormBinding.currencySpinner.setOnTouchListener(new IdentificationBasicInfoTouchListener(this));
            // The listener receives the binding as well as the fragment, so it can read the radio
            // buttons when the checked id changes.
            transferFormBinding.optionRadioGroup.setOnCheckedChangeListener(new GenderRadioGroupListener(transferFormBinding, this));
            // Android reports a spinner's initial selection once after layout, so each of these
            // position streams normally begins with 0, the placeholder, before any user choice.
            transferFormBinding.categorySpinner.setOnItemSelectedListener(new SelectionRelayListener(this.nationalityStream));
            transferFormBinding.networkSpinner.setOnItemSelectedListener(new SelectionRelayListener(this.countryStream));
            TextView textView3 = transferFormBinding.thirdInput;
            Intrinsics.checkExpressionValueIsNotNull(textView3, "binding.postalCodeEditText");
            textView3.addTextChangedListener(new TextRelayWatcher(this.postalCodeStream));
            TextView textView4 = transferFormBinding.memoInput;
            Intrinsics.checkExpressionValueIsNotNull(textView4, "binding.homeAddressEditText");
            textView4.addTextChangedListener(new TextRelayWatcher(this.homeAddressStream));
            TextView textView5 = transferFormBinding.amountInput;
            Intrinsics.checkExpressionValueIsNotNull(textView5, "binding.buildingEditText");
            textView5.addTextChangedListener(new TextRelayWatcher(this.buildingStream));
            transferFormBinding.paymentSpinner.setOnItemSelectedListener(new SelectionRelayListener(this.jobStream));
            transferFormBinding.contentSpinner.setOnItemSelectedListener(new SelectionRelayListener(this.industryStream));
            transferFormBinding.bankSpinner.setOnItemSelectedListener(new SelectionRelayListener(this.financialAssetsConditionStream));
            transferFormBinding.accountSpinner.setOnItemSelectedListener(new SelectionRelayListener(this.fundNatureStream));
            // Like the birthday spinner, this one is driven by touch rather than by selection.
            transferFormBinding.daySpinner.setOnTouchListener(new FragmentTouchListener(this));
            transferFormBinding.yearSpinner.setOnItemSelectedListener(new SelectionRelayListener(this.tradingExperienceStream));
            transferFormBinding.monthSpinner.setOnItemSelectedListener(new SelectionRelayListener(this.tradingMotivationStream));
            // The checkbox is handled by its own listener class; pepsStream is not pushed to
            // directly in this method.
            transferFormBinding.checkBox.setOnCheckedChangeListener(new FragmentCheckedChangeListener(this));
            // Two distinct classes share the simple name FragmentClickListener: this one is fully
            // qualified from app.pricealert, while the next is the imported app.callback one.
            transferFormBinding.submitButton.setOnClickListener(new app.pricealert.FragmentClickListener(this));
            transferFormBinding.nextButton.setOnClickListener(new FragmentClickListener(this));
            // Adapters are set after all listeners, and each getter call here is what builds its
            // lazy adapter, at a point where the fragment is attached.
            transferFormBinding.currencySpinner.setAdapter(getBirthdayAdapter());
            transferFormBinding.categorySpinner.setAdapter(getNationalityAdapter());
            transferFormBinding.networkSpinner.setAdapter(getCountryAdapter());
            transferFormBinding.paymentSpinner.setAdapter(getJobAdapter());
            transferFormBinding.contentSpinner.setAdapter(getIndustryAdapter());
            transferFormBinding.bankSpinner.setAdapter(getFinancialAssetsAdapter());
            transferFormBinding.accountSpinner.setAdapter(getFundNatureAdapter());
            transferFormBinding.daySpinner.setAdapter(getTradingExperienceAdapter());
            transferFormBinding.yearSpinner.setAdapter(getTradingMotivationAdapter());
            transferFormBinding.monthSpinner.setAdapter(getTradingPurposesAdapter());
            transferFormBinding.headerView.setText("");
            // The submit button starts disabled; nothing in this method enables it again.
            transferFormBinding.submitButton.setEnabled(false);
            ((Button) transferFormBinding.emptyState.secondaryView).setOnClickListener(new IdentificationBackClickListener(this, 1));
        }
    }

    /**
     * Feeds the form's input streams into the view model and renders its outputs on the main thread.
     */
    @Override
    public void onViewReady() {
        // Returns the instance already created in onCreateView, so no second Koin lookup happens.
        IdentityBinder viewModel = (IdentityBinder) this.viewModel$delegate.getValue();
        // The base class's lifecycle triggers go first in Input, ahead of the form relays.
        PublishRelay<Unit> publishRelay = this.resumeTrigger;
        PublishRelay<Unit> publishRelay2 = this.pauseTrigger;
        PublishRelay<String> publishRelay3 = this.nameStream;
        // These checks only guard against null fields; their message strings use the view model's
        // input names, not the field names.
        Intrinsics.checkExpressionValueIsNotNull(publishRelay3, "nameTextFieldStream");
        PublishRelay<String> publishRelay4 = this.nameKanaStream;
        Intrinsics.checkExpressionValueIsNotNull(publishRelay4, "nameKanaTextFieldStream");
        PublishRelay<Unit> publishRelay5 = this.birthdayStream;
        Intrinsics.checkExpressionValueIsNotNull(publishRelay5, "birthdayTextFieldStream");
        PublishRelay<GenderType> publishRelay6 = this.genderStream;
        Intrinsics.checkExpressionValueIsNotNull(publishRelay6, "genderTextFieldStream");
        PublishRelay<Integer> publishRelay7 = this.nationalityStream;
        Intrinsics.checkExpressionValueIsNotNull(publishRelay7, "nationalityCountryTextFieldStream");
        PublishRelay<Integer> publishRelay8 = this.countryStream;
        Intrinsics.checkExpressionValueIsNotNull(publishRelay8, "countryTextFieldStream");
        PublishRelay<String> publishRelay9 = this.postalCodeStream;
        Intrinsics.checkExpressionValueIsNotNull(publishRelay9, "postalCodeTextFieldStream");
        PublishRelay<String> publishRelay10 = this.homeAddressStream;
        Intrinsics.checkExpressionValueIsNotNull(publishRelay10, "homeAddressTextFieldStream");
        PublishRelay<String> publishRelay11 = this.buildingStream;
        Intrinsics.checkExpressionValueIsNotNull(publishRelay11, "buildingTextFieldStream");
        PublishRelay<Integer> publishRelay12 = this.jobStream;
        Intrinsics.checkExpressionValueIsNotNull(publishRelay12, "jobTextFieldStream");
        PublishRelay<Integer> publishRelay13 = this.industryStream;
        Intrinsics.checkExpressionValueIsNotNull(publishRelay13, "industryTextFieldStream");
        PublishRelay<Integer> publishRelay14 = this.financialAssetsConditionStream;
        Intrinsics.checkExpressionValueIsNotNull(publishRelay14, "financialAssetsConditionTextFieldStream");
        PublishRelay<Integer> publishRelay15 = this.fundNatureStream;
        Intrinsics.checkExpressionValueIsNotNull(publishRelay15, "fundNatureTextFieldStream");
        PublishRelay<Unit> publishRelay16 = this.tradingPurposesStream;
        Intrinsics.checkExpressionValueIsNotNull(publishRelay16, "tradingPurposesButtonPressedStream");
        PublishRelay<Integer> publishRelay17 = this.tradingExperienceStream;
        Intrinsics.checkExpressionValueIsNotNull(publishRelay17, "tradingExperienceTextFieldStream");
        PublishRelay<Integer> publishRelay18 = this.tradingMotivationStream;
        Intrinsics.checkExpressionValueIsNotNull(publishRelay18, "tradingMotivationTextFieldStream");
        PublishRelay<Boolean> publishRelay19 = this.pepsStream;
        Intrinsics.checkExpressionValueIsNotNull(publishRelay19, "pepsSwitchStream");
        PublishRelay<Unit> publishRelay20 = this.confirmButtonStream;
        Intrinsics.checkExpressionValueIsNotNull(publishRelay20, "confirmButtonPressedStream");
        PublishRelay<Unit> publishRelay21 = this.rejectDetailButtonStream;
        Intrinsics.checkExpressionValueIsNotNull(publishRelay21, "rejectDetailButtonPressedStream");
        PublishRelay<Unit> publishRelay22 = this.retryButtonStream;
        Intrinsics.checkExpressionValueIsNotNull(publishRelay22, "retryButtonStream");
        PublishRelay<Unit> publishRelay23 = this.telephoneButtonStream;
        Intrinsics.checkExpressionValueIsNotNull(publishRelay23, "telephoneButtonPressedStream");
        // Input takes all twenty-three relays positionally; eight are Unit relays and eight are
        // Integer relays, so swapping two relays of the same type still compiles and would feed
        // the wrong stream.
        IdentityBinder.Output output2 = viewModel.bind(new IdentityBinder.Input(publishRelay, publishRelay2, publishRelay3, publishRelay4, publishRelay5, publishRelay6, publishRelay7, publishRelay8, publishRelay9, publishRelay10, publishRelay11, publishRelay12, publishRelay13, publishRelay14, publishRelay15, publishRelay16, publishRelay17, publishRelay18, publishRelay19, publishRelay20, publishRelay21, publishRelay22, publishRelay23));
        // Every output below is moved to the main thread so its observer may touch views, and each
        // Disposable goes into stateHolder, so it ends when that container is cleared; each
        // subscription also has its own error consumer and an empty completion action.
        DisposableKt.addTo(output2.identityStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new IdentificationStatusObserver(this, 0), StatusErrorConsumer.INSTANCE, Functions.EMPTY_ACTION), this.stateHolder);
        // Observer classes are reused with an int case of 0 or 1, so one class serves two outputs;
        // for example, IdentificationErrorObserver uses case 1 here for rejectTypes and case 0 for
        // birthday.
        DisposableKt.addTo(output2.rejectTypes.observeOn(AndroidSchedulers.mainThread()).subscribe(new IdentificationErrorObserver(this, 1), UiEventConsumer.basicInfoTab, Functions.EMPTY_ACTION), this.stateHolder);
        // take(1) keeps only the first basicInfo emission, so the form is filled once, the
        // subscription completes, and later emissions never reach the observer.
        DisposableKt.addTo(output2.basicInfo.take(1L).observeOn(AndroidSchedulers.mainThread()).subscribe(new BasicInfoFormObserver(this, 1), ScreenEventConsumer.BASIC_INFO_ERROR, Functions.EMPTY_ACTION), this.stateHolder);
        DisposableKt.addTo(output2.options.observeOn(AndroidSchedulers.mainThread()).subscribe(new IdentificationOptionsObserver(this, 1), OptionsEventConsumer.OPTIONS_ERROR, Functions.EMPTY_ACTION), this.stateHolder);
        DisposableKt.addTo(output2.katakanaAndCountryInputValidation.observeOn(AndroidSchedulers.mainThread()).subscribe(new IdentificationValidationObserver(this, 1), FragmentEventConsumer.VARIANT_11, Functions.EMPTY_ACTION), this.stateHolder);
        DisposableKt.addTo(output2.birthday.observeOn(AndroidSchedulers.mainThread()).subscribe(new IdentificationErrorObserver(this, 0), ErrorHandler.basicInfoError, Functions.EMPTY_ACTION), this.stateHolder);
        DisposableKt.addTo(output2.countryValid.observeOn(AndroidSchedulers.mainThread()).subscribe(new BasicInfoFormObserver(this, 0), AnalyticsEventHandler.identityBasicErrorHandler, Functions.EMPTY_ACTION), this.stateHolder);
        DisposableKt.addTo(output2.suggestHomeAddress.observeOn(AndroidSchedulers.mainThread()).subscribe(new IdentificationOptionsObserver(this, 0), AnalyticsConsumer.identityBasicInfo, Functions.EMPTY_ACTION), this.stateHolder);
        DisposableKt.addTo(output2.industryRequired.observeOn(AndroidSchedulers.mainThread()).subscribe(new IdentificationValidationObserver(this, 0), TrackingConsumer.IDENTIFICATION_BASIC_ERROR, Functions.EMPTY_ACTION), this.stateHolder);
        // tradingPurposes and confirmButtonEnable go to the two callback dispatchers, each
        // constructed with this fragment.
        DisposableKt.addTo(output2.tradingPurposes.observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackDispatcher2(this), ScreenTrackingConsumer.INSTANCE$8, Functions.EMPTY_ACTION), this.stateHolder);
        DisposableKt.addTo(output2.confirmButtonEnable.observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackDispatcher(this), app.preferences.AnalyticsConsumer.basicInfoFragmentError, Functions.EMPTY_ACTION), this.stateHolder);
        DisposableKt.addTo(output2.showErrorView.observeOn(AndroidSchedulers.mainThread()).subscribe(new IdentificationStatusObserver(this, 1), SettingsEventLogger.basicInfoErrorHandler, Functions.EMPTY_ACTION), this.stateHolder);
    }

    /**
     * Each getter returns the single lazily built adapter for its spinner; the cast is unchecked
     * and relies on the initializer returning an ArrayAdapter.
     */
    public final ArrayAdapter<String> getBirthdayAdapter() {
        return (ArrayAdapter) this.birthdayAdapter$delegate.getValue();
    }

    public final ArrayAdapter<String> getNationalityAdapter() {
        return (ArrayAdapter) this.nationalityAdapter$delegate.getValue();
    }

    public final ArrayAdapter<String> getCountryAdapter() {
        return (ArrayAdapter) this.countryAdapter$delegate.getValue();
    }

    public final ArrayAdapter<String> getJobAdapter() {
        return (ArrayAdapter) this.jobAdapter$delegate.getValue();
    }

    public final ArrayAdapter<String> getIndustryAdapter() {
        return (ArrayAdapter) this.industryAdapter$delegate.getValue();
    }

    public final ArrayAdapter<String> getFinancialAssetsAdapter() {
        return (ArrayAdapter) this.financialAssetsAdapter$delegate.getValue();
    }

    public final ArrayAdapter<String> getFundNatureAdapter() {
        return (ArrayAdapter) this.fundNatureAdapter$delegate.getValue();
    }

    /**
     * Installed on daySpinner in onViewBound.
     */
    public final ArrayAdapter<String> getTradingExperienceAdapter() {
        return (ArrayAdapter) this.tradingExperienceAdapter$delegate.getValue();
    }

    /**
     * Installed on yearSpinner in onViewBound.
     */
    public final ArrayAdapter<String> getTradingMotivationAdapter() {
        return (ArrayAdapter) this.tradingMotivationAdapter$delegate.getValue();
    }

    /**
     * Installed on monthSpinner in onViewBound.
     */
    public final ArrayAdapter<String> getTradingPurposesAdapter() {
        return (ArrayAdapter) this.tradingPurposesAdapter$delegate.getValue();
    }

    /**
     * Pushes the current text of a field into a relay after every change.
     */
    private static final class TextRelayWatcher implements TextWatcher {
        /**
         * The relay is supplied per field, so this one class serves all five text inputs.
         */
        private final PublishRelay<String> relay;

        TextRelayWatcher(PublishRelay<String> relay) {
            this.relay = relay;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // String.valueOf turns a null Editable into the text "null" and an emptied field into
            // "", so the stream never receives null; typing "ab" and then deleting b emits "a",
            // "ab", "a".
            relay.accept(String.valueOf(editable));
        }

        /**
         * Only afterTextChanged forwards; the two earlier callbacks stay empty, so each edit
         * yields exactly one emission.
         */
        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    }

    /**
     * Pushes the selected position of a spinner into a relay.
     */
    private static final class SelectionRelayListener implements AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {
        /**
         * One instance is created per spinner, each bound to its own relay.
         */
        private final PublishRelay<Integer> relay;

        SelectionRelayListener(PublishRelay<Integer> relay) {
            this.relay = relay;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The position is boxed to Integer; picking the row that is already selected does not
            // call this, because the spinner only reports changes.
            relay.accept(position);
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {}

        /**
         * Clearing the selection emits nothing, so the last emitted position stays the latest
         * value subscribers have seen.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {}
    }
	
	/**
	 * Lambda(0) declares arity zero to match Function0; as an inner class it holds the enclosing
	 * fragment for requireContext and getString.
	 */
	final class BirthdayAdapterInitializer extends Lambda implements Function0 {
        BirthdayAdapterInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // The list starts with the single select string and is mutable, so the adapter's add
            // and clear can change it later; the same row layout serves both closed and dropdown
            // views because no separate dropdown resource is set.
            return new ArrayAdapter(IdentificationBasicInfoFragment.this.requireContext(), R.layout.support_simple_spinner_dropdown_item, CollectionsKt.mutableListOf(new String[]{IdentificationBasicInfoFragment.this.getString(R.string.identification_basic_info_select)}));
        }
    }

    /**
     * Same construction as the birthday adapter; each initializer creates its own list, so
     * spinners never share entries.
     */
    final class NationalityAdapterInitializer extends Lambda implements Function0 {
        NationalityAdapterInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new ArrayAdapter(IdentificationBasicInfoFragment.this.requireContext(), R.layout.support_simple_spinner_dropdown_item, CollectionsKt.mutableListOf(new String[]{IdentificationBasicInfoFragment.this.getString(R.string.identification_basic_info_select)}));
        }
    }

    final class CountryAdapterInitializer extends Lambda implements Function0 {
        CountryAdapterInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new ArrayAdapter(IdentificationBasicInfoFragment.this.requireContext(), R.layout.support_simple_spinner_dropdown_item, CollectionsKt.mutableListOf(new String[]{IdentificationBasicInfoFragment.this.getString(R.string.identification_basic_info_select)}));
        }
    }

    final class JobAdapterInitializer extends Lambda implements Function0 {
        JobAdapterInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new ArrayAdapter(IdentificationBasicInfoFragment.this.requireContext(), R.layout.support_simple_spinner_dropdown_item, CollectionsKt.mutableListOf(new String[]{IdentificationBasicInfoFragment.this.getString(R.string.identification_basic_info_select)}));
        }
    }

    final class IndustryAdapterInitializer extends Lambda implements Function0 {
        IndustryAdapterInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new ArrayAdapter(IdentificationBasicInfoFragment.this.requireContext(), R.layout.support_simple_spinner_dropdown_item, CollectionsKt.mutableListOf(new String[]{IdentificationBasicInfoFragment.this.getString(R.string.identification_basic_info_select)}));
        }
    }

    final class FinancialAssetsAdapterInitializer extends Lambda implements Function0 {
        FinancialAssetsAdapterInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new ArrayAdapter(IdentificationBasicInfoFragment.this.requireContext(), R.layout.support_simple_spinner_dropdown_item, CollectionsKt.mutableListOf(new String[]{IdentificationBasicInfoFragment.this.getString(R.string.identification_basic_info_select)}));
        }
    }

    final class FundNatureAdapterInitializer extends Lambda implements Function0 {
        FundNatureAdapterInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new ArrayAdapter(IdentificationBasicInfoFragment.this.requireContext(), R.layout.support_simple_spinner_dropdown_item, CollectionsKt.mutableListOf(new String[]{IdentificationBasicInfoFragment.this.getString(R.string.identification_basic_info_select)}));
        }
    }

    final class TradingExperienceAdapterInitializer extends Lambda implements Function0 {
        TradingExperienceAdapterInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new ArrayAdapter(IdentificationBasicInfoFragment.this.requireContext(), R.layout.support_simple_spinner_dropdown_item, CollectionsKt.mutableListOf(new String[]{IdentificationBasicInfoFragment.this.getString(R.string.identification_basic_info_select)}));
        }
    }

    final class TradingMotivationAdapterInitializer extends Lambda implements Function0 {
        TradingMotivationAdapterInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new ArrayAdapter(IdentificationBasicInfoFragment.this.requireContext(), R.layout.support_simple_spinner_dropdown_item, CollectionsKt.mutableListOf(new String[]{IdentificationBasicInfoFragment.this.getString(R.string.identification_basic_info_select)}));
        }
    }

    /**
     * The text comes from getString, so the placeholder follows the resources of the current
     * configuration.
     */
    final class TradingPurposesAdapterInitializer extends Lambda implements Function0 {
        TradingPurposesAdapterInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Called only through the lazy getter; outside the attached window requireContext
            // throws instead of building the adapter.
            return new ArrayAdapter(IdentificationBasicInfoFragment.this.requireContext(), R.layout.support_simple_spinner_dropdown_item, CollectionsKt.mutableListOf(new String[]{IdentificationBasicInfoFragment.this.getString(R.string.identification_basic_info_select)}));
        }
    }
}
