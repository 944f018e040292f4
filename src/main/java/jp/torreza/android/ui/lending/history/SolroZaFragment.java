/*
 * Binds the lending history layout, made up of an empty view, a retry error area, the list, a
 * swipe-refresh container and a toolbar. It then connects that layout to a SolroZaPresenter that
 * Koin resolves lazily. onViewReady passes the base fragment's resume and pause triggers, plus the
 * refresh, click and retry relays, into bind, and renders three outputs on the main thread: the
 * history list, the empty flag and the error flag. Every renderer re-reads this.binding and skips
 * view work when it is null. All subscriptions are collected in stateHolder.
 */
package jp.torreza.android.ui.lending.history;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import databinding.LendingHistoryBinding;
import app.ui.binding.RetryBinding;
import app.identification.ActionDispatcher;
import app.solroza.SolroZaAdapter;
import app.solroza.SolroZaEndDateComparator;
import app.pricealert.FragmentClickListener;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import stickyheader.StickyHeaderDecoration;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import jp.torreza.android.entity.domain.user.history.lending.SolroZa;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import com.jakewharton.rxrelay3.PublishRelay;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.collections.CollectionsKt;

import amount.AmountFactory;

import solroza.SolroZaPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lending history list grouped by end date, with pull-to-refresh, empty and error views. Taps,
 * refreshes and retries reach SolroZaPresenter through the relays.
 */
public final class SolroZaFragment extends BaseFragment {
    /**
     * Blank-final and set in the static block, so it is not a compile-time constant and is read
     * from this class rather than inlined.
     */
    public static final int NONE;
    /** Read by the merged callbacks; carries no state. */
    public static final int CLASS_FLAGS = 0;
    /**
     * The SYNCHRONIZED lazy resolves the presenter once; onCreateView and onViewReady share that
     * same instance.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SolroZaServiceProvider(this, null, null));
    /**
     * Fed by HistoryClickHandler on row taps. With no subscriber yet, a tap is dropped because the
     * relay keeps no history.
     */
    public final PublishRelay<SolroZa> historyClickedStream = PublishRelay.create();
    /**
     * Carries one Unit per pull-to-refresh into the presenter's input.
     */
    public final PublishRelay<Unit> refreshStream = PublishRelay.create();
    /**
     * Carries one Unit per retry-button press.
     */
    public final PublishRelay<Unit> retryButtonStream = PublishRelay.create();
    /**
     * Built on the first getAdapter call, which must happen while the fragment is attached,
     * because the adapter needs requireContext.
     */
    public final Lazy adapter;

    static {
        NONE = 0;
    }

    public SolroZaFragment() {
        // Creates the history adapter on first access; clicks are forwarded to historyClickedStream.
        final class AdapterInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // requireContext throws if the fragment is not attached, so this initializer must
                // not first run before attachment.
                return new SolroZaAdapter(SolroZaFragment.this.requireContext(), new HistoryClickHandler(SolroZaFragment.this));
            }

            public AdapterInitializer() {
                super(0);
            }
        }
        adapter = LazyKt.lazy(new AdapterInitializer());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // The view is not attached here; the fragment returns it to its container.
        View view = layoutInflater.inflate(jp.torreza.android.R.layout.fragment_lending_history, viewGroup, false);
        // Holds the id currently looked up so a missing view can be reported by name.
        int id = jp.torreza.android.R.id.emptyView;
        // Lookups run in a fixed order. If historyListView is found but swipeRefreshLayout is
        // missing, id holds swipeRefreshLayout when the chain falls through, and the exception
        // names it.
        LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(view, jp.torreza.android.R.id.emptyView);
        if (emptyView != null) {
            id = jp.torreza.android.R.id.errorLayout;
            View errorView = ViewBindings.findChildViewById(view, jp.torreza.android.R.id.errorLayout);
            if (errorView != null) {
                // The error area gets its own RetryBinding, so its retry button and container are
                // resolved inside errorView.
                RetryBinding errorLayout = RetryBinding.bind(errorView);
                id = jp.torreza.android.R.id.historyListView;
                RecyclerView historyListView = (RecyclerView) ViewBindings.findChildViewById(view, jp.torreza.android.R.id.historyListView);
                if (historyListView != null) {
                    id = jp.torreza.android.R.id.swipeRefreshLayout;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view,
                            jp.torreza.android.R.id.swipeRefreshLayout);
                    if (swipeRefreshLayout != null) {
                        id = jp.torreza.android.R.id.topAppBar;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, jp.torreza.android.R.id.topAppBar);
                        if (toolbar != null) {
                            // The binding is built only once all five children exist. Its returned
                            // root is passed to the presenter's attachView.
                            View rootView = bindView(new LendingHistoryBinding((CoordinatorLayout) view, emptyView, errorLayout,
                                    historyListView, swipeRefreshLayout, toolbar));
                            ((SolroZaPresenter) this.viewModel.getValue()).attachView(rootView);
                            // Read back from the field; if the field is null the method returns
                            // null instead of throwing.
                            LendingHistoryBinding solroZaBinding = (LendingHistoryBinding) this.binding;
                            if (solroZaBinding != null) {
                                return solroZaBinding.root;
                            }
                            return null;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the first missing id in
        // package:type/entry form.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The first call creates the adapter, and later calls reuse it; the list, the sticky headers
     * and the renderer all share that one instance.
     */
    public final SolroZaAdapter getAdapter() {
        return (SolroZaAdapter) this.adapter.getValue();
    }

    @Override
    public void onViewBound() {
        LendingHistoryBinding solroZaBinding = (LendingHistoryBinding) this.binding;
        // Without a stored binding, nothing is wired and no loading indicator is shown.
        if (solroZaBinding != null) {
            setLoadingVisible(true);
            RecyclerView recyclerView = solroZaBinding.historyListView;
            // Its value is discarded. The call exists to throw IllegalStateException when the
            // fragment is detached, before getContext could return null on the next line.
            requireContext();
            // Orientation 1 is vertical, and false keeps items in normal, non-reversed order.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            RecyclerView recyclerView2 = solroZaBinding.historyListView;
            recyclerView2.setAdapter(getAdapter());
            SolroZaAdapter historyAdapter = getAdapter();
            // The decoration is given the same adapter the list uses, so its section headers
            // follow the rows the list shows.
            new StickyHeaderDecoration(historyAdapter).attachToRecyclerView(solroZaBinding.historyListView);
            // Each pull-to-refresh goes through ActionDispatcher, which is built from this
            // fragment.
            solroZaBinding.swipeRefreshLayout.setOnRefreshListener(new ActionDispatcher(this));
            ((Button) solroZaBinding.errorLayout.secondaryView).setOnClickListener(new FragmentClickListener(this));
        }
    }

    @Override
    public void onViewReady() {
        SolroZaPresenter solroZaPresenter = (SolroZaPresenter) this.viewModel.getValue();
        PublishRelay<Unit> resumeRelay = this.resumeTrigger;
        PublishRelay<Unit> pauseRelay = this.pauseTrigger;
        PublishRelay<Unit> refreshRelay = this.refreshStream;
        // The relays are assigned at their declarations, so these checks always pass.
        Intrinsics.checkExpressionValueIsNotNull(refreshRelay, "refreshStream");
        PublishRelay<SolroZa> historyClickRelay = this.historyClickedStream;
        Intrinsics.checkExpressionValueIsNotNull(historyClickRelay, "historyClickedStream");
        PublishRelay<Unit> retryRelay = this.retryButtonStream;
        Intrinsics.checkExpressionValueIsNotNull(retryRelay, "retryButtonStream");
        // bind runs once per onViewReady and returns the three streams rendered below.
        SolroZaPresenter.Output output = solroZaPresenter.bind(new SolroZaPresenter.Input(resumeRelay, pauseRelay, refreshRelay, historyClickRelay, retryRelay));
        // Refills the list grouped by end date while keeping the scroll position.
        final class HistoriesObserver extends Lambda implements Function1 {
            /**
             * Called with each full list the presenter emits. It stops the refresh spinner, saves
             * the scroll state, rebuilds the sections, redraws the rows and restores the scroll
             * state. The save comes before the model is cleared, because clearing and redrawing
             * would otherwise leave the list at a reset position.
             */
            @Override
            public Object invoke(Object o1) {
                List list = (List) o1;
                BaseFragment fragment = SolroZaFragment.this;
                LendingHistoryBinding historyBinding = (LendingHistoryBinding) fragment.binding;
                // Stays null when there is no binding or layout manager, and is then passed as-is
                // if a layout manager exists by the time of the restore.
                Parcelable parcelable = null;
                SwipeRefreshLayout layout;
                if (historyBinding == null) {
                    layout = null;
                } else {
                    layout = historyBinding.swipeRefreshLayout;
                }
                if (layout != null) {
                    // A new list ends any pull-to-refresh in progress.
                    layout.setRefreshing(false);
                }
                LendingHistoryBinding savingBinding = (LendingHistoryBinding) SolroZaFragment.this.binding;
                if (savingBinding != null) {
                    RecyclerView listView = savingBinding.historyListView;
                    if (listView != null) {
                        RecyclerView.LayoutManager layoutManager = listView.getLayoutManager();
                        if (layoutManager != null) {
                            parcelable = layoutManager.onSaveInstanceState();
                        }
                    }
                }
                SolroZaAdapter historyAdapter = SolroZaFragment.this.getAdapter();
                Intrinsics.checkExpressionValueIsNotNull(list, "histories");
                Objects.requireNonNull(historyAdapter);
                Intrinsics.checkParameterIsNotNull(list, "items");
                // The model is cleared first, so each emission replaces the previous contents
                // rather than adding to them.
                historyAdapter.getModel().clear();
                // Items are sorted with SolroZaEndDateComparator before they are added. For
                // example, three histories whose two formatted end dates are equal are added under
                // two keys, in comparator order.
                for (Iterator iterator = CollectionsKt.sortedWith(list, new SolroZaEndDateComparator<>()).iterator(); iterator.hasNext();) {
                    SolroZa history = (SolroZa) iterator.next();
                    // The section key is the formatted end date, so histories whose dates format
                    // to the same string share a key.
                    String section = AmountFactory.formatDate(history.getEndDate());
                    historyAdapter.getModel().addChild(section, history);
                }
                // The rows are redrawn from the refilled sections.
                historyAdapter.notifyDataSetChanged();
                LendingHistoryBinding restoringBinding = (LendingHistoryBinding) SolroZaFragment.this.binding;
                if (restoringBinding != null) {
                    RecyclerView listView = restoringBinding.historyListView;
                    if (listView != null) {
                        RecyclerView.LayoutManager layoutManager = listView.getLayoutManager();
                        if (layoutManager != null) {
                            // Reapplies the position saved before the refill, so a refresh does
                            // not jump the list back to the top.
                            layoutManager.onRestoreInstanceState(parcelable);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            public HistoriesObserver() {
                super(1);
            }
        }
        // Only the value handler is supplied; errors go to the default handler, as with the
        // library's subscribeBy defaults.
        DisposableKt.addTo(output.histories.observeOn(AndroidSchedulers.mainThread()).subscribe(new HistoriesObserver()::invoke), this.stateHolder);
        final class EmptyViewObserver extends Lambda implements Function1 {
            /**
             * Stops the refresh spinner, then shows the empty view for true and hides it with GONE
             * for false; for example, true makes it VISIBLE.
             */
            @Override
            public Object invoke(Object o1) {
                Boolean shouldShow = (Boolean) o1;
                BaseFragment fragment = SolroZaFragment.this;
                LendingHistoryBinding historyBinding = (LendingHistoryBinding) fragment.binding;
                LinearLayout layout = null;
                SwipeRefreshLayout refreshLayout;
                if (historyBinding == null) {
                    refreshLayout = null;
                } else {
                    refreshLayout = historyBinding.swipeRefreshLayout;
                }
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                LendingHistoryBinding currentBinding = (LendingHistoryBinding) SolroZaFragment.this.binding;
                if (currentBinding != null) {
                    layout = currentBinding.emptyView;
                }
                if (layout != null) {
                    Intrinsics.checkExpressionValueIsNotNull(shouldShow, "shouldShow");
                    // GONE rather than INVISIBLE, so a hidden empty view takes no layout space.
                    layout.setVisibility(!shouldShow.booleanValue() ? View.GONE : View.VISIBLE);
                }
                return Unit.INSTANCE;
            }

            public EmptyViewObserver() {
                super(1);
            }
        }
        DisposableKt.addTo(output.emptyView.observeOn(AndroidSchedulers.mainThread()).subscribe(new EmptyViewObserver()::invoke), this.stateHolder);
        final class ErrorViewObserver extends Lambda implements Function1 {
            /**
             * Unlike the other two renderers, this one leaves the refresh spinner alone and only
             * toggles the error container's visibility.
             */
            @Override
            public Object invoke(Object o1) {
                Boolean result = (Boolean) o1;
                BaseFragment fragment = SolroZaFragment.this;
                LendingHistoryBinding historyBinding = (LendingHistoryBinding) fragment.binding;
                LinearLayout layout = null;
                if (historyBinding != null) {
                    RetryBinding errorLayout = historyBinding.errorLayout;
                    if (errorLayout != null) {
                        // errorContainer is cast to LinearLayout, so a container of another type
                        // fails here.
                        layout = (LinearLayout) errorLayout.errorContainer;
                    }
                }
                if (layout != null) {
                    Intrinsics.checkExpressionValueIsNotNull(result, "result");
                    // true gives VISIBLE and false gives GONE, the reverse of the empty view's
                    // test but with the same result for the same flag.
                    layout.setVisibility(result.booleanValue() ? View.VISIBLE : View.GONE);
                }
                return Unit.INSTANCE;
            }

            public ErrorViewObserver() {
                super(1);
            }
        }
        // The error-flag subscription has no error handler either, and is disposed with the other
        // two through stateHolder.
        DisposableKt.addTo(output.showErrorView.observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorViewObserver()::invoke), this.stateHolder);
    }
}
