package app.identification3;

import jp.torreza.android.entity.domain.core.currency.CurrencyAddress;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import kotlin.Unit;
import zd.m_2;

/**
 * Only fetchCurrencyAddress yields data; the other two calls complete with Unit.
 */
public interface CurrencyAddressRepository {
    m_2<Unit> fetchAccount(String str);

    m_2<Unit> fetchCurrencyAccount(CurrencyCode currencyCode);

    m_2<CurrencyAddress> fetchCurrencyAddress();
}
