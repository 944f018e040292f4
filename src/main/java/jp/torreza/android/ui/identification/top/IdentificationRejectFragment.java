/*
 * Hosts a screen driven by an IdentificationFlow presenter resolved through Koin. onCreateView
 * binds the layout, parses any navigation arguments and hands the root view and arguments to the
 * presenter. onViewReady passes the lifecycle triggers and the next-button relay to transform and
 * subscribes on the main thread to three outputs. onViewBound sets up the toolbar, buttons and
 * document list. The presenter and list adapter are each created lazily once and shared by these
 * callbacks.
 */
package jp.torreza.android.ui.identification.top;

import com.jakewharton.rxrelay3.PublishRelay;

import app.identification.adapter.IdentityFileAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.identification3.ActionDispatcher;
import app.bindings.ResultDispatcher;

import callback.FileListErrorHandlers;
import app.callback.FragmentClickListener;
import callback.IdentityErrorHandlers;

import app.ui.binding.IdentificationRejectBinding;

import errors.RejectErrorHandlers;

import app.identification3.ActionCallback;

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
     * Resolved on the first getValue call, under a lock, so concurrent first accesses get the same
     * instance and every later call returns it.
     */
    public final Lazy presenter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new RejectPresenterProvider(this, null, null));

    /**
     * Next-button signal for the presenter; a PublishRelay never terminates and drops values
     * accepted while nothing is subscribed, so presses before the presenter subscribes are lost.
     */
    public final PublishRelay<Unit> nextButtonPressedStream = PublishRelay.create();

    /**
     * Starts with an empty list; requireContext throws when the fragment is detached, so the first
     * getAdapter call must come while it is attached.
     */
    public final Lazy adapter = LazyKt.lazy(() -> new IdentityFileAdapter(requireContext(), kotlin.collections.CollectionsKt.emptyList()));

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
        View rootView = bindView(IdentificationRejectBinding.inflate(inflater, container, false));

        Bundle arguments = getArguments();
        IdentificationRejectFragmentArgs args;
        // With no argument Bundle the presenter receives null instead of parsed arguments.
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
        IdentificationFlow.Output output = ((IdentificationFlow) presenter.getValue())
                .transform(new IdentificationFlow.Input(
                        resumeTrigger,
                        pauseTrigger,
                        nextButtonPressedStream
                ));
        Action emptyAction = Functions.EMPTY_ACTION;
        // Each subscription is added to the fragment's disposables
        DisposableKt.addTo(output
                .identity
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionDispatcher(this), IdentityErrorHandlers.IDENTITY_ERROR, emptyAction), stateHolder);
        DisposableKt.addTo(output
                .files
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultDispatcher(this), FileListErrorHandlers.FILES_ERROR, emptyAction), stateHolder);
        DisposableKt.addTo(output
                .disableNextButton
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionCallback(this), RejectErrorHandlers.rejectFragmentError, emptyAction), stateHolder);
    }

    @Override
    public void onViewBound() {
        final IdentificationRejectBinding binding = (IdentificationRejectBinding) this.binding;
        // With no binding the method returns before changing the loading state or attaching any
        // listener.
        if (binding == null) {
            return;
        }

        setLoadingVisible(false);

        binding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.topAppBar.setNavigationOnClickListener(new FragmentClickListener(this));
        binding.nextButton.setOnClickListener(new app.bindings.FragmentClickListener(this));

        binding.documentListView.setAdapter(getAdapter());
        binding.documentListView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The next button starts GONE, so it is hidden and takes no layout space.
        binding.nextButton.setVisibility(View.GONE);
    }

    public static final int DEFAULT_STATE = 0;

}
