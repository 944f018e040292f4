/*
 * Gates the shooting fragment's camera buttons on runtime permissions. When camera and storage
 * permissions are already granted, it pushes Unit into a camera-button relay. Otherwise it asks
 * the system for the permissions and leaves the relay untouched.
 */
package app.identification.kyc;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import jp.torreza.android.ui.identification.verificationdocument.ekyc.step1.IdentificationEkycDocumentShootingFragment;

import kotlin.Unit;
import permissions.dispatcher.PermissionUtils;

public final class ShootingPermissions {
    public static final String[] cameraPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static final String[] cameraPermissionsBack = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * カメラ権限のリクエスト or フロントカメラ起動
     */
    public static void requestFrontCamera(IdentificationEkycDocumentShootingFragment fragment) {
        FragmentActivity activity = fragment.requireActivity();
        if (PermissionUtils.hasSelfPermissions(activity, cameraPermissions)) {
            // requestFrontCamera feeds backSideCameraButtonPressedStream, and requestBackCamera
            // feeds frontSideCameraButtonPressedStream.
            fragment.backSideCameraButtonPressedStream.accept(Unit.INSTANCE);
        } else {
            // The answer arrives in the fragment's onRequestPermissionsResult with request code 3,
            // or 4 from the other method; nothing is emitted from here in this case.
            fragment.requestPermissions(cameraPermissions, 3);
        }
    }

    /**
     * カメラ権限のリクエスト or バックカメラ起動
     */
    public static void requestBackCamera(IdentificationEkycDocumentShootingFragment fragment) {
        FragmentActivity activity = fragment.requireActivity();
        if (PermissionUtils.hasSelfPermissions(activity, cameraPermissionsBack)) {
            fragment.frontSideCameraButtonPressedStream.accept(Unit.INSTANCE);
        } else {
            fragment.requestPermissions(cameraPermissionsBack, 4);
        }
    }
}
