package app.repository;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.decimal.Decimal;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import kotlin.Unit;

public interface CurrencyRepository {

    @NotNull
    Map<String, Decimal> getCurrencyMap();

    @NotNull
    zd.m_2<CurrencyCode> getDefaultCurrency();

    @NotNull
    zd.m_2<CurrencyCode> setDefaultCurrency(@NotNull CurrencyCode currencyType);

    @NotNull
    zd.m_2<Unit> updateCurrency(@NotNull Currency currentPrices);
}
