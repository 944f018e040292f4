/*
 * Carries the KycInfo and the isFirstSubmit and isCurrentAddress flags for the navigation action
 * R.id.toIdentificationRalroFenFragment, and packs them into a Bundle on request. It mirrors
 * ToAdditionalDocumentDirections without the fragment type.
 */
package app.identification2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.decimal.StringAppender;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ToIdSelfieDirections implements NavDirections {
    public final KycInfo kycInfo;
    public final  boolean isFirstSubmit;
    public final boolean isCurrentAddress;
    public final int actionId;
    public ToIdSelfieDirections(KycInfo kycInfo,boolean isFirstSubmit,boolean isCurrentAddress){
        this.kycInfo=kycInfo;
        this.isFirstSubmit=isFirstSubmit;
        this.isCurrentAddress=isCurrentAddress;
        // Fixed for every instance and left out of equals and hashCode.
        this.actionId=R.id.toIdentificationRalroFenFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle=new Bundle();
        // Parcelable is tried before Serializable; a KycInfo class implementing neither makes
        // every call throw UnsupportedOperationException.
        if(Parcelable.class.isAssignableFrom(KycInfo.class)){
            bundle.putParcelable("kycInfo",this.kycInfo);
        }
        else if(Serializable.class.isAssignableFrom(KycInfo.class)){
            bundle.putSerializable("kycInfo",(Serializable) (Object) this.kycInfo);
        }else{
            throw new UnsupportedOperationException(Intrinsics.stringPlus(KycInfo.class.getName()," must implement Parcelable or Serializable or must be an Enum."));
        }
        // Both flags are always written, even when false, so a reader that checks containsKey
        // first, as ShootingFragmentArgs does, finds them.
        bundle.putBoolean("isFirstSubmit",this.isFirstSubmit);
        bundle.putBoolean("isCurrentAddress",this.isCurrentAddress);
        return bundle;
    }

    @Override
    public boolean equals(Object obj){
        if(this == obj){
            return true;
        }
        if((obj instanceof ToIdSelfieDirections)==false){
            return false;
        }
        // kycInfo is compared with the null-tolerant Intrinsics.areEqual, but hashCode
        // dereferences it, so hashing needs a non-null kycInfo.
        if(!Intrinsics.areEqual(this.kycInfo,((ToIdSelfieDirections)obj).kycInfo)){
            return false;
        }
        if(this.isFirstSubmit!=((ToIdSelfieDirections)obj).isFirstSubmit){
            return false;
        }else{
            return (this.isCurrentAddress==((ToIdSelfieDirections)obj).isCurrentAddress);
        }
    }

    @Override
    public int hashCode(){
        // With kycInfo hash 7 and both flags true: 7*31+1=218, then 218*31+1=6759.
        return ((this.kycInfo.hashCode()*31+(this.isFirstSubmit ? 1 : 0))*31+(this.isCurrentAddress ? 1 : 0));
    }

    @Override
    public String toString() {
        // The label names the navigation action, not the class.
        StringBuilder stringBuilder=new StringBuilder("ToIdentificationRalroFenFragment(kycInfo=");
        stringBuilder.append(this.kycInfo);
        stringBuilder.append(", isFirstSubmit=");
        stringBuilder.append(this.isFirstSubmit);
        stringBuilder.append(", isCurrentAddress=");
        return StringAppender.buildBooleanString(stringBuilder,this.isCurrentAddress,')');
    }
}
