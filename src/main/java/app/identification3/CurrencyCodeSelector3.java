/*
 * Maps a WalletCurrency to the raw value of its currency code, as a one-argument function shared
 * through its static instance.
 */
package app.identification3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import jp.torreza.android.entity.domain.wallet.WalletCurrency;

public final class CurrencyCodeSelector3 extends Lambda implements Function1 {
   public static final CurrencyCodeSelector3 currencyValueSelector = new CurrencyCodeSelector3();

   public CurrencyCodeSelector3() {
      super(1);
   }

   @Override
   public Object invoke(Object event) {
      WalletCurrency it = (WalletCurrency)event;
      // A null argument throws here, before the code field is read.
      Intrinsics.checkNotNullParameter(it, "it");
      return it.code.getValue();
   }
}
