/*
 * Builds the step2 confirmation screen (document image, title text, two checkboxes and a next
 * button) and connects it to a LivenessPresenter that Koin resolves once per fragment.
 * onCreateView checks each required child view, wraps them in a binding, parses the navigation
 * arguments and hands the view to the presenter's bind. onViewBound wires the listeners and
 * disables next. onViewReady packs the lifecycle triggers and the checkbox and next-press relays
 * into an Input, calls transform, and subscribes to the three outputs on the main thread. The
 * relays are the fragment state the presenter reads through that Input.
 */
package jp.torreza.android.ui.identification.verificationdocument.ekyc.step2;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import binding.IdentificationEkycFrontLivenessConfirmBinding;
import app.callback.CallbackDispatcher;
import callback.StateDispatcher;
import app.callback.CallbackDispatcher2;
import ekyc.IdentificationEkycFrontLivenessConfirmFragmentArgs;
import ekyc.LivenessPresenter;
import app.bindings.ScreenEventConsumer;
import app.bindings.UiEventConsumer;
import identification6.FragmentCheckedChangeListener;
import app.identification.kyc.ShootingCheckedListener;
import app.settings.FragmentClickListener2;
import app.settings.SettingsEventLogger;
import com.google.android.material.appbar.MaterialToolbar;

import jp.torreza.android.R;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import kotlin.Unit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.DisposableKt;

/**
 * eKYCのstep2の表面の顔写真が読み取れるか確認するUIを動的に変更するFragment
 */
public final class IdentificationEkycFrontLivenessConfirmFragment extends BaseFragment {
    public static final int UNSET_ID = 0;

    /**
     * Kotlin lazy with SYNCHRONIZED runs the provider at most once, under a lock, on the first
     * getValue. onCreateView and onViewReady therefore reach the same LivenessPresenter instance.
     * The provider receives this fragment as the ComponentCallbacks used to look up Koin.
     */
    public final kotlin.Lazy presenterLazy =
            kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                    new ConfirmPresenterProvider(this, null, null));
    /**
     * Starts at false, and a BehaviorRelay replays its latest value to each new subscriber. So the
     * presenter sees the first checkbox as unchecked from the moment it subscribes, before any
     * tap.
     */
    public final BehaviorRelay<Boolean> readClearlySwitch1Stream = BehaviorRelay.createDefault(false);
    /**
     * Has the same false default and replay for the second checkbox. The two relays are separate
     * objects, so each box's state reaches the presenter on its own stream.
     */
    public final BehaviorRelay<Boolean> readClearlySwitch2Stream = BehaviorRelay.createDefault(false);
    /**
     * A PublishRelay keeps no value: a press reaches only the subscribers present at that moment.
     * A press accepted before the presenter subscribes is lost.
     */
    public final PublishRelay<Unit> nextButtonPressedStream = PublishRelay.create();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false, and the root is later cast to CoordinatorLayout for the binding.
        // The layout's root element must be a CoordinatorLayout, or that cast throws
        // ClassCastException.
        View rootView = inflater.inflate(R.layout.fragment_identification_ekyc_front_liveness_confirm, container, false);
        // id always holds the id of the lookup in progress. If a lookup returns null, the nesting
        // falls through with id still naming that view, and the exception below reports it.
        int id = R.id.documentImageView;
        final ImageView documentImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.documentImageView);
        if (documentImageView != null) {
            id = R.id.documentTitleTextView;
            final TextView documentTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.documentTitleTextView);
            if (documentTitleTextView != null) {
                id = R.id.nextButton;
                final Button nextButton = (Button) ViewBindings.findChildViewById(rootView, R.id.nextButton);
                if (nextButton != null) {
                    id = R.id.readClearly1CheckBox;
                    final AppCompatCheckBox readClearly1CheckBox =
                            (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, R.id.readClearly1CheckBox);
                    if (readClearly1CheckBox != null) {
                        id = R.id.readClearly2CheckBox;
                        final AppCompatCheckBox readClearly2CheckBox =
                                (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, R.id.readClearly2CheckBox);
                        if (readClearly2CheckBox != null) {
                            id = R.id.topAppBar;
                            final MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.topAppBar);
                            if (topAppBar != null) {
                                // The view returned by bindView, not rootView itself, is what the
                                // presenter binds and what the framework receives.
                                View view = bindView(
                                        new IdentificationEkycFrontLivenessConfirmBinding(
                                                (CoordinatorLayout) rootView,
                                                documentImageView,
                                                documentTitleTextView,
                                                nextButton,
                                                readClearly1CheckBox,
                                                readClearly2CheckBox,
                                                topAppBar
                                        )
                                );
                                // Arguments
                                final Bundle arguments = getArguments();
                                // args stays null when the fragment has no arguments Bundle, and
                                // that null goes to bind unchanged.
                                IdentificationEkycFrontLivenessConfirmFragmentArgs args = null;
                                if (arguments != null) {
                                    args = IdentificationEkycFrontLivenessConfirmFragmentArgs.ArgsParser.parse(arguments);
                                }

                                ((LivenessPresenter) presenterLazy.getValue()).bind(view, args);
                                return view;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form. For example, a missing next button
        // gives "Missing required view with ID: …:id/nextButton".
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewBound() {
        // Returns early when binding is null, in which case no listener is attached and next keeps
        // its layout state.
        final IdentificationEkycFrontLivenessConfirmBinding vBinding = (IdentificationEkycFrontLivenessConfirmBinding) this.binding;
        if (vBinding == null) {
            return;
        }
        vBinding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The navigation, checkbox and next listeners are separate classes that each receive this
        // fragment. Next uses app.pricealert.FragmentClickListener by its full name because other
        // classes named FragmentClickListener exist in the app.
        vBinding.topAppBar.setNavigationOnClickListener(
                new FragmentClickListener2(this));
        vBinding.readClearly1CheckBox.setOnCheckedChangeListener(
                new ShootingCheckedListener(this));
        vBinding.readClearly2CheckBox.setOnCheckedChangeListener(
                new FragmentCheckedChangeListener(this));
        vBinding.nextButton.setOnClickListener(
                new app.pricealert.FragmentClickListener(this));

        // Next starts disabled each time the view is bound, and nothing in this method enables it
        // again. output.nextButtonEnabled is the stream this fragment subscribes for that state.
        vBinding.nextButton.setEnabled(false);
    }

    /**
     * observeOn(mainThread) delivers every output value on the Android main thread, where views
     * may be touched. Passing an error consumer keeps RxJava from routing failures to its global
     * handler as OnErrorNotImplementedException, and Functions.EMPTY_ACTION makes completion do
     * nothing.
     */
    @Override
    public void onViewReady() {
        // Once onCreateView has run, getValue returns the instance created there, so transform
        // runs on the presenter that already received bind(view, args).
        final LivenessPresenter presenter = (LivenessPresenter) presenterLazy.getValue();

        // Both checkbox relays have the same type. Swapping them would still compile but would
        // send each box's state to the wrong slot.
        final LivenessPresenter.Input input =
                new LivenessPresenter.Input(
                        resumeTrigger,
                        pauseTrigger,
                        readClearlySwitch1Stream,
                        readClearlySwitch2Stream,
                        nextButtonPressedStream
                );

        // Each output has its own dispatcher and error consumer. Every subscription result is
        // passed to DisposableKt.addTo together with stateHolder rather than dropped.
        final LivenessPresenter.Output output = presenter.transform(input);

        // documentNameId
        DisposableKt.addTo(output.documentNameId
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new CallbackDispatcher2(this),
                        SettingsEventLogger.ekycFrontErrorHandler,
                        Functions.EMPTY_ACTION
                ), stateHolder);

        // imagePath
        DisposableKt.addTo(output.imagePath
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new CallbackDispatcher(this),
                        UiEventConsumer.ekycFrontLivenessTab,
                        Functions.EMPTY_ACTION
                ), stateHolder);

        // nextButtonEnabled
        DisposableKt.addTo(output.nextButtonEnabled
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new StateDispatcher(this),
                        ScreenEventConsumer.LIVENESS_CONFIRM_ERROR,
                        Functions.EMPTY_ACTION
                ), stateHolder);
    }
}
