/*
 * Holds one last-deposit record for Melvalia as seven final fields, set in a single constructor.
 * equals, hashCode and toString are value-style and cover all seven fields. copy builds a fresh
 * instance rather than changing this one, so an instance never changes after construction. The
 * @Json names on the parameters tie each field to its server key for Moshi.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable result for the last Melvalia deposit. All seven fields are nullable and unchecked. The
 * JSON keys postal_code1 and postal_code2 map to firstPostalCode and lastPostalCode.
 */
@JsonClass(generateAdapter = true)
public final class MobileLastDepositHistoryForMelvaliaResponse {
    /**
     * Boxed Boolean, so null can stand for an absent value as well as for true or false.
     */
    public final Boolean applyEnabled;
    public final MobileMelvaliaTransactionResponse melvaliaTransaction;
    public final String phone;
    public final String email;
    public final String homeAddress;
    public final String firstPostalCode;
    public final String lastPostalCode;

    public MobileLastDepositHistoryForMelvaliaResponse(
            @Json(name = "apply_enabled") Boolean applyEnabled,
            @Json(name = "melvalia_transaction") MobileMelvaliaTransactionResponse melvaliaTransaction,
            String phone,
            String email,
            @Json(name = "home_address") String homeAddress,
            @Json(name = "postal_code1") String firstPostalCode,
            @Json(name = "postal_code2") String lastPostalCode
    ) {
        this.applyEnabled = applyEnabled;
        this.melvaliaTransaction = melvaliaTransaction;
        this.phone = phone;
        this.email = email;
        this.homeAddress = homeAddress;
        this.firstPostalCode = firstPostalCode;
        this.lastPostalCode = lastPostalCode;
    }

    /**
     * Every argument is positional and none defaults to the current value. To change one field, a
     * caller must pass the other six from this instance.
     */
    public final MobileLastDepositHistoryForMelvaliaResponse copy(
            @Json(name = "apply_enabled") Boolean applyEnabled,
            @Json(name = "melvalia_transaction") MobileMelvaliaTransactionResponse melvaliaTransaction,
            String phone,
            String email,
            @Json(name = "home_address") String homeAddress,
            @Json(name = "postal_code1") String firstPostalCode,
            @Json(name = "postal_code2") String lastPostalCode) {
        return new MobileLastDepositHistoryForMelvaliaResponse(
                applyEnabled, melvaliaTransaction, phone, email, homeAddress, firstPostalCode, lastPostalCode
        );
    }

    @Override
    public boolean equals(Object other_) {
        if (this == other_) {
            return true;
        }

        if (!(other_ instanceof MobileLastDepositHistoryForMelvaliaResponse)) {
            return false;
        }

        MobileLastDepositHistoryForMelvaliaResponse other = (MobileLastDepositHistoryForMelvaliaResponse) other_;

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so fields
        // compare by value. The first field that differs ends the check.
        if (!Intrinsics.areEqual(this.applyEnabled, other.applyEnabled)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.melvaliaTransaction, other.melvaliaTransaction)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.phone, other.phone)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.email, other.email)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.homeAddress, other.homeAddress)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.firstPostalCode, other.firstPostalCode)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.lastPostalCode, other.lastPostalCode)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 0 and folds each field as 31 * result + hash, with null counting as 0. It
        // covers the same seven fields equals uses, so equal objects hash alike. Order matters:
        // with only lastPostalCode = "1" the result is 49, while with only firstPostalCode = "1"
        // it is 49 * 31 = 1519.
        int result = 0;
        result = (31 * result) + (this.applyEnabled != null ? this.applyEnabled.hashCode() : 0);
        result = (31 * result) + (this.melvaliaTransaction != null ? this.melvaliaTransaction.hashCode() : 0);
        result = (31 * result) + (this.phone != null ? this.phone.hashCode() : 0);
        result = (31 * result) + (this.email != null ? this.email.hashCode() : 0);
        result = (31 * result) + (this.homeAddress != null ? this.homeAddress.hashCode() : 0);
        result = (31 * result) + (this.firstPostalCode != null ? this.firstPostalCode.hashCode() : 0);
        result = (31 * result) + (this.lastPostalCode != null ? this.lastPostalCode.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order, with homeAddress printed under the label address.
        return "MobileLastDepositHistoryForMelvaliaResponse(" +
                "applyEnabled=" + this.applyEnabled + ", " +
                "melvaliaTransaction=" + this.melvaliaTransaction + ", " +
                "phone=" + this.phone + ", " +
                "email=" + this.email + ", " +
                "address=" + this.homeAddress + ", " +
                "firstPostalCode=" + this.firstPostalCode + ", " +
                "lastPostalCode=" + this.lastPostalCode +
                ")";
    }
}
