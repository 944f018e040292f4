/*
 * Shows currency configurations in a list the user can reorder by dragging, and passes each
 * reorder to a SortCurrencyContract view model that is fetched lazily from Koin. onCreateView
 * inflates the layout, wraps it in a binding and attaches it to the view model. onViewBound wires
 * up the toolbar, the recycler view, the adapter and an ItemTouchHelper. onViewReady gives the
 * resume, pause and item-moved streams to the view model and sends its onDataSet output, on the
 * main thread, to SortCurrencyOutputConsumer. The adapter's move callback reaches the view model
 * only through itemMovedRelay.
 */
package jp.torreza.android.ui.chart.sort;

import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.callback.FragmentEventConsumer;
import callback.SortCurrencyOutputConsumer;
import garvavex.GarvaVexAdapter;
import app.garvavex.ItemDragStarter;
import app.swipe.SwipeToDeleteCallback;
import app.garvavex.SortCurrencyContract;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.settings.FragmentClickListener2;
import app.ui.binding.RecyclerToolbarSecondaryBinding;
import io.reactivex.rxjava3.internal.functions.Functions;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.collections.EmptyList;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SortCurrencyFragment extends BaseFragment {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Carries each reorder as the adapter's list plus a pair of positions. A PublishRelay cannot
     * emit an error or completion, so a reorder never ends the stream.
     */
    public final PublishRelay<Pair<List<CurrencyConfig>, Pair<Integer, Integer>>> itemMovedRelay;
    public final Lazy adapter$delegate;
    /**
     * Stays null until onViewBound gets past its context check, which is why onDestroyView tests
     * it for null.
     */
    public ItemTouchHelper itemTouchHelper;
    public final Lazy viewModel$delegate;

    public SortCurrencyFragment() {
        final Qualifier qualifier = null;
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<SortCurrencyContract>() {
            @Override
            public final SortCurrencyContract invoke() {
                return (SortCurrencyContract) ComponentCallbackExtKt.getKoin(SortCurrencyFragment.this).get(Reflection.getOrCreateKotlinClass(SortCurrencyContract.class), qualifier, null);
            }
        });
        itemMovedRelay = PublishRelay.create();
        // The adapter starts with an empty list and reads getContext() once, on first access.
        // onViewBound makes that first access only after checking that the context is not null.
        adapter$delegate = LazyKt.lazy(new Function0<GarvaVexAdapter>() {
            @Override
            public GarvaVexAdapter invoke() {
                return new GarvaVexAdapter(EmptyList.INSTANCE, getContext(), new Function3() {
                    @Override
                    public Object invoke(Object o1, Object o2, Object o3) {
                        List list = (List) o1;
                        int i2 = ((Number) o2).intValue();
                        int i3 = ((Number) o3).intValue();
                        Intrinsics.checkNotNullParameter(list, "list");
                        PublishRelay access$getItemMovedRelay$p = SortCurrencyFragment.this.itemMovedRelay;
                        Pair access$$i = new Pair<>(Integer.valueOf(i2), Integer.valueOf(i3));
                        access$getItemMovedRelay$p.accept(new Pair(list, access$$i));
                        return Unit.INSTANCE;
                    }
                });
            }
        });
    }

    public final GarvaVexAdapter getAdapter() {
        return (GarvaVexAdapter) this.adapter$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Views are looked up by id one at a time, and i is updated before each lookup so that the
        // exception at the end names whichever required view is missing.
        View layout = layoutInflater.inflate(R.layout.fragment_sort_currency, viewGroup, false);
        int i = R.id.currencyRecyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(layout, i);
        if (recyclerView != null) {
            i = R.id.topAppBar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(layout, i);
            if (toolbar != null) {
                View view = bindView(new RecyclerToolbarSecondaryBinding((CoordinatorLayout) layout, recyclerView, toolbar));
                ((SortCurrencyContract) this.viewModel$delegate.getValue()).attachView(view);
                return view;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(layout.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ItemTouchHelper touchHelper = this.itemTouchHelper;
        if (touchHelper != null) {
            // Attaching to null removes the helper's callbacks from the recycler view, so the
            // helper stops acting on a view that is being destroyed.
            touchHelper.attachToRecyclerView(null);
        }
    }

    @Override
    public void onViewBound() {
        RecyclerToolbarSecondaryBinding binding;
        binding = (RecyclerToolbarSecondaryBinding)this.binding;
        if (binding == null) {
            return;
        }
        setLoadingVisible(false);
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.toolbar.setNavigationOnClickListener(new FragmentClickListener2(this));
        // When getContext() is null, the recycler view is left without a layout manager or adapter.
        if (this.getContext() == null) {
            return;
        }
        // Orientation 1 is vertical, and false means the list is not reversed.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        binding.recyclerView.setAdapter(getAdapter());
        // Rows are dragged to a new place after a long press (ItemDragStarter); the helper reports
        // each move to the adapter, which hands the new order to itemMovedRelay.
        itemTouchHelper = new ItemTouchHelper(new SwipeToDeleteCallback(getAdapter()));
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
        getAdapter().onItemLongClick = new ItemDragStarter(this);
    }

    @Override
    public void onViewReady() {
        SortCurrencyContract viewModel = (SortCurrencyContract) this.viewModel$delegate.getValue();
        PublishRelay resumeTrigger = this.resumeTrigger;
        PublishRelay pauseTrigger = this.pauseTrigger;
        PublishRelay onItemMovedTrigger = this.itemMovedRelay;
        Intrinsics.checkNotNullExpressionValue(onItemMovedTrigger, "onItemMovedTrigger");
        SortCurrencyContract.Input input = new SortCurrencyContract.Input(resumeTrigger, pauseTrigger, onItemMovedTrigger);
        // Output is observed on the main thread, so SortCurrencyOutputConsumer runs on the UI
        // thread. Errors go to FragmentEventConsumer.INSTANCE and completion does nothing. The
        // subscription is added to stateHolder rather than kept in a field here.
        DisposableKt.addTo(viewModel.bind(input).onDataSet.observeOn(AndroidSchedulers.mainThread()).subscribe(new SortCurrencyOutputConsumer(this), FragmentEventConsumer.INSTANCE, Functions.EMPTY_ACTION), stateHolder);
    }
}
