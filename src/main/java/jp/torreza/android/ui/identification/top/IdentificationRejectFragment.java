package jp.torreza.android.ui.identification.top;

import com.jakewharton.rxrelay3.PublishRelay;

import app.identification.adapter.IdentityFileAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import bindings.FragmentButtonClickListener;
import app.bindings.ResultDispatcher;

import callback.FileListErrorHandlers;
import callback.FragmentClickListener;
import callback.IdentityErrorHandlers;

import databinding.FragmentIdentificationRejectBinding;

import errors.RejectErrorHandlers;

import app.identification3.ActionCallback;
import handlers.ActionDispatcher;

import app.identification.IdentificationFlow;
import app.identification.IdentificationRejectFragmentArgs;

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

public final class IdentificationRejectFragment extends BaseFragment {

    /**
     * Presenter is resolved once, on first access; SYNCHRONIZED makes concurrent first reads share
     * one instance.
     */
    public final Lazy presenter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new RejectPresenterProvider(this, null, null));

    /**
     * Emits Unit on each next press; it is handed to the presenter as input.
     */
    public final PublishRelay<Unit> nextButtonPressedStream = PublishRelay.create();

    /**
     * Built on the first getAdapter call, so b0() runs then rather than at construction.
     */
    public final Lazy adapter = LazyKt.lazy(() -> new IdentityFileAdapter(b0(), nk.s_2.a));

    public final IdentityFileAdapter getAdapter() {
        return (IdentityFileAdapter) adapter.getValue();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState

    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = bindView(FragmentIdentificationRejectBinding.inflate(inflater, container, false));

        Bundle arguments = this.f;
        IdentificationRejectFragmentArgs args;
        // With no arguments bundle the presenter is given null args and must cope with that.
        if (arguments == null) {
            args = null;
        } else {
            args = IdentificationRejectFragmentArgs.BundleParser.parse(arguments);
        }
        ((IdentificationFlow) presenter.getValue()).bindView(rootView, args);
        return rootView;
    }

    @Override
    public void onViewReady() {
        // Inputs and outputs are wired here, after the view exists and was given to the presenter
        // in onCreateView.
        IdentificationFlow.Output output = ((IdentificationFlow) presenter.getValue())
                .transform(new IdentificationFlow.Input(
                        resumeTrigger,
                        pauseTrigger,
                        nextButtonPressedStream
                ));
        // One completion action shared by all three subscriptions; each has its own error handler.
        Action emptyAction = Functions.EMPTY_ACTION;
        // Each subscription is added to the fragment's disposables
        DisposableKt.addTo(output
                .identity
                .v(AndroidSchedulers.mainThread())
                .B(new ActionDispatcher(this), IdentityErrorHandlers.IDENTITY_ERROR, emptyAction), disposables);
        DisposableKt.addTo(output
                .files
                .observeOn(AndroidSchedulers.mainThread())
                .B(new ResultDispatcher(this), FileListErrorHandlers.FILES_ERROR, emptyAction), disposables);
        DisposableKt.addTo(output
                .disableNextButton
                .observeOn(AndroidSchedulers.mainThread())
                .B(new ActionCallback(this), RejectErrorHandlers.rejectFragmentError, emptyAction), disposables);
    }

    @Override
    public void onViewBound() {
        final FragmentIdentificationRejectBinding binding = (FragmentIdentificationRejectBinding) viewBinding;
        // Without a binding no listeners, adapter or visibility are applied.
        if (binding == null) {
            return;
        }

        setLoadingVisible(false);

        binding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.topAppBar.setNavigationOnClickListener(new FragmentClickListener(this));
        binding.nextButton.setOnClickListener(new FragmentButtonClickListener(this));

        binding.documentListView.setAdapter(getAdapter());
        binding.documentListView.setLayoutManager(new LinearLayoutManager(g()));

        // Next starts hidden whatever the layout sets.
        binding.nextButton.setVisibility(View.GONE);
    }

    public static final int DEFAULT_STATE = 0;

}
