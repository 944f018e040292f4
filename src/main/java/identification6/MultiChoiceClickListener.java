/*
 * Records each checkbox toggle of a multi-choice dialog into a boolean array, indexed by the
 * item's position. Whatever value kind holds, both switch arms write isChecked at index which.
 */
package identification6;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class MultiChoiceClickListener implements DialogInterface.OnMultiChoiceClickListener {

    public final int kind;

    /**
     * Held by reference, so every write is visible to any other holder of the same array.
     */
    public final boolean[] booleanSelected;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which, boolean isChecked) {
        int kind = this.kind;
        boolean[] booleanSelected = this.booleanSelected;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(booleanSelected, "$booleanSelected");
                // which must be a valid index; a position past the array's end throws
                // ArrayIndexOutOfBoundsException.
                booleanSelected[which] = isChecked;
                return;
            default:
                Intrinsics.checkNotNullParameter(booleanSelected, "$booleanSelected");
                booleanSelected[which] = isChecked;
                return;
        }
    }

    public MultiChoiceClickListener(boolean[] booleanSelected, int kind) {
        this.kind = kind;
        this.booleanSelected = booleanSelected;
    }
}
