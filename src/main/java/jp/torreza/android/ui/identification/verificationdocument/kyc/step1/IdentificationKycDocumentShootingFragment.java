/*
 * Runs the first step of document capture for identification: photographing the front and back of
 * a document, ticking confirmation boxes and a spinner for a residence-card expiration date. Data
 * flows both ways through a KycDocumentShootingViewModel resolved lazily from Koin. onCreateView
 * builds the view binding and hands it, with the navigation arguments, to setUpBindings.
 * onViewBound attaches listeners and sets starting widget state. onViewReady packs the lifecycle
 * triggers and nine relays into an Input for bind(), then subscribes to six Output streams on the
 * main thread, each added to stateHolder so they can be disposed together.
 */
package jp.torreza.android.ui.identification.verificationdocument.kyc.step1;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import app.callback.AnalyticsEventConsumer;
import app.callback.CallbackDispatcher;
import callback.ErrorHandlers;
import app.callback.CallbackDispatcher2;
import callback.FrontSideImageCallback;
import app.settings.FragmentClickListener2;

import identification6.FragmentCheckedChangeListener;


import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;
import com.omega_r.libs.OmegaCenterIconButton;

import app.ui.binding.IdentificationKycDocumentShootingBinding;

import app.identification3.ActionCallback;
import app.identification3.ActionDispatcher;
import app.identification3.ObserverDispatcher;

import app.settings2.AnalyticsConsumer;

import app.identification.kyc.ShootingCheckedListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.identification2.KycDocumentShootingViewModel;
import app.identification2.ShootingClickListener;
import app.identification2.ShootingFragmentArgs;

import app.bindings.DocumentShootingCheckListener;
import app.bindings.FragmentClickListener;
import app.bindings.ScreenEventConsumer;
import app.bindings.UiEventConsumer;

import kotlin.collections.CollectionsKt;

import app.identification.callbacks.FragmentTouchListener;
import app.identification.callbacks.SkipButtonTask;

import app.settings.SettingsEventLogger;

public final class IdentificationKycDocumentShootingFragment extends BaseFragment {

    // Class-initialisation markers that the shared dispatch classes read before using this screen.
    public static final int $r8$clinit = 0;
    public static final int Companion = 0;
    public static final int defaultIntAlt = 0;
    /** Read by the merged click/callback dispatchers when they run a case of this screen. */
    public static final int DEFAULT_INT = 0;
    /** Read by the merged click/callback dispatchers when they run a case of this screen. */
    public static final int DEFAULT_VALUE = 0;

    public static final int $stable = 0;

    /**
     * Created at the first getValue(), in onCreateView; SYNCHRONIZED means concurrent first calls
     * still share one view model for this fragment instance.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ShootingViewModelInjector(this, null, null));
    /**
     * The button relays are PublishRelays: they keep no value, so a subscriber sees only events
     * accepted after it subscribed.
     */
    public final PublishRelay<Unit> frontSideCameraButtonRelay = PublishRelay.create();
    public final PublishRelay<Unit> backSideCameraButtonRelay = PublishRelay.create();
    /**
     * The three check-box relays are BehaviorRelays seeded with FALSE, so each new subscriber at
     * once receives the latest value, which stays false until something is accepted into the
     * relay.
     */
    public final BehaviorRelay<Boolean> expirationDateSwitchRelay = BehaviorRelay.createDefault(Boolean.FALSE);
    public final BehaviorRelay<Boolean> readClearlySwitchRelay = BehaviorRelay.createDefault(Boolean.FALSE);
    public final BehaviorRelay<Boolean> backSideSwitchRelay = BehaviorRelay.createDefault(Boolean.FALSE);
    public final PublishRelay<Unit> nextButtonRelay = PublishRelay.create();
    public final PublishRelay<Unit> helpRelay = PublishRelay.create();
    public final PublishRelay<Unit> residenceCardTextFieldRelay = PublishRelay.create();

    // Spinner adapter holding only the "please select" placeholder entry
    public final Lazy dropdownAdapter$delegate = LazyKt.lazy(() -> new ArrayAdapter<>(requireContext(),
            jp.torreza.android.R.layout.support_simple_spinner_dropdown_item,
            CollectionsKt.mutableListOf(new String[]{getString(jp.torreza.android.R.string.identification_document_shooting_select)})));

    /**
     * Returns the cached adapter. The first call builds it with requireContext(), which throws
     * IllegalStateException when the fragment is not attached, so the first call must come while
     * attached, as in onViewBound. The backing list is mutable, so entries can later be added to
     * this same adapter. The adapter lives as long as the fragment instance, so a recreated view
     * gets the same one.
     */
    public final ArrayAdapter<String> getDropdownAdapter() {
        return (ArrayAdapter) this.dropdownAdapter$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only this null check uses the parameter; inflation below goes through the fragment's own
        // getLayoutInflater().
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = getLayoutInflater().inflate(jp.torreza.android.R.layout.fragment_identification_kyc_document_shooting, container, false);
        // i always holds the ID of the latest lookup, so when one returns null the nested ifs are
        // left with i naming that view. For example, if backSideCheckBox is absent, the first two
        // lookups succeed, i stays at backSideCheckBox, and the exception reports its resource
        // name.
        int i = jp.torreza.android.R.id.backSideCameraButton;
        OmegaCenterIconButton omegaCenterIconButton = (OmegaCenterIconButton) ViewBindings.findChildViewById(inflate, i);
        // Each nested level needs one more view; all 28 must exist before the binding is built,
        // and the lookup order decides which missing view is reported first.
        if (omegaCenterIconButton != null) {
            i = jp.torreza.android.R.id.backSideCameraRetakeButton;
            FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(inflate, i);
            if (floatingActionButton != null) {
                i = jp.torreza.android.R.id.backSideCheckBox;
                AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(inflate, i);
                if (appCompatCheckBox != null) {
                    i = jp.torreza.android.R.id.backSideDescriptionTextView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                    if (textView != null) {
                        i = jp.torreza.android.R.id.backSideExampleImageView;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                        if (imageView != null) {
                            i = jp.torreza.android.R.id.backSideImageLayout;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, i);
                            if (relativeLayout != null) {
                                i = jp.torreza.android.R.id.backSideImageView;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                if (imageView2 != null) {
                                    i = jp.torreza.android.R.id.backSideLayout;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                    if (linearLayout != null) {
                                        i = jp.torreza.android.R.id.birthdayTextView;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (textView2 != null) {
                                            i = jp.torreza.android.R.id.buildingLayout;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                            if (linearLayout2 != null) {
                                                i = jp.torreza.android.R.id.buildingTextView;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                if (textView3 != null) {
                                                    i = jp.torreza.android.R.id.expirationDateCheckBox;
                                                    AppCompatCheckBox appCompatCheckBox2 = (AppCompatCheckBox) ViewBindings.findChildViewById(inflate, i);
                                                    if (appCompatCheckBox2 != null) {
                                                        i = jp.torreza.android.R.id.frontSideCameraButton;
                                                        OmegaCenterIconButton omegaCenterIconButton2 = (OmegaCenterIconButton) ViewBindings.findChildViewById(inflate, i);
                                                        if (omegaCenterIconButton2 != null) {
                                                            i = jp.torreza.android.R.id.frontSideCameraRetakeButton;
                                                            FloatingActionButton floatingActionButton2 = (FloatingActionButton) ViewBindings.findChildViewById(inflate, i);
                                                            if (floatingActionButton2 != null) {
                                                                i = jp.torreza.android.R.id.frontSideDescriptionTextView;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                if (textView4 != null) {
                                                                    i = jp.torreza.android.R.id.frontSideExampleImageView;
                                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                                                    if (imageView3 != null) {
                                                                        i = jp.torreza.android.R.id.frontSideImageLayout;
                                                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, i);
                                                                        if (relativeLayout2 != null) {
                                                                            i = jp.torreza.android.R.id.frontSideImageView;
                                                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                                                            if (imageView4 != null) {
                                                                                i = jp.torreza.android.R.id.homeAddressTextView;
                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                if (textView5 != null) {
                                                                                    i = jp.torreza.android.R.id.identificationEKycBuildingSeparator;
                                                                                    // Fetched as a plain View, so any widget type with
                                                                                    // this ID is accepted, unlike the typed casts around
                                                                                    // it, where a wrong type throws ClassCastException.
                                                                                    View buildingSeparator = ViewBindings.findChildViewById(inflate, i);
                                                                                    if (buildingSeparator != null) {
                                                                                        i = jp.torreza.android.R.id.identificationFileCaution;
                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                        if (textView6 != null) {
                                                                                            i = jp.torreza.android.R.id.identificationFileFrontArea;
                                                                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                                                                            if (linearLayout3 != null) {
                                                                                                i = jp.torreza.android.R.id.nameTextView;
                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                                if (textView7 != null) {
                                                                                                    i = jp.torreza.android.R.id.nextButton;
                                                                                                    Button button = (Button) ViewBindings.findChildViewById(inflate, i);
                                                                                                    if (button != null) {
                                                                                                        i = jp.torreza.android.R.id.readClearlyCheckBox;
                                                                                                        AppCompatCheckBox appCompatCheckBox3 = (AppCompatCheckBox) ViewBindings.findChildViewById(inflate, i);
                                                                                                        if (appCompatCheckBox3 != null) {
                                                                                                            i = jp.torreza.android.R.id.residenceCardExpirationDateSpinner;
                                                                                                            Spinner spinner = (Spinner) ViewBindings.findChildViewById(inflate, i);
                                                                                                            if (spinner != null) {
                                                                                                                i = jp.torreza.android.R.id.residenceCardLayout;
                                                                                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                                                                                                if (linearLayout4 != null) {
                                                                                                                    i = jp.torreza.android.R.id.topAppBar;
                                                                                                                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, i);
                                                                                                                    if (materialToolbar != null) {
                                                                                                                        // The root must be a CoordinatorLayout for this
                                                                                                                        // cast; the 28 views are passed in the same order
                                                                                                                        // they were looked up.
                                                                                                                        View bind = bindView(new IdentificationKycDocumentShootingBinding((CoordinatorLayout) inflate, omegaCenterIconButton, floatingActionButton, appCompatCheckBox, textView, imageView, relativeLayout, imageView2, linearLayout, textView2, linearLayout2, textView3, appCompatCheckBox2, omegaCenterIconButton2, floatingActionButton2, textView4, imageView3, relativeLayout2, imageView4, textView5, buildingSeparator, textView6, linearLayout3, textView7, button, appCompatCheckBox3, spinner, linearLayout4, materialToolbar));
                                                                                                                        // getArguments() is null when the fragment has no
                                                                                                                        // Bundle, and setUpBindings then gets null instead
                                                                                                                        // of parsed ShootingFragmentArgs.
                                                                                                                        Bundle arguments = getArguments();
                                                                                                                        ((KycDocumentShootingViewModel) this.viewModel.getValue()).setUpBindings(getActivity(), this, bind, arguments != null ? ShootingFragmentArgs.fromBundle(arguments) : null);
                                                                                                                        // The value bindView returned, not the raw inflated
                                                                                                                        // view, is what becomes this fragment's view.
                                                                                                                        return bind;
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
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the numeric ID in i into its
        // package:type/name form for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The relays are fields, so every bind() call for this fragment instance receives the same
     * relay objects, while a fresh set of Output subscriptions is made each time.
     */
    @Override
    public void onViewReady() {
        // Input takes the triggers and then the relays by position; swapping two relays of the
        // same type still compiles but routes the wrong events, so keep this order in step with
        // Input's constructor.
        KycDocumentShootingViewModel.Output bind = ((KycDocumentShootingViewModel) this.viewModel.getValue()).bind(new KycDocumentShootingViewModel.Input(this.resumeTrigger, this.pauseTrigger, this.frontSideCameraButtonRelay, this.backSideCameraButtonRelay, this.expirationDateSwitchRelay, this.readClearlySwitchRelay, this.backSideSwitchRelay, this.nextButtonRelay, this.helpRelay, this.residenceCardTextFieldRelay));
        // Each stream gets a next handler holding this fragment, its own error consumer, and
        // Functions.EMPTY_ACTION so completion does nothing; observeOn moves delivery to the main
        // thread, where Android allows view changes.
        Disposable basicInfoDisposable = bind.basicInfo.observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionCallback(this), AnalyticsConsumer.kycDocumentFragmentError, Functions.EMPTY_ACTION);
        // addTo puts the Disposable into the stateHolder CompositeDisposable; without it nothing
        // here would end the subscription, whose handler keeps a reference to this fragment.
        DisposableKt.addTo(basicInfoDisposable, this.stateHolder);
        // An error ends only its own stream's subscription and goes to that stream's consumer; the
        // other five keep running.
        Disposable typeDisposable = bind.type.observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackDispatcher(this), SettingsEventLogger.kycDocumentErrorHandler, Functions.EMPTY_ACTION);
        DisposableKt.addTo(typeDisposable, this.stateHolder);
        // Front and back image paths are separate streams with separate handlers, so each side
        // updates on its own.
        Disposable frontSideImageDisposable = bind.frontSideImagePath.observeOn(AndroidSchedulers.mainThread()).subscribe(new FrontSideImageCallback(this), UiEventConsumer.kycDocumentShootingTab, Functions.EMPTY_ACTION);
        DisposableKt.addTo(frontSideImageDisposable, this.stateHolder);
        Disposable backSideImageDisposable = bind.backSideImagePath.observeOn(AndroidSchedulers.mainThread()).subscribe(new ObserverDispatcher(this), ScreenEventConsumer.KYC_DOCUMENT_ERROR, Functions.EMPTY_ACTION);
        DisposableKt.addTo(backSideImageDisposable, this.stateHolder);
        Disposable nextButtonDisposable = bind.nextButtonEnabled.observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionDispatcher(this), ErrorHandlers.nextButtonEnabledError, Functions.EMPTY_ACTION);
        DisposableKt.addTo(nextButtonDisposable, this.stateHolder);
        Disposable expirationDisposable = bind.expiration.observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackDispatcher2(this), AnalyticsEventConsumer.INSTANCE$21, Functions.EMPTY_ACTION);
        DisposableKt.addTo(expirationDisposable, this.stateHolder);
    }

    /**
     * Listener objects are created anew every time this runs, so a recreated view gets listeners
     * tied to its new widgets.
     */
    @Override
    public void onViewBound() {
        // With a null binding nothing below runs: no listeners, no adapter, and the next button
        // keeps whatever state the layout gives it.
        IdentificationKycDocumentShootingBinding binding = (IdentificationKycDocumentShootingBinding) this.binding;
        if (binding != null) {
            binding.topAppBar.setNavigationIcon(jp.torreza.android.R.drawable.ic_arrow_back);
            // ShootingClickListener is shared; its second argument picks the case, 0 for the
            // navigation icon here and 1 for the back-side retake button below.
            binding.topAppBar.setNavigationOnClickListener(new ShootingClickListener(this, 0));
            binding.topAppBar.inflateMenu(jp.torreza.android.R.menu.option_help);
            binding.topAppBar.setOnMenuItemClickListener(new SkipButtonTask(this));
            // An OnTouchListener gets touch events before the spinner's own touch handling.
            binding.residenceCardExpirationDateSpinner.setOnTouchListener(new FragmentTouchListener(this));
            // The three FragmentClickListener classes used for these buttons come from different
            // packages, so check the qualified name or import before changing one.
            binding.frontSideCameraButton.setOnClickListener(new app.callback.FragmentClickListener(this));
            binding.frontSideCameraRetakeButton.setOnClickListener(new app.pricealert.FragmentClickListener(this));
            binding.backSideCameraButton.setOnClickListener(new FragmentClickListener(this));
            binding.backSideCameraRetakeButton.setOnClickListener(new ShootingClickListener(this, 1));
            // Each of the three check boxes has its own listener class.
            binding.expirationDateCheckBox.setOnCheckedChangeListener(new DocumentShootingCheckListener(this));
            binding.readClearlyCheckBox.setOnCheckedChangeListener(new ShootingCheckedListener(this));
            binding.backSideCheckBox.setOnCheckedChangeListener(new FragmentCheckedChangeListener(this));
            binding.nextButton.setOnClickListener(new FragmentClickListener2(this));
            // The same lazily built adapter is set on every bind; the first call here builds it,
            // so requireContext() must succeed at this point.
            binding.residenceCardExpirationDateSpinner.setAdapter(getDropdownAdapter());
            // The back-side checkbox starts hidden, and its relay stays at FALSE
            // until the box is toggled.
            binding.backSideCheckBox.setVisibility(View.GONE);
            // Starts disabled on every bind, whatever the layout says; any later change has to
            // come from code run after this point.
            binding.nextButton.setEnabled(false);
        }
    }
}
