/*
 * Once the dialog is shown, wires its positive button to a FragmentClickListener built from the
 * NicknameDialog.
 */
package app.nickname;

import android.app.AlertDialog;
import android.content.DialogInterface;

import app.bindings.FragmentClickListener;

import jp.torreza.android.ui.account.setting.nickname.NicknameDialog;

import kotlin.jvm.internal.Intrinsics;

public final class NicknameDialogShowListener implements DialogInterface.OnShowListener {
  public final AlertDialog dialog;
  public final NicknameDialog nicknameDialog;

  public NicknameDialogShowListener(AlertDialog dialog, NicknameDialog nicknameDialog) {
    this.dialog = dialog;
    this.nicknameDialog = nicknameDialog;
  }

  @Override
  public final void onShow(DialogInterface dialogInterface) {
    AlertDialog alertDialog = dialog;
    NicknameDialog nicknameDialogThis = nicknameDialog;
    Intrinsics.checkNotNullParameter(nicknameDialogThis, "this$0");
    // -1 is DialogInterface.BUTTON_POSITIVE. Replacing its listener after show means a click no
    // longer dismisses the dialog by itself. getButton returns null before the dialog is shown.
    alertDialog.getButton(-1).setOnClickListener(new FragmentClickListener(nicknameDialogThis));
  }
}
