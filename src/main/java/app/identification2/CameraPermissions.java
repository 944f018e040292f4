/*
 * Checks whether the camera and storage permissions are already held for the KYC shooting
 * fragment. If they are, it signals one of the fragment's camera relays at once; if not, it asks
 * the fragment to request them. requestCameraPermission feeds the back-side relay and
 * requestStoragePermission feeds the front-side relay. Each uses its own request code, 9 or 10, so
 * the permission result can tell the two paths apart.
 */
package app.identification2;

import java.util.Arrays;

import jp.torreza.android.ui.identification.verificationdocument.kyc.step1.IdentificationKycDocumentShootingFragment;
import kotlin.Unit;

public final class CameraPermissions{
    public static final String[] cameraPermissions= new String[]{"android.permission.CAMERA","android.permission.WRITE_EXTERNAL_STORAGE"};
    public static final String[] cameraPermissionsForVideo=new String[]{"android.permission.CAMERA","android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final void requestCameraPermission(IdentificationKycDocumentShootingFragment fragment) {
        // The static array is copied before it is passed, so the check only ever receives a copy
        // and never the shared array itself.
        if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(fragment.requireActivity(), Arrays.copyOf(cameraPermissions, cameraPermissions.length))) {
            fragment.backSideCameraButtonRelay.accept(Unit.INSTANCE);
        } else {
            fragment.requestPermissions(cameraPermissions, 9);
        }
    }

    public static final void requestStoragePermission(IdentificationKycDocumentShootingFragment fragment) {
        if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(fragment.requireActivity(), Arrays.copyOf(cameraPermissionsForVideo, cameraPermissionsForVideo.length))) {
            fragment.frontSideCameraButtonRelay.accept(Unit.INSTANCE);
        } else {
            fragment.requestPermissions(cameraPermissionsForVideo, 10);
        }
    }
}
