/*
 * One final class stands in for several small callbacks, and the kind fixed at construction picks
 * the branch taken in test and apply, while handle, then and onSuccess ignore kind. Callers use
 * the shared constants KIND_0 to KIND_29, which hold no state beyond that final int, so one
 * instance can serve any number of streams. In apply, some branches turn web API responses into
 * domain entities and one chains a multipart form for identification upload; the rest do small
 * Boolean, String, list and number transforms. In test, the branches are Boolean, non-empty-string
 * and enum predicates. Each branch casts its input, so passing the wrong type for a kind throws
 * ClassCastException.
 */
package app.veldaria.ui;

import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.zenlabex.android.kycasm.interfaces.IVSSuccessCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.decimal.Decimal;
import jp.torreza.android.entity.application.screenlock.ScreenLockSettingMenu;
import jp.torreza.android.entity.application.tuple.Quadruple;
import jp.torreza.android.entity.domain.core.currency.CurrencyAddress;
import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;
import jp.torreza.android.entity.domain.exchange.sendreceive.receive.BitcoinAddressGeneratedStatus;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.UserIdentificationFile;
import jp.torreza.android.entity.domain.user.history.exchange.ExchangeCompleteOrderHistory;
import jp.torreza.android.entity.domain.user.history.exchange.ExchangeCompleteOrderHistoryCompleteType;
import jp.torreza.android.entity.domain.user.history.exchange.ExchangeCompleteOrderHistorySide;
import jp.torreza.android.entity.domain.user.history.exchange.sendreceive.send.SendHistory;
import jp.torreza.android.entity.domain.user.history.exchange.sendreceive.send.SendHistoryStatus;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileAddressResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileExchangeCompleteOrderHistoryResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileForceUpdateResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileSendHistoryDetailResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileSendHistoryResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileTwoFactorAuthGenerateResponse;

import amount.AmountFactory;
import app.ui.util.TextFormatKt;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Shared implementation of several small callbacks; {@link #kind} selects the behaviour.
 */
public final class SwitchFunction implements Deferred.DeferredHandler, SuccessContinuation, Function, IVSSuccessCallback, Predicate {
    /**
     * Each constant only wraps its own kind number; the constructor is public, so other kind
     * values can also be created and will reach the default branches.
     */
    public static final SwitchFunction KIND_0 = new SwitchFunction(0);
    public static final SwitchFunction KIND_1 = new SwitchFunction(1);
    public static final SwitchFunction KIND_2 = new SwitchFunction(2);
    public static final SwitchFunction KIND_3 = new SwitchFunction(3);
    public static final SwitchFunction KIND_4 = new SwitchFunction(4);
    public static final SwitchFunction KIND_5 = new SwitchFunction(5);
    public static final SwitchFunction KIND_6 = new SwitchFunction(6);
    public static final SwitchFunction KIND_7 = new SwitchFunction(7);
    public static final SwitchFunction KIND_8 = new SwitchFunction(8);
    public static final SwitchFunction KIND_9 = new SwitchFunction(9);
    public static final SwitchFunction KIND_10 = new SwitchFunction(10);
    public static final SwitchFunction KIND_11 = new SwitchFunction(11);
    public static final SwitchFunction KIND_12 = new SwitchFunction(12);
    public static final SwitchFunction KIND_13 = new SwitchFunction(13);
    public static final SwitchFunction KIND_14 = new SwitchFunction(14);
    public static final SwitchFunction KIND_15 = new SwitchFunction(15);
    public static final SwitchFunction KIND_16 = new SwitchFunction(16);
    public static final SwitchFunction KIND_17 = new SwitchFunction(17);
    public static final SwitchFunction KIND_18 = new SwitchFunction(18);
    public static final SwitchFunction KIND_19 = new SwitchFunction(19);
    public static final SwitchFunction KIND_20 = new SwitchFunction(20);
    public static final SwitchFunction KIND_21 = new SwitchFunction(21);
    public static final SwitchFunction KIND_22 = new SwitchFunction(22);
    public static final SwitchFunction KIND_23 = new SwitchFunction(23);
    public static final SwitchFunction KIND_24 = new SwitchFunction(24);
    public static final SwitchFunction KIND_25 = new SwitchFunction(25);
    public static final SwitchFunction KIND_26 = new SwitchFunction(26);
    public static final SwitchFunction KIND_27 = new SwitchFunction(27);
    public static final SwitchFunction KIND_28 = new SwitchFunction(28);
    public static final SwitchFunction KIND_29 = new SwitchFunction(29);
    /**
     * Read on every test and apply call to select a switch case; being final, one instance always
     * takes the same branch.
     */
    public final int kind;

    public SwitchFunction(int i) {
        this.kind = i;
    }

    @Override
    public void handle(Provider emitter) {
        // The no-op handler: nothing is done with the provider.
    }

    /**
     * Returns an already completed Task with a null result whatever the input, so a continuation
     * chain moves on at once.
     */
    @Override
    public Task then(Object obj) {
        return Tasks.forResult(null);
    }

    /**
     * Kinds 1 and 13 negate a Boolean, 15 accepts non-empty strings, 27 matches BIOMETRY, and 17,
     * 18, 21 and every other kind return the Boolean unchanged.
     */
    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 1:
                // There is no explicit null check here, so a null input fails on unboxing with
                // NullPointerException rather than through the Kotlin null-check helper.
                return !((Boolean) obj).booleanValue();
            case 13:
                return !((Boolean) obj).booleanValue();
            case 15:
                String text = (String) obj;
                // The Kotlin helper throws on null before the length check; for example "" gives
                // false and "a" gives true.
                Intrinsics.checkNotNullExpressionValue(text, "it");
                return text.length() > 0;
            case 17:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                return bool.booleanValue();
            case 18:
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(bool2, "it");
                return bool2.booleanValue();
            case 21:
                Boolean bool3 = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(bool3, "yes");
                return bool3.booleanValue();
            case 27:
                // This compares enum identity, so a null input simply yields false instead of
                // throwing.
                return ((ScreenLockSettingMenu) obj) == ScreenLockSettingMenu.BIOMETRY;
            default:
                Boolean bool4 = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(bool4, "it");
                return bool4.booleanValue();
        }
    }

    /**
     * Kinds 0, 1, 2, 7, 13, 15, 17, 18, 21, 27, 28 and 29 have no case of their own and reach the
     * default branch, which returns the input string.
     */
    @Override
    public Object apply(Object obj) {
        // Only kind 24 uses z; it starts true and is cleared whenever either Boolean in the pair
        // is false.
        boolean z = true;
        switch (this.kind) {
            // Kind 3 turns an address response into a CurrencyAddress by resolving the raw
            // generated-status string to an enum constant.
            case 3:
                MobileAddressResponse addressResponse = (MobileAddressResponse) obj;
                Map<String, String> addresses = addressResponse.addresses;
                BitcoinAddressGeneratedStatus.Companion companion = BitcoinAddressGeneratedStatus.Companion;
                String str = addressResponse.bitCoinAddressGeneratedStatus;
                companion.getClass();
                // A null status string throws here, before the enum search starts.
                Intrinsics.checkNotNullParameter(str, "rawValue");
                BitcoinAddressGeneratedStatus[] addressStatuses = BitcoinAddressGeneratedStatus.values();
                int length = addressStatuses.length;
                BitcoinAddressGeneratedStatus addressStatus;
                int i = 0;
                // This is a linear search over the enum values; the first constant whose rawValue
                // equals the string wins.
                while (true) {
                    if (i >= length) {
                        addressStatus = null;
                        break;
                    }
                    addressStatus = addressStatuses[i];
                    if (Intrinsics.areEqual(addressStatus.rawValue, str)) {
                        break;
                    }
                    i++;
                }
                // An unmatched raw value falls back to HAS_NO_ADDRESS, so the CurrencyAddress
                // never gets a null status.
                if (addressStatus == null) {
                    addressStatus = BitcoinAddressGeneratedStatus.HAS_NO_ADDRESS;
                }
                return new CurrencyAddress(addresses, addressStatus);
            case 4:
                return ((MobileForceUpdateResponse) obj).flag;
            case 5:
                // Kind 5 builds an ExchangeCompleteOrderHistory from a completed-order response.
                MobileExchangeCompleteOrderHistoryResponse orderResponse = (MobileExchangeCompleteOrderHistoryResponse) obj;
                String strG = orderResponse.detail.pair;
                // The pair is upper-cased with the US locale and split on underscores, so
                // "btc_jpy" becomes ["BTC", "JPY"]; a null pair leaves the list null.
                List arrayList = strG == null ? null : StringsKt.split(TextFormatKt.toUpperCaseUs(strG), new String[]{"_"}, false, 0);
                // createdAt is read as seconds; it is widened to long before the multiply, so
                // 1,700,000,000 becomes 1,700,000,000,000 ms instead of overflowing int.
                Date date = new Date((long) orderResponse.detail.createdAt * 1000);
                // The local names differ from the fields they read: rate, amount, jpyAmount and
                // fee go to the constructor in that order.
                Decimal amount = AmountFactory.toDecimal(orderResponse.detail.rate);
                Decimal quantity = AmountFactory.toDecimal(orderResponse.detail.amount);
                Decimal fee = AmountFactory.toDecimal(orderResponse.detail.jpyAmount);
                Decimal amountExcludingFee = AmountFactory.toDecimal(orderResponse.detail.fee);
                ExchangeCompleteOrderHistorySide.Companion companion2 = ExchangeCompleteOrderHistorySide.Companion;
                String str2 = orderResponse.detail.side;
                // A null side is replaced by "", so the search runs on an empty string instead of
                // throwing.
                if (str2 == null) {
                    str2 = "";
                }
                companion2.getClass();
                ExchangeCompleteOrderHistorySide[] sides = ExchangeCompleteOrderHistorySide.values();
                int length2 = sides.length;
                ExchangeCompleteOrderHistorySide side;
                int i2 = 0;
                // Unlike kind 3, there is no fallback here: if no rawValue matches, side stays
                // null and is passed on as null.
                while (true) {
                    if (i2 >= length2) {
                        side = null;
                        break;
                    }
                    side = sides[i2];
                    if (Intrinsics.areEqual(side.rawValue, str2)) {
                        break;
                    }
                    i2++;
                }
                // completeType is resolved the same way, and an unmatched value also stays null.
                ExchangeCompleteOrderHistoryCompleteType.Companion companion3 = ExchangeCompleteOrderHistoryCompleteType.Companion;
                String str3 = orderResponse.detail.completeType;
                if (str3 == null) {
                    str3 = "";
                }
                companion3.getClass();
                ExchangeCompleteOrderHistoryCompleteType[] completeTypes = ExchangeCompleteOrderHistoryCompleteType.values();
                int length3 = completeTypes.length;
                ExchangeCompleteOrderHistoryCompleteType completeType;
                int i3 = 0;
                while (true) {
                    if (i3 >= length3) {
                        completeType = null;
                        break;
                    }
                    completeType = completeTypes[i3];
                    if (Intrinsics.areEqual(completeType.rawValue, str3)) {
                        break;
                    }
                    i3++;
                }
                String baseCurrency;
                // The first segment is the base currency, and a null pair gives "".
                if (arrayList == null || (baseCurrency = (String) arrayList.get(0)) == null) {
                    baseCurrency = "";
                }
                String quoteCurrency;
                // A non-null pair must contain an underscore, because a single-segment split makes
                // get(1) throw IndexOutOfBoundsException.
                if (arrayList == null || (quoteCurrency = (String) arrayList.get(1)) == null) {
                    quoteCurrency = "";
                }
                return new ExchangeCompleteOrderHistory(date, amount, quantity, fee, amountExcludingFee, side, completeType, baseCurrency, quoteCurrency);
            case 6:
                // Kind 6 builds a SendHistory from a send-history response and its detail.
                MobileSendHistoryResponse sendResponse = (MobileSendHistoryResponse) obj;
                int i4 = sendResponse.detail.id;
                // Seconds become milliseconds here too, with the same long widening as in kind 5.
                Date date2 = new Date((long) sendResponse.detail.createdAt * 1000);
                MobileSendHistoryDetailResponse detail = sendResponse.detail;
                String str4 = detail.currency;
                String str5 = detail.address;
                Integer xrpDestinationTag = detail.xrpDestinationTag;
                String xmrPaymentId = detail.xmrPaymentId;
                String xemMessage = detail.xemMessage;
                String explorerUrl = detail.addressUrl;
                // The local names again differ from the fields: detail.amount and
                // detail.receivedFee are the two Decimals passed on.
                Decimal feeExcludingVat = AmountFactory.toDecimal(detail.amount);
                Decimal amountReceived = AmountFactory.toDecimal(sendResponse.detail.receivedFee);
                SendHistoryStatus.Companion companion4 = SendHistoryStatus.INSTANCE;
                String str6 = sendResponse.detail.status;
                // A null status becomes "", which then only matches a constant whose rawValue is
                // empty.
                String str7 = str6 != null ? str6 : "";
                companion4.getClass();
                SendHistoryStatus[] sendHistoryStatuses = SendHistoryStatus.values();
                int length4 = sendHistoryStatuses.length;
                // The status starts null and is set only on a match, so an unknown status reaches
                // SendHistory as null.
                SendHistoryStatus sendHistoryStatus = null;
                int i5 = 0;
                while (true) {
                    if (i5 >= length4) {
                        break;
                    }
                    SendHistoryStatus sendHistoryStatus2 = sendHistoryStatuses[i5];
                    if (Intrinsics.areEqual(sendHistoryStatus2.rawValue, str7)) {
                        sendHistoryStatus = sendHistoryStatus2;
                        break;
                    }
                    i5++;
                }
                // The cancel reason, txid, txid URL and confirmation are passed on straight from
                // the detail, without conversion.
                return new SendHistory(i4, date2, str4, str5, xrpDestinationTag, xmrPaymentId, xemMessage, explorerUrl, feeExcludingVat, amountReceived, sendHistoryStatus, sendResponse.detail.cancelReason, sendResponse.detail.txid, sendResponse.detail.txidUrl, sendResponse.detail.confirmation);
            case 8:
                // The chart request fails with its own error again.
                return Single.error((Throwable) obj);
            case 9:
                // Kind 9 expects the Quadruple in this order: identification info, identification
                // file, front images, back images.
                Quadruple identityFilesInput = (Quadruple) obj;
                UserIdentificationInfo userIdentificationInfo = (UserIdentificationInfo) identityFilesInput.first;
                UserIdentificationFile userIdentificationFile = (UserIdentificationFile) identityFilesInput.second;
                List frontImages = (List) identityFilesInput.third;
                List backImages = (List) identityFilesInput.fourth;
                okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder();
                // The form type is set to multipart/form-data before any parts are added, so the
                // built body uses that content type.
                builder.setType(okhttp3.MultipartBody.FORM);
                // The innermost call runs first, so parts are added in this order: basic info,
                // additional info, KYC file data, then eKYC data with both image lists; each call
                // returns the builder for the next.
                return userIdentificationFile.createEkycMultipartFormData(userIdentificationFile.createKycMultipartFormData(userIdentificationInfo.createAdditionalInfoMultipartFormData(userIdentificationInfo.createBasicInfoMultipartFormData(builder))), frontImages, backImages).build();
            case 10:
                // Kind 10 discards its input and signals completion with Unit.
                return Unit.INSTANCE;
            case 11:
                List configs = (List) obj;
                // Kind 11 keeps only tradable configs and then maps them to their codes; a null
                // list throws here.
                Intrinsics.checkNotNullExpressionValue(configs, "configs"); ArrayList filterTo = new ArrayList();
                Iterator configIterator = configs.iterator();
                while (configIterator.hasNext()) {
                    Object next = configIterator.next();
                    if (((CurrencyConfig) next).isTradable) {
                        filterTo.add(next);
                    }
                }
                // The result list is presized to the filtered count, so configs [A tradable, B
                // not, C tradable] give [A.code, C.code], and an empty list gives an empty list.
                ArrayList codes = new ArrayList(CollectionsKt.collectionSizeOrDefault(filterTo, 10));
                Iterator it = filterTo.iterator();
                while (it.hasNext()) {
                    codes.add(((CurrencyConfig) it.next()).code);
                }
                return codes;
            case 12:
                MobileTwoFactorAuthGenerateResponse response = (MobileTwoFactorAuthGenerateResponse) obj;
                String str8 = response.uri;
                String secret = response.secretKey;
                // The pair holds the URI first and the secret key second.
                return new Pair<>(str8, secret);
            case 14:
                // Kind 14 uses only the second element of the Triple and sets its scale to eight
                // decimal places.
                return ((Decimal) ((Triple) obj).getSecond()).withScale(8);
            case 16:
                // Kind 16 multiplies by ten, so 5 becomes 50.
                return Long.valueOf(((Long) obj).longValue() * 10);
            case 19:
                // Kind 19 negates the Boolean and does not check for null before unboxing.
                return Boolean.valueOf(!((Boolean) obj).booleanValue());
            case 20:
                // Kind 20 ignores its input and always emits TRUE.
                return Boolean.TRUE;
            case 22:
                // Kind 22 needs a birthday to be set; a null birthday throws before formatting.
                Date birthday = ((BasicInfo) obj).getBirthday();
                Intrinsics.checkNotNull(birthday);
                return AmountFactory.formatDate(birthday);
            case 23:
                // Kind 23 is the same non-empty check as test kind 15, returned boxed so it can be
                // used as a mapping.
                String text = (String) obj;
                Intrinsics.checkNotNullExpressionValue(text, "it");
                return Boolean.valueOf(text.length() > 0);
            case 24:
                // Kind 24 is a logical AND of the pair: (true, true) gives true, (true, false)
                // gives false, and a false first element skips the second check.
                Pair it2 = (Pair) obj;
                Object first = it2.getFirst();
                Intrinsics.checkNotNullExpressionValue(first, "it.first");
                if (((Boolean) first).booleanValue()) {
                    Object second = it2.getSecond();
                    Intrinsics.checkNotNullExpressionValue(second, "it.second");
                    if (!((Boolean) second).booleanValue()) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 25:
                // Kind 25 ignores its input and always emits FALSE.
                return Boolean.FALSE;
            case 26:
                // Kind 26 maps a list to true when it is empty.
                return Boolean.valueOf(((List) obj).isEmpty());
            default:
                String value = (String) obj;
                // A null string throws here; otherwise the same string is returned unchanged.
                Intrinsics.checkNotNull(value);
                return value;
        }
    }

    /**
     * Ignores the string and kind; the success is only acknowledged.
     */
    @Override
    public void onSuccess(String str) {
    }
}
