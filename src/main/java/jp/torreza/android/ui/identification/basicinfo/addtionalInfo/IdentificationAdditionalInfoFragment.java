/*
 * Builds the additional-information step of identity verification: it inflates a form of company,
 * work and trading fields, checks that every required child view exists, and hands the resulting
 * binding and navigation arguments to an AdditionalInfoViewModel resolved through Koin. User input
 * flows one way: widget listeners wired in onViewBound push values into one PublishRelay per field
 * or button. onViewReady passes those relays, with the base class's resume and pause triggers, to
 * the view model's transform. It then subscribes each output stream on the main thread to a small
 * callback object that updates the screen, and collects every subscription in stateHolder. The
 * relays and the lazy view model are created with the fragment, so the view-creation and
 * view-setup callbacks can run in either order without missing a field.
 */
package jp.torreza.android.ui.identification.basicinfo.addtionalInfo;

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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.collections.CollectionsKt;

import jp.torreza.android.R;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import app.identification3.ObserverDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import app.callback.AnalyticsEventConsumer;
import app.callback.CallbackDispatcher;
import app.callback.CallbackDispatcher2;
import app.callback.ErrorHandler;
import app.identification.callbacks.ErrorViewCallback;
import app.callback.ScreenTrackingConsumer;
import app.callback.SettingEventHandler;
import app.callback.StepEventHandler;

import app.ui.binding.RetryBinding;
import app.ui.binding.IdentificationAdditionalInfoBinding;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.di.AnalyticsConsumer;
import app.news.AnalyticsEventHandler;
import app.news.TrackingConsumer;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;



import app.identification.agreement.FragmentCheckListener;

import app.identification.callbacks.AdditionalInfoBindingCallback;
import app.identification.callbacks.AdditionalInfoToggleCallback;
import app.identification.callbacks.AdditionalInfoViewModel;
import app.identification.callbacks.FragmentCheckedChangeListener;
import app.identification.callbacks.FragmentClickListener;
import app.identification.callbacks.FragmentTouchListener;
import app.identification.callbacks.IdentificationAdditionalInfoFragmentArgs;
import app.identification.callbacks.IdentificationFormConsumer;
import app.identification.callbacks.SkipButtonTask;

/**
 * Holds no form data itself: field values live only in the relays' subscribers inside the view
 * model, and the widgets are reached through the binding stored by the base class.
 */
public final class IdentificationAdditionalInfoFragment extends BaseFragment {
    /** Class constants the screen's dispatch cases read on entry (always 0). */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Public int constants, each fixed at zero; none of them is read anywhere in this class.
     */
    public static final int Companion = 0;
    public static final int INIT_MARKER = 0;
    public static final int DEFAULT_POSITION = 0;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Blank final assigned in the static initializer below, so its value is fixed at zero once the
     * class is loaded.
     */
    public static final int INITIAL_INDEX;
    /**
     * The view model is fetched from Koin by class with no qualifier and no parameters, and the
     * SYNCHRONIZED lazy creates it once even under concurrent first access. onCreateView and
     * onViewReady both call getValue, so bindEvents and transform act on the same instance.
     */
    public final Lazy presenter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(AdditionalInfoViewModel.class), null, null));
    /**
     * PublishRelay is hot and never terminates: it keeps no last value, and anything accepted
     * before transform subscribes to it is dropped. Errors cannot travel through it either, so a
     * failing listener never ends the stream.
     */
    public final PublishRelay<Unit> tradingCurrencyButtonPressedStream = PublishRelay.create();
    /**
     * Carries the spinner position minus one, so the placeholder row arrives as -1 and the first
     * real option as 0.
     */
    public final PublishRelay<Integer> tradingFrequencyTextFieldStream = PublishRelay.create();
    /**
     * The seven String relays below each receive the complete text of one field after every edit,
     * not the changed part.
     */
    public final PublishRelay<String> companyNameTextFieldStream = PublishRelay.create();
    public final PublishRelay<String> companyDetailsTextFieldStream = PublishRelay.create();
    public final PublishRelay<String> companyPostalCodeTextFieldStream = PublishRelay.create();
    public final PublishRelay<String> companyAddressTextFieldStream = PublishRelay.create();
    public final PublishRelay<String> companyPhoneNumberTextFieldStream = PublishRelay.create();
    public final PublishRelay<String> workDepartmentTextFieldStream = PublishRelay.create();
    public final PublishRelay<String> workPositionTextFieldStream = PublishRelay.create();
    /**
     * Boolean relays for the two check boxes; they are passed to the view model in this order,
     * work information before copy address.
     */
    public final PublishRelay<Boolean> workInformationSwitchStream = PublishRelay.create();
    public final PublishRelay<Boolean> copyAddressSwitchStream = PublishRelay.create();
    /**
     * Unit relays are bare click signals; subscribers learn that a press happened but get no
     * payload.
     */
    public final PublishRelay<Unit> confirmButtonPressedStream = PublishRelay.create();
    public final PublishRelay<Unit> rejectDetailButtonPressedStream = PublishRelay.create();
    public final PublishRelay<Unit> retryButtonStream = PublishRelay.create();
    public final PublishRelay<Unit> telephoneButtonPressedStream = PublishRelay.create();
    /**
     * Lazy because building the adapter calls requireContext, which throws IllegalStateException
     * before the fragment is attached; creation is deferred to the first getter call.
     */
    public final Lazy multipleSelectAdapter;
    public final Lazy singleSelectAdapter;

    static {
        INITIAL_INDEX = 0;
    }

    public IdentificationAdditionalInfoFragment() {
        // Each adapter starts with one placeholder row taken from a string resource. The backing
        // list is mutable, so options can be appended after it without replacing the adapter, and
        // real options begin at position 1.
        multipleSelectAdapter = LazyKt.lazy(() -> new ArrayAdapter<>(requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                CollectionsKt.mutableListOf(new String[]{getString(R.string.identification_additional_info_select_multiple)})));
        singleSelectAdapter = LazyKt.lazy(() -> new ArrayAdapter<>(requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                CollectionsKt.mutableListOf(new String[]{getString(R.string.identification_additional_info_select)})));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Inflated with attachToRoot false; the returned root is attached by the fragment
        // framework, not here.
        View view = inflater.inflate(R.layout.fragment_identification_additional_info, group, false);
        // Tracks the id being looked up so a missing view can be reported by name.
        int missingId = R.id.companyAddressEditText;
        // Each required child is looked up in a fixed order. missingId is set just before each
        // lookup, so the first null lookup falls through all the nested ifs to the throw at the
        // end with that id. Example: if companyDetailsEditText is absent, missingId still holds
        // R.id.companyDetailsEditText and the message ends with its resource name.
        TextInputEditText companyAddressEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.companyAddressEditText);
        if (companyAddressEditText != null) {
            missingId = R.id.companyAddressTextInputLayout;
            TextInputLayout companyAddressTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view,
                    R.id.companyAddressTextInputLayout);
            if (companyAddressTextInputLayout != null) {
                missingId = R.id.companyDetailsEditText;
                TextInputEditText companyDetailsEditText = (TextInputEditText) ViewBindings.findChildViewById(view,
                        R.id.companyDetailsEditText);
                if (companyDetailsEditText != null) {
                    missingId = R.id.companyDetailsTextInputLayout;
                    TextInputLayout companyDetailsTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view,
                            R.id.companyDetailsTextInputLayout);
                    if (companyDetailsTextInputLayout != null) {
                        missingId = R.id.companyInformationLayout;
                        LinearLayout companyInformationLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                R.id.companyInformationLayout);
                        if (companyInformationLayout != null) {
                            missingId = R.id.companyNameEditText;
                            TextInputEditText companyNameEditText = (TextInputEditText) ViewBindings.findChildViewById(view,
                                    R.id.companyNameEditText);
                            if (companyNameEditText != null) {
                                missingId = R.id.companyNameTextInputLayout;
                                TextInputLayout companyNameTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view,
                                        R.id.companyNameTextInputLayout);
                                if (companyNameTextInputLayout != null) {
                                    missingId = R.id.companyPhoneNumberEditText;
                                    TextInputEditText companyPhoneNumberEditText = (TextInputEditText) ViewBindings.findChildViewById(view,
                                            R.id.companyPhoneNumberEditText);
                                    if (companyPhoneNumberEditText != null) {
                                        missingId = R.id.companyPhoneNumberTextInputLayout;
                                        TextInputLayout companyPhoneNumberTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view,
                                                R.id.companyPhoneNumberTextInputLayout);
                                        if (companyPhoneNumberTextInputLayout != null) {
                                            missingId = R.id.companyPostalCodeEditText;
                                            TextInputEditText companyPostalCodeEditText = (TextInputEditText) ViewBindings.findChildViewById(view,
                                                    R.id.companyPostalCodeEditText);
                                            if (companyPostalCodeEditText != null) {
                                                missingId = R.id.companyPostalCodeTextInputLayout;
                                                TextInputLayout companyPostalCodeTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view,
                                                        R.id.companyPostalCodeTextInputLayout);
                                                if (companyPostalCodeTextInputLayout != null) {
                                                    missingId = R.id.confirmButton;
                                                    Button confirmButton = (Button) ViewBindings.findChildViewById(view,
                                                            R.id.confirmButton);
                                                    if (confirmButton != null) {
                                                        missingId = R.id.copyAddressCheckBox;
                                                        AppCompatCheckBox copyAddressCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view,
                                                                R.id.copyAddressCheckBox);
                                                        if (copyAddressCheckBox != null) {
                                                            missingId = R.id.errorLayout;
                                                            // errorLayout is an included layout, so only its
                                                            // root View is looked up here and RetryBinding.bind
                                                            // resolves its own children, including the retry
                                                            // button used in onViewBound.
                                                            View errorLayoutView = ViewBindings.findChildViewById(view,
                                                                    R.id.errorLayout);
                                                            if (errorLayoutView != null) {
                                                                RetryBinding errorLayout = RetryBinding.bind(errorLayoutView);
                                                                missingId = R.id.rejectDetailButton;
                                                                Button rejectDetailButton = (Button) ViewBindings.findChildViewById(view,
                                                                        R.id.rejectDetailButton);
                                                                if (rejectDetailButton != null) {
                                                                    missingId = R.id.rejectDetailTextView;
                                                                    TextView rejectDetailTextView = (TextView) ViewBindings.findChildViewById(view,
                                                                            R.id.rejectDetailTextView);
                                                                    if (rejectDetailTextView != null) {
                                                                        missingId = R.id.rejectLayout;
                                                                        LinearLayout rejectLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                R.id.rejectLayout);
                                                                        if (rejectLayout != null) {
                                                                            missingId = R.id.topAppBar;
                                                                            MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(view,
                                                                                    R.id.topAppBar);
                                                                            if (topAppBar != null) {
                                                                                missingId = R.id.tradingCurrencySpinner;
                                                                                Spinner tradingCurrencySpinner = (Spinner) ViewBindings.findChildViewById(view,
                                                                                        R.id.tradingCurrencySpinner);
                                                                                if (tradingCurrencySpinner != null) {
                                                                                    missingId = R.id.tradingFrequencySpinner;
                                                                                    Spinner tradingFrequencySpinner = (Spinner) ViewBindings.findChildViewById(view,
                                                                                            R.id.tradingFrequencySpinner);
                                                                                    if (tradingFrequencySpinner != null) {
                                                                                        missingId = R.id.workDepartmentEditText;
                                                                                        TextInputEditText workDepartmentEditText = (TextInputEditText) ViewBindings.findChildViewById(view,
                                                                                                R.id.workDepartmentEditText);
                                                                                        if (workDepartmentEditText != null) {
                                                                                            missingId = R.id.workDepartmentTextInputLayout;
                                                                                            TextInputLayout workDepartmentTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view,
                                                                                                    R.id.workDepartmentTextInputLayout);
                                                                                            if (workDepartmentTextInputLayout != null) {
                                                                                                missingId = R.id.workInformationCheckBox;
                                                                                                AppCompatCheckBox workInformationCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view,
                                                                                                        R.id.workInformationCheckBox);
                                                                                                if (workInformationCheckBox != null) {
                                                                                                missingId = R.id.workPositionEditText;
                                                                                                TextInputEditText workPositionEditText = (TextInputEditText) ViewBindings.findChildViewById(view,
                                                                                                        R.id.workPositionEditText);
                                                                                                if (workPositionEditText != null) {
                                                                                                missingId = R.id.workPositionTextInputLayout;
                                                                                                TextInputLayout workPositionTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view,
                                                                                                        R.id.workPositionTextInputLayout);
                                                                                                if (workPositionTextInputLayout != null) {
                                                                                                // The root is cast to CoordinatorLayout, so a layout
                                                                                                // whose root is another type throws
                                                                                                // ClassCastException here rather than reaching the
                                                                                                // throw below. The constructor is positional: its
                                                                                                // argument order must match the binding's
                                                                                                // constructor, since swapping two same-typed views
                                                                                                // would still compile. Whatever bindView returns
                                                                                                // becomes the fragment's view and is what the view
                                                                                                // model receives.
                                                                                                View root = bindView(new IdentificationAdditionalInfoBinding((CoordinatorLayout) view,
                                                                                                        companyAddressEditText, companyAddressTextInputLayout,
                                                                                                        companyDetailsEditText, companyDetailsTextInputLayout,
                                                                                                        companyInformationLayout, companyNameEditText,
                                                                                                        companyNameTextInputLayout, companyPhoneNumberEditText,
                                                                                                        companyPhoneNumberTextInputLayout, companyPostalCodeEditText,
                                                                                                        companyPostalCodeTextInputLayout, confirmButton,
                                                                                                        copyAddressCheckBox, errorLayout, rejectDetailButton,
                                                                                                        rejectDetailTextView, rejectLayout, topAppBar,
                                                                                                        tradingCurrencySpinner, tradingFrequencySpinner,
                                                                                                        workDepartmentEditText, workDepartmentTextInputLayout,
                                                                                                        workInformationCheckBox, workPositionEditText,
                                                                                                        workPositionTextInputLayout));
                                                                                                // When the fragment has no arguments bundle, args
                                                                                                // stays null and bindEvents receives null instead of
                                                                                                // failing inside fromBundle.
                                                                                                Bundle arguments = getArguments();
                                                                                                IdentificationAdditionalInfoFragmentArgs args = arguments == null ? null
                                                                                                        : IdentificationAdditionalInfoFragmentArgs.fromBundle(arguments);
                                                                                                ((AdditionalInfoViewModel) presenter.getValue()).bindEvents(root, args);
                                                                                                return root;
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
        // Reached only when one of the lookups returned null. getResourceName yields a
        // "package:id/name" string, so the exception names the exact missing view; an id with no
        // resource name would instead throw Resources.NotFoundException.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewReady() {
        // Runs the view model's transform once and subscribes to every output stream it returns.
        // Each subscription goes into stateHolder, so all of them can be disposed together with
        // that container.
        AdditionalInfoViewModel value = (AdditionalInfoViewModel) presenter.getValue();
        // The base class's resume and pause relays let the view model tie its work to lifecycle
        // changes without holding a reference to the fragment.
        PublishRelay<Unit> viewResumeStream = this.resumeTrigger;
        PublishRelay<Unit> viewPauseStream = this.pauseTrigger;
        // Input is built positionally from seventeen relays. Same-typed relays, such as the seven
        // String fields, can be reordered without a compile error but would then feed the wrong
        // field, so this order must track Input's constructor.
        AdditionalInfoViewModel.Output output = value.transform(new AdditionalInfoViewModel.Input(viewResumeStream,
                viewPauseStream, tradingCurrencyButtonPressedStream, tradingFrequencyTextFieldStream,
                companyNameTextFieldStream, companyDetailsTextFieldStream, companyPostalCodeTextFieldStream,
                companyAddressTextFieldStream, companyPhoneNumberTextFieldStream, workDepartmentTextFieldStream,
                workPositionTextFieldStream, workInformationSwitchStream, copyAddressSwitchStream,
                confirmButtonPressedStream, rejectDetailButtonPressedStream, retryButtonStream,
                telephoneButtonPressedStream));
        // Every output is moved to the main thread before its consumer runs, because those
        // consumers touch views. The view model may emit on any scheduler.
        Observable identityStatus = output.identityStatus.observeOn(AndroidSchedulers.mainThread());
        // The same consumer class serves both identityStatus and additionalInfo, told apart only
        // by its int argument, 0 here and 1 below.
        IdentificationFormConsumer identityStatusConsumer = new IdentificationFormConsumer(this, 0);
        AnalyticsConsumer identityStatusError = AnalyticsConsumer.identityAdditionalInfo;
        Action onComplete = Functions.EMPTY_ACTION;
        // Each subscribe gets its own error consumer, so an error ends only that one stream and
        // leaves the others running. The shared empty Action means completion has no visible
        // effect.
        DisposableKt.addTo(identityStatus.subscribe(identityStatusConsumer, identityStatusError, onComplete), stateHolder);
        // Reject types go to a separate dispatcher, which keeps the rejection display apart from
        // the form-filling consumers.
        DisposableKt.addTo(output.rejectTypes.observeOn(AndroidSchedulers.mainThread()).subscribe(new ObserverDispatcher(this),
                TrackingConsumer.IDENTIFICATION_ADDITIONAL_ERROR, onComplete), stateHolder);
        // take(1) keeps only the first additionalInfo emission and then completes, so stored
        // values fill the form once and later emissions cannot overwrite what the user has typed.
        // If the stream completes without emitting, the form is never pre-filled.
        DisposableKt.addTo(output.additionalInfo.take(1L).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new IdentificationFormConsumer(this, 1), ScreenTrackingConsumer.INSTANCE$12, onComplete), stateHolder);
        // plannedCurrencies and isOnWorkInformation share one consumer class, with int argument 1
        // here and 0 for the work-information toggle below.
        DisposableKt.addTo(output.plannedCurrencies.observeOn(AndroidSchedulers.mainThread()).subscribe(
                new AdditionalInfoToggleCallback(this, 1), AnalyticsEventConsumer.INSTANCE$13, onComplete),
                stateHolder);
        // options and isSameAddress share one consumer class in the same way, with int argument 1
        // here and 0 for the same-address stream.
        DisposableKt.addTo(output.options.observeOn(AndroidSchedulers.mainThread()).subscribe(
                new AdditionalInfoBindingCallback(this, 1),
                app.settings2.AnalyticsConsumer.additionalInfoFragmentError, onComplete), stateHolder);
        DisposableKt.addTo(output.isOnWorkInformation.observeOn(AndroidSchedulers.mainThread()).subscribe(
                new AdditionalInfoToggleCallback(this, 0), SettingEventHandler.INFO_FAILURE, onComplete), stateHolder);
        DisposableKt.addTo(output.isSameAddress.observeOn(AndroidSchedulers.mainThread()).subscribe(
                new AdditionalInfoBindingCallback(this, 0), StepEventHandler.UPLOAD_FAILURE, onComplete), stateHolder);
        // suggestHomeAddress has its own dispatcher and is not tied to the copy-address check box
        // stream above.
        DisposableKt.addTo(output.suggestHomeAddress.observeOn(AndroidSchedulers.mainThread()).subscribe(
                new CallbackDispatcher2(this), app.bindings.TrackingConsumer.IDENTIFICATION_ADDITIONAL_INFO_ERROR, onComplete),
                stateHolder);
        // The button is disabled in onViewBound, so from then on this stream alone decides whether
        // it can be pressed.
        DisposableKt.addTo(output.confirmButtonEnable.observeOn(AndroidSchedulers.mainThread()).subscribe(
                new CallbackDispatcher(this), ErrorHandler.additionalInfoError, onComplete), stateHolder);
        // showErrorView drives the included retry layout; pressing its retry button feeds
        // retryButtonStream, which is already part of Input.
        DisposableKt.addTo(output.showErrorView.observeOn(AndroidSchedulers.mainThread()).subscribe(
                new ErrorViewCallback(this), AnalyticsEventHandler.idAdditionalErrorHandler, onComplete), stateHolder);
    }

    /**
     * Connects widgets to relays and sets the form's initial state. With no binding it returns
     * before attaching any listener, and nothing then reaches the relays.
     */
    @Override
    public void onViewBound() {
        IdentificationAdditionalInfoBinding binding = (IdentificationAdditionalInfoBinding) this.binding;
        if (binding == null) {
            return;
        }
        // Sets the back icon, the telephone menu and their handlers on the toolbar; menu item
        // clicks go to SkipButtonTask.
        binding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.topAppBar.setNavigationOnClickListener(new FragmentClickListener(this, 0));
        binding.topAppBar.inflateMenu(R.menu.option_telephone);
        binding.topAppBar.setOnMenuItemClickListener(new SkipButtonTask(this));
        // The currency spinner gets only a touch listener and no item-selected listener, so its
        // choices never reach tradingFrequencyTextFieldStream.
        binding.tradingCurrencySpinner.setOnTouchListener(new FragmentTouchListener(this));
        // Only this spinner reports selections; SpinnerItemListener converts the position before
        // forwarding it.
        binding.secondSpinner.setOnItemSelectedListener(new SpinnerItemListener());
        TextView companyNameEditText = binding.thirdEditText;
        // String.valueOf copies the Editable into an immutable String, so the relay never holds
        // the field's live buffer, which keeps changing as the user types. A null Editable would
        // become the text "null".
        companyNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Fires after every keystroke, paste or programmatic setText, so pre-filling a
                // field also sends its value into the stream.
                IdentificationAdditionalInfoFragment.this.companyNameTextFieldStream.accept(String.valueOf(editable));
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });
        // Same copy-and-forward watcher as above, feeding the company details relay from
        // binding.secondEditText.
        TextView companyDetailsEditText = binding.secondEditText;
        companyDetailsEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                IdentificationAdditionalInfoFragment.this.companyDetailsTextFieldStream.accept(String.valueOf(editable));
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });
        // The postal-code watcher forwards raw text with no formatting or length check; any checks
        // belong to the subscriber.
        TextView companyPostalCodeEditText = binding.fifthEditText;
        companyPostalCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                IdentificationAdditionalInfoFragment.this.companyPostalCodeTextFieldStream.accept(String.valueOf(editable));
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });
        // The company address comes from binding.firstEditText and is forwarded whole after each
        // change.
        TextView companyAddressEditText = binding.firstEditText;
        companyAddressEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                IdentificationAdditionalInfoFragment.this.companyAddressTextFieldStream.accept(String.valueOf(editable));
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });
        // Phone number text is forwarded unchanged, separators included, after each edit.
        TextView companyPhoneNumberEditText = binding.fourthEditText;
        companyPhoneNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                IdentificationAdditionalInfoFragment.this.companyPhoneNumberTextFieldStream.accept(String.valueOf(editable));
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });
        // Feeds the work department relay; all seven watchers keep the other two TextWatcher
        // callbacks empty and act only after the text has changed.
        TextView workDepartmentEditText = binding.sixthEditText;
        workDepartmentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                IdentificationAdditionalInfoFragment.this.workDepartmentTextFieldStream.accept(String.valueOf(editable));
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });
        // The last text watcher, feeding the work position relay from binding.seventhEditText.
        TextView workPositionEditText = binding.seventhEditText;
        workPositionEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                IdentificationAdditionalInfoFragment.this.workPositionTextFieldStream.accept(String.valueOf(editable));
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });
        // The check boxes, confirm button and reject-detail button each get a separate listener
        // object built from this fragment.
        binding.workInformationCheckBox.setOnCheckedChangeListener(new FragmentCheckedChangeListener(this));
        binding.copyAddressCheckBox.setOnCheckedChangeListener(new FragmentCheckListener(this));
        binding.confirmButton.setOnClickListener(new app.bindings.FragmentClickListener(this));
        binding.rejectDetailButton.setOnClickListener(new app.settings.FragmentClickListener(this));
        // The first getter call creates the adapter here, which needs the attached context.
        // Setting an adapter with a row makes the spinner report position 0 on layout, so the
        // frequency relay receives -1 before the user touches anything.
        binding.tradingCurrencySpinner.setAdapter(getMultipleSelectAdapter());
        binding.secondSpinner.setAdapter(getSingleSelectAdapter());
        // Clears any leftover message text before the view model's outputs arrive.
        binding.messageTextView.setText("");
        // The confirm button starts disabled, so it cannot be pressed before confirmButtonEnable
        // emits.
        binding.confirmButton.setEnabled(false);
        ((Button) binding.errorLayout.retryButton).setOnClickListener(new FragmentClickListener(this, 1));
    }

    /**
     * Returns the shared multiple-select adapter, creating it on first call; calling it before
     * attachment throws through requireContext.
     */
    public final ArrayAdapter<String> getMultipleSelectAdapter() {
        return (ArrayAdapter) multipleSelectAdapter.getValue();
    }

    /**
     * Returns the shared single-select adapter with the same lazy rules as the multiple-select
     * getter above.
     */
    public final ArrayAdapter<String> getSingleSelectAdapter() {
        return (ArrayAdapter) singleSelectAdapter.getValue();
    }

    /**
     * Converts spinner positions into option indexes for the frequency relay; only onItemSelected
     * does any work.
     */
    private final class SpinnerItemListener implements AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The first entry is the placeholder prompt, so positions are shifted by one.
            IdentificationAdditionalInfoFragment.this.tradingFrequencyTextFieldStream.accept(position - 1);
        }

        /**
         * Left empty: taps reach the relay only through onItemSelected.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {}

        /**
         * Sends nothing when the selection is cleared, and since the relay keeps no value,
         * subscribers simply see no new index.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {}
    }
}
