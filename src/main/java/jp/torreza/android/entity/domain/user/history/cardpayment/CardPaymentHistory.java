/*
 * Holds one card-payment record: a string id, a numeric account id, amount, price, currency,
 * creation time, status and a message. The constructor rejects a null id, currency or message and
 * stores the other references unchecked. equals, hashCode and toString all walk the same eight
 * fields in declaration order.
 */
package jp.torreza.android.entity.domain.user.history.cardpayment;

import app.decimal.Decimal;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class CardPaymentHistory {
    public final String id;
    public final int accountId;
    public final Decimal amount;
    public final Decimal price;
    public final String currency;
    public final Date createdAt;
    public final CardPaymentHistoryStatus status;
    public final String message;

    public CardPaymentHistory(String id, int accountId, Decimal amount, Decimal price, String currency,
                              Date createdAt, CardPaymentHistoryStatus status, String message) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(message, "message");
        this.id = id;
        this.accountId = accountId;
        this.amount = amount;
        this.price = price;
        this.currency = currency;
        this.createdAt = createdAt;
        this.status = status;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardPaymentHistory)) {
            return false;
        }

        CardPaymentHistory that = (CardPaymentHistory) other;
        if (!Intrinsics.areEqual(id, that.id)) return false;
        // accountId is a primitive int, so it is compared with != instead of Intrinsics.areEqual.
        if (accountId != that.accountId) return false;
        if (!Intrinsics.areEqual(amount, that.amount)) return false;
        if (!Intrinsics.areEqual(price, that.price)) return false;
        if (!Intrinsics.areEqual(currency, that.currency)) return false;
        if (!Intrinsics.areEqual(createdAt, that.createdAt)) return false;
        if (status != that.status) return false;
        if (!Intrinsics.areEqual(message, that.message)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        // accountId is added as a plain int. For example, a running result of 10 and accountId 5
        // give 31*10+5 = 315. Large values simply wrap on int overflow.
        result = 31 * result + accountId;
        result = 31 * result + amount.hashCode();
        result = 31 * result + price.hashCode();
        result = 31 * result + currency.hashCode();
        result = 31 * result + createdAt.hashCode();
        // status is the only field here with a null guard, so a missing status contributes 0,
        // matching equals treating two null statuses as equal.
        result = 31 * result + (status == null ? 0 : status.hashCode());
        result = 31 * result + message.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CardPaymentHistory(id=");
        sb.append(id);
        sb.append(", accountId=");
        sb.append(accountId);
        sb.append(", amount=");
        sb.append(amount);
        sb.append(", price=");
        sb.append(price);
        sb.append(", currency=");
        sb.append(currency);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(", status=");
        sb.append(status);
        sb.append(", message=");
        sb.append(message);
        sb.append(')');
        return sb.toString();
    }
}
