/*
 * One click-listener class serves two buttons of the buy screen, and the type number given at
 * construction picks which. Type 0 acts as a back press on the hosting activity. Any other type
 * pushes the current text of the price input form into the fragment's change-rate stream.
 */
package app.buyorder;

import android.view.View;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;
import jp.torreza.android.ui.buysell.BuyFragment;

public final class BuyFragmentClickListener implements View.OnClickListener {
   /**
    * 0 selects the back behaviour and any other value selects the rate change.
    */
   public final int type;
   public final BuyFragment fragment;

   public BuyFragmentClickListener(BuyFragment buyFragment, int i) {
      this.type = i;
      this.fragment = buyFragment;
   }

   @Override
   public final void onClick(View view) {
      BuyFragment buyFragment;
      ComponentActivity activity;
      switch (this.type) {
         case 0:
            buyFragment = this.fragment;
            Intrinsics.checkNotNullParameter(buyFragment, "this$0");
            activity = buyFragment.getActivity();
            // getActivity is null once the fragment is detached, and the click is then ignored.
            if (activity != null) {
               activity.onBackPressed();
               return;
            }
            return;
         default:
            buyFragment = this.fragment;
            Intrinsics.checkNotNullParameter(buyFragment, "this$0");
            // Sends the form's raw text, not a parsed number, to subscribers of
            // changeRateButtonPressedStream.
            buyFragment.changeRateButtonPressedStream.accept(buyFragment.getPriceInputForm(true).text);
            return;
      }
   }
}
