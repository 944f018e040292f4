/*
 * Click handler for the eKYC shooting fragment whose kind picks the action: kind 0 acts as the
 * hosting activity's back button, and any other kind calls ShootingPermissions.requestFrontCamera.
 */
package app.identification.kyc;

import android.view.View;

import androidx.activity.ComponentActivity;

import jp.torreza.android.ui.identification.verificationdocument.ekyc.step1.IdentificationEkycDocumentShootingFragment;

public final class ShootingClickListener implements View.OnClickListener {

 public final int kind;
 public final IdentificationEkycDocumentShootingFragment fragment;


 public ShootingClickListener(IdentificationEkycDocumentShootingFragment identificationEkycDocumentShootingFragment, int i) {
  this.kind = i;
  this.fragment = identificationEkycDocumentShootingFragment;
 }


 @Override
 public final void onClick(View view) {
  switch (this.kind) {
   case 0:
    ComponentActivity activity = this.fragment.getActivity();
    // getActivity returns null once the fragment is detached, so a late click then does nothing.
    if (activity != null) {
     activity.onBackPressed();
    }
    return;
   default:
    ShootingPermissions.requestFrontCamera(this.fragment);
    return;
  }
 }
}
