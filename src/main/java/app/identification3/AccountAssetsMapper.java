/*
 * Acts as an RxJava mapping function whose behaviour is fixed by the type code given at
 * construction. With 0 it ignores the incoming Unit and emits the captured list. With any other
 * code it unpacks a Pair and emits a Triple of the list, status and net asset.
 */
package app.identification3;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.user.UserStatus;

public final class AccountAssetsMapper implements Function {
   public final int type;
   public final List list;

   public AccountAssetsMapper(List list, int type) {
      this.type = type;
      this.list = list;
   }

   @Override
   public final Object apply(Object event) {
      switch (type) {
         case 0: {
            List result = list;
            Unit unit = (Unit)event;
            return result;
         }
         default: {
            List result = list;
            Pair pair = (Pair)event;
            // The pair's first element must be the UserStatus and its second the ExchangeNetAsset,
            // or these casts throw ClassCastException.
            UserStatus status = (UserStatus)pair.getFirst();
            ExchangeNetAsset netAsset = (ExchangeNetAsset)pair.getSecond();
            return new Triple<>(result, status, netAsset);
         }
      }
   }
}
