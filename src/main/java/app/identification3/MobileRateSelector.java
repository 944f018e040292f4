/*
 * Maps a MobileRateResponse to its code field, as a one-argument function shared through its
 * static instance. A null response throws from the parameter check before the field is read.
 */
package app.identification3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileRateResponse;

public final class MobileRateSelector extends Lambda implements Function1 {
   public static final MobileRateSelector rateSelector = new MobileRateSelector();

   public MobileRateSelector() {
      super(1);
   }

   @Override
   public Object invoke(Object event) {
      MobileRateResponse it = (MobileRateResponse)event;
      Intrinsics.checkNotNullParameter(it, "it");
      return it.code;
   }
}
