/*
 * Shows a list of CurrencyObviLio entries with add, select, edit and delete actions, and hands
 * each user action to an AddressViewModel as an Rx stream. onCreateView inflates and checks the
 * layout, binds it and calls the view model's setup. onViewBound configures the toolbar, the add
 * button and the RecyclerView with the lazily built adapter. onViewReady feeds the lifecycle
 * triggers and the four relays into transform and subscribes to its addresses output on the main
 * thread. The adapter's callbacks are small Function objects that write into the relays, so the
 * relays are the state shared between the adapter and the view model.
 */
package jp.torreza.android.ui.wallet.currencydetail.send.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jakewharton.rxrelay3.PublishRelay;



import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.FragmentClickListener2;
import app.auth.ResultConsumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.sendaddress.AddressViewModel;
import app.settings2.AnalyticsConsumer;
import app.obvilio.CurrencyObviLioAdapter;
import app.ui.binding.CurrencyObviLioListBinding;
import io.reactivex.rxjava3.internal.functions.Functions;

import accounttransfer.FragmentClickListener;

import com.google.android.material.appbar.MaterialToolbar;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurrencyObviLioListFragment extends BaseFragment {

    public static final int UNSET_VALUE = 0;

    /**
     * Resolved once, on the first getValue, through ViewModelLazy from Koin; SYNCHRONIZED mode
     * means concurrent first reads still get a single instance.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelLazy(this, null, null));

    /**
     * The four relays are the fragment's event sources: adapter callbacks write to them and
     * onViewReady passes them to the view model. Being PublishRelays, they hold no value, so
     * events pushed before transform subscribes are lost.
     */
    public final PublishRelay<Unit> addButtonPressedStream = PublishRelay.create();

    public final PublishRelay<CurrencyObviLio> deleteButtonPressedStream = PublishRelay.create();

    public final PublishRelay<CurrencyObviLio> didSelectRowStream = PublishRelay.create();

    public final PublishRelay<CurrencyObviLio> didSelectRowEditStream = PublishRelay.create();

    /**
     * Built on the first getAdapter call; AdapterFactory calls requireContext, so that first call
     * has to happen while the fragment is attached, as it does in onViewBound.
     */
    public final Lazy adapter = LazyKt.lazy(new AdapterFactory());

    /**
     * Creates the list adapter, wiring its row and button callbacks to this fragment's streams.
     */
    final class AdapterFactory extends Lambda implements Function0 {

        AdapterFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            CurrencyObviLioListFragment currencyObviLioListFragment = CurrencyObviLioListFragment.this;
            // The adapter starts with an empty list, and each callback forwards the row's
            // CurrencyObviLio, or nothing for add, into the matching relay of this fragment.
            return new CurrencyObviLioAdapter(currencyObviLioListFragment.requireContext(), EmptyList.INSTANCE, false,
                    new AddButtonPressedFunction(currencyObviLioListFragment), new SelectRowFunction(currencyObviLioListFragment),
                    new EditRowFunction(currencyObviLioListFragment), new DeleteRowFunction(currencyObviLioListFragment));
        }
    }

    /**
     * Casts the lazy value; every call after the first returns the same adapter instance.
     */
    public final CurrencyObviLioAdapter getAdapter() {
        return (CurrencyObviLioAdapter) this.adapter.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_currency_transfer_address_list, container, false);
        // i always holds the id of the view being looked up, so the exception below names the
        // first one missing; for example, if addButton is found but addressListLayout is not, i
        // equals R.id.addressListLayout when the checks fall through.
        int i = R.id.addButton;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.addButton);
        if (button != null) {
            i = R.id.addressListLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.addressListLayout);
            if (linearLayout != null) {
                i = R.id.addressListView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.addressListView);
                if (recyclerView != null) {
                    i = R.id.emptyLayout;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.emptyLayout);
                    if (linearLayout2 != null) {
                        i = R.id.topAppBar;
                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, R.id.topAppBar);
                        if (materialToolbar != null) {
                            // All five child views exist at this point; the root returned by
                            // bindView is given to the view model's setup together with the
                            // activity, then returned as the fragment's view.
                            View bindView = bindView(new CurrencyObviLioListBinding((CoordinatorLayout) inflate, button, linearLayout, recyclerView, linearLayout2, materialToolbar));
                            ((AddressViewModel) this.viewModel.getValue()).setup(requireActivity(), bindView);
                            return bindView;
                        }
                    }
                }
            }
        }
        // Reached only when a required child is null; the message ends with the resource name of
        // id i.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewBound() {
        CurrencyObviLioListBinding currencyObviLioListBinding = (CurrencyObviLioListBinding) this.binding;
        // Without a binding there is nothing to configure, so the toolbar, button and list are
        // left untouched.
        if (currencyObviLioListBinding == null) {
            return;
        }
        setLoadingVisible(false);
        currencyObviLioListBinding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
        currencyObviLioListBinding.topAppBar.setNavigationOnClickListener(new FragmentClickListener2(this));
        currencyObviLioListBinding.topAppBar.inflateMenu(R.menu.option_currency_transfer_address);
        currencyObviLioListBinding.topAppBar.setOnMenuItemClickListener(new MenuItemClickListener(this, currencyObviLioListBinding));
        // Exactly one of the edit and done menu items is left visible, chosen by the adapter's
        // showDeleteButton flag.
        if (getAdapter().showDeleteButton) {
            ToolbarMenuHelper.setItemVisible(currencyObviLioListBinding.topAppBar, R.id.edit, false);
            ToolbarMenuHelper.setItemVisible(currencyObviLioListBinding.topAppBar, R.id.done, true);
        } else {
            ToolbarMenuHelper.setItemVisible(currencyObviLioListBinding.topAppBar, R.id.edit, true);
            ToolbarMenuHelper.setItemVisible(currencyObviLioListBinding.topAppBar, R.id.done, false);
        }
        currencyObviLioListBinding.addButton.setOnClickListener(new FragmentClickListener(this));
        // The list and the empty state both start hidden, and nothing here makes
        // either visible.
        currencyObviLioListBinding.addressListView.setVisibility(View.GONE);
        currencyObviLioListBinding.emptyLayout.setVisibility(View.GONE);
        // The RecyclerView lays out no rows until it also has the layout manager set on the next
        // line.
        currencyObviLioListBinding.addressListView.setAdapter(getAdapter());
        currencyObviLioListBinding.addressListView.setLayoutManager(new LinearLayoutManager(requireActivity()));
    }

    @Override
    public void onViewReady() {
        AddressViewModel addressViewModel = (AddressViewModel) this.viewModel.getValue();
        // Each call makes one subscription: addresses are observed on the Android main thread,
        // items go to ResultConsumer and errors to AnalyticsConsumer.addressListFragmentError. The
        // Disposable is added to stateHolder, so its lifetime is tied to that holder.
        DisposableKt.addTo(addressViewModel.transform(new AddressViewModel.Input(this.resumeTrigger, this.pauseTrigger, this.addButtonPressedStream, this.deleteButtonPressedStream, this.didSelectRowStream, this.didSelectRowEditStream)).addresses.observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultConsumer(this), AnalyticsConsumer.addressListFragmentError, Functions.EMPTY_ACTION), this.stateHolder);
    }
}
