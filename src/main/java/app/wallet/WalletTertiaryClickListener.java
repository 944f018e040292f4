/*
 * Click handler shared by two WalletFragment controls. Kind 0 passes Unit.INSTANCE to
 * jpyButtonPressedStream. Any other kind calls WalletFragment.selectSegment with segment 4.
 */
package app.wallet;

import android.view.View;

import jp.torreza.android.ui.wallet.WalletFragment;
import kotlin.Unit;

public final class WalletTertiaryClickListener implements View.OnClickListener {
   // Selects which of the merged click handlers runs.
   public final int kind;
   public final WalletFragment fragment;

   public WalletTertiaryClickListener(WalletFragment fragment, int kind) {
      super();
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            this.fragment.jpyButtonPressedStream.accept(Unit.INSTANCE);
            return;
         // Every kind other than 0 selects segment 4.
         default:
            WalletFragment.selectSegment(this.fragment, 4);
            return;
      }
   }
}
