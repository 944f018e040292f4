/*
 * Shows the step3 intro screen that asks for a video, with help and next buttons, backed by a
 * DocumentTypeContract that Koin resolves once per fragment. onCreateView checks four views, binds
 * them and attaches the presenter with the view and the parsed arguments. onViewBound wires
 * navigation, next and help. onViewReady sends the lifecycle triggers and the two press relays
 * through transform and subscribes only to the documentType output. A granted permission result is
 * turned back into a next press.
 */
package jp.torreza.android.ui.identification.verificationdocument.ekyc.step3;

import permissions.dispatcher.PermissionUtils;
import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import accounttransfer.FragmentClickListener;

import app.ui.binding.EkycThicknessBinding;
import app.callback.SettingEventHandler;
import app.bindings.FragmentClickListener2;
import app.identification3.ActionCallback;

import identification3.DocumentTypeContract;
import identification3.IdentificationEkycThicknessFragmentArgs;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.Arrays;

import jp.torreza.android.R;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import kotlin.Unit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.DisposableKt;

/**
 * eKYCのstep3の動画撮影をお願いするUIを動的に変更するFragment
 */
public final class IdentificationEkycThicknessFragment extends BaseFragment {
    public static final int UNSET_ID = 0;

    /**
     * The lazy creates the presenter once under a lock, so attach and transform share one
     * instance.
     */
    public final kotlin.Lazy presenterLazy =
            kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new ThicknessPresenterProvider(this, null, null));
    /**
     * Both press relays store nothing, so a press before transform subscribes is dropped.
     */
    public final PublishRelay<Unit> nextButtonPressedStream = PublishRelay.create();
    public final PublishRelay<Unit> helpPressedStream = PublishRelay.create();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_identification_ekyc_thickness, container, false);
        // id holds the current lookup's id and names the first missing view in the exception
        // below.
        int id = R.id.helpButton;
        final Button helpButton = (Button) ViewBindings.findChildViewById(rootView, R.id.helpButton);
        if (helpButton != null) {
            id = R.id.identificationEkycStep3Text2;
            final TextView identificationEkycStep3Text2 =
                    (TextView) ViewBindings.findChildViewById(rootView, R.id.identificationEkycStep3Text2);
            if (identificationEkycStep3Text2 != null) {
                id = R.id.nextButton;
                final Button nextButton = (Button) ViewBindings.findChildViewById(rootView, R.id.nextButton);
                if (nextButton != null) {
                    id = R.id.topAppBar;
                    final MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.topAppBar);
                    if (topAppBar != null) {
                        // The layout's root must be a CoordinatorLayout for this cast to succeed.
                        View view = bindView(new EkycThicknessBinding((CoordinatorLayout) rootView, helpButton,
                                identificationEkycStep3Text2, nextButton, topAppBar));
                        // Arguments
                        final Bundle arguments = getArguments();
                        // Remains null without an arguments Bundle, and attach gets null.
                        IdentificationEkycThicknessFragmentArgs args = null;
                        if (arguments != null) {
                            args = IdentificationEkycThicknessFragmentArgs.fromBundle(arguments);
                        }

                        // This is the first getValue in the normal order, so the Koin lookup
                        // happens here.
                        final DocumentTypeContract presenter = (DocumentTypeContract) presenterLazy.getValue();

                        presenter.attach(view, args);
                        return view;
                    }
                }
            }
        }
        // For example, a missing text view gives "Missing required view with ID:
        // …:id/identificationEkycStep3Text2".
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewBound() {
        // Returns before wiring anything when binding is null.
        final EkycThicknessBinding vBinding = (EkycThicknessBinding) binding;
        if (vBinding == null) {
            return;
        }

        vBinding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
        // Navigation uses app.settings.FragmentClickListener2, while next uses the imported
        // app.bindings class of the same name. The full name is what tells them apart.
        vBinding.topAppBar.setNavigationOnClickListener(
                new app.settings.FragmentClickListener2(this));

        vBinding.nextButton.setOnClickListener(
                new FragmentClickListener2(this));
        vBinding.helpButton.setOnClickListener(
                new FragmentClickListener(this));
    }

    @Override
    public void onViewReady() {
        // Once onCreateView has run, this returns the instance it attached.
        final DocumentTypeContract presenter = (DocumentTypeContract) presenterLazy.getValue();

        // Both Unit relays share a type, so their order must match the Input constructor or next
        // and help would be exchanged.
        final DocumentTypeContract.Input input =
                new DocumentTypeContract.Input(
                        resumeTrigger,
                        pauseTrigger,
                        nextButtonPressedStream,
                        helpPressedStream
                );

        // Only documentType is subscribed; its result is added to stateHolder.
        final DocumentTypeContract.Output output = presenter.transform(input);

        // documentType values reach ActionCallback on the main thread, and failures go to
        // SettingEventHandler.EKYC_THICKNESS_FAILURE instead of RxJava's global error path.
        // Completion does nothing.
        DisposableKt.addTo(output.documentType
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ActionCallback(this),
                        SettingEventHandler.EKYC_THICKNESS_FAILURE,
                        Functions.EMPTY_ACTION), stateHolder);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 6 is handled here; step2's front liveness screen checks 5, so each
        // fragment reacts only to its own request. When verifyPermissions returns true for a copy of the
        // grant results, a press is pushed into nextButtonPressedStream, so the flow goes on as if
        // next had been tapped again.
        if (requestCode == 6) {
            // verifyPermissions is false for an empty result array, as on an interrupted request,
            // and for any denied entry. Only a full grant repeats the press.
            if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                // The presenter receives this Unit exactly as it would a tap on next.
                nextButtonPressedStream.accept(Unit.INSTANCE);
            }
        }
    }
}
