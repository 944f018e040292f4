/*
 * Models one account operation: an optional numeric id and operation id, a timestamp, an optional
 * currency, amount, text and type, and a required url. Only url is null-checked when building, and
 * timestamp is a primitive, so every other field may be null. equals, hashCode and toString all
 * cover the eight fields in declaration order, so changing the field set means updating all three
 * together.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import app.decimal.Decimal;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileAccountOperationResponse {
    public final Long id;
    /**
     * As a primitive double this field cannot represent an absent value, so the adapter rejects
     * JSON that lacks it.
     */
    public final double timestamp;
    public final String currency;
    public final Decimal amount;
    public final String text;
    public final String url;
    public final String operationType;
    public final Long operationId;

    /**
     * Only url is null-checked here; the other reference parameters accept null.
     */
    public MobileAccountOperationResponse(Long id, double timestamp, String currency, Decimal amount, String text, String url, @Json(name = "operation_type") String operationType, @Json(name = "operation_id") Long operationId) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.timestamp = timestamp;
        this.currency = currency;
        this.amount = amount;
        this.text = text;
        this.url = url;
        this.operationType = operationType;
        this.operationId = operationId;
    }

    public final MobileAccountOperationResponse copy(Long id, double timestamp, String currency, Decimal amount, String text, String url, @Json(name = "operation_type") String operationType, @Json(name = "operation_id") Long operationId) {
        Intrinsics.checkNotNullParameter(url, "url");
        return new MobileAccountOperationResponse(id, timestamp, currency, amount, text, url, operationType, operationId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileAccountOperationResponse)) {
            return false;
        }
        MobileAccountOperationResponse other = (MobileAccountOperationResponse) obj;
        // timestamp is compared through Double.valueOf, so Double.equals rules apply: NaN matches
        // NaN, while 0.0 and -0.0 differ.
        if (!Intrinsics.areEqual(id, other.id) || !Intrinsics.areEqual(Double.valueOf(timestamp), Double.valueOf(other.timestamp)) || !Intrinsics.areEqual(currency, other.currency) || !Intrinsics.areEqual(amount, other.amount) || !Intrinsics.areEqual(text, other.text) || !Intrinsics.areEqual(url, other.url) || !Intrinsics.areEqual(operationType, other.operationType) || !Intrinsics.areEqual(operationId, other.operationId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field into a running total, multiplying by 31 before adding the next field,
        // and a null field counts as 0. Example: with every nullable field null, timestamp 0.0 and
        // url "a" (hash 97), the total stays 0 up to the url step. It then becomes (0*31+97)*31 =
        // 3007, next 3007*31 = 93217, and adding 0 for operationId returns 93217.
        Long id = this.id;
        int operationIdHash = 0;
        int idPart = (id == null ? 0 : id.hashCode()) * 31;
        // XOR-ing the bits with their upper half gives the same value as Double.hashCode, so
        // timestamps that are equal under Double.equals hash alike.
        long timestampBits = Double.doubleToLongBits(timestamp);
        String currency = this.currency;
        int currencyPart = (((idPart + ((int) (timestampBits ^ (timestampBits >>> 32)))) * 31) + (currency == null ? 0 : currency.hashCode())) * 31;
        Decimal amount = this.amount;
        int amountPart = (currencyPart + (amount == null ? 0 : amount.hashCode())) * 31;
        String text = this.text;
        // url is used without a null branch because the constructor guarantees it is non-null.
        int urlPart = (((amountPart + (text == null ? 0 : text.hashCode())) * 31) + url.hashCode()) * 31;
        String operationType = this.operationType;
        int operationTypePart = (urlPart + (operationType == null ? 0 : operationType.hashCode())) * 31;
        Long operationId = this.operationId;
        if (operationId != null) {
            operationIdHash = operationId.hashCode();
        }
        return operationTypePart + operationIdHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MobileAccountOperationResponse(id=");
        builder.append(id);
        builder.append(", timestamp=");
        builder.append(timestamp);
        builder.append(", currency=");
        builder.append(currency);
        builder.append(", amount=");
        builder.append(amount);
        builder.append(", text=");
        builder.append(text);
        builder.append(", url=");
        builder.append(url);
        builder.append(", operationType=");
        builder.append(operationType);
        builder.append(", operationId=");
        builder.append(operationId);
        builder.append(')');
        return builder.toString();
    }
}
