/*
 * Carries the values a move to the additional document screen needs: the fragment type, KycInfo,
 * and the isFirstSubmit and isCurrentAddress flags, plus the fixed action id
 * R.id.toIdentificationKycAdditionalDocumentFragment. The action id is left out of equals and
 * hashCode, so two instances with the same four values are equal and hash alike.
 */
package app.identification2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.decimal.StringAppender;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.view.IdentificationKycAdditionalDocumentFragmentType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation action to the additional document screen. getActionId() gives the action id, and
 * getArguments() builds the argument bundle the destination reads.
 */
public final class ToAdditionalDocumentDirections implements NavDirections {
    public final IdentificationKycAdditionalDocumentFragmentType fragmentType;
    public final KycInfo kycInfo;
    public final boolean isFirstSubmit;
    public final boolean isCurrentAddress;
    /**
     * Set once from the resource id in the constructor, so it is the same for every instance and
     * plays no part in equality.
     */
    public final int actionId;
    public ToAdditionalDocumentDirections(IdentificationKycAdditionalDocumentFragmentType fragmentType, KycInfo kycInfo,boolean isFirstSubmit,boolean isCurrentAddress){
        this.fragmentType=fragmentType;
        this.kycInfo=kycInfo;
        this.isFirstSubmit=isFirstSubmit;
        this.isCurrentAddress=isCurrentAddress;
        this.actionId= R.id.toIdentificationKycAdditionalDocumentFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle=new Bundle();
        // Which put method runs depends only on the declared class, not on the value. A class that
        // is neither Parcelable nor Serializable makes every call throw
        // UnsupportedOperationException.
        if(Parcelable.class.isAssignableFrom(IdentificationKycAdditionalDocumentFragmentType.class)) {
            // The double cast through Object lets the field be passed as Parcelable whatever its
            // declared type.
            bundle.putParcelable("fragmentType", (Parcelable) (Object) this.fragmentType);
        }else if(Serializable.class.isAssignableFrom(IdentificationKycAdditionalDocumentFragmentType.class)){
            bundle.putSerializable("fragmentType",this.fragmentType);
        }else{
            throw new UnsupportedOperationException(Intrinsics.stringPlus(IdentificationKycAdditionalDocumentFragmentType.class.getName()," must implement Parcelable or Serializable or must be an Enum."));
        }
        if(Parcelable.class.isAssignableFrom(KycInfo.class)) {
            // kycInfo follows the same Parcelable-then-Serializable order, so Parcelable wins if
            // KycInfo implements both.
            bundle.putParcelable("kycInfo", this.kycInfo);
        }else if(Serializable.class.isAssignableFrom(KycInfo.class)){
            bundle.putSerializable("kycInfo",(Serializable) (Object) this.kycInfo);
        }else{
            throw new UnsupportedOperationException(Intrinsics.stringPlus(KycInfo.class.getName()," must implement Parcelable or Serializable or must be an Enum."));
        }
        // The boolean keys use the same names that ShootingFragmentArgs reads for the shooting
        // screen.
        bundle.putBoolean("isFirstSubmit",this.isFirstSubmit);
        bundle.putBoolean("isCurrentAddress",this.isCurrentAddress);
        return bundle;
    }

    @Override
    public boolean equals(Object obj){
        if(this==obj){
            return true;
        }
        if((obj instanceof ToAdditionalDocumentDirections)==false){
            return false;
        }
        // fragmentType is compared by reference, while kycInfo is compared with
        // Intrinsics.areEqual.
        if(this.fragmentType!=((ToAdditionalDocumentDirections)obj).fragmentType){
            return false;
        }
        if(!Intrinsics.areEqual(this.kycInfo,((ToAdditionalDocumentDirections)obj).kycInfo)){
            return false;
        }
        if(this.isFirstSubmit!=((ToAdditionalDocumentDirections)obj).isFirstSubmit){
            return false;
        }
        if(this.isCurrentAddress!=((ToAdditionalDocumentDirections)obj).isCurrentAddress){
            return false;
        }else{
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Example with fragmentType hash 3, kycInfo hash 4 and both flags true: 3*31+4=97,
        // 97*31+1=3008, 3008*31+1=93249.
        return (((this.fragmentType.hashCode()*31+this.kycInfo.hashCode())*31+(this.isFirstSubmit ? 1 : 0))*31+(this.isCurrentAddress ? 1 : 0));
    }

    @Override
    public String toString() {
        // The label is ToIdentificationKycAdditionalDocumentFragment, named after the navigation
        // action rather than the class.
        StringBuilder stringBuilder=new StringBuilder("ToIdentificationKycAdditionalDocumentFragment(fragmentType=");
        stringBuilder.append(this.fragmentType);
        stringBuilder.append(", kycInfo=");
        stringBuilder.append(this.kycInfo);
        stringBuilder.append(", isFirstSubmit=");
        stringBuilder.append(this.isFirstSubmit);
        stringBuilder.append(", isCurrentAddress=");
        return StringAppender.buildBooleanString(stringBuilder,this.isCurrentAddress,')');
    }

}
