/*
 * Shows the screen for photographing identity documents and connects its widgets to a presenter
 * through Rx relays. onCreateView inflates the layout, requires every listed child view, wraps
 * them in a binding and attaches the presenter with the fragment arguments. Widget listeners and
 * permission results push events into the relays. onViewReady packs those relays, together with
 * the resume and pause triggers, into one input. It then subscribes on the main thread to each
 * output stream the presenter returns, and stateHolder owns the subscriptions. The presenter comes
 * from a synchronized lazy, so all methods share one instance.
 */
package jp.torreza.android.ui.identification.verificationdocument.ekyc.step1;

import permissions.dispatcher.PermissionUtils;
import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;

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
import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.binding.EkycDocumentShootingBinding;

import app.bindings.DocumentShootingCheckListener;
import app.bindings.EkycCheckListener;
import app.bindings.ResultDispatcher;
import app.bindings.TrackingConsumer;

import callback.BasicInfoConsumer;
import app.callback.ErrorHandler;
import app.callback.FragmentEventConsumer;
import app.callback.CallbackDispatcher2;
import app.callback.SettingEventHandler;
import app.callback.StepEventHandler;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.omega_r.libs.OmegaCenterIconButton;

import kotlin.collections.CollectionsKt;

import app.identification.DispatchAdapter;

import java.util.Arrays;

import jp.torreza.android.R;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import app.identification.kyc.ShootingConfig;
import app.identification.kyc.DocumentShootingPresenter;
import app.identification.kyc.ShootingCheckedListener;
import app.identification.kyc.ShootingClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;


import app.news.AnalyticsEventHandler;

import app.identification3.ActionCallback;
import app.identification3.ActionDispatcher;
import app.identification3.ObserverDispatcher;

import identification6.FragmentTouchListener;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.DisposableKt;

/**
 * 本人確認書類の撮影画面
 */
public final class IdentificationEkycDocumentShootingFragment extends BaseFragment {
    /**
     * The first getValue runs ViewModelProvider and resolves the presenter from Koin; later calls
     * return that same object, so onCreateView and onViewReady work with one presenter.
     */
    public final Lazy viewModel = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new ViewModelProvider(this, null, null)
    );
    public static final int DEFAULT_VALUE = 0;
    /**
     * PublishRelays pass events only to current subscribers and replay nothing, so clicks made
     * before the presenter subscribes are lost.
     */
    public final PublishRelay<Unit> frontSideCameraButtonPressedStream = PublishRelay.create();
    public final PublishRelay<Unit> backSideCameraButtonPressedStream = PublishRelay.create();
    /**
     * BehaviorRelays replay their latest value to new subscribers and start at false, so the
     * presenter sees every checkbox unchecked until a change is reported.
     */
    public final BehaviorRelay<Boolean> expirationDateSwitchStream = BehaviorRelay.createDefault(false);
    public final BehaviorRelay<Boolean> readClearlySwitchStream = BehaviorRelay.createDefault(false);
    public final BehaviorRelay<Boolean> backSideSwitchStream = BehaviorRelay.createDefault(false);
    public final PublishRelay<Unit> nextButtonPressedStream = PublishRelay.create();
    public final PublishRelay<Unit> helpPressedStream = PublishRelay.create();

    public final PublishRelay<Unit> residenceCardTextFieldStream = PublishRelay.create();
    /**
     * Built on first access with one placeholder entry, the select prompt. The list is mutable, so
     * the adapter's add and remove can change it later. requireContext throws unless the fragment
     * is attached.
     */
    public final Lazy spinnerAdapter = LazyKt.lazy(() -> new ArrayAdapter<String>(requireContext(), R.layout.support_simple_spinner_dropdown_item, CollectionsKt.mutableListOf(new String[]{getString(R.string.identification_document_shooting_select)})));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment returns the view and the framework adds it to
        // the container.
        final View contentView = inflater.inflate(R.layout.fragment_identification_ekyc_document_shooting, container, false);

        // Every view of the layout is required; the first missing one is reported by its ID.
        int missingId;
        // Each lookup assigns missingId before searching, so a break out of this labeled block
        // leaves the failing ID in missingId and skips the return. For example, a missing
        // nextButton leads to the throw below with R.id.nextButton.
        missingView:
        {
            missingId = R.id.backSideCameraButton;
            OmegaCenterIconButton backSideCameraButton = (OmegaCenterIconButton) ViewBindings.findChildViewById(contentView, missingId);
            if (backSideCameraButton == null) {
                break missingView;
            }
            missingId = R.id.backSideCameraRetakeButton;
            FloatingActionButton backSideCameraRetakeButton = (FloatingActionButton) ViewBindings.findChildViewById(contentView, missingId);
            if (backSideCameraRetakeButton == null) {
                break missingView;
            }
            missingId = R.id.backSideCheckBox;
            AppCompatCheckBox backSideCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(contentView, missingId);
            if (backSideCheckBox == null) {
                break missingView;
            }
            missingId = R.id.backSideDescriptionTextView;
            TextView backSideDescriptionTextView = (TextView) ViewBindings.findChildViewById(contentView, missingId);
            if (backSideDescriptionTextView == null) {
                break missingView;
            }
            missingId = R.id.backSideExampleImageView;
            ImageView backSideExampleImageView = (ImageView) ViewBindings.findChildViewById(contentView, missingId);
            if (backSideExampleImageView == null) {
                break missingView;
            }
            missingId = R.id.backSideImageLayout;
            RelativeLayout backSideImageLayout = (RelativeLayout) ViewBindings.findChildViewById(contentView, missingId);
            if (backSideImageLayout == null) {
                break missingView;
            }
            missingId = R.id.backSideImageView;
            ImageView backSideImageView = (ImageView) ViewBindings.findChildViewById(contentView, missingId);
            if (backSideImageView == null) {
                break missingView;
            }
            missingId = R.id.backSideLayout;
            LinearLayout backSideLayout = (LinearLayout) ViewBindings.findChildViewById(contentView, missingId);
            if (backSideLayout == null) {
                break missingView;
            }
            missingId = R.id.birthdayTextView;
            TextView birthdayTextView = (TextView) ViewBindings.findChildViewById(contentView, missingId);
            if (birthdayTextView == null) {
                break missingView;
            }
            missingId = R.id.buildingLayout;
            LinearLayout buildingLayout = (LinearLayout) ViewBindings.findChildViewById(contentView, missingId);
            if (buildingLayout == null) {
                break missingView;
            }
            missingId = R.id.buildingTextView;
            TextView buildingTextView = (TextView) ViewBindings.findChildViewById(contentView, missingId);
            if (buildingTextView == null) {
                break missingView;
            }
            missingId = R.id.expirationDateCheckBox;
            AppCompatCheckBox expirationDateCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(contentView, missingId);
            if (expirationDateCheckBox == null) {
                break missingView;
            }
            missingId = R.id.frontSideCameraButton;
            OmegaCenterIconButton frontSideCameraButton = (OmegaCenterIconButton) ViewBindings.findChildViewById(contentView, missingId);
            if (frontSideCameraButton == null) {
                break missingView;
            }
            missingId = R.id.frontSideCameraRetakeButton;
            FloatingActionButton frontSideCameraRetakeButton = (FloatingActionButton) ViewBindings.findChildViewById(contentView, missingId);
            if (frontSideCameraRetakeButton == null) {
                break missingView;
            }
            missingId = R.id.frontSideDescriptionTextView;
            TextView frontSideDescriptionTextView = (TextView) ViewBindings.findChildViewById(contentView, missingId);
            if (frontSideDescriptionTextView == null) {
                break missingView;
            }
            missingId = R.id.frontSideExampleImageView;
            ImageView frontSideExampleImageView = (ImageView) ViewBindings.findChildViewById(contentView, missingId);
            if (frontSideExampleImageView == null) {
                break missingView;
            }
            missingId = R.id.frontSideImageLayout;
            RelativeLayout frontSideImageLayout = (RelativeLayout) ViewBindings.findChildViewById(contentView, missingId);
            if (frontSideImageLayout == null) {
                break missingView;
            }
            missingId = R.id.frontSideImageView;
            ImageView frontSideImageView = (ImageView) ViewBindings.findChildViewById(contentView, missingId);
            if (frontSideImageView == null) {
                break missingView;
            }
            missingId = R.id.homeAddressTextView;
            TextView homeAddressTextView = (TextView) ViewBindings.findChildViewById(contentView, missingId);
            if (homeAddressTextView == null) {
                break missingView;
            }
            missingId = R.id.identificationEKycBuildingSeparator;
            View identificationEKycBuildingSeparator = ViewBindings.findChildViewById(contentView, missingId);
            if (identificationEKycBuildingSeparator == null) {
                break missingView;
            }
            missingId = R.id.identificationFileCaution;
            TextView identificationFileCaution = (TextView) ViewBindings.findChildViewById(contentView, missingId);
            if (identificationFileCaution == null) {
                break missingView;
            }
            missingId = R.id.identificationFileFrontArea;
            LinearLayout identificationFileFrontArea = (LinearLayout) ViewBindings.findChildViewById(contentView, missingId);
            if (identificationFileFrontArea == null) {
                break missingView;
            }
            missingId = R.id.nameTextView;
            TextView nameTextView = (TextView) ViewBindings.findChildViewById(contentView, missingId);
            if (nameTextView == null) {
                break missingView;
            }
            missingId = R.id.nextButton;
            Button nextButton = (Button) ViewBindings.findChildViewById(contentView, missingId);
            if (nextButton == null) {
                break missingView;
            }
            missingId = R.id.readClearlyCheckBox;
            AppCompatCheckBox readClearlyCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(contentView, missingId);
            if (readClearlyCheckBox == null) {
                break missingView;
            }
            missingId = R.id.residenceCardExpirationDateSpinner;
            Spinner residenceCardExpirationDateSpinner = (Spinner) ViewBindings.findChildViewById(contentView, missingId);
            if (residenceCardExpirationDateSpinner == null) {
                break missingView;
            }
            missingId = R.id.residenceCardLayout;
            LinearLayout residenceCardLayout = (LinearLayout) ViewBindings.findChildViewById(contentView, missingId);
            if (residenceCardLayout == null) {
                break missingView;
            }
            missingId = R.id.topAppBar;
            MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(contentView, missingId);
            if (topAppBar == null) {
                break missingView;
            }

            // The arguments are positional and must follow the binding constructor's order. The
            // inflated root is cast to CoordinatorLayout, so a different root type in the layout
            // throws ClassCastException.
            View root = bindView(new EkycDocumentShootingBinding((CoordinatorLayout) contentView,
                    backSideCameraButton, backSideCameraRetakeButton, backSideCheckBox,
                    backSideDescriptionTextView, backSideExampleImageView, backSideImageLayout,
                    backSideImageView, backSideLayout, birthdayTextView, buildingLayout,
                    buildingTextView, expirationDateCheckBox, frontSideCameraButton,
                    frontSideCameraRetakeButton, frontSideDescriptionTextView,
                    frontSideExampleImageView, frontSideImageLayout, frontSideImageView,
                    homeAddressTextView, identificationEKycBuildingSeparator,
                    identificationFileCaution, identificationFileFrontArea, nameTextView,
                    nextButton, readClearlyCheckBox, residenceCardExpirationDateSpinner,
                    residenceCardLayout, topAppBar));

            Bundle arguments = getArguments();
            // Without fragment arguments, args is null and the presenter is attached with null.
            final ShootingConfig args = arguments == null ? null : ShootingConfig.Companion.fromBundle(arguments);
            ((DocumentShootingPresenter) viewModel.getValue()).attach(getActivity(), this, root, args);
            return root;
        }
        // getResourceName returns the full "package:type/entry" name, so the message names the
        // exact view that is missing.
        String resourceName = contentView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // Request code 4 re-emits a front-side camera press and 3 a back-side press, but only when
        // verifyPermissions accepts the grant results. Any other request code is ignored.
        switch (requestCode) {
            case 4:
                if(PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                    frontSideCameraButtonPressedStream.accept(Unit.INSTANCE);
                }
                break;

            case 3:
                if(PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                    backSideCameraButtonPressedStream.accept(Unit.INSTANCE);
                }
                break;
        }
    }

    @Override
    public void onViewReady() {
        DocumentShootingPresenter presenter = (DocumentShootingPresenter) viewModel.getValue();

        // resumeTrigger and pauseTrigger are inherited fields that give the presenter the screen's
        // lifecycle as events.
        PublishRelay<Unit> resumeTrigger = this.resumeTrigger;
        PublishRelay<Unit> pauseTrigger = this.pauseTrigger;

        PublishRelay<Unit> frontSideCameraButtonPressed = this.frontSideCameraButtonPressedStream;
        // These checks throw NullPointerException naming the field when the value is null; the
        // relays are final and set at construction, so they pass.
        Intrinsics.checkNotNullExpressionValue(frontSideCameraButtonPressed, "frontSideCameraButtonPressedStream");
        PublishRelay<Unit> backSideCameraButtonPressed = this.backSideCameraButtonPressedStream;
        Intrinsics.checkNotNullExpressionValue(backSideCameraButtonPressed, "backSideCameraButtonPressedStream");

        BehaviorRelay<Boolean> expirationDateSwitch = this.expirationDateSwitchStream;
        Intrinsics.checkNotNullExpressionValue(expirationDateSwitch, "expirationDateSwitchStream");
        BehaviorRelay<Boolean> readClearlySwitch = this.readClearlySwitchStream;
        Intrinsics.checkNotNullExpressionValue(readClearlySwitch, "readClearlySwitchStream");
        BehaviorRelay<Boolean> backSideSwitch = this.backSideSwitchStream;
        Intrinsics.checkNotNullExpressionValue(backSideSwitch, "backSideSwitchStream");
        PublishRelay<Unit> nextButtonPressed = this.nextButtonPressedStream;
        Intrinsics.checkNotNullExpressionValue(nextButtonPressed, "nextButtonPressedStream");
        PublishRelay<Unit> helpPressed = this.helpPressedStream;
        Intrinsics.checkNotNullExpressionValue(helpPressed, "helpPressedStream");
        PublishRelay<Unit> residenceCardTextField = this.residenceCardTextFieldStream;
        Intrinsics.checkNotNullExpressionValue(residenceCardTextField, "residenceCardTextFieldStream");

        // The presenter receives the relays themselves, so it observes every later widget event
        // and permission-driven press.
        DocumentShootingPresenter.DocumentShootingInput input = new DocumentShootingPresenter.DocumentShootingInput(
                resumeTrigger, pauseTrigger,
                frontSideCameraButtonPressed, backSideCameraButtonPressed,
                expirationDateSwitch, readClearlySwitch, backSideSwitch,
                nextButtonPressed, helpPressed, residenceCardTextField
        );

        DocumentShootingPresenter.DocumentShootingOutput output = presenter.present(input);

        // Every subscription is added to stateHolder through DisposableKt.addTo, so they share its lifetime
        // rather than leaking past the view.
        DisposableKt.addTo(output.basicInfo.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new BasicInfoConsumer(this),
                        SettingEventHandler.LENDING_FAILURE,
                        Functions.EMPTY_ACTION
                ), stateHolder);

        DisposableKt.addTo(output.documentType.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ActionDispatcher(this),
                        StepEventHandler.STEP3_HELP_TAPPED,
                        Functions.EMPTY_ACTION
                ), stateHolder);

        // Front and back image paths arrive as separate streams, each with its own consumer and
        // error handler.
        DisposableKt.addTo(output.frontSideImagePath.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ResultDispatcher(this),
                        TrackingConsumer.IDENTIFICATION_EKYC_DOCUMENT_ERROR,
                        Functions.EMPTY_ACTION
                ), stateHolder);

        DisposableKt.addTo(output.backSideImagePath.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ActionCallback(this),
                        ErrorHandler.topError,
                        Functions.EMPTY_ACTION
                ), stateHolder);

        // Delivers the next button's enabled state, the only shown way it changes after
        // onViewBound disables it.
        DisposableKt.addTo(output.nextButtonEnabled.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new CallbackDispatcher2(this),
                        AnalyticsEventHandler.ekycErrorHandler,
                        Functions.EMPTY_ACTION
                ), stateHolder);

        // The last output; it is registered on stateHolder like the others and shares their
        // lifetime.
        DisposableKt.addTo(output.expiration.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ObserverDispatcher(this),
                        FragmentEventConsumer.INSTANCE$19,
                        Functions.EMPTY_ACTION
                ), stateHolder);
    }

    @Override
    public void onViewBound() {
        // Binding is null when bindView did not run, and then no listener is wired.
        EkycDocumentShootingBinding binding = (EkycDocumentShootingBinding) this.binding;
        if (binding == null) {
            return;
        }

        binding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
        // ShootingClickListener is created with 0 here and with 1 for the back-side retake button,
        // so the two uses differ only in that argument.
        binding.topAppBar.setNavigationOnClickListener(new ShootingClickListener(this, 0));
        // Inflating option_help gives the toolbar its help menu item, whose taps go to the
        // DispatchAdapter set next.
        binding.topAppBar.inflateMenu(R.menu.option_help);
        binding.topAppBar.setOnMenuItemClickListener(new DispatchAdapter(this));
        // The expiration date spinner gets a touch listener rather than an item selection
        // listener.
        binding.residenceCardExpirationDateSpinner.setOnTouchListener(new FragmentTouchListener(this));
        binding.frontSideCameraButton.setOnClickListener(new accounttransfer.FragmentClickListener(this));
        binding.frontSideCameraRetakeButton.setOnClickListener(new app.pricealert.FragmentClickListener(this));
        binding.backSideCameraButton.setOnClickListener(new app.callback.FragmentClickListener(this));
        binding.backSideCameraRetakeButton.setOnClickListener(new ShootingClickListener(this, 1));
        binding.expirationDateCheckBox.setOnCheckedChangeListener(new EkycCheckListener(this));
        binding.readClearlyCheckBox.setOnCheckedChangeListener(new DocumentShootingCheckListener(this));
        binding.backSideCheckBox.setOnCheckedChangeListener(new ShootingCheckedListener(this));
        binding.nextButton.setOnClickListener(new app.settings.FragmentClickListener(this));
        // This is usually the first access, so the adapter and its placeholder entry are built
        // here with the attached context.
        binding.residenceCardExpirationDateSpinner.setAdapter(this.getSpinnerAdapter());
        // Initial state set after the listeners: the back-side checkbox starts hidden and the next
        // button cannot be pressed until it is enabled again.
        binding.backSideCheckBox.setVisibility(View.GONE);
        binding.nextButton.setEnabled(false);
    }


    public final ArrayAdapter<String> getSpinnerAdapter() {
        // Unchecked cast of the lazy value; the first call builds the adapter.
        return (ArrayAdapter<String>)this.spinnerAdapter.getValue();
    }
}
