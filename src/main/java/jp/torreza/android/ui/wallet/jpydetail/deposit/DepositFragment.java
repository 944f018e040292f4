/*
 * Builds the deposit menu screen: a toolbar, a RecyclerView of DepositMenu rows and a retry error
 * layout. The view model is resolved lazily through DepositViewModelProvider. It receives the
 * fragment's resume and pause triggers plus two relays: itemSelectedStream, fed by
 * DepositMenuHandler when a row is picked, and retryButtonStream. It returns outputs that the
 * fragment renders. onCreateView inflates and binds the views and hands the root to the view
 * model, onViewBound wires the toolbar, list and retry button, and onViewReady connects inputs to
 * outputs, adding each subscription to the getStateHolder() container.
 */
package jp.torreza.android.ui.wallet.jpydetail.deposit;

import com.jakewharton.rxrelay3.PublishRelay;

import deposit.DepositMenuAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.FragmentClickListener;

import app.ui.binding.DepositBinding;
import app.ui.binding.RetryBinding;
import app.deposit.DepositViewModel;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.DepositMenu;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import rx.extensions.SubscribeByKt;

public final class DepositFragment extends BaseFragment {
    /** Read by the merged click/callback dispatchers when they run a case of this screen. */
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int $stable;
    /**
     * Relay that DepositMenuHandler pushes each tapped menu into; a PublishRelay keeps no value,
     * so a tap accepted while nothing is subscribed is not replayed later.
     */
    public final PublishRelay<DepositMenu> itemSelectedStream;
    /**
     * Holds the DepositViewModel; the SYNCHRONIZED lazy resolves it from Koin on the first
     * getValue and returns that same instance on every later call.
     */
    public final Lazy presenter$delegate;
    /**
     * Lazy DepositMenuAdapter whose initializer calls requireContext, so its first getValue must
     * happen while the fragment is attached or it throws IllegalStateException.
     */
    public final Lazy adapter$delegate;
    /**
     * Relay for retry presses, passed to the view model as the last DepositInput argument.
     */
    public final PublishRelay<Unit> retryButtonStream;

    public DepositFragment() {
        this.presenter$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DepositViewModelProvider(this, null, null));
        PublishRelay<DepositMenu> publishRelay = PublishRelay.create();
        this.itemSelectedStream = publishRelay;
        PublishRelay<Unit> publishRelay2 = PublishRelay.create();
        this.retryButtonStream = publishRelay2;
        final class DepositAdapterProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The adapter starts with an empty menu list, so rows appear only after the menus
                // output delivers a list.
                return new DepositMenuAdapter(DepositFragment.this.requireContext(), EmptyList.INSTANCE, new DepositMenuHandler(DepositFragment.this));
            }

            DepositAdapterProvider() {
                super(0);
            }
        }
        this.adapter$delegate = LazyKt.lazy(new DepositAdapterProvider());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_deposit, parent, false);
        int viewId = R.id.depositWithdrawListView;
        // Each required child is looked up by id; a missing one throws NullPointerException naming
        // the resource, so the layout must keep all three ids.
        RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.depositWithdrawListView);
        if (listView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        int viewId2 = R.id.errorLayout;
        View errorLayout = ViewBindings.findChildViewById(view, R.id.errorLayout);
        if (errorLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId2)));
        }
        RetryBinding retryBinding = RetryBinding.bind(errorLayout);
        int viewId3 = R.id.topAppBar;
        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.topAppBar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId3)));
        }
        // The inflated root itself is cast to CoordinatorLayout, so the layout's root element must
        // be one or this throws ClassCastException.
        DepositBinding depositBinding = new DepositBinding((CoordinatorLayout) view, listView, retryBinding, toolbar);
        View boundView = bindView(depositBinding);
        DepositViewModel depositViewModel = (DepositViewModel) presenter$delegate.getValue();
        // The view model gets the same root view that is returned to the framework.
        depositViewModel.setView(boundView);
        return boundView;
    }

    @Override
    public void onViewBound() {
        DepositBinding binding = (DepositBinding) getBinding();
        if (binding == null) {
            return;
        }
        setLoadingVisible(false);
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        MaterialToolbar toolbar = binding.toolbar;
        app.twofactorauth.FragmentClickListener listener = new app.twofactorauth.FragmentClickListener(this);
        toolbar.setNavigationOnClickListener(listener);
        RecyclerView recyclerView = binding.listView;
        // The list shares the lazy adapter instance that the menus observer later fills.
        recyclerView.setAdapter((DepositMenuAdapter) this.adapter$delegate.getValue());
        RecyclerView recyclerView2 = binding.listView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext());
        recyclerView2.setLayoutManager(linearLayoutManager);
        // The retry button is the secondaryView of the included error layout, cast to Button; any
        // other view type there would throw ClassCastException.
        Button button = (Button) binding.errorLayout.secondaryView;
        FragmentClickListener retryButtonListener = new FragmentClickListener(this);
        button.setOnClickListener(retryButtonListener);
    }

    @Override
    public void onViewReady() {
        DepositViewModel viewModel = (DepositViewModel) this.presenter$delegate.getValue();
        // DepositInput is positional: resume trigger, pause trigger, selected-menu relay, then
        // retry relay.
        DepositViewModel.DepositInput depositInput = new DepositViewModel.DepositInput(this.resumeTrigger, this.pauseTrigger, this.itemSelectedStream, this.retryButtonStream);
        DepositViewModel.DepositOutput depositOutput = viewModel.transform(depositInput);
        final class DepositMenuListObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                List menus = (List) p1;
                DepositMenuAdapter adapter = (DepositMenuAdapter) DepositFragment.this.adapter$delegate.getValue();
                // The whole list is replaced and notifyDataSetChanged redraws every row; both
                // calls reach the one lazy adapter instance.
                adapter.setMenus(menus);
                ((DepositMenuAdapter) DepositFragment.this.adapter$delegate.getValue()).notifyDataSetChanged();
                return Unit.INSTANCE;
            }

            DepositMenuListObserver() {
                super(1);
            }
        }
        // Menus are observed on the Android main thread because the adapter and RecyclerView may
        // only be touched there; only an onNext handler is supplied.
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(SubscribeByKt.subscribeBy(depositOutput.getMenus().observeOn(AndroidSchedulers.mainThread()), null, null, new DepositMenuListObserver(), 3), this.getStateHolder());
        // A true value shows the error layout and false hides it with GONE.
        // A null Boolean would throw when unboxed.
        final class DepositLoadingObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                Boolean result = (Boolean) p1;
                // The binding is read at each emission; if it is null the value is ignored and no
                // view changes.
                DepositBinding binding = (DepositBinding) DepositFragment.this.getBinding();
                LinearLayout layout = null;
                if (binding != null) {
                    RetryBinding errorLayout = binding.errorLayout;
                    if (errorLayout != null) {
                        layout = (LinearLayout) errorLayout.rootView;
                    }
                }
                if (layout != null) {
                    layout.setVisibility(result.booleanValue() ? View.VISIBLE : View.GONE);
                }
                return Unit.INSTANCE;
            }

            DepositLoadingObserver() {
                super(1);
            }
        }
        // This observer is driven by the showErrorView output, also on the main thread and tied to
        // the same state holder.
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(SubscribeByKt.subscribeBy(depositOutput.getShowErrorView().observeOn(AndroidSchedulers.mainThread()), null, null, new DepositLoadingObserver(), 3), this.getStateHolder());
    }

    static {
        $stable = 0;
    }
}
