/*
 * Shows the JPY deposit and withdrawal history list and connects it to SelroLinPresenter.
 * onCreateView binds the layout, gets the presenter from Koin and attaches it to the bound view.
 * onViewBound sets up a vertical list with sticky section headers and a scroll listener that emits
 * on bottomScrollStream. onViewReady gives the presenter the resume trigger, the pause trigger,
 * the rows the list holds at each bottom scroll, and the selected rows, then renders
 * updateHistories on the main thread. presenter is assigned only in onCreateView, so onViewReady
 * depends on that having run first.
 */
package jp.torreza.android.ui.wallet.jpydetail.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jakewharton.rxrelay3.PublishRelay;

import app.depositwithdraw.SelroLinPresenter;
import app.identification.DispatchAdapter;
import app.sendaddress.UiActionConsumer;
import app.selrolin.SelroLinAdapter;
import app.twofactorauth.FragmentClickListener;
import app.ui.binding.DepositHistoryBinding;
import app.wallet.EventConsumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;
import jp.torreza.android.ui.common.fragment.BaseFragment;
import kotlin.Unit;
import sectionlist.SectionScrollListener;
import stickyheader.StickyHeaderDecoration;

import org.koin.java.KoinJavaComponent;

/**
 * The JPY deposit and withdrawal history as a screen of its own: the list pages on as it is
 * scrolled to its end, and a row opens its detail (SelroLinPresenter).
 */
public final class SelroLinFragment extends BaseFragment {
    /** Read by the merged callbacks; carries no state. */
    public static final int DEFAULT_INT = 0;
    public static final int DEFAULT_INDEX = 0;

    public SelroLinPresenter presenter;
    public final PublishRelay<SelroLin> historySelectedStream = PublishRelay.create();
    public final PublishRelay<Unit> bottomScrollStream = PublishRelay.create();
    private SelroLinAdapter adapter;

    /**
     * The adapter is created on the first call; requireContext throws if the fragment is not
     * attached at that moment. Later calls reuse the same adapter, so the list, the header
     * decoration and the paging all share one item list.
     */
    public final SelroLinAdapter getAdapter() {
        if (adapter == null) {
            adapter = new SelroLinAdapter(requireContext(), new SelroLinObserver(this));
        }
        return adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_deposit_withdraw_history, container, false);
        View bound = bindView(DepositHistoryBinding.bind(root));
        // The presenter is looked up again each time a view is created, then attached to that new
        // root.
        presenter = KoinJavaComponent.get(SelroLinPresenter.class);
        presenter.attachView(bound);
        return bound;
    }

    @Override
    public void onViewBound() {
        DepositHistoryBinding binding = (DepositHistoryBinding) this.binding;
        if (binding == null) {
            return;
        }
        binding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.topAppBar.setNavigationOnClickListener(new FragmentClickListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(getAdapter());
        // The headers are drawn from the same adapter that holds the rows.
        new StickyHeaderDecoration(getAdapter()).attachToRecyclerView(binding.recyclerView);
        // The empty-state callback does nothing. The load-more callback only emits a Unit, which
        // onViewReady maps to the adapter's current rows.
        binding.recyclerView.addOnScrollListener(new SectionScrollListener(layoutManager,
                new SectionScrollListener.EmptyState(visible -> Unit.INSTANCE),
                new SectionScrollListener.LoadMoreState(40, () -> {
                    bottomScrollStream.accept(Unit.INSTANCE);
                    return Unit.INSTANCE;
                })));
    }

    @Override
    public void onViewReady() {
        // Resume asks for the first page while the list is still empty; the end of the list asks
        // for the page after the rows it holds.
        SelroLinPresenter.Output output = presenter.transform(new SelroLinPresenter.Input(
                resumeTrigger.map(new DispatchAdapter(this)), pauseTrigger,
                bottomScrollStream.map(unit -> getAdapter().getItems()), historySelectedStream));
        // Updates go to UiActionConsumer on the main thread and errors go to
        // EventConsumer.HISTORY_ERROR. The Disposable joins stateHolder.
        DisposableKt.addTo(output.updateHistories.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UiActionConsumer(this), EventConsumer.HISTORY_ERROR, Functions.EMPTY_ACTION), stateHolder);
    }
}
