/*
 * Click handler shared by two WalletFragment controls. Kind 0 passes Unit.INSTANCE to
 * currencyFilterButtonPressedStream. Any other kind calls WalletFragment.selectSegment with
 * segment 3.
 */
package app.wallet;

import android.view.View;

import jp.torreza.android.ui.wallet.WalletFragment;
import kotlin.Unit;

public final class WalletSecondaryClickListener implements View.OnClickListener {
   // Selects which of the merged click handlers runs.
   public final int kind;
   public final WalletFragment fragment;

   public WalletSecondaryClickListener(WalletFragment fragment, int kind) {
      super();
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            this.fragment.currencyFilterButtonPressedStream.accept(Unit.INSTANCE);
            return;
         // Any kind except 0, not only 1, selects segment 3.
         default:
            WalletFragment.selectSegment(this.fragment, 3);
            return;
      }
   }
}
