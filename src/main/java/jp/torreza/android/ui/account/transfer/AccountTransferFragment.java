package jp.torreza.android.ui.account.transfer;

import ac.c_2;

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

import androidx.biometric.d0_2;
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

import mk.o_2;

import app.news.AnalyticsEventHandler;

import nk.s_2;

import transferactions.NextButtonClickListener;

import ui.transfer.TransferAssetAdapter;

import yk.h_2;
import yk.j_2;

import zd.g_2;

/**
 * Transfer asset list screen. Asset clicks and trade-restrict presses are pushed into streams that
 * onViewReady hands to the view model.
 */
public final class AccountTransferFragment extends BaseFragment {
   public static final int INITIAL_INDEX;
   public final mk.e_2 transferViewModel$delegate;
   public final c_2<TransferAsset> onItemClickedStream;
   public final c_2<o_2> tradeRestrictButtonPressedStream;
   public final mk.e_2 transferAdapter$delegate;

   static {
      INITIAL_INDEX = 0;
   }

   public AccountTransferFragment() {
      // The view model is resolved on first getValue through TransferModelSupplier, with
      // synchronized initialisation.
      this.transferViewModel$delegate = mk.f_2.a(kotlin.a_2.SYNCHRONIZED, new TransferModelSupplier(this, null, null));
      // The streams are fields, so they outlive a recreated view and keep feeding the same view
      // model input.
      c_2<TransferAsset> onItemClickedStream = new c_2<>();
      this.onItemClickedStream = onItemClickedStream;
      c_2<o_2> tradeRestrictButtonPressedStream = new c_2<>();
      this.tradeRestrictButtonPressedStream = tradeRestrictButtonPressedStream;

      final class TransferAdapterInitializer extends j_2 implements xk.a_2 {
         @Override
         public Object k() {
            // Each asset click is forwarded by AssetClickListener into onItemClickedStream.
            return new TransferAssetAdapter(s_2.a, new AssetClickListener(AccountTransferFragment.this));
         }

         public TransferAdapterInitializer() {
            super(0);
         }
      }
      // The adapter is built on first use and reused, so each onViewBound reattaches the same
      // instance.
      this.transferAdapter$delegate = mk.f_2.b(new TransferAdapterInitializer());
   }

   public final TransferAssetAdapter getTransferAdapter() {
      return (TransferAssetAdapter) this.transferAdapter$delegate.getValue();
   }

   @Override
   public View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      h_2.e(inflater, "inflater");
      View rootView = inflater.inflate(R.layout.fragment_account_transfer, container, false);
      // id is set before every lookup. When one returns null, id still holds that view's id for
      // the exception below.
      int id = R.id.guideText;
      TextView guideText = (TextView) d0_2.g(rootView, id);
      if (guideText != null) {
         id = R.id.headCurrencyLabel;
         TextView headCurrencyLabel = (TextView) d0_2.g(rootView, id);
         if (headCurrencyLabel != null) {
            id = R.id.headExchangeLabel;
            TextView headExchangeLabel = (TextView) d0_2.g(rootView, id);
            if (headExchangeLabel != null) {
               id = R.id.headLendingLabel;
               TextView headLendingLabel = (TextView) d0_2.g(rootView, id);
               if (headLendingLabel != null) {
                  id = R.id.nextButton;
                  Button nextButton = (Button) d0_2.g(rootView, id);
                  if (nextButton != null) {
                     id = R.id.topAppBar;
                     MaterialToolbar topAppBar = (MaterialToolbar) d0_2.g(rootView, id);
                     if (topAppBar != null) {
                        id = R.id.tradeRestrictLayout;
                        LinearLayout tradeRestrictLayout = (LinearLayout) d0_2.g(rootView, id);
                        if (tradeRestrictLayout != null) {
                           id = R.id.transferList;
                           RecyclerView transferList = (RecyclerView) d0_2.g(rootView, id);
                           if (transferList != null) {
                              // Assumes the layout root is a CoordinatorLayout. The bound root is
                              // attached to the view model before it is returned.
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

      // Reached only when a lookup returned null.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onViewReady() {
      TransferDetailViewModel viewModel = (TransferDetailViewModel) this.transferViewModel$delegate.getValue();
      // Order of arguments is resume trigger, pause trigger, item clicks, trade-restrict presses.
      // It must match the ViewModelInput constructor.
      TransferDetailViewModel.ViewModelInput viewModelInput = new TransferDetailViewModel.ViewModelInput(this.resumeTrigger, this.pauseTrigger, this.onItemClickedStream, this.tradeRestrictButtonPressedStream);
      TransferDetailViewModel.ViewModelOutput viewModelOutput = viewModel.transform(viewModelInput);
      g_2 transferAssets = viewModelOutput.transferAssets.v(yd.b_2.a());
      ObserverDispatcher assetsObserver = new ObserverDispatcher(this);
      AnalyticsEventHandler errorHandler = AnalyticsEventHandler.accountTransferErrorHandler;
      ce.a_2 emptyAction = ee.a_2.c;
      // Asset list errors go to accountTransferErrorHandler, and completion runs emptyAction. The
      // subscription is passed along with stateHolder.
      n2.s_2.a(transferAssets.B(assetsObserver, errorHandler, emptyAction), this.stateHolder);

      // User status updates go to ActionDispatcher, errors to transferOpen, and completion to the
      // same emptyAction.
      n2.s_2.a(viewModelOutput.userStatus.v(yd.b_2.a()).B(new ActionDispatcher(this), AnalyticsConsumer.transferOpen, emptyAction), this.stateHolder);
   }

   @Override
   public void onViewBound() {
      ToolbarRecyclerBinding binding = (ToolbarRecyclerBinding) this.binding;
      // Nothing to set up when no binding exists yet.
      if (binding == null) {
         return;
      }

      this.setLoadingVisible(false);
      binding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
      binding.topAppBar.setNavigationOnClickListener(new FragmentClickListener(this));
      binding.tradeRestrictLayout.setOnTouchListener(ConsumingTouchListener.instance);
      binding.nextButton.setOnClickListener(new NextButtonClickListener(this));
      // The layout manager uses the context from g().
      binding.transferList.setLayoutManager(new LinearLayoutManager(g()));
      binding.transferList.setAdapter(this.getTransferAdapter());
   }
}
