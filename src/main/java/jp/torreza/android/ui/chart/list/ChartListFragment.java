/*
 * Builds the currency rate list screen. onCreateView inflates the layout, checks each required
 * child view, wraps them in a ChartListBinding and hands the bound root to a CurrencyListPresenter
 * taken from a lazy field. Button and row events go into PublishRelay streams, which onViewReady
 * passes, with the lifecycle triggers from BaseFragment, into the presenter's present call. The
 * presenter's output streams are observed on the main thread and update the adapter, the net asset
 * text, the eye icon, the sort buttons and the error layout. Each subscription is added to
 * stateHolder.
 */
package jp.torreza.android.ui.chart.list;

import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import amount.AmountFactory;
import app.chart.CurrencyListPresenter;
import databinding.ChartListBinding;
import app.ui.binding.RetryBinding;
import app.decimal.Decimal;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import app.callbacks2.CallbackDispatcher2;
import app.ui.ratelist.CurrencyRateListAdapter;
import rx.extensions.SubscribeByKt;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import ui.transfer.ItemClickListener;
import sortdescend.DescendSortClickListener;
import app.ui.util.TextFormatKt;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.EmptyList;

public final class ChartListFragment extends BaseFragment {
    /** Read by the merged click/callback dispatchers when they run a case of this screen. */
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Last value from the isHiddenAssets output. While it is true, netAssetJpy updates are stored
     * but not shown.
     */
    public boolean isHiddenAssets;
    /**
     * The presenter is created on the first getValue() under SYNCHRONIZED locking, so the fragment
     * resolves it once even if several threads read it; onCreateView makes the first shown read.
     */
    public final Lazy viewModel =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new CurrencyListPresenterLazy(this, null, null));
    /**
     * PublishRelays hold no value, so an event sent before the presenter subscribes in onViewReady
     * is not replayed to it.
     */
    public final PublishRelay<Unit> retryButtonStream = PublishRelay.create();
    public final PublishRelay<Unit> hiddenAssetsButtonPressedStream = PublishRelay.create();
    public final PublishRelay<SortOrder> sortButtonClickedStream = PublishRelay.create();
    public final PublishRelay<Unit> customSortButtonClickedStream = PublishRelay.create();
    public final PublishRelay<Unit> chatButtonClickedStream = PublishRelay.create();
    public final PublishRelay<Unit> changeUIButtonPressedStream = PublishRelay.create();
    /**
     * Row taps arrive as a pair of the currency code and a Boolean; the adapter listener set in
     * onViewBound always sends FALSE.
     */
    public final PublishRelay<Pair<CurrencyCode, Boolean>> didSelectRowStream = PublishRelay.create();
    /**
     * The adapter starts with an empty list. requireContext() runs on first access, so the adapter
     * must not be read before the fragment is attached.
     */
    public final Lazy currencyListAdapterLazy = LazyKt.lazy(() ->
            new CurrencyRateListAdapter(requireContext(), EmptyList.INSTANCE));
    /**
     * Starts at zero and caches the last amount, so unhiding can redraw the value without waiting
     * for a new emission.
     */
    public Decimal netAssetJpy = AmountFactory.decimalOf(0);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, because the framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_chart_list, container, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported
        int id = R.id.currencyListView;
        RecyclerView currencyListView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.currencyListView);
        if (currencyListView != null) {
            id = R.id.garvaVexAscendButton;
            ImageButton ascendButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.garvaVexAscendButton);
            if (ascendButton != null) {
                id = R.id.garvaVexDescendButton;
                ImageButton descendButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.garvaVexDescendButton);
                if (descendButton != null) {
                    id = R.id.customSortButton;
                    ImageButton customSortButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.customSortButton);
                    if (customSortButton != null) {
                        id = R.id.errorLayout;
                        View errorView = ViewBindings.findChildViewById(view, R.id.errorLayout);
                        if (errorView != null) {
                            // The error area is an included layout, so it gets its own
                            // RetryBinding instead of being kept as a plain view.
                            RetryBinding errorLayout = RetryBinding.bind(errorView);
                            id = R.id.hiddenAssetsButton;
                            ImageButton hiddenAssetsButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.hiddenAssetsButton);
                            if (hiddenAssetsButton != null) {
                                id = R.id.netAssetsTextView;
                                TextView netAssetsTextView = (TextView) ViewBindings.findChildViewById(view, R.id.netAssetsTextView);
                                if (netAssetsTextView != null) {
                                    id = R.id.topAppBar;
                                    MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.topAppBar);
                                    if (topAppBar != null) {
                                        // bindView takes the new binding and returns the root
                                        // view. setup then gets that root with the activity, this
                                        // fragment and the arguments bundle.
                                        View root = bindView(new ChartListBinding((CoordinatorLayout) view,
                                                currencyListView, ascendButton, descendButton, customSortButton,
                                                errorLayout, hiddenAssetsButton, netAssetsTextView, topAppBar));
                                        ((CurrencyListPresenter) this.viewModel.getValue())
                                            .setup(getActivity(), this, root, getArguments());
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null. id still holds the last id tried:
        // if netAssetsTextView is missing, id is R.id.netAssetsTextView and its resource name goes
        // into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the arguments bundle when the view is torn down, so a later onCreateView passes
        // an empty bundle to setup.
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.clear();
        }
    }

    @Override
    public void onViewReady() {
        // Passes every relay and the lifecycle flags into the presenter. The relays are final
        // fields, so they already exist when this runs.
        CurrencyListPresenter.CurrencyListOutput output =
            ((CurrencyListPresenter) this.viewModel.getValue())
                .present(new CurrencyListPresenter.CurrencyListInput(
                this.resumedFlag, this.resumeTrigger, this.pauseTrigger,
                this.retryButtonStream, this.hiddenAssetsButtonPressedStream, this.sortButtonClickedStream,
                this.customSortButtonClickedStream, this.chatButtonClickedStream, this.changeUIButtonPressedStream,
                this.didSelectRowStream));
        // Each subscription below gives only an onNext handler and observes on the main thread,
        // because every handler touches views.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(output.rateList.observeOn(AndroidSchedulers.mainThread()), null, null, o1 -> {
            Pair pair2 = (Pair) o1;
            CurrencyRateListAdapter adapter = getCurrencyListAdapter();
            // The pair's first item is the new currency list; the second says whether the adapter
            // should animate the change.
            List<Currency> currencies = (List) pair2.getFirst();
            adapter.currencies = currencies;
            getCurrencyListAdapter().animateChanges = ((Boolean) pair2.getSecond()).booleanValue();
            // notify the adapter's observers that the data changed
            getCurrencyListAdapter().notifyDataSetChanged();
            return Unit.INSTANCE;
        }, 3), this.stateHolder);
        DisposableKt.addTo(SubscribeByKt.subscribeBy(output.netAssetJpy.observeOn(AndroidSchedulers.mainThread()), null, null, o1 -> {
            Decimal assetJpy = (Decimal) o1;
            // Cached even while hidden, so the next unhide shows the latest amount.
            this.netAssetJpy = assetJpy;
            if (!this.isHiddenAssets) {
                // binding is null when no view exists, and then the text update is skipped.
                ChartListBinding binding = (ChartListBinding) this.binding;
                TextView textView = binding == null ? null : binding.netAssetsTextView;
                if (textView != null) {
                    // Decimal.format with arguments 0 and 1 gives the string that formatWithUnit
                    // marks with the JPY unit.
                    textView.setText(TextFormatKt.formatWithUnit(Decimal.format(assetJpy, 0, 1), CurrencyRatesUnit.JPY));
                }
            }
            return Unit.INSTANCE;
        }, 3), this.stateHolder);
        DisposableKt.addTo(SubscribeByKt.subscribeBy(output.isHiddenAssets.observeOn(AndroidSchedulers.mainThread()), null, null, o1 -> {
            Boolean isHiddenAssets = (Boolean) o1;
            this.isHiddenAssets = isHiddenAssets.booleanValue();
            ChartListFragment fragment = this;
            ChartListBinding binding = (ChartListBinding) fragment.binding;
            TextView textView = binding == null ? null : binding.netAssetsTextView;
            if (textView != null) {
                textView.setText(TextFormatKt.formatWithUnit(
                    fragment.isHiddenAssets ? "******" : Decimal.format(fragment.netAssetJpy, 0, 1), CurrencyRatesUnit.JPY));
            }
            ChartListBinding b = (ChartListBinding) fragment.binding;
            if (b != null) {
                ImageButton imageButton = b.hiddenAssetsButton;
                if (imageButton != null) {
                    // Closed eye when the amount is hidden, open eye when it is shown, so the icon
                    // follows the same flag as the text.
                    imageButton.setImageResource(fragment.isHiddenAssets ? R.drawable.ic_eye_close : R.drawable.ic_eye_open);
                }
            }
            return Unit.INSTANCE;
        }, 3), this.stateHolder);
        DisposableKt.addTo(SubscribeByKt.subscribeBy(output.sortOrder.observeOn(AndroidSchedulers.mainThread()), null, null, o1 -> {
            SortOrder order = (SortOrder) o1;
            ChartListBinding binding = (ChartListBinding) this.binding;
            ImageButton ascendButton = binding == null ? null : binding.garvaVexAscendButton;
            if (ascendButton != null) {
                // Ascend selects only the ascend button and descend only the descend button. Any
                // other SortOrder value leaves both unselected.
                ascendButton.setSelected(order == SortOrder.ORDER_ASCEND);
            }
            ChartListBinding b = (ChartListBinding) this.binding;
            ImageButton descendButton = b == null ? null : b.garvaVexDescendButton;
            if (descendButton != null) {
                descendButton.setSelected(order == SortOrder.ORDER_DESCEND);
            }
            return Unit.INSTANCE;
        }, 3), this.stateHolder);
        DisposableKt.addTo(SubscribeByKt.subscribeBy(output.showErrorView.observeOn(AndroidSchedulers.mainThread()), null, null, o1 -> {
            Boolean show = (Boolean) o1;
            ChartListBinding binding = (ChartListBinding) this.binding;
            LinearLayout linearLayout = null;
            if (binding != null) {
                RetryBinding retryLayout = binding.errorLayout;
                if (retryLayout != null) {
                    // The retry layout's container is the view that is shown or hidden; its
                    // secondaryView gets the retry click listener in onViewBound.
                    linearLayout = (LinearLayout) retryLayout.container;
                }
            }
            if (linearLayout != null) {
                // GONE rather than INVISIBLE, so a hidden error layout takes no space.
                linearLayout.setVisibility(show.booleanValue() ? View.VISIBLE : View.GONE);
            }
            return Unit.INSTANCE;
        }, 3), this.stateHolder);
    }

    @Override
    public void onViewBound() {
        ChartListBinding binding = (ChartListBinding) this.binding;
        // Without a binding there are no views to wire, so nothing is set up.
        if (binding == null) return;
        // The menu is inflated before the click listener is set; CallbackDispatcher2 receives this
        // fragment to handle menu item clicks.
        binding.topAppBar.inflateMenu(R.menu.option_chart_list);
        binding.topAppBar.setOnMenuItemClickListener(new CallbackDispatcher2(this));
        binding.customSortButton.setOnClickListener(new app.bindings.FragmentClickListener2(this));
        binding.garvaVexAscendButton.setOnClickListener(new ItemClickListener(binding, this));
        binding.garvaVexDescendButton.setOnClickListener(new DescendSortClickListener(binding, this));
        binding.netAssetsTextView.setOnClickListener(new app.pricealert.FragmentClickListener(this));
        binding.hiddenAssetsButton.setOnClickListener(new accounttransfer.FragmentClickListener(this));
        // The listener is set before the adapter is attached to the RecyclerView. Each tap on a
        // rate sends that currency's code, paired with FALSE, into didSelectRowStream.
        this.getCurrencyListAdapter().clickListener = new CurrencyRateListAdapter.OnRateClickListener() {
            @Override
            public void onRateClick(Currency currency) {
                PublishRelay<Pair<CurrencyCode, Boolean>> stream = ChartListFragment.this.didSelectRowStream;
                CurrencyCode code = currency.code;
                Boolean animated = Boolean.FALSE;
                stream.accept(new Pair<>(code, animated));
            }
        };
        binding.currencyListView.setAdapter(this.getCurrencyListAdapter());
        // LinearLayoutManager built with only a context lays rows out vertically.
        binding.currencyListView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        ((Button) binding.errorLayout.secondaryView).setOnClickListener(new app.callback.FragmentClickListener(this));
    }

    /**
     * The first call creates the adapter through the lazy field, so the fragment must already be
     * attached to a context.
     */
    public final CurrencyRateListAdapter getCurrencyListAdapter() {
        return (CurrencyRateListAdapter) currencyListAdapterLazy.getValue();
    }
}
