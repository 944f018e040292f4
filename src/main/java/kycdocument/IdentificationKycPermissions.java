/*
 * Gates the fragment's front-side and back-side camera streams behind runtime permissions. If the
 * activity already holds every permission in the matching array, the fragment stream gets a Unit
 * at once. Otherwise the fragment requests the permissions with request code 7 or 8 and this class
 * emits nothing, including after the user answers. Both public helpers at the end route to the
 * front-side check.
 */
package kycdocument;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.IdentificationKycAdditionalDocumentFragment;

import kotlin.Unit;

import permissions.dispatcher.PermissionUtils;

public final class IdentificationKycPermissions {
    /**
     * Both arrays hold the same two permissions, so the back and front checks differ only in which
     * stream they feed and which request code they use.
     */
    public static final String[] BACK_SIDE_CAMERA_PERMISSIONS = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public static final String[] FRONT_SIDE_CAMERA_PERMISSIONS = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final void requestCameraPermission(IdentificationKycAdditionalDocumentFragment fragment) {
        // requireActivity throws IllegalStateException when the fragment has no activity, so this
        // must be called while the fragment is attached.
        FragmentActivity activity = fragment.requireActivity();
        String[] permissions = BACK_SIDE_CAMERA_PERMISSIONS;
        // Passes a copy of the array as varargs; the check passes only if every listed permission
        // is granted.
        if (PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
            fragment.backSideCameraButtonPressedStream.accept(Unit.INSTANCE);
        } else {
            // Request code 7 tells this request apart in the fragment's permission-result
            // callback.
            fragment.requestPermissions(permissions, 7);
        }
    }

    public static final void requestFrontSideCameraPermission(IdentificationKycAdditionalDocumentFragment fragment) {
        FragmentActivity activity = fragment.requireActivity();
        String[] permissions = FRONT_SIDE_CAMERA_PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
            fragment.frontSideCameraButtonPressedStream.accept(Unit.INSTANCE);
        } else {
            // Request code 8 keeps the front-side request apart from the back-side one, which uses
            // 7.
            fragment.requestPermissions(permissions, 8);
        }
    }

    /** The front side camera button's way in (the same permission check as above). */
    public static final void startWithPermissionCheck(IdentificationKycAdditionalDocumentFragment fragment) {
        requestFrontSideCameraPermission(fragment);
    }

    /** The front side retake button's way in (the same permission check as above). */
    public static final void requestStoragePermission(IdentificationKycAdditionalDocumentFragment fragment) {
        requestFrontSideCameraPermission(fragment);
    }
}
