/*
 * Shows the details of one account operation in a list, driven by a
 * TransactionHistoryDetailPresenter resolved lazily from Koin. onCreateView inflates the layout,
 * builds the binding, reads the required "operation" argument and attaches the view and arguments
 * to the presenter. onViewBound sets up the toolbar, cancel button and list. onViewReady binds the
 * presenter with the resume and pause triggers plus two relays, and subscribes to its title and
 * detail outputs on the main thread. Selected list rows reach didSelectItemStream through the
 * adapter's DetailItemSelectionHandler, and that relay is one of the presenter's inputs.
 */
package jp.torreza.android.ui.transactionhistory;

import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import accounttransfer.FragmentClickListener;

import app.history.AccountOperationDetailAdapter;
import app.observer.ObserverDispatch;
import app.observer.ScreenEventConsumer;
import app.observer.UiActionConsumer;
import app.pricealert.BundleKeyChecker;
import pricealert.CancelButtonClickListener;
import app.bindings.TrackingConsumer;
import app.transactionhistory.TransactionHistoryDetailFragmentArgs;
import app.transactionhistory.TransactionHistoryDetailPresenter;
import databinding.TransactionHistoryDetailBinding;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.google.android.material.appbar.MaterialToolbar;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.user.history.AccountOperation;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetailContent;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.EmptyList;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionHistoryDetailFragment extends BaseFragment {
    /** Read by the merged callbacks; carries no state. */
    public static final int CLASS_INIT = 0;

    public static final int INITIAL_STATE = 0;

    /**
     * onCreateView and onViewReady both read this Lazy, so attachView and bind reach the same
     * presenter instance.
     */
    public final Lazy presenterResolver = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new TransactionHistoryDetailFragment$PresenterFactory(this, null, null));

    /**
     * Handed to the presenter as the cancel input of DetailInput.
     */
    public final PublishRelay<Unit> cancelButtonStream;

    /**
     * Fed by DetailItemSelectionHandler when a row of the detail adapter is selected, and handed
     * to the presenter as its selection input.
     */
    public final PublishRelay<AccountOperationDetailContent> didSelectItemStream;

    /**
     * A default Kotlin lazy, so the adapter is built once, on the first getDetailAdapter call.
     * That call needs an attached context, because the factory calls requireContext.
     */
    public final Lazy detailAdapter;

    {
        // Set in an instance initializer, which runs before any constructor body, so the relays
        // exist before any view callback passes them on.
        cancelButtonStream = PublishRelay.create();
        didSelectItemStream = PublishRelay.create();
        detailAdapter = LazyKt.lazy(new DetailAdapterFactory());
    }

    @Override
    public void onViewBound() {
        TransactionHistoryDetailBinding binding = (TransactionHistoryDetailBinding) this.binding;
        if (binding == null) {
            return;
        }

        setLoadingVisible(false);
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.toolbar.setNavigationOnClickListener(new FragmentClickListener(this));
        binding.cancelButton.setOnClickListener(new CancelButtonClickListener(this));
        // getDetailAdapter builds the adapter on its first call here, with an empty list and the
        // row-selection handler.
        binding.detailList.setAdapter(getDetailAdapter());
        binding.detailList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.toolbar.setTitle("");
        binding.cancelButton.setVisibility(View.GONE);
    }

    @Override
    public void onViewReady() {
        // bind receives the lifecycle triggers and both relays in one DetailInput; its
        // DetailOutput exposes the title and detail streams subscribed below.
        TransactionHistoryDetailPresenter.DetailOutput output = ((TransactionHistoryDetailPresenter) presenterResolver.getValue()).bind(new TransactionHistoryDetailPresenter.DetailInput(
                this.resumeTrigger,
                this.pauseTrigger,
                cancelButtonStream,
                didSelectItemStream
        ));

        // Both subscriptions switch to the main thread before touching views, route errors to
        // separate handlers and ignore completion. addTo collects each Disposable in stateHolder.
        DisposableKt.addTo(
                output.title
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ObserverDispatch(this), ScreenEventConsumer.transactionHistoryErrorHandler,
                                Functions.EMPTY_ACTION),
                this.stateHolder
        );

        DisposableKt.addTo(
                output.detail
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new UiActionConsumer(this),
                                TrackingConsumer.TRANSACTION_HISTORY_DETAIL_ERROR,
                                Functions.EMPTY_ACTION),
                this.stateHolder
        );
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container.
        View layoutView = layoutInflater.inflate(R.layout.fragment_transaction_history_detail, viewGroup, false);
        // Holds the id of the view being looked up, for the error message if it is missing
        int missingId = R.id.cancelButton;
        // missingId is set before each lookup, so a null result leaves it naming the first absent
        // view among cancelButton, detailListView and topAppBar.
        Button cancelButton = (Button) ViewBindings.findChildViewById(layoutView, R.id.cancelButton);
        if (cancelButton != null) {
            missingId = R.id.detailListView;
            RecyclerView detailListView = (RecyclerView) ViewBindings.findChildViewById(layoutView, R.id.detailListView);
            if (detailListView != null) {
                missingId = R.id.topAppBar;
                MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(layoutView, R.id.topAppBar);
                if (topAppBar != null) {
                    // The view returned by bindView, not the raw inflated layout, is what
                    // attachView receives and what this method returns.
                    View view = bindView(new TransactionHistoryDetailBinding((CoordinatorLayout) layoutView, cancelButton, detailListView, topAppBar));
                    Bundle argument = getArguments();
                    TransactionHistoryDetailFragmentArgs args = null;
                    // With no arguments bundle, args stays null and the presenter is attached with
                    // null. With a bundle, the "operation" key is mandatory.
                    if (argument != null) {
                        if (!BundleKeyChecker.containsKey(TransactionHistoryDetailFragmentArgs.class, argument, "operation")) {
                            throw new IllegalArgumentException("Required argument \"operation\" is missing and does not have an android:defaultValue");
                        }
                        // Checks the class, not the value, so it gives the same outcome on every
                        // call. It throws only if AccountOperation implements neither Parcelable
                        // nor Serializable.
                        if (!Parcelable.class.isAssignableFrom(AccountOperation.class) && !Serializable.class.isAssignableFrom(AccountOperation.class)) {
                            throw new UnsupportedOperationException(Intrinsics.stringPlus(AccountOperation.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                        }
                        // A present key holding null is rejected below, so args never wraps a null
                        // operation.
                        AccountOperation operation = (AccountOperation) argument.get("operation");
                        if (operation == null) {
                            throw new IllegalArgumentException("Argument \"operation\" is marked as non-null but was passed a null value.");
                        }
                        args = new TransactionHistoryDetailFragmentArgs(operation);
                    }

                    ((TransactionHistoryDetailPresenter) presenterResolver.getValue()).attachView(view, args);
                    return view;
                }
            }
        }
        // Reached only when one of the three lookups returned null; getResourceName supplies the
        // full id name for the message.
        String resourceName = layoutView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Casts the lazily built value; the first call creates the adapter through
     * DetailAdapterFactory.
     */
    public final AccountOperationDetailAdapter getDetailAdapter() {
        return (AccountOperationDetailAdapter) detailAdapter.getValue();
    }

    /**
     * Creates the adapter with the fragment's context, an empty initial list and a
     * DetailItemSelectionHandler bound to this fragment, so row selections feed
     * didSelectItemStream.
     */
    private final class DetailAdapterFactory extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return new AccountOperationDetailAdapter(requireContext(), EmptyList.INSTANCE, new DetailItemSelectionHandler(TransactionHistoryDetailFragment.this));
        }

        DetailAdapterFactory() {
            super(0);
        }
    }
}
