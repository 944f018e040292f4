/*
 * Inflates the selfie screen, checks that every required child view exists, wraps them in a
 * binding, and passes the bound view and navigation arguments to a presenter fetched lazily from
 * Koin. onViewBound attaches click listeners that hold this fragment and disables the next button.
 * onViewReady feeds the lifecycle triggers and three button relays into the presenter's bind. It
 * then observes the three returned streams on the main thread and adds each subscription to
 * stateHolder. Both onCreateView and onViewReady use the same lazily created presenter, so the
 * view binding and the stream binding reach one instance.
 */
package jp.torreza.android.ui.identification.verificationdocument.kyc.step2;

import accounttransfer.FragmentClickListener;

import app.identification3.ActionCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.bindings.FragmentClickListener2;
import app.bindings.ResultDispatcher;
import app.bindings.ScreenEventConsumer;
import app.bindings.UiEventConsumer;

import app.callback.CallbackDispatcher2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jakewharton.rxrelay3.PublishRelay;
import com.omega_r.libs.OmegaCenterIconButton;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import app.ekyc2.IdentificationCallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;

import jp.torreza.android.R;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.ralrofen.IdentificationRalroFenFragmentArgs;
import app.ralrofen.IdentificationRalroFenPresenter;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import app.settings.SettingsEventLogger;

import app.ui.binding.IdentificationKycSelfieBinding;

public final class IdentificationRalroFenFragment extends BaseFragment {
    public static final int DEFAULT_CODE = 0;

    /**
     * Resolved from Koin on the first getValue. SYNCHRONIZED mode ensures a single instance even
     * under concurrent first access, and every later call returns that same instance.
     */
    public final Lazy<IdentificationRalroFenPresenter> presenter = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new Function0<IdentificationRalroFenPresenter>() {
                @Override
                public IdentificationRalroFenPresenter invoke() {
                    // Looks up the definition registered for the presenter's Kotlin class, with no
                    // qualifier and no parameters.
                    return ComponentCallbackExtKt.getKoin(IdentificationRalroFenFragment.this)
                            .get(Reflection.getOrCreateKotlinClass(IdentificationRalroFenPresenter.class),
                                    null, null);
                }
            }
    );

    /**
     * PublishRelay emits only to current subscribers and never completes or errors. A press pushed
     * before the presenter subscribes in onViewReady is therefore lost.
     */
    public final PublishRelay<Unit> selfieCameraButtonPressedStream = PublishRelay.create();
    public final PublishRelay<Unit> nextButtonPressedStream = PublishRelay.create();
    public final PublishRelay<Unit> helpPressedStream = PublishRelay.create();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // view itself.
        View rootView = this
                .getLayoutInflater()
                .inflate(R.layout.fragment_identification_kyc_id_selfie, container, false);
        // Tracks the view currently being looked up; each successful lookup moves it to the next
        // id. For example, if nextButton and selfieCameraButton are found but
        // selfieCameraRetakeButton is missing, id is left at selfieCameraRetakeButton and the
        // exception names it.
        int id = R.id.nextButton;
        Button nextButton = (Button) ViewBindings.findChildViewById(rootView, R.id.nextButton);
        if (nextButton != null) {
            id = R.id.selfieCameraButton;
            OmegaCenterIconButton selfieCameraButton =
                    (OmegaCenterIconButton) ViewBindings.findChildViewById(rootView, R.id.selfieCameraButton);
            if (selfieCameraButton != null) {
                id = R.id.selfieCameraRetakeButton;
                FloatingActionButton selfieCameraRetakeButton =
                        (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.selfieCameraRetakeButton);
                if (selfieCameraRetakeButton != null) {
                    id = R.id.selfieDescriptionTextView;
                    TextView selfieDescriptionTextView =
                            (TextView) ViewBindings.findChildViewById(rootView, R.id.selfieDescriptionTextView);
                    if (selfieDescriptionTextView != null) {
                        id = R.id.selfieExampleImageView;
                        ImageView selfieExampleImageView =
                                (ImageView) ViewBindings.findChildViewById(rootView, R.id.selfieExampleImageView);
                        if (selfieExampleImageView != null) {
                            id = R.id.selfieImageLayout;
                            RelativeLayout selfieImageLayout =
                                    (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.selfieImageLayout);
                            if (selfieImageLayout != null) {
                                id = R.id.selfieImageView;
                                ImageView selfieImageView =
                                        (ImageView) ViewBindings.findChildViewById(rootView, R.id.selfieImageView);
                                if (selfieImageView != null) {
                                    id = R.id.topAppBar;
                                    MaterialToolbar topAppBar =
                                            (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.topAppBar);
                                    if (topAppBar != null) {
                                        // All eight children were found. The root is cast to
                                        // CoordinatorLayout, so a layout with any other root
                                        // throws ClassCastException here.
                                        View view = this.bindView(
                                                new IdentificationKycSelfieBinding(
                                                        (CoordinatorLayout) rootView
                                                        , nextButton
                                                        , selfieCameraButton
                                                        , selfieCameraRetakeButton
                                                        , selfieDescriptionTextView
                                                        , selfieExampleImageView
                                                        , selfieImageLayout
                                                        , selfieImageView
                                                        , topAppBar
                                                ));
                                        Bundle arguments = getArguments();
                                        // Without an arguments Bundle, the presenter receives null
                                        // args instead of parsed navigation arguments.
                                        IdentificationRalroFenFragmentArgs args = arguments == null
                                                ? null
                                                : IdentificationRalroFenFragmentArgs.fromBundle(arguments);
                                        this.presenter.getValue()
                                                .bindView(this, view, args);
                                        return view;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the full
        // package:type/entry name of the missing view.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewBound() {
        // Nothing is wired when BaseFragment holds no binding, so every listener and the initial
        // button state depend on onCreateView having bound the view.
        IdentificationKycSelfieBinding binding = ((IdentificationKycSelfieBinding) this.binding);
        if (binding == null) return;

        // Back arrow whose clicks go to a listener holding this fragment.
        binding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.topAppBar.setNavigationOnClickListener(
                new app.bindings.FragmentClickListener(this)
        );

        // The help menu is inflated into the toolbar, and its item clicks go to
        // IdentificationCallback.
        binding.topAppBar.inflateMenu(R.menu.option_help);
        binding.topAppBar.setOnMenuItemClickListener(
                new IdentificationCallback(this)
        );

        // The first-shot and retake buttons get different listener classes, both holding this
        // fragment.
        binding.selfieCameraButton.setOnClickListener(
                new app.settings.FragmentClickListener2(this)
        );

        binding.selfieCameraRetakeButton.setOnClickListener(
                new FragmentClickListener2(this)
        );

        binding.nextButton.setOnClickListener(
                new FragmentClickListener(this)
        );

        // Starts disabled; no line in this class enables it, so any later state comes through the
        // nextButtonEnabled output handled in onViewReady.
        binding.nextButton.setEnabled(false);
    }

    @Override
    public void onViewReady() {
        // Lifecycle triggers inherited from BaseFragment, plus the three relays, in the order the
        // Input constructor takes them.
        IdentificationRalroFenPresenter.Input input =
                new IdentificationRalroFenPresenter.Input(
                        this.resumeTrigger,
                        this.pauseTrigger,
                        this.selfieCameraButtonPressedStream,
                        this.nextButtonPressedStream,
                        this.helpPressedStream
                );

        IdentificationRalroFenPresenter presenter = this.presenter.getValue();

        IdentificationRalroFenPresenter.Output output = presenter.bind(input);

        // Switched to the main thread so consumers that touch views run on the UI thread.
        Observable kycInfo = output.kycInfo
                .observeOn(AndroidSchedulers.mainThread());
        // An explicit error consumer keeps a stream error from reaching RxJava's global handler as
        // OnErrorNotImplementedException. Adding the subscription to stateHolder ties its disposal
        // to that container.
        DisposableKt.addTo(kycInfo.subscribe(
                new ResultDispatcher(this)
                , SettingsEventLogger.kycSelfieErrorHandler
                , Functions.EMPTY_ACTION
        ), this.stateHolder);

        Observable selfieImagePath = output.selfieImagePath
                .observeOn(AndroidSchedulers.mainThread());
        // Selfie path updates go to ActionCallback; errors go to a shared consumer rather than
        // crashing the subscription.
        DisposableKt.addTo(selfieImagePath.subscribe(
                new ActionCallback(this)
                , UiEventConsumer.ralroFenTab
                , Functions.EMPTY_ACTION
        ), this.stateHolder);

        Observable nextButtonEnabled = output.nextButtonEnabled
                .observeOn(AndroidSchedulers.mainThread());
        // Enabled-state values go to CallbackDispatcher2, and this subscription joins the same
        // container as the other two.
        DisposableKt.addTo(nextButtonEnabled
                .subscribe(
                        new CallbackDispatcher2(this)
                        , ScreenEventConsumer.KYC_ID_SELFIE_ERROR
                        , Functions.EMPTY_ACTION
                ), this.stateHolder);
    }
}
