/*
 * Immutable wrapper for a phone-number string, with equality, hashing and printing all based on
 * the raw text.
 */
package jp.torreza.android.entity.domain.identification.kyc.smsauth.attributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * SMS電話番号を表現します。
 *
 * @property value 電話番号の文字列
 *
 */
public final class SmsNumber {
    public final String value;

    public SmsNumber(String value) {
        // No format check is done and the string is kept exactly as given.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof SmsNumber)) {
            return false;
        } else {
            SmsNumber smsNumber = (SmsNumber)other;
            // Compares the raw text, so the same number written with and without hyphens gives two
            // unequal instances.
            return !Intrinsics.areEqual(this.value, smsNumber.value)?false:true;
        }
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "SmsNumber(value=" + this.value + ')';
    }
}
