/*
 * Declares deposit operations as RxJava Single results. Callers look up an address or a limit by
 * currency code, read or delete an application by its id, and apply for a convenience-store
 * deposit with a chosen store type.
 */
package app.identification3;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositAmount;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreDepositApply;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreType;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface DepositRepository {
    
    Single<String> getDepositAddress(String currencyCode);
    
    Single<DepositAmount> getDepositAmount(int applyId);
    
    Single<Unit> deleteDepositApply(int applyId);
    
    Single<ConvenienceStoreDepositApply> applyConvenienceStoreDeposit(int applyId, 
                                                               ConvenienceStoreType type);

    Single<Integer> getDepositLimit(String currencyCode, String taxType);
}
