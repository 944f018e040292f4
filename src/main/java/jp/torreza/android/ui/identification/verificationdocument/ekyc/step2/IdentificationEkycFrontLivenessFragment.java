/*
 * Shows the step2 intro screen with help and next buttons and forwards its events to an EkycFlow
 * that Koin resolves once per fragment. onCreateView checks the three required views, binds them,
 * reads the arguments with fromBundle and calls the flow's onViewCreated. onViewBound wires
 * navigation, next and help clicks. onViewReady hands the lifecycle triggers and the two press
 * relays to bind and subscribes to no output here. A granted permission result is fed back into
 * the next-press relay.
 */
package jp.torreza.android.ui.identification.verificationdocument.ekyc.step2;

import permissions.dispatcher.PermissionUtils;
import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import accounttransfer.FragmentClickListener;

import binding.IdentificationEkycFrontLivenessBinding;


import com.google.android.material.appbar.MaterialToolbar;

import ekyc.EkycFlow;
import ekyc.IdentificationEkycFrontLivenessFragmentArgs;

import java.util.Arrays;

import jp.torreza.android.R;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import kotlin.Unit;


public final class IdentificationEkycFrontLivenessFragment extends BaseFragment {
    public static final int UNSET_ID = 0;

    /**
     * The lazy creates the flow once under a lock, so onViewCreated and bind reach the same
     * EkycFlow instance.
     */
    public final kotlin.Lazy presenterLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new FrontLivenessPresenterProvider(this, null, null));
    /**
     * Both press relays are PublishRelays that store nothing. A press made before bind subscribes
     * is dropped.
     */
    public final PublishRelay<Unit> nextButtonPressedStream = PublishRelay.create();
    public final PublishRelay<Unit> helpPressedStream = PublishRelay.create();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_identification_ekyc_front_liveness, container, false);
        // id tracks the view being looked up, so the exception below names the first missing one.
        int id = R.id.helpButton;
        final Button helpButton = (Button) ViewBindings.findChildViewById(rootView, R.id.helpButton);
        if (helpButton != null) {
            id = R.id.nextButton;
            final Button nextButton = (Button) ViewBindings.findChildViewById(rootView, R.id.nextButton);
            if (nextButton != null) {
                id = R.id.topAppBar;
                final MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.topAppBar);
                if (topAppBar != null) {
                    // The layout root must be a CoordinatorLayout for this cast to succeed.
                    View view = bindView(new IdentificationEkycFrontLivenessBinding((CoordinatorLayout) rootView, helpButton,
                            nextButton, topAppBar));
                    // Arguments
                    final Bundle arguments = getArguments();
                    // Stays null when there is no arguments Bundle, and onViewCreated then
                    // receives null.
                    IdentificationEkycFrontLivenessFragmentArgs args = null;
                    if (arguments != null) {
                        args = IdentificationEkycFrontLivenessFragmentArgs.fromBundle(arguments);
                    }

                    ((EkycFlow) presenterLazy.getValue()).onViewCreated(
                            view, args
                    );
                    return view;
                }
            }
        }
        // For example, a missing help button yields "Missing required view with ID:
        // …:id/helpButton".
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewBound() {
        // With a null binding the method returns before any click listener is set.
        final IdentificationEkycFrontLivenessBinding vBinding = (IdentificationEkycFrontLivenessBinding) this.binding;
        if (vBinding == null) {
            return;
        }

        vBinding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
        // Navigation uses the imported accounttransfer listener. Next and help use same-named
        // classes from app.pricealert and app.callback, written out in full to tell them apart.
        vBinding.topAppBar.setNavigationOnClickListener(
                new FragmentClickListener(this));

        vBinding.nextButton.setOnClickListener(
                new app.pricealert.FragmentClickListener(this));
        vBinding.helpButton.setOnClickListener(
                new app.callback.FragmentClickListener(this));
    }

    @Override
    public void onViewReady() {
        final EkycFlow presenter = (EkycFlow) presenterLazy.getValue();

        final EkycFlow.FlowInput input =
                new EkycFlow.FlowInput(
                        resumeTrigger,
                        pauseTrigger,
                        nextButtonPressedStream,
                        helpPressedStream
                );

        // The Input is handed over and nothing here subscribes to an output, so any reaction to
        // these streams happens inside EkycFlow.
        presenter.bind(input);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 5 is handled here; step3's thickness screen checks 6, so each fragment
        // reacts only to its own request. When verifyPermissions returns true for a copy of the grant
        // results, a press is pushed into nextButtonPressedStream, so the flow goes on as if next
        // had been tapped again.
        if (requestCode == 5) {
            // verifyPermissions returns false for an empty array, which Android delivers when the
            // request is interrupted, and for any result other than PERMISSION_GRANTED. So only a
            // full grant replays the press.
            if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                // Unit.INSTANCE is the only value a Unit relay carries, so the presenter cannot
                // tell this from a real tap.
                nextButtonPressedStream.accept(Unit.INSTANCE);
            }
        }
    }
}
