/*
 * Immutable record of one send or deposit entry read from JSON, with fifteen properties mapped
 * from snake_case keys via @Json. currency, amount and receivedFee are required non-null strings,
 * id and createdAt are primitives, and the remaining ten are nullable; the constructor and copy
 * both enforce the three string checks. equals, hashCode and toString walk the fields in
 * declaration order, so adding a property means updating all three together with the generated
 * adapter's key table.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.decimal.StringAppender;

import kotlin.jvm.internal.Intrinsics;

import navigation.HashUtils;

@JsonClass(generateAdapter = true)
// 送金/入金詳細Response
// Send/Payment Details Response
public final class MobileSendHistoryDetailResponse {
    public final int id;
    /**
     * Held as a double read from "created_at"; equals and hashCode use its exact bit pattern
     * rather than the == operator.
     */
    public final double createdAt;
    public final String currency;
    public final String address;
    /**
     * Boxed, so an absent or null "xrp_destination_tag" stays null instead of defaulting to 0.
     */
    public final Integer xrpDestinationTag;
    public final String xmrPaymentId;
    public final String xemMessage;
    public final String addressUrl;
    /**
     * Amounts are kept as strings exactly as received, so no floating-point rounding happens at
     * this layer.
     */
    public final String amount;
    public final String receivedFee;
    public final String status;
    public final String cancelReason;
    public final String txid;
    public final String txidUrl;
    public final String confirmation;

    /**
     * Only the three object parameters that must be non-null are checked. Nulls in the other
     * reference parameters are stored as given, and the primitive id and createdAt cannot be null.
     */
    public MobileSendHistoryDetailResponse(int id, @Json(name = "created_at") double createdAt, String currency, String address, @Json(name = "xrp_destination_tag") Integer xrpDestinationTag, @Json(name = "xmr_payment_id") String xmrPaymentId, @Json(name = "xem_message") String xemMessage, @Json(name = "address_url") String addressUrl, String amount, @Json(name = "received_fee") String receivedFee, String status, @Json(name = "cancel_reason") String cancelReason, String txid, @Json(name = "txid_url") String txidUrl, String confirmation) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(receivedFee, "receivedFee");
        this.id = id;
        this.createdAt = createdAt;
        this.currency = currency;
        this.address = address;
        this.xrpDestinationTag = xrpDestinationTag;
        this.xmrPaymentId = xmrPaymentId;
        this.xemMessage = xemMessage;
        this.addressUrl = addressUrl;
        this.amount = amount;
        this.receivedFee = receivedFee;
        this.status = status;
        this.cancelReason = cancelReason;
        this.txid = txid;
        this.txidUrl = txidUrl;
        this.confirmation = confirmation;
    }

    /**
     * Builds a fresh instance with every value supplied explicitly. It repeats the constructor's
     * null checks first, so a null currency, amount or receivedFee fails here too.
     */
    public final MobileSendHistoryDetailResponse copy(int id, @Json(name = "created_at") double createdAt, String currency, String address, @Json(name = "xrp_destination_tag") Integer xrpDestinationTag, @Json(name = "xmr_payment_id") String xmrPaymentId, @Json(name = "xem_message") String xemMessage, @Json(name = "address_url") String addressUrl, String amount, @Json(name = "received_fee") String receivedFee, String status, @Json(name = "cancel_reason") String cancelReason, String txid, @Json(name = "txid_url") String txidUrl, String confirmation) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(receivedFee, "receivedFee");
        return new MobileSendHistoryDetailResponse(id, createdAt, currency, address, xrpDestinationTag, xmrPaymentId, xemMessage, addressUrl, amount, receivedFee, status, cancelReason, txid, txidUrl, confirmation);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileSendHistoryDetailResponse)) {
            return false;
        }
        MobileSendHistoryDetailResponse mobileSendHistoryDetailResponse = (MobileSendHistoryDetailResponse) obj;
        if (this.id != mobileSendHistoryDetailResponse.id) {
            return false;
        }
        // Boxing both doubles routes the comparison through Double.equals, which compares bit
        // patterns. Two NaN values therefore count as equal, while 0.0 and -0.0 do not, unlike
        // with ==.
        if (!Intrinsics.areEqual(Double.valueOf(this.createdAt), Double.valueOf(mobileSendHistoryDetailResponse.createdAt))) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, which lets the
        // nullable fields below share the same check.
        if (!Intrinsics.areEqual(this.currency, mobileSendHistoryDetailResponse.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, mobileSendHistoryDetailResponse.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.xrpDestinationTag, mobileSendHistoryDetailResponse.xrpDestinationTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.xmrPaymentId, mobileSendHistoryDetailResponse.xmrPaymentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.xemMessage, mobileSendHistoryDetailResponse.xemMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressUrl, mobileSendHistoryDetailResponse.addressUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, mobileSendHistoryDetailResponse.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receivedFee, mobileSendHistoryDetailResponse.receivedFee)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, mobileSendHistoryDetailResponse.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelReason, mobileSendHistoryDetailResponse.cancelReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.txid, mobileSendHistoryDetailResponse.txid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.txidUrl, mobileSendHistoryDetailResponse.txidUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmation, mobileSendHistoryDetailResponse.confirmation)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier accumulation in field order: each step adds the next field's hash
        // to the running value and multiplies by 31, with null counting as 0. For example, id 2
        // starts the value at 62.
        int idPart = this.id * 31;
        // Folds the 64 bits into an int the same way Double.hashCode does. For createdAt 1.0 the
        // bits are 0x3FF0000000000000; XOR with the value shifted right by 32 leaves a low half of
        // 0x3FF00000, which gives 1072693248.
        long doubleToLongBits = Double.doubleToLongBits(this.createdAt);
        // The non-null fields currency, amount and receivedFee go through HashUtils.combine with
        // the running value and 31. The nullable fields use the inline null-to-0 pattern instead.
        int withCurrency = HashUtils.combine(this.currency, (idPart + ((int) ((doubleToLongBits >>> 32) ^ doubleToLongBits))) * 31, 31);
        String address = this.address;
        // Starts at 0 so that a null confirmation, the last field, adds nothing. Unlike the
        // earlier steps, the final sum is not multiplied by 31.
        int confirmationHash = 0;
        int withAddress = (withCurrency + (address == null ? 0 : address.hashCode())) * 31;
        Integer xrpDestinationTag = this.xrpDestinationTag;
        int withXrpDestinationTag = (withAddress + (xrpDestinationTag == null ? 0 : xrpDestinationTag.hashCode())) * 31;
        String xmrPaymentId = this.xmrPaymentId;
        int withXmrPaymentId = (withXrpDestinationTag + (xmrPaymentId == null ? 0 : xmrPaymentId.hashCode())) * 31;
        String xemMessage = this.xemMessage;
        int withXemMessage = (withXmrPaymentId + (xemMessage == null ? 0 : xemMessage.hashCode())) * 31;
        String addressUrl = this.addressUrl;
        int withAddressUrl = (withXemMessage + (addressUrl == null ? 0 : addressUrl.hashCode())) * 31;
        int withAmount = HashUtils.combine(this.amount, withAddressUrl, 31);
        int withReceivedFee = HashUtils.combine(this.receivedFee, withAmount, 31);
        String status = this.status;
        int withStatus = (withReceivedFee + (status == null ? 0 : status.hashCode())) * 31;
        String cancelReason = this.cancelReason;
        int withCancelReason = (withStatus + (cancelReason == null ? 0 : cancelReason.hashCode())) * 31;
        String txid = this.txid;
        int withTxid = (withCancelReason + (txid == null ? 0 : txid.hashCode())) * 31;
        String txidUrl = this.txidUrl;
        int withTxidUrl = (withTxid + (txidUrl == null ? 0 : txidUrl.hashCode())) * 31;
        String confirmation = this.confirmation;
        if (confirmation != null) {
            confirmationHash = confirmation.hashCode();
        }
        return withTxidUrl + confirmationHash;
    }

    @Override
    public String toString() {
        // Produces text of the form MobileSendHistoryDetailResponse(id=..., createdAt=..., ...)
        // listing every field in declaration order. Values appended through StringBuilder print
        // null as the text null.
        StringBuilder sb = new StringBuilder("MobileSendHistoryDetailResponse(id=");
        sb.append(this.id);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", xrpDestinationTag=");
        sb.append(this.xrpDestinationTag);
        sb.append(", xmrPaymentId=");
        sb.append(this.xmrPaymentId);
        sb.append(", xemMessage=");
        sb.append(this.xemMessage);
        sb.append(", addressUrl=");
        sb.append(this.addressUrl);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", receivedFee=");
        sb.append(this.receivedFee);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", cancelReason=");
        sb.append(this.cancelReason);
        sb.append(", txid=");
        sb.append(this.txid);
        sb.append(", txidUrl=");
        sb.append(this.txidUrl);
        sb.append(", confirmation=");
        return StringAppender.appendAndBuild(sb, this.confirmation, ')');
    }
}
