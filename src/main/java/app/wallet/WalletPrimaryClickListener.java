/*
 * Click handler shared by two WalletFragment controls and split by kind. Kind 0 passes
 * Unit.INSTANCE to the fragment's volatilityChangeTypeButtonPressedStream. Any other kind calls
 * WalletFragment.selectSegment with segment 2.
 */
package app.wallet;

import android.view.View;

import jp.torreza.android.ui.wallet.WalletFragment;
import kotlin.Unit;

public final class WalletPrimaryClickListener implements View.OnClickListener {
   // Selects which of the merged click handlers runs.
   public final int kind;
   public final WalletFragment fragment;

   public WalletPrimaryClickListener(WalletFragment fragment, int kind) {
      super();
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            this.fragment.volatilityChangeTypeButtonPressedStream.accept(Unit.INSTANCE);
            return;
         // Every kind except 0 lands here, not only 1.
         default:
            WalletFragment.selectSegment(this.fragment, 2);
            return;
      }
   }
}
