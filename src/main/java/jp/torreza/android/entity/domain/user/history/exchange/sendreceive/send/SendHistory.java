/*
 * Holds one send record as an immutable value of fifteen fields: an int id, a timestamp, currency,
 * destination details, amounts, a status and transaction references. Several of them, such as
 * xrpDestinationTag, xmrPaymentId, xemMessage and cancelReason, are reference types that hashCode
 * null-checks, so they may be absent. equals, hashCode and toString all walk the fields in
 * declaration order, which keeps equality and hashing consistent.
 */
package jp.torreza.android.entity.domain.user.history.exchange.sendreceive.send;

import android.support.v4.media.StringBuilders;

import navigation.HashUtils;

import app.decimal.Decimal;
import app.decimal.StringAppender;

import java.util.Date;

import util.hash.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class SendHistory {

    public final int id;

    public final Date createdAt;

    public final String currency;

    public final String address;

    /**
     * This is a boxed Integer rather than an int, so the tag can be null; equals and hashCode both
     * handle that case.
     */
    public final Integer xrpDestinationTag;

    public final String xmrPaymentId;

    public final String xemMessage;

    public final String addressUrl;

    public final Decimal amount;

    public final Decimal receivedFee;

    public final SendHistoryStatus status;

    public final String cancelReason;

    public final String txid;

    public final String txidUrl;

    public final String confirmation;

    /**
     * Assigns every argument unchanged; id is the only primitive, so it is the one field that
     * cannot be null.
     */
    public SendHistory(int id, Date createdAt, String currency, String address, Integer xrpDestinationTag, String xmrPaymentId, String xemMessage, String addressUrl, Decimal amount, Decimal receivedFee, SendHistoryStatus status, String cancelReason, String txid, String txidUrl, String confirmation) {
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

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SendHistory) {
            // A single short-circuiting chain in declaration order: the int id test comes first,
            // the enum status is compared by identity, and every other field goes through
            // areEqual, which treats two nulls as equal.
            return this.id == ((SendHistory) other).id && Intrinsics.areEqual(this.createdAt, ((SendHistory) other).createdAt) && Intrinsics.areEqual(this.currency, ((SendHistory) other).currency) && Intrinsics.areEqual(this.address, ((SendHistory) other).address) && Intrinsics.areEqual(this.xrpDestinationTag, ((SendHistory) other).xrpDestinationTag) && Intrinsics.areEqual(this.xmrPaymentId, ((SendHistory) other).xmrPaymentId) && Intrinsics.areEqual(this.xemMessage, ((SendHistory) other).xemMessage) && Intrinsics.areEqual(this.addressUrl, ((SendHistory) other).addressUrl) && Intrinsics.areEqual(this.amount, ((SendHistory) other).amount) && Intrinsics.areEqual(this.receivedFee, ((SendHistory) other).receivedFee) && this.status == ((SendHistory) other).status && Intrinsics.areEqual(this.cancelReason, ((SendHistory) other).cancelReason) && Intrinsics.areEqual(this.txid, ((SendHistory) other).txid) && Intrinsics.areEqual(this.txidUrl, ((SendHistory) other).txidUrl) && Intrinsics.areEqual(this.confirmation, ((SendHistory) other).confirmation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // fields are folded in declaration order with a factor of 31
        int hashCode = this.createdAt.hashCode();
        // The seed includes id as ((id * 31) + createdAt hash) * 31 before currency is folded in.
        // For id 2 and a createdAt hash of 5, that seed is (62 + 5) * 31 = 2077.
        int currencyHash = HashUtils.combineHash(this.currency, ((this.id * 31) + hashCode) * 31, 31);
        String address = this.address;
        // A null address adds 0. The running total is then multiplied by 31 for the next field,
        // and the lines below repeat this add-then-multiply step.
        int addressHash = (currencyHash + (address == null ? 0 : address.hashCode())) * 31;
        Integer xrpDestinationTag = this.xrpDestinationTag;
        int tagHash = (addressHash + (xrpDestinationTag == null ? 0 : xrpDestinationTag.hashCode())) * 31;
        String xmrPaymentId = this.xmrPaymentId;
        int paymentIdHash = (tagHash + (xmrPaymentId == null ? 0 : xmrPaymentId.hashCode())) * 31;
        String xemMessage = this.xemMessage;
        int messageHash = (paymentIdHash + (xemMessage == null ? 0 : xemMessage.hashCode())) * 31;
        String addressUrl = this.addressUrl;
        // addressUrl is added and multiplied inline, then amount is folded into that, then
        // receivedFee, which matches declaration order.
        int feeHash = HashCombiner.combineHash(this.receivedFee, HashCombiner.combineHash(this.amount, (messageHash + (addressUrl == null ? 0 : addressUrl.hashCode())) * 31, 31), 31);
        SendHistoryStatus sendHistoryStatus = this.status;
        int statusHash = (feeHash + (sendHistoryStatus == null ? 0 : sendHistoryStatus.hashCode())) * 31;
        String cancelReason = this.cancelReason;
        int cancelReasonHash = (statusHash + (cancelReason == null ? 0 : cancelReason.hashCode())) * 31;
        String txid = this.txid;
        int txidHash = (cancelReasonHash + (txid == null ? 0 : txid.hashCode())) * 31;
        String txidUrl = this.txidUrl;
        int txidUrlHash = (txidHash + (txidUrl == null ? 0 : txidUrl.hashCode())) * 31;
        String confirmation = this.confirmation;
        // confirmation is the final field, so its hash is added without the trailing
        // multiplication.
        return txidUrlHash + (confirmation != null ? confirmation.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.create("SendHistory(id=");
        builder.append(this.id);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", currency=");
        builder.append(this.currency);
        builder.append(", address=");
        builder.append(this.address);
        builder.append(", xrpDestinationTag=");
        builder.append(this.xrpDestinationTag);
        builder.append(", xmrPaymentId=");
        builder.append(this.xmrPaymentId);
        builder.append(", xemMessage=");
        builder.append(this.xemMessage);
        builder.append(", addressUrl=");
        builder.append(this.addressUrl);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", receivedFee=");
        builder.append(this.receivedFee);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", cancelReason=");
        builder.append(this.cancelReason);
        builder.append(", txid=");
        builder.append(this.txid);
        builder.append(", txidUrl=");
        builder.append(this.txidUrl);
        builder.append(", confirmation=");
        // The last label is appended first; then confirmation and the closing parenthesis are
        // passed to StringAppender.appendToString, whose result is returned.
        return StringAppender.appendToString(builder, this.confirmation, ')');
    }
}
