/*
 * Click handler shared by two WalletFragment controls. Kind 0 passes Unit.INSTANCE to the
 * fragment's depositInfoPressedStream. Any other kind passes it to retryButtonStream instead.
 */
package app.wallet;

import android.view.View;

import jp.torreza.android.ui.wallet.WalletFragment;
import kotlin.Unit;

public final class WalletQuaternaryClickListener implements View.OnClickListener {
   // Selects which of the merged click handlers runs.
   public final int kind;
   public final WalletFragment fragment;

   public WalletQuaternaryClickListener(WalletFragment fragment, int kind) {
      super();
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            this.fragment.depositInfoPressedStream.accept(Unit.INSTANCE);
            return;
         // Every kind but 0 comes here, including negative values.
         default:
            this.fragment.retryButtonStream.accept(Unit.INSTANCE);
            return;
      }
   }
}
