/*
 * Holds one currency's rate snapshot against a base unit as a value object whose fields are final,
 * except for the reassignable chart list. The constructor rejects null for every reference field
 * except isIncreasing, so the other methods can dereference those fields without checks.
 * withIsIncreasing yields an altered copy, and getPairName builds a key from the code and the base
 * unit. equals, hashCode and toString all walk the same nine fields in declaration order, so equal
 * instances always hash alike.
 */
package jp.torreza.android.entity.domain.core.currency;


import app.decimal.Decimal;

import app.decimal.StringAppender;

import java.util.Date;
import java.util.List;

import jp.torreza.android.entity.domain.core.chart.ChartLine;

import kotlin.jvm.internal.Intrinsics;

import navigation.HashUtils;

import util.hash.HashCombiner;

/**
 * Currency, with rates and more
 *
 * @property[code]
 * currency code
 *
 * @property[name]
 * currency name
 *
 * @property[datetime]
 * date/time of data
 *
 * @property[rate]
 * rate in [baseCurrency]
 *
 * @property[volatility]
 * volatility
 *
 * @property[volatilityPercent]
 * volatility percentage
 *
 * @property[isIncreasing]
 * whether the currency is increasing or decreasing
 *
 * @property[baseCurrency]
 * base currency
 *
 * @property[lineCharts]
 * chart data for line graph
 */
public final class Currency {

    public final CurrencyCode code;
    public final String name;
    public final Date datetime;
    public final Decimal rate;
    public final Decimal volatility;
    public final Decimal volatilityPercent;
    /**
     * Nullable, unlike the other reference fields: the constructor does not check it, and equals,
     * hashCode and toString each handle null.
     */
    public final Boolean isIncreasing;
    public final CurrencyRatesUnit baseCurrency;
    /**
     * Not final, so it can be reassigned after construction; since equals and hashCode read it,
     * changing it or the list's contents while the instance sits in a hash-based collection
     * changes its hash.
     */
    public List<ChartLine> lineCharts;

    public Currency(
            CurrencyCode code,
            String name,
            Date datetime,
            Decimal rate,
            Decimal volatility,
            Decimal volatilityPercent,
            Boolean isIncreasing,
            CurrencyRatesUnit baseCurrency,
            List<ChartLine> lineCharts) {
        // Each check throws with the parameter name when a caller passes null; isIncreasing is the
        // one reference parameter left unchecked.
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(datetime, "datetime");
        Intrinsics.checkNotNullParameter(rate, "rate");
        Intrinsics.checkNotNullParameter(volatility, "volatility");
        Intrinsics.checkNotNullParameter(volatilityPercent, "volatilityPercent");
        Intrinsics.checkNotNullParameter(baseCurrency, "baseCurrency");
        Intrinsics.checkNotNullParameter(lineCharts, "lineCharts");
        this.code = code;
        this.name = name;
        this.datetime = datetime;
        this.rate = rate;
        this.volatility = volatility;
        this.volatilityPercent = volatilityPercent;
        this.isIncreasing = isIncreasing;
        this.baseCurrency = baseCurrency;
        // The list reference is stored as given, not copied, so the caller and this instance share
        // it.
        this.lineCharts = lineCharts;
    }

    /**
     * Builds a new instance carrying every field but isIncreasing over by reference, so both
     * instances share the same lineCharts list.
     */
    public final Currency withIsIncreasing(Boolean isIncreasing) {
        return new Currency(
                this.code,
                this.name,
                this.datetime,
                this.rate,
                this.volatility,
                this.volatilityPercent,
                isIncreasing,
                this.baseCurrency,
                this.lineCharts);
    }

    /**
     * Joins the code's value and the base unit's lowercase code with an underscore; for a code
     * whose getValue returns V and base JPY, the result is "V_jpy".
     */
    public final String getPairName() {
        return this.code.getValue() + "_" + this.baseCurrency.getUnitCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Currency)) {
            return false;
        } else {
            Currency currency = (Currency)other;
            if (!Intrinsics.areEqual(this.code, currency.code)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, currency.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.datetime, currency.datetime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rate, currency.rate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.volatility, currency.volatility)) {
                return false;
            } else if (!Intrinsics.areEqual(this.volatilityPercent, currency.volatilityPercent)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isIncreasing, currency.isIncreasing)) {
                return false;
            } else if (this.baseCurrency != currency.baseCurrency) {
                return false;
            } else {
                // Lists compare element by element in order, so two currencies with the same chart
                // points in a different order are not equal.
                return Intrinsics.areEqual(this.lineCharts, currency.lineCharts);
            }
        }
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running total by 31 before the next field is added, so field
        // order matters; the combine helpers fold in name and the three Decimal fields, each given
        // 31 as its last argument.
        int hash = this.code.hashCode() * 31;
        hash = HashUtils.combine(this.name, hash, 31);
        hash = (this.datetime.hashCode() + hash) * 31;
        hash = HashCombiner.combine(this.rate, hash, 31);
        hash = HashCombiner.combine(this.volatility, hash, 31);
        hash = HashCombiner.combine(this.volatilityPercent, hash, 31);
        Boolean isIncreasing = this.isIncreasing;
        // A null isIncreasing adds 0, which agrees with equals treating two nulls as equal.
        hash = (hash + (isIncreasing == null ? 0 : isIncreasing.hashCode())) * 31;
        hash = (this.baseCurrency.hashCode() + hash) * 31;
        return this.lineCharts.hashCode() + hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Currency(code=");
        builder.append(this.code);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", datetime=");
        builder.append(this.datetime);
        builder.append(", rate=");
        builder.append(this.rate);
        builder.append(", volatility=");
        builder.append(this.volatility);
        builder.append(", volatilityPercent=");
        builder.append(this.volatilityPercent);
        builder.append(", isIncreasing=");
        builder.append(this.isIncreasing);
        builder.append(", baseCurrency=");
        builder.append(this.baseCurrency);
        builder.append(", lineCharts=");
        // The list and the closing parenthesis are passed to StringAppender.finish, whose result
        // is returned.
        return StringAppender.finish(builder, this.lineCharts, ')');
    }

    public final CurrencyCode getCode() {
        return code;
    }

    public final String getName() {
        return name;
    }

    public final Date getDatetime() {
        return datetime;
    }

    public final Decimal getRate() {
        return rate;
    }

    public final Decimal getVolatility() {
        return volatility;
    }

    public final Decimal getVolatilityPercent() {
        return volatilityPercent;
    }

    /**
     * Returns the Boolean as stored, which may be null; unboxing it to a primitive boolean would
     * then throw.
     */
    public final Boolean isIncreasing() {
        return isIncreasing;
    }

    public final CurrencyRatesUnit getBaseCurrency() {
        return baseCurrency;
    }
}
