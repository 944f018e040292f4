// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialogFragment (Material
// Components, not served here): a DialogFragment whose dialog sits at the bottom of the screen.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

public class BottomSheetDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), getTheme());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        return dialog;
    }
}
