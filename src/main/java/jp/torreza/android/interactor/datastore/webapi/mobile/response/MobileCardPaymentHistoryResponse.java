/*
 * Immutable record of one card payment history entry. The @Json names map constructor parameters
 * to the wire keys account_id, trading_currency, created_at, checkout_status and status_message,
 * while id, amount and price keep their own names. The constructor and copy reject a null id,
 * amount, price, currency or message. Only status may be null. equals, hashCode and toString each
 * cover all eight fields, so two entries are equal only when every field matches.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import navigation.HashUtils;

/**
 * Requests Moshi's generated adapter, which is the companion
 * MobileCardPaymentHistoryResponseJsonAdapter that calls the constructor below.
 */
@JsonClass(generateAdapter = true)
public final class MobileCardPaymentHistoryResponse {

    public final String id;

    public final int accountId;

    /**
     * Amount and price are kept as the raw strings from JSON and are not parsed into numbers.
     */
    public final String amount;

    public final String price;

    public final String currency;

    public final double createdAt;

    /**
     * This is the only reference field without a null check, so a missing or null checkout_status
     * gives null here.
     */
    public final String status;

    public final String message;

    public MobileCardPaymentHistoryResponse(
            String id, @Json(name = "account_id") int accountId, String amount, String price,
            @Json(name = "trading_currency") String currency, @Json(name = "created_at") double createdAt,
            @Json(name = "checkout_status") String status, @Json(name = "status_message") String message
            ) {
        // These checks make a null argument fail at construction time instead of failing later in
        // hashCode, which dereferences id and message directly.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(price, "price");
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

    /**
     * Every field must be passed explicitly, and the same null checks apply as in the constructor.
     */
    public final MobileCardPaymentHistoryResponse copy(
            String id, @Json(name = "account_id") int accountId, String amount, String price,
            @Json(name = "trading_currency") String currency, @Json(name = "created_at") double createdAt,
            @Json(name = "checkout_status") String status, @Json(name = "status_message") String message
            ) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(message, "message");
        return new MobileCardPaymentHistoryResponse(id, accountId, amount, price, currency, createdAt, status, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileCardPaymentHistoryResponse)) {
            return false;
        }
        MobileCardPaymentHistoryResponse mobileCardPaymentHistoryResponse = (MobileCardPaymentHistoryResponse) obj;
        if (!Intrinsics.areEqual(this.id, mobileCardPaymentHistoryResponse.id)) {
            return false;
        }
        if (this.accountId != mobileCardPaymentHistoryResponse.accountId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, mobileCardPaymentHistoryResponse.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, mobileCardPaymentHistoryResponse.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, mobileCardPaymentHistoryResponse.currency)) {
            return false;
        }
        // Boxing means Double.equals is used, which compares bit patterns. As a result, NaN equals
        // NaN, but 0.0 and -0.0 are not equal, unlike ==.
        if (!Intrinsics.areEqual((Object) this.createdAt, (Object) mobileCardPaymentHistoryResponse.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, mobileCardPaymentHistoryResponse.status)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, mobileCardPaymentHistoryResponse.message);
    }

    @Override
    public int hashCode() {
        // This is the standard 31-multiplier chain. For example, an id hash of 5 and accountId 2
        // give (5*31+2)*31 = 4867, which is then combined with amount.
        int hashCode = ((this.id.hashCode() * 31) + Integer.hashCode(this.accountId)) * 31;
        int amountHash = HashUtils.combine(this.amount, hashCode, 31);
        int priceHash = HashUtils.combine(this.price, amountHash, 31);
        int currencyHash = HashUtils.combine(this.currency, priceHash, 31);
        int hashCode2 = Double.hashCode(this.createdAt);
        String str = this.status;
        // A null status contributes 0. message is dereferenced without a check, which relies on
        // the constructor's guarantee that it is non-null.
        return ((((currencyHash + hashCode2) * 31) + (str == null ? 0 : str.hashCode())) * 31) + this.message.hashCode();
    }

    @Override
    public String toString() {
        // The output lists the fields in declaration order, using the Kotlin property names and
        // not the JSON keys.
        StringBuilder sb = new StringBuilder("MobileCardPaymentHistoryResponse(id=");
        sb.append(this.id);
        sb.append(", accountId=");
        sb.append(this.accountId);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", message=");
        return app.decimal.StringAppender.appendToString(sb, this.message, ')');
    }
}
