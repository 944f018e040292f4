/*
 * Records one affiliate reward entry: its creation time, the action that earned it, the currency
 * and amount, its yen amount and its status. The entry is compared, hashed and printed by value.
 */
package jp.torreza.android.entity.domain.user.history.affiliate;

import app.decimal.Decimal;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AffiliateHistory {
    public final Date createdAt;
    public final AffiliateHistoryConversionType conversionType;
    public final String currency;
    public final Decimal amount;
    public final Decimal jpyAmount;
    public final AffiliateHistoryStatus status;

    public AffiliateHistory(Date createdAt, AffiliateHistoryConversionType conversionType,
                            String currency, Decimal amount, Decimal jpyAmount, AffiliateHistoryStatus status) {
        // currency is the only argument checked for null. The other references are stored exactly
        // as passed in.
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.createdAt = createdAt;
        this.conversionType = conversionType;
        this.currency = currency;
        this.amount = amount;
        this.jpyAmount = jpyAmount;
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AffiliateHistory)) {
            return false;
        }
        AffiliateHistory that = (AffiliateHistory) other;
        // Date equality compares the millisecond instant, so two separately built dates for the
        // same moment match.
        if (!Intrinsics.areEqual(createdAt, that.createdAt)) return false;
        // Enum constants are singletons, so a reference comparison compares them by value.
        if (conversionType != that.conversionType) return false;
        if (!Intrinsics.areEqual(currency, that.currency)) return false;
        if (!Intrinsics.areEqual(amount, that.amount)) return false;
        if (!Intrinsics.areEqual(jpyAmount, that.jpyAmount)) return false;
        if (status != that.status) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // createdAt, amount, currency and jpyAmount are hashed directly. conversionType and status
        // add 0 when null. equals covers the same six fields, so equal entries yield equal hashes.
        int result = createdAt.hashCode();
        result = 31 * result + (conversionType == null ? 0 : conversionType.hashCode());
        result = 31 * result + currency.hashCode();
        result = 31 * result + amount.hashCode();
        result = 31 * result + jpyAmount.hashCode();
        result = 31 * result + (status != null ? status.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AffiliateHistory(createdAt=");
        sb.append(createdAt);
        sb.append(", conversionType=");
        sb.append(conversionType);
        sb.append(", currency=");
        sb.append(currency);
        sb.append(", amount=");
        sb.append(amount);
        sb.append(", jpyAmount=");
        sb.append(jpyAmount);
        sb.append(", status=");
        sb.append(status);
        sb.append(')');
        return sb.toString();
    }
}
