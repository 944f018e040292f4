/*
 * Holds the navigation arguments of a confirm screen: a required, non-null BasicInfo and a
 * required but nullable AdditionalInfo. fromBundle delegates to the nested Companion, which checks
 * each key and type before reading the value and throws IllegalArgumentException or
 * UnsupportedOperationException instead of returning partial arguments. equals, hashCode and
 * toString compare, combine and print both fields in the style of a value class.
 */
package identification6;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;

import app.pricealert.NullCheckedBundleKeyChecker;

import kotlin.jvm.internal.Intrinsics;

public final class BasicInfoConfirmFragmentArgs implements androidx.navigation.NavArgs {
    public final AdditionalInfo additionalInfo;
    public final BasicInfo basicInfo;

    public BasicInfoConfirmFragmentArgs(BasicInfo basicInfo, AdditionalInfo additionalInfo) {
        this.basicInfo = basicInfo;
        this.additionalInfo = additionalInfo;
    }

    public static final BasicInfoConfirmFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    /**
     * Identity returns true at once; otherwise both fields are compared with null-tolerant
     * equality.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BasicInfoConfirmFragmentArgs)) {
                return false;
            }
            BasicInfoConfirmFragmentArgs basicInfoConfirmFragmentArgs = (BasicInfoConfirmFragmentArgs) obj;
            return Intrinsics.areEqual(this.basicInfo, basicInfoConfirmFragmentArgs.basicInfo) && Intrinsics.areEqual(this.additionalInfo, basicInfoConfirmFragmentArgs.additionalInfo);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // basicInfo is used directly because fromBundle never stores null there, while a null
        // additionalInfo contributes 0. For example, hashes 5 and 7 give 5 * 31 + 7 = 162.
        int hashCode = this.basicInfo.hashCode();
        AdditionalInfo additionalInfo = this.additionalInfo;
        return (hashCode * 31) + (additionalInfo == null ? 0 : additionalInfo.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("IdentificationBasicInfoConfirmFragmentArgs(basicInfo=");
        builder.append(this.basicInfo);
        builder.append(", additionalInfo=");
        builder.append(this.additionalInfo);
        builder.append(')');
        return builder.toString();
    }

    public static final class Companion {
        /**
         * basicInfo is read first and then additionalInfo, and every check for a key must pass
         * before its value is read.
         */
        public static final BasicInfoConfirmFragmentArgs fromBundle(Bundle bundle) {
            if (!NullCheckedBundleKeyChecker.containsKey(bundle, "bundle", BasicInfoConfirmFragmentArgs.class, "basicInfo")) {
                throw new IllegalArgumentException("Required argument \"basicInfo\" is missing and does not have an android:defaultValue");
            }
            // Both Parcelable and Serializable are accepted, since a bundle can hold either kind;
            // a type that is neither fails with UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(BasicInfo.class)
                    && !Serializable.class.isAssignableFrom(BasicInfo.class)) {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(BasicInfo.class.getName(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
            // The cast assumes the value stored under the key has BasicInfo's type; any other type
            // throws ClassCastException.
            BasicInfo basicInfo = (BasicInfo) bundle.get("basicInfo");
            if (basicInfo == null) {
                throw new IllegalArgumentException("Argument \"basicInfo\" is marked as non-null but was passed a null value.");
            }
            // The additionalInfo key must be present, but its value may be null and is passed on
            // without a null check.
            if (!bundle.containsKey("additionalInfo")) {
                throw new IllegalArgumentException("Required argument \"additionalInfo\" is missing and does not have an android:defaultValue");
            }
            if (!Parcelable.class.isAssignableFrom(AdditionalInfo.class)
                    && !Serializable.class.isAssignableFrom(AdditionalInfo.class)) {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(AdditionalInfo.class.getName(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
            AdditionalInfo additionalInfo = (AdditionalInfo) bundle.get("additionalInfo");
            return new BasicInfoConfirmFragmentArgs(basicInfo, additionalInfo);
        }
    }
}
