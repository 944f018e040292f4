/*
 * Click handler with three branches keyed by kind. Kind 0 passes Unit.INSTANCE to
 * jpyTooltipViewPressedStream. Kind 1 calls WalletFragment.selectSegment with segment 0. Every
 * other kind passes Unit.INSTANCE to changeChartTypeButtonPressedStream.
 */
package app.wallet;

import android.view.View;

import jp.torreza.android.ui.wallet.WalletFragment;
import kotlin.Unit;

public final class WalletSenaryClickListener implements View.OnClickListener {
   // Selects which of the merged click handlers runs.
   public final int kind;
   public final WalletFragment fragment;

   public WalletSenaryClickListener(WalletFragment fragment, int kind) {
      super();
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            this.fragment.jpyTooltipViewPressedStream.accept(Unit.INSTANCE);
            return;
         case 1:
            WalletFragment.selectSegment(this.fragment, 0);
            return;
         // Kinds 2 and up, and negative kinds, all end here.
         default:
            this.fragment.changeChartTypeButtonPressedStream.accept(Unit.INSTANCE);
            return;
      }
   }
}
