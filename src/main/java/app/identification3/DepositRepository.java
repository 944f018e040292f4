package app.identification3;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositAmount;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreDepositApply;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreType;
import kotlin.Unit;

/**
 * Address and limit lookups are keyed by currency code. Amount, deletion and convenience store
 * application are keyed by the int applyId.
 */
public interface DepositRepository {
    
    zd.m_2<String> getDepositAddress(String currencyCode);
    
    zd.m_2<DepositAmount> getDepositAmount(int applyId);
    
    zd.m_2<Unit> deleteDepositApply(int applyId);
    
    zd.m_2<ConvenienceStoreDepositApply> applyConvenienceStoreDeposit(int applyId, 
                                                               ConvenienceStoreType type);

    zd.m_2<Integer> getDepositLimit(String currencyCode, String taxType);
}
