package app.ralrofen;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

import jp.torreza.android.ui.identification.verificationdocument.kyc.step2.IdentificationRalroFenFragment;

import kotlin.Unit;

public final class CameraPermissions {
  /**
   * Both permissions must be granted before the camera event is emitted.
   */
  public static final String[] REQUIRED_PERMISSIONS = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  public static final void checkCameraPermissions(IdentificationRalroFenFragment fragment) {
    FragmentActivity activity = fragment.a0();
    String[] permissions = REQUIRED_PERMISSIONS;
    // A copy is passed, so the callee cannot alter the shared array.
    if (tq.a_2.a(activity, Arrays.copyOf(permissions, permissions.length))) {
      // Already granted: emit straight away without a permission request.
      fragment.selfieCameraPressedStream.g(Unit.INSTANCE);
    } else {
      // 11: 権限リクエストのリクエストコード
      fragment.Z(permissions, 11);
    }

  }
}
