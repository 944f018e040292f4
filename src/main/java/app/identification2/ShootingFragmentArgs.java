/*
 * Holds the four navigation arguments of the document shooting screen and decodes them from a
 * Bundle. fromBundle delegates to the nested deserializer, which reads type, info, isFirstSubmit
 * and isCurrentAddress in that order and throws on the first one that is absent or null. As a
 * result, an instance built by fromBundle has all four set. equals, hashCode and toString treat
 * the holder as a value class.
 */
package app.identification2;

import android.os.Bundle;
import android.os.Parcelable;

import app.pricealert.NullCheckedBundleKeyChecker;

import app.decimal.StringAppender;

import java.io.Serializable;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;

import kotlin.jvm.internal.Intrinsics;

public final class ShootingFragmentArgs implements androidx.navigation.NavArgs {
    public final IdentificationDocumentType type;
    public final UserIdentificationInfo info;
    public final boolean isFirstSubmit;
    public final boolean isCurrentAddress;
    /**
     * The constructor itself checks nothing; only fromBundle enforces presence and non-null
     * values.
     */
    public ShootingFragmentArgs(IdentificationDocumentType type, UserIdentificationInfo info, boolean isFirstSubmit, boolean isCurrentAddress) {
        this.type = type;
        this.info = info;
        this.isFirstSubmit = isFirstSubmit;
        this.isCurrentAddress = isCurrentAddress;
    }
    public static final ShootingFragmentArgs fromBundle(Bundle bundle){
        return ShootingFragmentArgsDeserializer.fromBundle(bundle);
    }
    public static final class ShootingFragmentArgsDeserializer {
        public static final ShootingFragmentArgs fromBundle(Bundle bundle) {
            IdentificationDocumentType type;
            UserIdentificationInfo info;
            // The type key is tested through NullCheckedBundleKeyChecker, while info and both
            // booleans use Bundle.containsKey directly.
            if (NullCheckedBundleKeyChecker.containsKey(bundle, "bundle", ShootingFragmentArgs.class, "type")) {
                // This test depends only on the declared class, so in a given build it either
                // always passes or always throws UnsupportedOperationException, whatever the
                // bundle holds.
                if (Parcelable.class.isAssignableFrom(IdentificationDocumentType.class) || Serializable.class.isAssignableFrom(IdentificationDocumentType.class)) {
                    type = (IdentificationDocumentType) bundle.get("type");
                    // A key that is present with a null value is rejected separately from a
                    // missing key, with a different message.
                    if (type == null) {
                        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new UnsupportedOperationException(Intrinsics.stringPlus(IdentificationDocumentType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
            }
            // Same three-way check as for type: a missing key, an unsupported class and a null
            // value each throw.
            if (bundle.containsKey("info")) {
                if (Parcelable.class.isAssignableFrom(UserIdentificationInfo.class) || Serializable.class.isAssignableFrom(UserIdentificationInfo.class)) {
                    info = (UserIdentificationInfo) bundle.get("info");
                    if (info == null) {
                        throw new IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new UnsupportedOperationException(Intrinsics.stringPlus(UserIdentificationInfo.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                throw new IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue");
            }
            // These false defaults are never returned, since each missing key throws before
            // construction.
            boolean isFirstSubmit = false;
            boolean isCurrentAddress = false;
            if(bundle.containsKey("isFirstSubmit")){
                // Presence is checked first because getBoolean would otherwise quietly return
                // false for an absent key.
                isFirstSubmit =bundle.getBoolean("isFirstSubmit");
            }else{
                throw new IllegalArgumentException("Required argument \"isFirstSubmit\" is missing and does not have an android:defaultValue");
            }
            if(bundle.containsKey("isCurrentAddress")){
                isCurrentAddress=bundle.getBoolean("isCurrentAddress");
            }else{
                throw new IllegalArgumentException("Required argument \"isCurrentAddress\" is missing and does not have an android:defaultValue");
            }
            return new ShootingFragmentArgs(type,info,isFirstSubmit,isCurrentAddress);
        }
    }
    @Override
    public boolean equals(Object obj){
        if(this==obj){
            return true;
        }
        if((obj instanceof ShootingFragmentArgs)==false){
            return false;
        }
        // type is compared by reference, and info with Intrinsics.areEqual.
        if(this.type!=((ShootingFragmentArgs) obj).type){
            return false;
        }
        if(!Intrinsics.areEqual(this.info,((ShootingFragmentArgs) obj).info)){
            return false;
        }else if(isFirstSubmit!=((ShootingFragmentArgs) obj).isFirstSubmit){
            return false;
        }else{
            return (isCurrentAddress == ((ShootingFragmentArgs) obj).isCurrentAddress);
        }
    }

    @Override
    public int hashCode() {
        // Folds the four fields with multiplier 31, counting booleans as 1 or 0. For type hash 2,
        // info hash 5, isFirstSubmit true and isCurrentAddress false: 2*31+5=67, 67*31+1=2078,
        // 2078*31+0=64418. type is hashed by value while equals compares it by reference, so equal
        // instances still hash alike.
        return ((((this.type.hashCode() * 31) + this.info.hashCode()) * 31) + (this.isFirstSubmit ? 1 : 0))*31 + (this.isCurrentAddress ? 1 : 0);
    }
    @Override
    public String toString() {
        // The label is IdentificationKycDocumentShootingFragmentArgs rather than the class name;
        // StringAppender.buildBooleanString receives the last flag and the closing ')'.
        StringBuilder stringBuilder=new StringBuilder("IdentificationKycDocumentShootingFragmentArgs(type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", info=");
        stringBuilder.append(this.info);
        stringBuilder.append(", isFirstSubmit=");
        stringBuilder.append(this.isFirstSubmit);
        stringBuilder.append(", isCurrentAddress=");
        return StringAppender.buildBooleanString(stringBuilder,this.isCurrentAddress,')');
    }
}
