/*
 * Builds the basic-info confirmation screen and connects it to a lazily resolved
 * IdentificationViewModel. onCreateView looks up the three required child views, wraps them in a
 * binding, and passes the bound view and any navigation arguments to the view model's show.
 * onViewReady packs the inherited resume and pause triggers and the two button relays into an
 * Input. It then subscribes to the bound result's contents on the main thread and registers that
 * subscription with stateHolder. onViewBound sets up the toolbar, the confirm button and the list.
 */
package jp.torreza.android.ui.identification.basicinfo;

import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TaggedDelegate;
import consumer.ConfirmResultConsumer;
import consumer.ErrorLogger;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.settings.FragmentClickListener2;
import bindings.IdentificationBasicInfoConfirmBinding;
import io.reactivex.rxjava3.internal.functions.Functions;

import accounttransfer.FragmentClickListener;

import com.google.android.material.appbar.MaterialToolbar;

import identification.IdentificationInfoAdapter;
import identification6.BasicInfoConfirmFragmentArgs;
import identification6.IdentificationViewModel;

import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class IdentificationBasicInfoConfirmFragment extends BaseFragment {

    public static final int DEFAULT_VALUE;
    /**
     * Resolved through PresenterProvider on the first getValue, then cached. SYNCHRONIZED mode
     * means concurrent first accesses still get one instance.
     */
    public final Lazy presenter$delegate;
    /**
     * PublishRelay keeps no value and never terminates, so presses emitted before onViewReady
     * subscribes through the view model are not replayed.
     */
    public final PublishRelay<Unit> confirmButtonPressedStream;
    public final PublishRelay<Unit> telephoneButtonPressedStream;
    public final Lazy adapter$delegate;

    static {
        DEFAULT_VALUE = 0;
    }

    public IdentificationBasicInfoConfirmFragment() {
        Lazy lazy;
        Lazy lazy2;
        lazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PresenterProvider(this, null, null));
        this.presenter$delegate = lazy;
        this.confirmButtonPressedStream = PublishRelay.create();
        this.telephoneButtonPressedStream = PublishRelay.create();
        // The list adapter starts with an empty list. requireContext throws if the fragment is not
        // attached, so getAdapter must first be called after attachment.
        lazy2 = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return new IdentificationInfoAdapter(IdentificationBasicInfoConfirmFragment.this.requireContext(), EmptyList.INSTANCE);
            }
        });
        this.adapter$delegate = lazy2;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstance) {
        BasicInfoConfirmFragmentArgs args;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View rootView = layoutInflater.inflate(jp.torreza.android.R.layout.fragment_identification_basic_info_confirm, container, false);
        View view = rootView;
        // id is updated before each lookup, so at the throw it names the first missing view. For
        // example, if the button exists but the list does not, the message reports
        // confirmListView.
        int id = jp.torreza.android.R.id.confirmButton;
        Button button = (Button) ViewBindings.findChildViewById(view, jp.torreza.android.R.id.confirmButton);
        Button button2 = button;
        if (button2 != null) {
            id = jp.torreza.android.R.id.confirmListView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, jp.torreza.android.R.id.confirmListView);
            RecyclerView recyclerView2 = recyclerView;
            if (recyclerView2 != null) {
                id = jp.torreza.android.R.id.topAppBar;
                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, jp.torreza.android.R.id.topAppBar);
                MaterialToolbar materialToolbar2 = materialToolbar;
                if (materialToolbar2 != null) {
                    // The cast assumes the layout's root is a CoordinatorLayout. The view returned
                    // by bindView, not rootView, is what is shown and returned.
                    View viewBound = bindView(new IdentificationBasicInfoConfirmBinding((CoordinatorLayout) view, button2, recyclerView2, materialToolbar2));
                    Bundle bundle = getArguments();
                    // When the fragment was created without arguments, show receives null args
                    // instead of a parsed object.
                    if (bundle == null) {
                        args = null;
                    } else {
                        args = BasicInfoConfirmFragmentArgs.fromBundle(bundle);
                    }
                    ((IdentificationViewModel) presenter$delegate.getValue()).show(getActivity(), viewBound, args);
                    return viewBound;
                }
            }
        }
        // Reports the id of the first view that could not be found
        View resourceName = rootView;
        // Reached only when one of the three lookups returned null.
        String format = "Missing required view with ID: ".concat(resourceName.getResources().getResourceName(id));
        throw new NullPointerException(format);
    }

    @Override
    public void onViewReady() {
        IdentificationViewModel.Input input = new IdentificationViewModel.Input(this.resumeTrigger, this.pauseTrigger, this.confirmButtonPressedStream, this.telephoneButtonPressedStream);
        // Results are delivered on the main thread so the consumer can touch views. Errors go to
        // the logger and completion does nothing. Adding the Disposable to stateHolder ties the
        // subscription's lifetime to that holder.
        DisposableKt.addTo(((IdentificationViewModel) presenter$delegate.getValue()).bind(input).contents.observeOn(AndroidSchedulers.mainThread()).subscribe(new ConfirmResultConsumer(this), ErrorLogger.INSTANCE, Functions.EMPTY_ACTION), stateHolder);
    }

    @Override
    public void onViewBound() {
        IdentificationBasicInfoConfirmBinding binding = (IdentificationBasicInfoConfirmBinding) this.binding;
        if (binding != null) {
            // Toolbar navigation and the telephone menu are configured in code. Menu item clicks
            // go to TaggedDelegate, and back-icon clicks go to FragmentClickListener2.
            binding.topAppBar.setNavigationIcon(jp.torreza.android.R.drawable.ic_arrow_back);
            binding.topAppBar.setNavigationOnClickListener(new FragmentClickListener2(this));
            binding.topAppBar.inflateMenu(jp.torreza.android.R.menu.option_telephone);
            binding.topAppBar.setOnMenuItemClickListener(new TaggedDelegate(this));
            binding.confirmButton.setOnClickListener(new FragmentClickListener(this));
            // Because the adapter is lazy and owned by the fragment, a recreated view reuses the
            // same adapter instance.
            binding.confirmListView.setAdapter(getAdapter());
            binding.confirmListView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    public final IdentificationInfoAdapter getAdapter() {
        return (IdentificationInfoAdapter) adapter$delegate.getValue();
    }
}
