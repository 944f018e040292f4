/*
 * Checks the camera and external-storage permissions before the selfie camera is used. If every
 * permission is granted, it pushes Unit into the fragment's selfieCameraButtonPressedStream.
 * Otherwise it asks the system for the permissions through the fragment.
 */
package app.ralrofen;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

import jp.torreza.android.ui.identification.verificationdocument.kyc.step2.IdentificationRalroFenFragment;

import kotlin.Unit;
import permissions.dispatcher.PermissionUtils;

public final class CameraPermissions {
  /**
   * Both permissions must be held. If either one is missing, the permission request path is taken.
   */
  public static final String[] REQUIRED_PERMISSIONS = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  public static final void checkCameraPermissions(IdentificationRalroFenFragment fragment) {
    FragmentActivity activity = fragment.requireActivity();
    String[] permissions = REQUIRED_PERMISSIONS;
    // hasSelfPermissions is given a copy of the array, so the shared static array is passed to the
    // library only as that copy.
    if (PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
      fragment.selfieCameraButtonPressedStream.accept(Unit.INSTANCE);
    } else {
      // 11: 権限リクエストのリクエストコード
      fragment.requestPermissions(permissions, 11);
    }

  }

  /** The selfie camera button's way in (FragmentClickListener2 kind 11): the same check as above. */
  public static final void startWithPermissionCheck(IdentificationRalroFenFragment fragment) {
    // Delegates with no further checks, so both ways in behave the same.
    checkCameraPermissions(fragment);
  }
}
