/*
 * Shows the list of transferable assets with a toolbar, header labels, a trade-restriction area
 * and a next button. The constructor sets up a lazily resolved TransferDetailViewModel, two
 * PublishRelays that carry asset clicks and restriction-button presses, and a lazy
 * TransferAssetAdapter. onCreateView binds the layout and attaches the root to the view model.
 * onViewReady passes the base class's resume and pause triggers plus both relays into the view
 * model's transform, then subscribes to its two outputs on the main thread and adds each
 * subscription to stateHolder. onViewBound wires the listeners and the RecyclerView.
 */
package jp.torreza.android.ui.account.transfer;

import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import accounttransfer.ConsumingTouchListener;
import accounttransfer.FragmentClickListener;
import accounttransfer.TransferDetailViewModel;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.ui.binding.ToolbarRecyclerBinding;

import app.di.AnalyticsConsumer;

import app.identification3.ActionDispatcher;
import app.identification3.ObserverDispatcher;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.transfer.TransferAsset;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.Unit;

import app.news.AnalyticsEventHandler;

import kotlin.collections.EmptyList;


import ui.transfer.TransferAssetAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class AccountTransferFragment extends BaseFragment {
   public static final int INITIAL_INDEX;
   /**
    * Resolved through Koin by TransferModelSupplier on first access. SYNCHRONIZED mode makes
    * concurrent first accesses share one instance.
    */
   public final Lazy transferViewModel$delegate;
   /**
    * Fed by AssetClickListener. A PublishRelay delivers only to current subscribers, so clicks
    * made while nothing is subscribed are dropped.
    */
   public final PublishRelay<TransferAsset> onItemClickedStream;
   /**
    * Handed to the view model as an input in onViewReady.
    */
   public final PublishRelay<Unit> tradeRestrictButtonPressedStream;
   public final Lazy transferAdapter$delegate;

   static {
      INITIAL_INDEX = 0;
   }

   public AccountTransferFragment() {
      this.transferViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new TransferModelSupplier(this, null, null));
      PublishRelay<TransferAsset> onItemClickedStream = PublishRelay.create();
      this.onItemClickedStream = onItemClickedStream;
      PublishRelay<Unit> tradeRestrictButtonPressedStream = PublishRelay.create();
      this.tradeRestrictButtonPressedStream = tradeRestrictButtonPressedStream;

      final class TransferAdapterInitializer extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            // The adapter starts with an empty list. Its row callback is bound to this fragment so
            // that clicks reach onItemClickedStream.
            return new TransferAssetAdapter(EmptyList.INSTANCE, new AssetClickListener(AccountTransferFragment.this));
         }

         public TransferAdapterInitializer() {
            super(0);
         }
      }
      // Kotlin's lazy(initializer) uses synchronized mode by default, so the adapter is built
      // once.
      this.transferAdapter$delegate = LazyKt.lazy(new TransferAdapterInitializer());
   }

   /**
    * The first call creates the adapter; later calls return the same instance.
    */
   public final TransferAssetAdapter getTransferAdapter() {
      return (TransferAssetAdapter) this.transferAdapter$delegate.getValue();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View rootView = inflater.inflate(R.layout.fragment_account_transfer, container, false);
      // id is reassigned before each lookup, so when a lookup fails, the exception below names
      // exactly the missing view. For example, if nextButton is absent, id holds R.id.nextButton
      // when control drops out of the chain.
      int id = R.id.guideText;
      TextView guideText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guideText != null) {
         id = R.id.headCurrencyLabel;
         TextView headCurrencyLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (headCurrencyLabel != null) {
            id = R.id.headExchangeLabel;
            TextView headExchangeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headExchangeLabel != null) {
               id = R.id.headLendingLabel;
               TextView headLendingLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
               if (headLendingLabel != null) {
                  id = R.id.nextButton;
                  Button nextButton = (Button) ViewBindings.findChildViewById(rootView, id);
                  if (nextButton != null) {
                     id = R.id.topAppBar;
                     MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                     if (topAppBar != null) {
                        id = R.id.tradeRestrictLayout;
                        LinearLayout tradeRestrictLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (tradeRestrictLayout != null) {
                           id = R.id.transferList;
                           RecyclerView transferList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                           if (transferList != null) {
                              // The cast requires a CoordinatorLayout root. The view returned by
                              // bindView becomes both the view-model attachment and the fragment's
                              // view.
                              View root = this.bindView(new ToolbarRecyclerBinding((CoordinatorLayout) rootView, guideText, headCurrencyLabel, headExchangeLabel, headLendingLabel, nextButton, topAppBar, tradeRestrictLayout, transferList));
                              ((TransferDetailViewModel) this.transferViewModel$delegate.getValue()).attachView(root);
                              return root;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onViewReady() {
      // Triggers the lazy Koin lookup if no earlier access has already done so.
      TransferDetailViewModel viewModel = (TransferDetailViewModel) this.transferViewModel$delegate.getValue();
      // The view model's inputs are the base class's lifecycle triggers plus the two UI relays, in
      // this constructor order.
      TransferDetailViewModel.ViewModelInput viewModelInput = new TransferDetailViewModel.ViewModelInput(this.resumeTrigger, this.pauseTrigger, this.onItemClickedStream, this.tradeRestrictButtonPressedStream);
      TransferDetailViewModel.ViewModelOutput viewModelOutput = viewModel.transform(viewModelInput);
      // observeOn moves delivery to the main thread so that the observer can update views.
      Observable transferAssets = viewModelOutput.transferAssets.observeOn(AndroidSchedulers.mainThread());
      ObserverDispatcher assetsObserver = new ObserverDispatcher(this);
      AnalyticsEventHandler errorHandler = AnalyticsEventHandler.accountTransferErrorHandler;
      Action emptyAction = Functions.EMPTY_ACTION;
      // Errors go to accountTransferErrorHandler and completion does nothing. The Disposable is
      // added to stateHolder so it is held alongside the other subscription.
      DisposableKt.addTo(transferAssets.subscribe(assetsObserver, errorHandler, emptyAction), this.stateHolder);

      // userStatus is handled the same way, with ActionDispatcher as the observer and
      // AnalyticsConsumer.transferOpen as the error handler.
      DisposableKt.addTo(viewModelOutput.userStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionDispatcher(this), AnalyticsConsumer.transferOpen, emptyAction), this.stateHolder);
   }

   @Override
   public void onViewBound() {
      ToolbarRecyclerBinding binding = (ToolbarRecyclerBinding) this.binding;
      // Nothing is wired while no binding is set.
      if (binding == null) {
         return;
      }

      this.setLoadingVisible(false);
      binding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
      binding.topAppBar.setNavigationOnClickListener(new FragmentClickListener(this));
      binding.tradeRestrictLayout.setOnTouchListener(ConsumingTouchListener.INSTANCE);
      // This is the fully qualified app.pricealert.FragmentClickListener, a different class from
      // the accounttransfer FragmentClickListener imported for the toolbar.
      binding.nextButton.setOnClickListener(new app.pricealert.FragmentClickListener(this));
      // The layout manager uses the context from getActivity().
      binding.transferList.setLayoutManager(new LinearLayoutManager(getActivity()));
      // The lazy getter creates the adapter here if it does not exist yet.
      binding.transferList.setAdapter(this.getTransferAdapter());
   }
}
