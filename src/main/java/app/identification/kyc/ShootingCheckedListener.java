/*
 * Routes a checkbox or switch change into one of three fragments' Boolean relays; the constructor
 * overload used decides both the target fragment and the branch taken.
 */
package app.identification.kyc;

import android.widget.CompoundButton;

import jp.torreza.android.ui.identification.verificationdocument.ekyc.step1.IdentificationEkycDocumentShootingFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step2.IdentificationEkycFrontLivenessConfirmFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step1.IdentificationKycDocumentShootingFragment;

public final class ShootingCheckedListener implements CompoundButton.OnCheckedChangeListener {

 /**
  * Fixed by the constructor: 0 for the eKYC shooting fragment, 1 for the front liveness confirm
  * fragment, 2 for the KYC shooting fragment.
  */
 public final int kind;
 public final Object target;


 public ShootingCheckedListener(IdentificationKycDocumentShootingFragment identificationKycDocumentShootingFragment) {
  this.kind = 2;
  this.target = identificationKycDocumentShootingFragment;
 }


 public ShootingCheckedListener(IdentificationEkycDocumentShootingFragment identificationEkycDocumentShootingFragment) {
  this.kind = 0;
  this.target = identificationEkycDocumentShootingFragment;
 }


 public ShootingCheckedListener(IdentificationEkycFrontLivenessConfirmFragment identificationEkycFrontLivenessConfirmFragment) {
  this.kind = 1;
  this.target = identificationEkycFrontLivenessConfirmFragment;
 }


 @Override
 public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
  // Every branch forwards the new checked state to that fragment's checkbox stream. A target
  // of another type would fail with ClassCastException.
  switch (this.kind) {
   // Kind 0 feeds backSideSwitchStream, while the other two kinds feed read-clearly relays.
   case 0:
    ((IdentificationEkycDocumentShootingFragment) this.target).backSideSwitchStream.accept(z);
    return;
   case 1:
    ((IdentificationEkycFrontLivenessConfirmFragment) this.target).readClearlySwitch1Stream.accept(z);
    return;
   // Only the KYC shooting fragment's constructor sets kind 2, so only that fragment reaches this
   // branch.
   default:
    ((IdentificationKycDocumentShootingFragment) this.target).readClearlySwitchRelay.accept(z);
    return;
  }
 }
}
