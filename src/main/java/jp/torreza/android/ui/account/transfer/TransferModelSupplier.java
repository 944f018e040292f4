/*
 * Resolves TransferDetailViewModel from the Koin container reachable through the fragment's
 * ComponentCallbacks. AccountTransferFragment wraps this class in a synchronized lazy, so in that
 * use the lookup runs only once.
 */
package jp.torreza.android.ui.account.transfer;

import android.content.ComponentCallbacks;

import accounttransfer.TransferDetailViewModel;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;

/**
 * Lazy initializer whose invoke() fetches a TransferDetailViewModel through the given
 * ComponentCallbacks on every call.
 */
public final class TransferModelSupplier extends Lambda implements Function0 {
   public final ComponentCallbacks callbacks;

   public TransferModelSupplier(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke() {
      // getKoin finds the Koin instance for the component. get resolves by Kotlin class with no
      // qualifier and no parameters, and Koin throws if no definition is registered.
      return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(TransferDetailViewModel.class), null, null);
   }
}
