package usecase;

import java.util.List;

import amount.AmountFactory;

import app.decimal.Decimal;

import io.reactivex.rxjava3.functions.Function;

import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;

/**
 * Picks, from the rate list, the rate of the currency this mapper was made for (the lending
 * detail's yen value is that rate times the lent amount). A currency missing from the list, or
 * without a rate, gives zero. kind is kept as the callers give it; only the lending detail's kind
 * (3) is made.
 */
public final class CurrencyRateMapper implements Function<List<Currency>, Decimal> {
    public final CurrencyCode code;
    public final int kind;

    public CurrencyRateMapper(CurrencyCode code, int kind) {
        this.code = code;
        this.kind = kind;
    }

    @Override
    public Decimal apply(List<Currency> currencies) {
        for (Currency currency : currencies) {
            if (currency.code != null && currency.code.equals(code) && currency.rate != null) {
                return currency.rate;
            }
        }
        return AmountFactory.create(0);
    }
}
