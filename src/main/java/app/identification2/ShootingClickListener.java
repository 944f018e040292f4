/*
 * Routes a click on the shooting screen either to the activity's back handling or to the camera
 * permission check, according to an action code fixed at construction. One listener class serves
 * several views, and each instance carries its own code and a reference to the fragment it acts
 * on.
 */
package app.identification2;

import android.view.View;

import androidx.activity.ComponentActivity;

import jp.torreza.android.ui.identification.verificationdocument.kyc.step1.IdentificationKycDocumentShootingFragment;

public final class ShootingClickListener implements View.OnClickListener {
    public final int action;
    public final IdentificationKycDocumentShootingFragment fragment;

    /**
     * The action code is not validated; any int is accepted and falls into one of the two
     * branches.
     */
    public ShootingClickListener(IdentificationKycDocumentShootingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 goes back; any other value starts the camera permission flow.
        switch (this.action) {
            case 0: {
                // getActivity() can return null, and then the click does nothing.
                ComponentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            default:
                CameraPermissions.requestCameraPermission(this.fragment);
                return;
        }
    }
}
