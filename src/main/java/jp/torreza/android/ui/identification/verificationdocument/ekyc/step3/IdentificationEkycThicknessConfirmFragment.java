/*
 * Builds the step3 review screen: document name text, a video view with replay and retake buttons,
 * two checkboxes and a next button, driven by a ThicknessConfirmContract that Koin resolves once
 * per fragment. onCreateView checks eight child views, binds them, parses the arguments and calls
 * attach with the hosting activity, the view and the arguments. onViewBound wires six listeners
 * and disables next. onViewReady passes the lifecycle triggers, both checkbox relays and the next
 * relay to transform, then subscribes four outputs on the main thread, each kept in stateHolder.
 */
package jp.torreza.android.ui.identification.verificationdocument.ekyc.step3;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import accounttransfer.FragmentClickListener;

import app.identification.agreement.FragmentCheckListener;
import app.settings2.AnalyticsConsumer;
import binding.IdentificationEkycThicknessConfirmBinding;
import app.callback.AnalyticsEventConsumer;
import app.callback.CallbackDispatcher;
import callback.StateDispatcher;
import app.callback.CallbackDispatcher2;
import app.bindings.FragmentClickListener2;
import app.bindings.UiEventConsumer;
import app.identification3.ObserverDispatcher;
import app.settings.SettingsEventLogger;
import identification3.ThicknessCheckChangeListener;
import identification3.ThicknessConfirmContract;
import identification3.ThicknessConfirmFragmentArgs;

import com.google.android.material.appbar.MaterialToolbar;

import jp.torreza.android.R;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import kotlin.Unit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.DisposableKt;

/**
 * eKYC再撮影確認のUIを動的に変更するFragment
 */
public final class IdentificationEkycThicknessConfirmFragment extends BaseFragment {

    // Class-initialisation markers that the shared dispatch classes read before using this screen.
    public static final int INIT_MARKER = 0;
    public static final int UNSET_ID = 0;

    /**
     * Created at most once under a lock on first getValue, so attach and transform reach one
     * presenter instance.
     */
    public final kotlin.Lazy presenterLazy =
            kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                    new ThicknessConfirmPresenterProvider(this, null, null));
    /**
     * checkedRelay is initialised by copying this field. Field initialisers run in declaration
     * order, so checkedRelay must stay below this line or it would read null. Both names then
     * refer to one relay, starting at false.
     */
    public final BehaviorRelay<Boolean> expirationDateSwitchStream = BehaviorRelay.createDefault(false);
    /**
     * Also defaults to false and replays its latest value, so the presenter sees an unchecked box
     * before any tap.
     */
    public final BehaviorRelay<Boolean> myNumberCheckSwitchStream = BehaviorRelay.createDefault(false);
    /** The expiration date check box's stream under the name FragmentCheckListener feeds it by. */
    public final BehaviorRelay<Boolean> checkedRelay = expirationDateSwitchStream;
    /**
     * Stores nothing; presses before the presenter subscribes are lost.
     */
    public final PublishRelay<Unit> nextButtonPressedStream = PublishRelay.create();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The root is cast to CoordinatorLayout below, so the layout's root must be one.
        View rootView = inflater.inflate(R.layout.fragment_identification_ekyc_thickness_confirm, container, false);
        // id follows each lookup in turn, so when one returns null the exception below names that
        // view.
        int id = R.id.documentNameTextView;
        final TextView documentNameTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.documentNameTextView);
        if (documentNameTextView != null) {
            id = R.id.documentVideoView;
            final VideoView documentVideoView = (VideoView) ViewBindings.findChildViewById(rootView, R.id.documentVideoView);
            if (documentVideoView != null) {
                id = R.id.expirationDateCheckBox;
                final AppCompatCheckBox expirationDateCheckBox =
                        (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, R.id.expirationDateCheckBox);
                if (expirationDateCheckBox != null) {
                    id = R.id.myNumberCheckBox;
                    final AppCompatCheckBox myNumberCheckBox =
                            (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, R.id.myNumberCheckBox);
                    if (myNumberCheckBox != null) {
                        id = R.id.nextButton;
                        final Button nextButton = (Button) ViewBindings.findChildViewById(rootView, R.id.nextButton);
                        if (nextButton != null) {
                            id = R.id.replayButton;
                            final Button replayButton = (Button) ViewBindings.findChildViewById(rootView, R.id.replayButton);
                            if (replayButton != null) {
                                id = R.id.retakeButton;
                                final Button retakeButton = (Button) ViewBindings.findChildViewById(rootView, R.id.retakeButton);
                                if (retakeButton != null) {
                                    id = R.id.topAppBar;
                                    final MaterialToolbar topAppBar =
                                            (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.topAppBar);
                                    if (topAppBar != null) {
                                        // The binding takes the views in the order its constructor
                                        // declares. The three Buttons share a type, so a swap
                                        // would compile but bind the wrong button.
                                        View view = bindView(
                                                new IdentificationEkycThicknessConfirmBinding(
                                                        (CoordinatorLayout) rootView,
                                                        documentNameTextView,
                                                        documentVideoView,
                                                        expirationDateCheckBox,
                                                        myNumberCheckBox,
                                                        nextButton,
                                                        replayButton,
                                                        retakeButton,
                                                        topAppBar
                                                )
                                        );
                                        // Arguments
                                        final Bundle arguments = getArguments();
                                        // Left null when the fragment has no arguments Bundle, and
                                        // attach then receives null.
                                        ThicknessConfirmFragmentArgs args = null;
                                        if (arguments != null) {
                                            args = ThicknessConfirmFragmentArgs.fromBundle(arguments);
                                        }

                                        ((ThicknessConfirmContract) presenterLazy.getValue()).attach(getActivity(), view, args);
                                        return view;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a missing retake button gives "Missing required view with ID:
        // …:id/retakeButton".
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewBound() {
        // Returns before any listener is set if binding is null.
        final IdentificationEkycThicknessConfirmBinding vBinding = (IdentificationEkycThicknessConfirmBinding) this.binding;
        if (vBinding == null) {
            return;
        }

        vBinding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
        // Navigation uses the imported app.bindings.FragmentClickListener2. Retake and next use
        // same-named classes from app.pricealert and app.settings, written out in full.
        vBinding.topAppBar.setNavigationOnClickListener(
                new FragmentClickListener2(this));
        // Unlike every other listener here, the replay listener is built from the binding rather
        // than from the fragment.
        vBinding.replayButton.setOnClickListener(
                new FragmentClickListener(vBinding));
        vBinding.retakeButton.setOnClickListener(
                new app.pricealert.FragmentClickListener(this));
        // Each checkbox gets its own listener class, and both receive this fragment.
        vBinding.expirationDateCheckBox.setOnCheckedChangeListener(
                new FragmentCheckListener(this));
        vBinding.myNumberCheckBox.setOnCheckedChangeListener(
                new ThicknessCheckChangeListener(this));
        vBinding.nextButton.setOnClickListener(
                new app.settings.FragmentClickListener(this));

        // Next is disabled on every bind, and this method never re-enables it.
        // output.nextButtonEnabled is the stream subscribed for that state.
        vBinding.nextButton.setEnabled(false);
    }

    /**
     * observeOn(mainThread) moves every value onto the Android main thread before its dispatcher
     * runs. Each supplied error consumer keeps a stream failure out of RxJava's global
     * OnErrorNotImplementedException path, and completion is a no-op.
     */
    @Override
    public void onViewReady() {
        // After onCreateView this is the instance that already received attach.
        final ThicknessConfirmContract presenter = (ThicknessConfirmContract) presenterLazy.getValue();

        // The two Boolean relays share a type, so swapping the expiration and my-number arguments
        // would compile but feed each state to the wrong slot.
        final ThicknessConfirmContract.Input input =
                new ThicknessConfirmContract.Input(
                        resumeTrigger,
                        pauseTrigger,
                        expirationDateSwitchStream,
                        myNumberCheckSwitchStream,
                        nextButtonPressedStream
                );

        // All four outputs follow one pattern: own dispatcher, own error consumer, and the
        // subscription result passed to DisposableKt.addTo with stateHolder.
        final ThicknessConfirmContract.Output output = presenter.transform(input);

        // documentNameId is handed to CallbackDispatcher2 built with this fragment.
        DisposableKt.addTo(output.documentNameId
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new CallbackDispatcher2(this),
                        AnalyticsEventConsumer.INSTANCE$20,
                        Functions.EMPTY_ACTION
                ), stateHolder);
        // filePath goes to CallbackDispatcher.
        DisposableKt.addTo(output.filePath
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new CallbackDispatcher(this),
                        AnalyticsConsumer.ekycThicknessFragmentError,
                        Functions.EMPTY_ACTION
                ), stateHolder);

        // Here StateDispatcher receives isMyNumber, whereas on the step2 confirm screen it
        // receives nextButtonEnabled. The same dispatcher class does not mean the same output
        // across screens.
        DisposableKt.addTo(output.isMyNumber
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new StateDispatcher(this),
                        SettingsEventLogger.ekycThicknessErrorHandler,
                        Functions.EMPTY_ACTION
                ), stateHolder);

        // nextButtonEnabled goes to ObserverDispatcher on this screen.
        DisposableKt.addTo(output.nextButtonEnabled
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ObserverDispatcher(this),
                        UiEventConsumer.ekycThicknessTab,
                        Functions.EMPTY_ACTION
                ), stateHolder);
    }
}
