/*
 * Click handler keyed by kind. Kind 1 calls WalletFragment.selectSegment with segment 1. Kind 0,
 * and every kind other than 1, passes Unit.INSTANCE to changeChartTypeButtonPressedStream.
 */
package app.wallet;

import android.view.View;

import jp.torreza.android.ui.wallet.WalletFragment;
import kotlin.Unit;

public final class WalletSeptenaryClickListener implements View.OnClickListener {
   // Selects which of the merged click handlers runs.
   public final int kind;
   public final WalletFragment fragment;

   public WalletSeptenaryClickListener(WalletFragment fragment, int kind) {
      super();
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            this.fragment.changeChartTypeButtonPressedStream.accept(Unit.INSTANCE);
            return;
         case 1:
            WalletFragment.selectSegment(this.fragment, 1);
            return;
         // Any kind except 0 and 1 lands here and does the same as kind 0.
         default:
            this.fragment.changeChartTypeButtonPressedStream.accept(Unit.INSTANCE);
            return;
      }
   }
}
