/*
 * Gender choice with a raw string for lookup, a localized label, and Parcelable support. Parceling
 * writes the constant name rather than the raw value, and CREATOR reads it back with valueOf, so
 * both sides must agree on names. Companion.fromRawValue maps raw strings instead and returns null
 * when none matches.
 */
package jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.NoWhenBranchMatchedException;

import app.callbacks.ResourceStrings;

import jp.torreza.android.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * 性別タイプを表現します。
 *
 * @property rawValue 生の値を取得します。
 */
@Keep
public enum GenderType implements Parcelable{
    /**
     * 男性
     */
    MALE("male"),
    /**
     * 女性
     */
    FEMALE("female");

    public static final GenderType.Companion Companion = new GenderType.Companion();

    public final String getRawValue() {
        return this.rawValue;
    }

    private final String rawValue;

    public static final Parcelable.Creator<GenderType> CREATOR = (Parcelable.Creator)(new Parcelable.Creator() {
        @Override
        public GenderType createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // valueOf throws IllegalArgumentException for a name that is not a constant, for
            // example lowercase "male", since only "MALE" and "FEMALE" exist; a null string throws
            // NullPointerException.
            return GenderType.valueOf(in.readString());
        }

        @Override
        public GenderType[] newArray(int size) {
            return new GenderType[size];
        }
    });

    GenderType(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Chooses by ordinal: 0 (MALE) gives the male label and 1 (FEMALE) the female one, so
     * reordering the constants would swap the labels.
     */
    public final String getString() {
        int ordinal = this.ordinal();
        String string;
        if(ordinal != 0) {
            if(ordinal != 1) {
                // Unreachable with two constants; a third constant would throw here.
                throw new NoWhenBranchMatchedException();
            }

            string = ResourceStrings.getLocalizedString(R.string.identification_basic_info_female,
                    "TorrezaApplication.ins…cation_basic_info_female)");
        } else {
            string = ResourceStrings.getLocalizedString(R.string.identification_basic_info_male,
                    "TorrezaApplication.ins…fication_basic_info_male)");
        }

        return string;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.name());
    }

    public static final class Companion {
        /**
         * No fallback constant exists here: an unmatched or null input returns null, so callers
         * must check the result.
         */
        public final GenderType fromRawValue(String rawValue) {
            GenderType[] types = GenderType.values();
            int length = types.length;
            int i = 0;

            GenderType found;
            while(true) {
                if(i >= length) {
                    found = null;
                    break;
                }

                GenderType type = types[i];
                i++;
                if(Intrinsics.areEqual(type.getRawValue(), rawValue)) {
                    found = type;
                    break;
                }
            }

            return found;
        }
    }
}
