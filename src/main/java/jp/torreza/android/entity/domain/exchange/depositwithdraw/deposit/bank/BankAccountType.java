/*
 * Enumerates the two bank account kinds a deposit form can choose, and each kind carries a
 * lowercase raw string used for lookup from text. Companion.fromRawValue turns such a string into
 * a constant and falls back to FUTSU, while getDisplayString supplies the localized label for
 * screens. Parceling writes and reads the constant's name rather than its raw value, so the two
 * encodings must not be mixed: a parcel holds "FUTSU", whereas fromRawValue expects "futsu".
 */
package jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import jp.torreza.android.R;

import app.callbacks.ResourceStrings;

@Keep
public enum BankAccountType implements Parcelable {
    FUTSU("futsu"),
    TOZA("toza");

    public static final Companion Companion = new Companion();
    /**
     * Reads the name written by writeToParcel; Enum.valueOf throws if the string is not an exact
     * constant name, so a raw value such as "toza" would fail here.
     */
    public static final Parcelable.Creator<BankAccountType> CREATOR = new Parcelable.Creator<BankAccountType>() {
        @Override
        public BankAccountType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return BankAccountType.valueOf(parcel.readString());
        }

        @Override
        public BankAccountType[] newArray(int size) {
            return new BankAccountType[size];
        }
    };
    private final String rawValue;

    public static final class Companion {
        // Unknown raw values fall back to FUTSU.
        public final BankAccountType fromRawValue(String rawValue) {
            Intrinsics.checkNotNullParameter(rawValue, "rawValue");
            BankAccountType bankAccountType = null;
            BankAccountType[] values = BankAccountType.values();
            int index = 0;
            while (true) {
                if (index >= values.length) {
                    break;
                }
                BankAccountType candidate = values[index];
                index++;
                // Matching is exact and case-sensitive, so "toza" yields TOZA but "TOZA" matches
                // nothing and ends as FUTSU.
                if (Intrinsics.areEqual(candidate.getRawValue(), rawValue)) {
                    bankAccountType = candidate;
                    break;
                }
            }
            return bankAccountType == null ? FUTSU : bankAccountType;
        }
    }

    BankAccountType(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getDisplayString() {
        // Every constant has a case, so the default throw is reached only if a constant is added
        // without one.
        switch (this) {
            case FUTSU:
                String localizedString = ResourceStrings.getLocalizedString(R.string.add_bank_futsu, "TorrezaApplication.ins\u2026(R.string.add_bank_futsu)");
                return localizedString;
            case TOZA:
                String localizedString2 = ResourceStrings.getLocalizedString(R.string.add_bank_toza, "TorrezaApplication.ins\u2026g(R.string.add_bank_toza)");
                return localizedString2;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name());
    }
}
