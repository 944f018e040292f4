/*
 * Hosts a screen driven by an IdentificationViewContract presenter resolved through Koin.
 * onCreateView binds the layout and gives the presenter the activity and root view. onViewReady
 * hands convert the resume and pause triggers plus six relays, of which didSelectItemStream is fed
 * by the step list's DidSelectItemHandler, then subscribes on the main thread to seven outputs,
 * each with its own consumer and error handler, collecting the disposables in stateHolder.
 * onViewBound configures the toolbar menu, buttons and step list.
 */
package jp.torreza.android.ui.identification.top;

import com.jakewharton.rxrelay3.PublishRelay;

import app.identification.adapter.IdentificationStepAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import bindings.BarTypeErrorHandlers;
import app.identification3.ActionDispatcher;
import bindings.ProcessingErrorHandlers;
import app.bindings.ResultDispatcher;

import app.callback.CallbackDispatcher2;
import app.callback.CallbackDispatcher;
import app.callback.ErrorHandler;
import callback.ErrorViewErrorHandlers;
import app.callback.FragmentClickListener;
import callback.IdentityConsumer;
import callback.ShootingErrorHandlers;
import callback.StepErrorHandlers;
import callback.UploadStatusErrorHandlers;

import app.ui.binding.IdentificationTopBinding;

import app.identification3.ActionCallback;
import app.identification3.ObserverDispatcher;

import app.identification.IdentificationViewContract;

import jp.torreza.android.R;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.DisposableKt;

public final class IdentificationTopFragment extends BaseFragment {

    /**
     * Resolved lazily once under a lock; onCreateView performs the first resolution, so convert in
     * onViewReady reaches the same instance.
     */
    public final Lazy presenter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new TopPresenterProvider(this, null, null));

    /**
     * Carries selected item positions from DidSelectItemHandler to the presenter; a PublishRelay
     * never terminates and drops values accepted while it has no subscriber.
     */
    public final PublishRelay<Integer> didSelectItemStream = PublishRelay.create();

    /**
     * The Unit-valued relays are pure signals: only the fact that an event happened is passed on.
     */
    public final PublishRelay<Unit> sendButtonPressedStream = PublishRelay.create();

    public final PublishRelay<Unit> retryButtonStream = PublishRelay.create();

    public final PublishRelay<Unit> aboutCorporationButtonPressedStream = PublishRelay.create();

    public final PublishRelay<Unit> helpButtonPressedStream = PublishRelay.create();

    public final PublishRelay<Unit> contactButtonPressedStream = PublishRelay.create();

    /**
     * Built on the first getAdapter call with two null arguments and a DidSelectItemHandler, so
     * list selections reach didSelectItemStream; requireContext makes that first call throw if the
     * fragment is detached.
     */
    public final Lazy adapter = LazyKt.lazy(() -> new IdentificationStepAdapter(
            requireContext(), null,
            null, new DidSelectItemHandler(this)
    ));

    public final IdentificationStepAdapter getAdapter() {
        return (IdentificationStepAdapter) adapter.getValue();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = bindView(IdentificationTopBinding.inflate(inflater, container, false));
        ((IdentificationViewContract) presenter.getValue()).onViewCreated(getActivity(), rootView);
        return rootView;
    }

    @Override
    public void onViewReady() {
        // Input takes its streams by position, and five of them share the Unit type, so reordering
        // arguments would still compile but swap which button drives which presenter input.
        IdentificationViewContract.Output output = ((IdentificationViewContract) presenter.getValue())
                .convert(new IdentificationViewContract.Input(
                        resumeTrigger,
                        pauseTrigger,
                        didSelectItemStream,
                        sendButtonPressedStream,
                        retryButtonStream,
                        aboutCorporationButtonPressedStream,
                        helpButtonPressedStream,
                        contactButtonPressedStream
                ));
        Action emptyAction = Functions.EMPTY_ACTION;
        // Each subscription is added to the fragment's disposables
        DisposableKt.addTo(output.uploadStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IdentityConsumer(this), UploadStatusErrorHandlers.UPLOAD_STATUS_ERROR, emptyAction), stateHolder);
        DisposableKt.addTo(output.identityVerificationStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultDispatcher(this), ShootingErrorHandlers.SHOOTING_FAILURE, emptyAction), stateHolder);
        DisposableKt.addTo(output.step
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionCallback(this), StepErrorHandlers.TOP_FAILURE_ALT, emptyAction), stateHolder);
        DisposableKt.addTo(output.barType
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher2(this), BarTypeErrorHandlers.IDENTIFICATION_TOP_ERROR, emptyAction), stateHolder);
        DisposableKt.addTo(output.sendButtonEnabled
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher(this), ErrorHandler.sendCallNext, emptyAction), stateHolder);
        DisposableKt.addTo(output.processing
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverDispatcher(this), ProcessingErrorHandlers.ID_TOP_ERROR, emptyAction), stateHolder);
        DisposableKt.addTo(output.showErrorView
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionDispatcher(this), ErrorViewErrorHandlers.SHOW_ERROR_VIEW_ERROR, emptyAction), stateHolder);
    }

    @Override
    public void onViewBound() {
        final IdentificationTopBinding binding = (IdentificationTopBinding) this.binding;
        // With no binding the method returns before showing loading or attaching any listener.
        if (binding == null) {
            return;
        }

        // Loading is shown from the start, whereas the reject screen hides it.
        setLoadingVisible(true);

        binding.topAppBar.inflateMenu(R.menu.option_identification_top);
        // All menu item clicks go through a single listener bound to this fragment.
        binding.topAppBar.setOnMenuItemClickListener(new app.identification.ActionDispatcher(this));

        binding.sendButton.setOnClickListener(new app.pricealert.FragmentClickListener(this));

        binding.identificationStepListView.setAdapter(getAdapter());
        binding.identificationStepListView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The send button starts both disabled and GONE, so it neither shows nor accepts clicks
        // until code changes it.
        binding.sendButton.setEnabled(false);
        binding.sendButton.setVisibility(View.GONE);

        ((Button) binding.errorLayout.retryButton).setOnClickListener(new FragmentClickListener(this));
        binding.tradeRestrictLayout.contactButton.setOnClickListener(new app.bindings.FragmentClickListener(this));
    }

    public static final int DEFAULT_STATE = 0;

}
