package jp.torreza.android.ui.account.transfer;

import android.content.ComponentCallbacks;

import accounttransfer.TransferDetailViewModel;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import yk.j_2;
import yk.v_2;

/**
 * Lazy initializer whose k() fetches a TransferDetailViewModel through the given
 * ComponentCallbacks on every call.
 */
public final class TransferModelSupplier extends j_2 implements xk.a_2 {
   public final ComponentCallbacks callbacks;

   public TransferModelSupplier(ComponentCallbacks callbacks, gq.a_2 qualifier, xk.a_2 parameters) {
      super(0);
      this.callbacks = callbacks;
   }

   @Override
   public final Object k() {
      return ComponentCallbackExtKt.getKoin(this.callbacks).get(v_2.a(TransferDetailViewModel.class), null, null);
   }
}
