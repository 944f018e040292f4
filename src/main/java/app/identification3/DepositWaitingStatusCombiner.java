/*
 * Merges the last Melvalia deposit and the last convenience-store deposit into one
 * DepositWaitingStatus, judged at the date captured at construction. It is used as the zipper for
 * the two last-deposit requests in WalletRepositoryImpl. A RESTRICTED trade type short-circuits to
 * None. Otherwise each history's validity at that date selects Both, a single channel carrying its
 * transaction, or None.
 */
package app.identification3;

import java.util.Date;

import io.reactivex.rxjava3.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import jp.torreza.android.entity.application.ui.DepositWaitingStatus;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.LastDepositHistoryForConvenienceStore;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.LastDepositHistoryForMelvalia;
import jp.torreza.android.entity.domain.user.restriction.TradeType;

public final class DepositWaitingStatusCombiner implements BiFunction {
   public final TradeType tradeType;
   public final Date currentDate;

   public DepositWaitingStatusCombiner(TradeType tradeType, Date currentDate) {
      this.tradeType = tradeType;
      this.currentDate = currentDate;
   }

   @Override
   public final Object apply(Object event1, Object event2) {
      TradeType tradeType = this.tradeType;
      Date currentDate = this.currentDate;
      LastDepositHistoryForMelvalia melvalia = (LastDepositHistoryForMelvalia)event1;
      LastDepositHistoryForConvenienceStore convenienceStore = (LastDepositHistoryForConvenienceStore)event2;
      // The casts above run first, so even for a restricted user both inputs must have the
      // expected types; WalletRepositoryImpl already skips the zip for RESTRICTED.
      if (tradeType == TradeType.RESTRICTED) {
         DepositWaitingStatus.None none = DepositWaitingStatus.None.INSTANCE;
         return none;
      }

      Boolean isMelvaliaWaiting = melvalia.isValidAt(currentDate);
      Boolean isCvsWaiting = convenienceStore.isValidAt(currentDate);
      // The two flags are matched as a pair. For example, (true, false) gives Melvalia with its
      // transaction, (false, true) gives ConvenienceStore with its transaction, and (true, true)
      // gives Both. Any other pair, including one holding a null flag, falls through to None.
      Pair waiting = new Pair<>(isMelvaliaWaiting, isCvsWaiting);
      Boolean yes = Boolean.TRUE;
      Object status;
      if (!Intrinsics.areEqual(waiting, new Pair<>(yes, yes))) {
         Boolean no = Boolean.FALSE;
         if (!Intrinsics.areEqual(waiting, new Pair<>(yes, no))) {
            if (!Intrinsics.areEqual(waiting, new Pair<>(no, yes))) {
               status = DepositWaitingStatus.None.INSTANCE;
            } else {
               status = new DepositWaitingStatus.ConvenienceStore(convenienceStore.transaction);
            }
         } else {
            status = new DepositWaitingStatus.Melvalia(melvalia.transaction);
         }
      } else {
         status = DepositWaitingStatus.Both.INSTANCE;
      }

      return status;
   }
}
