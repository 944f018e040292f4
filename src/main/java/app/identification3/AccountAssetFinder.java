/*
 * Implements an RxJava BiFunction whose behaviour is fixed by the constructor used. Built from a
 * list, it returns a Triple of (first argument, SortOrder, stored list). Built from a
 * transfer-detail presenter, it ignores the first argument and returns the account asset, from the
 * presenter's args, whose type equals the second argument. The kind field is the only switch
 * between the two modes, and source holds the object that mode needs.
 */
package app.identification3;

import java.util.List;
import java.util.NoSuchElementException;

import accounttransfer.AccountTransferDetailFragmentArgs;
import accounttransfer.TransferDetailPresenterImpl;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import jp.torreza.android.entity.domain.transfer.AccountAsset;
import jp.torreza.android.entity.domain.user.account.AccountType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;
import io.reactivex.rxjava3.functions.BiFunction;

public final class AccountAssetFinder implements BiFunction {
   public final int kind;
   public final Object source;

   @Override
   public final Object apply(Object t1, Object t2) {
      switch (kind) {
         case 0:
            {
                List sourceList = (List) this.source;
                List list = (List) t1;
                SortOrder sortOrder = (SortOrder) t2;
                return new Triple<>(list, sortOrder, sourceList);

            }
         default:
            {
                TransferDetailPresenterImpl impl = (TransferDetailPresenterImpl) this.source;
                AccountType type = (AccountType) t2;
                Intrinsics.checkNotNullParameter(impl, "this$0");
                AccountTransferDetailFragmentArgs args = impl.args;
                // args is a late-initialised property, so reading it before it is set throws
                // instead of yielding null.
                if (args == null) {
                   Intrinsics.throwUninitializedPropertyAccessException("args");
                   throw null;
                }

                // The scan returns the first match in list order, so later assets of the same type
                // are never returned; an empty list or no match ends in the exception.
                for (AccountAsset asset : args.asset.getAccounts()) {
                   if (asset.getType() == type) {
                      return asset;
                   }
                }

                throw new NoSuchElementException("Collection contains no element matching the predicate.");

            }
      }
   }

   public AccountAssetFinder(List list) {
      this.kind = 0;
      this.source = list;
   }

   public AccountAssetFinder(TransferDetailPresenterImpl presenter) {
      this.kind = 1;
      this.source = presenter;
   }
}
