/*
 * Shows the list of convenience stores for a deposit and turns a tap on a store row into an
 * emission on that store's relay. onCreateView binds the list, footer and toolbar views and
 * attaches the presenter. onViewBound sets up the toolbar, the adapter's selection callback and
 * the RecyclerView. onViewReady passes the lifecycle triggers and five press relays to the
 * presenter and subscribes to its events on the main thread. The presenter and the adapter are
 * each created lazily and then reused for the fragment's lifetime.
 */
package jp.torreza.android.ui.wallet.jpydetail.deposit.conveniencestore;

import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListBinding;
import app.settings.FragmentClickListener2;
import app.deposit2.DepositMenuPresenter;
import presenter.StoreListMenuItemClickListener;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import storelist.SharedErrorHandlers;
import app.sendaddress.UiActionConsumer;

import com.google.android.material.appbar.MaterialToolbar;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreMenu;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function0;

import adapter.ConvenienceStoreAdapter;

public final class ConvenienceStoreListFragment extends BaseFragment {
    /** Read by the merged callbacks; carries no state. */
    public static final int ZERO = 0;
    /**
     * Filled on the first getValue by ListViewModelProvider; later reads return the same
     * presenter.
     */
    public final Lazy viewModel$delegate;
    public final PublishRelay<Unit> helpPressedStream;
    /**
     * One PublishRelay per store, each fed by the menu selection callback below; taps made before
     * bind subscribes are dropped.
     */
    public final PublishRelay<Unit> famimaButtonPressedStream;
    public final PublishRelay<Unit> lawsonButtonPressedStream;
    public final PublishRelay<Unit> miniStopButtonPressedStream;
    public final PublishRelay<Unit> seicoMartButtonPressedStream;
    public final Lazy adapter$delegate;

    public ConvenienceStoreListFragment() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        viewModel$delegate = LazyKt.lazy(mode, new ListViewModelProvider(this, null, null));
        helpPressedStream = PublishRelay.create();
        famimaButtonPressedStream = PublishRelay.create();
        lawsonButtonPressedStream = PublishRelay.create();
        miniStopButtonPressedStream = PublishRelay.create();
        seicoMartButtonPressedStream = PublishRelay.create();
        // The adapter starts with an empty list and needs requireContext, which throws
        // IllegalStateException if the first read happens while the fragment is not attached; here
        // that first read comes from onViewBound.
        adapter$delegate = LazyKt.lazy(new Function0<ConvenienceStoreAdapter>() {
            @Override
            public final ConvenienceStoreAdapter invoke() {
                return new ConvenienceStoreAdapter(ConvenienceStoreListFragment.this.requireContext(),
                        EmptyList.INSTANCE);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_convenience_store_list, container, false);
        // id follows the view being looked up, so the exception at the end names the missing one;
        // for example, a layout without footerTextView reports that id.
        int id = R.id.convenienceStoreListView;
        RecyclerView convenienceStoreListView = (RecyclerView) ViewBindings.findChildViewById(view,
                R.id.convenienceStoreListView);
        if (convenienceStoreListView != null) {
            id = R.id.footerTextView;
            TextView footerTextView = (TextView) ViewBindings.findChildViewById(view, R.id.footerTextView);
            if (footerTextView != null) {
                id = R.id.topAppBar;
                MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.topAppBar);
                if (topAppBar != null) {
                    // The root must be a CoordinatorLayout, and the view bindView returns is both
                    // attached to the presenter and returned.
                    View rootView = bindView(new ListBinding((CoordinatorLayout) view, convenienceStoreListView,
                            footerTextView, topAppBar));
                    ((DepositMenuPresenter) viewModel$delegate.getValue()).attach(rootView);
                    return rootView;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewReady() {
        DepositMenuPresenter viewModel = (DepositMenuPresenter) viewModel$delegate.getValue();
        // bind receives the triggers and relays and returns an output whose events stream is
        // delivered on the main thread to UiActionConsumer. Errors go to ON_MENU_ERROR, and the
        // subscription is added to stateHolder.
        DisposableKt.addTo(viewModel.bind(new DepositMenuPresenter.DepositMenuInput(this.resumeTrigger,
                this.pauseTrigger, this.helpPressedStream, this.famimaButtonPressedStream,
                this.lawsonButtonPressedStream, this.miniStopButtonPressedStream,
                this.seicoMartButtonPressedStream)).events.observeOn(AndroidSchedulers.mainThread()).subscribe(
                new UiActionConsumer(this), SharedErrorHandlers.ON_MENU_ERROR, Functions.EMPTY_ACTION),
                this.stateHolder);
    }

    @Override
    public void onViewBound() {
        // If no binding is present, the method returns without wiring anything.
        ListBinding binding = (ListBinding) this.binding;
        if (binding == null) {
            return;
        }
        setLoadingVisible(false);
        binding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.topAppBar.setNavigationOnClickListener(new FragmentClickListener2(this));
        binding.topAppBar.inflateMenu(R.menu.option_help);
        binding.topAppBar.setOnMenuItemClickListener(new StoreListMenuItemClickListener(this));
        // The listener is set on the lazily created adapter before the adapter is given to the
        // RecyclerView, so every row the list shows reports through it.
        getAdapter().menuSelectionListener = new ConvenienceStoreAdapter.MenuSelectionListener() {
            @Override
            public void onMenuSelected(ConvenienceStoreMenu menu) {
                // Routing depends on the declaration order of ConvenienceStoreMenu: ordinal 0 goes
                // to famima, 1 to lawson, 2 to miniStop and 3 to seicoMart. Any other ordinal
                // emits nothing, so reordering or adding constants changes which relay fires.
                int ordinal = menu.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                seicoMartButtonPressedStream.accept(Unit.INSTANCE);
                                return;
                            }
                            return;
                        }
                        miniStopButtonPressedStream.accept(Unit.INSTANCE);
                        return;
                    }
                    lawsonButtonPressedStream.accept(Unit.INSTANCE);
                    return;
                }
                famimaButtonPressedStream.accept(Unit.INSTANCE);
            }
        };
        binding.convenienceStoreListView.setAdapter(getAdapter());
        binding.convenienceStoreListView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The footer starts hidden; nothing in this class shows it again.
        binding.footerTextView.setVisibility(View.GONE);
    }

    /**
     * Every call returns the same adapter instance, built on first use.
     */
    public final ConvenienceStoreAdapter getAdapter() {
        return (ConvenienceStoreAdapter) adapter$delegate.getValue();
    }
}
