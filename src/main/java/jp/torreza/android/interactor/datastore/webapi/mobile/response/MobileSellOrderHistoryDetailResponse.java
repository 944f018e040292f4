/*
 * Immutable record of one sell order history entry. It holds a numeric createdAt, four required
 * strings (trading currency, original currency, price and amount) and a nullable status. The
 * constructor and copy both reject null for the four required strings, so only status may be null.
 * equals, hashCode and toString cover all six fields.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import navigation.HashUtils;

import app.decimal.StringAppender;

@JsonClass(generateAdapter = true)
public final class MobileSellOrderHistoryDetailResponse {
    /**
     * Stored as a double, unlike the other fields, and read from the JSON key created_at.
     */
    public final double createdAt;

    public final String tradingCurrency;

    public final String originalCurrency;

    /**
     * price and amount are held as text, and this class does not parse them into numbers.
     */
    public final String price;

    public final String amount;

    public final String status;

    public MobileSellOrderHistoryDetailResponse(@Json(name = "created_at") double createdAt,
            @Json(name = "trading_currency") String tradingCurrency,
            @Json(name = "original_currency") String originalCurrency, String price,
            String amount, String status) {
        // status is the only reference parameter left unchecked, so it alone may be null.
        Intrinsics.checkNotNullParameter(tradingCurrency, "tradingCurrency");
        Intrinsics.checkNotNullParameter(originalCurrency, "originalCurrency");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.createdAt = createdAt;
        this.tradingCurrency = tradingCurrency;
        this.originalCurrency = originalCurrency;
        this.price = price;
        this.amount = amount;
        this.status = status;
    }

    /**
     * Returns a new instance with all six values supplied explicitly and the same null checks as
     * the constructor.
     */
    public final MobileSellOrderHistoryDetailResponse copy(
            @Json(name = "created_at") double createdAt,
            @Json(name = "trading_currency") String tradingCurrency,
            @Json(name = "original_currency") String originalCurrency, String price,
            String amount, String status) {
        Intrinsics.checkNotNullParameter(tradingCurrency, "tradingCurrency");
        Intrinsics.checkNotNullParameter(originalCurrency, "originalCurrency");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(amount, "amount");
        return new MobileSellOrderHistoryDetailResponse(createdAt, tradingCurrency, originalCurrency, price,
                amount, status);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileSellOrderHistoryDetailResponse)) {
            return false;
        }

        MobileSellOrderHistoryDetailResponse mobileSellOrderHistoryDetailResponse = (MobileSellOrderHistoryDetailResponse) obj;
        if (!Intrinsics.areEqual(Double.valueOf(this.createdAt), Double.valueOf(mobileSellOrderHistoryDetailResponse.createdAt))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tradingCurrency, mobileSellOrderHistoryDetailResponse.tradingCurrency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalCurrency, mobileSellOrderHistoryDetailResponse.originalCurrency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, mobileSellOrderHistoryDetailResponse.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, mobileSellOrderHistoryDetailResponse.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, mobileSellOrderHistoryDetailResponse.status)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The double is folded to an int by XOR-ing the high and low 32 bits of its bit pattern.
        // For example, 1.0 has bits 0x3FF0000000000000, giving 0x3FF00000. That seed times 31 is
        // combined with the four required strings through HashUtils.combine, each call passing 31.
        // Finally the hash of status, or 0 when it is null, is added.
        long doubleToLongBits = Double.doubleToLongBits(this.createdAt);
        int result = HashUtils.combine(this.amount, HashUtils.combine(this.price,
                HashUtils.combine(this.originalCurrency, HashUtils.combine(this.tradingCurrency,
                        ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31, 31), 31), 31), 31);
        String str = this.status;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MobileSellOrderHistoryDetailResponse(createdAt=");
        // createdAt prints through StringBuilder's double formatting, for example 1.0E9 for one
        // billion.
        sb.append(this.createdAt);
        sb.append(", tradingCurrency=");
        sb.append(this.tradingCurrency);
        sb.append(", originalCurrency=");
        sb.append(this.originalCurrency);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", status=");
        return StringAppender.appendToString(sb, this.status, ')');
    }
}
