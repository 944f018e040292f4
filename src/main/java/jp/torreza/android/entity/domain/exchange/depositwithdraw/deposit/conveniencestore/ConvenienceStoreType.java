/*
 * Maps the convenience store chains a deposit can go through, plus an UNKNOWN fallback, to raw
 * strings and localized texts. Companion.fromRawValue converts a raw string into a constant, and
 * the three text getters pick a string resource per chain. FAMIMA uses the barcode wording,
 * LAWSON, MINISTOP and SEICO_MART share the receipt-number wording, and UNKNOWN yields empty
 * strings. Parceling round-trips the constant name, not the raw value, so "SEICO_MART" goes into
 * the parcel while "seico_mart" is what fromRawValue matches.
 */
package jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import jp.torreza.android.R;

import app.callbacks.ResourceStrings;

@Keep
public enum ConvenienceStoreType implements Parcelable {
    FAMIMA("famima"),
    LAWSON("lawson"),
    MINISTOP("ministop"),
    SEICO_MART("seico_mart"),
    UNKNOWN("unknown");

    public static final Companion Companion = new Companion();
    /**
     * createFromParcel relies on Enum.valueOf, which throws for any string that is not an exact
     * constant name; unlike fromRawValue, it has no UNKNOWN fallback.
     */
    public static final Parcelable.Creator<ConvenienceStoreType> CREATOR = new Parcelable.Creator<ConvenienceStoreType>() {
        @Override
        public ConvenienceStoreType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return ConvenienceStoreType.valueOf(parcel.readString());
        }

        @Override
        public ConvenienceStoreType[] newArray(int size) {
            return new ConvenienceStoreType[size];
        }
    };
    private final String rawValue;

    public static final class Companion {
        // Unmatched raw values map to UNKNOWN.
        public final ConvenienceStoreType fromRawValue(String rawValue) {
            // The loop variable doubles as the result: it holds the matching constant on break,
            // and it is reset to null when the scan runs past the end, so the UNKNOWN fallback
            // below applies.
            ConvenienceStoreType convenienceStoreType;
            ConvenienceStoreType[] values = ConvenienceStoreType.values();
            int length = values.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    convenienceStoreType = null;
                    break;
                }
                convenienceStoreType = values[index];
                index++;
                // Intrinsics.areEqual is null-safe and the argument is not null-checked, so a null
                // rawValue matches nothing and returns UNKNOWN. The literal "unknown" matches
                // UNKNOWN directly, and since matching is case-sensitive, "Lawson" also gives
                // UNKNOWN.
                if (Intrinsics.areEqual(convenienceStoreType.getRawValue(), rawValue)) {
                    break;
                }
            }
            return convenienceStoreType == null ? ConvenienceStoreType.UNKNOWN : convenienceStoreType;
        }
    }

    ConvenienceStoreType(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Picks the description shown on deposit confirmation: FAMIMA gets the barcode text, the other
     * three chains share one receipt-number resource, and UNKNOWN returns an empty string rather
     * than a resource.
     */
    public final String getAboutDepositText() {
        switch (this) {
            case FAMIMA:
                String localizedString = ResourceStrings.getLocalizedString(R.string.convenience_store_deposit_confirmation_description_barcode, "TorrezaApplication.ins\u2026tion_description_barcode)");
                return localizedString;
            case LAWSON:
                String localizedString2 = ResourceStrings.getLocalizedString(R.string.convenience_store_deposit_confirmation_description_receipt_number, "TorrezaApplication.ins\u2026scription_receipt_number)");
                return localizedString2;
            case MINISTOP:
                String localizedString3 = ResourceStrings.getLocalizedString(R.string.convenience_store_deposit_confirmation_description_receipt_number, "TorrezaApplication.ins\u2026scription_receipt_number)");
                return localizedString3;
            case SEICO_MART:
                String localizedString4 = ResourceStrings.getLocalizedString(R.string.convenience_store_deposit_confirmation_description_receipt_number, "TorrezaApplication.ins\u2026scription_receipt_number)");
                return localizedString4;
            case UNKNOWN:
                return "";
            // Reached only if a constant is added without a case here; the same holds for the
            // default branches of getLabel and getWarningText.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Each chain has its own list label resource, and UNKNOWN returns an empty string.
     */
    public final String getLabel() {
        switch (this) {
            case FAMIMA:
                String localizedString = ResourceStrings.getLocalizedString(R.string.convenience_store_list_famima, "TorrezaApplication.ins\u2026nience_store_list_famima)");
                return localizedString;
            case LAWSON:
                String localizedString2 = ResourceStrings.getLocalizedString(R.string.convenience_store_list_lawson, "TorrezaApplication.ins\u2026nience_store_list_lawson)");
                return localizedString2;
            case MINISTOP:
                String localizedString3 = ResourceStrings.getLocalizedString(R.string.convenience_store_list_ministop, "TorrezaApplication.ins\u2026ence_store_list_ministop)");
                return localizedString3;
            case SEICO_MART:
                String localizedString4 = ResourceStrings.getLocalizedString(R.string.convenience_store_list_seicomart, "TorrezaApplication.ins\u2026nce_store_list_seicomart)");
                return localizedString4;
            case UNKNOWN:
                return "";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * Uses the same grouping as getAboutDepositText: a barcode warning for FAMIMA, one shared
     * receipt-number warning for the other three chains, and an empty string for UNKNOWN.
     */
    public final String getWarningText() {
        switch (this) {
            case FAMIMA:
                String localizedString = ResourceStrings.getLocalizedString(R.string.convenience_store_deposit_confirmation_warning_barcode, "TorrezaApplication.ins\u2026irmation_warning_barcode)");
                return localizedString;
            case LAWSON:
                String localizedString2 = ResourceStrings.getLocalizedString(R.string.convenience_store_deposit_confirmation_warning_receipt_number, "TorrezaApplication.ins\u2026n_warning_receipt_number)");
                return localizedString2;
            case MINISTOP:
                String localizedString3 = ResourceStrings.getLocalizedString(R.string.convenience_store_deposit_confirmation_warning_receipt_number, "TorrezaApplication.ins\u2026n_warning_receipt_number)");
                return localizedString3;
            case SEICO_MART:
                String localizedString4 = ResourceStrings.getLocalizedString(R.string.convenience_store_deposit_confirmation_warning_receipt_number, "TorrezaApplication.ins\u2026n_warning_receipt_number)");
                return localizedString4;
            case UNKNOWN:
                return "";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        // Writes name() so that createFromParcel's valueOf can restore the same constant; writing
        // the raw value here instead would make valueOf throw on read.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name());
    }
}
