/*
 * Builds a table once, at class load, that maps each TaskType ordinal to a fixed case number, from
 * 1 for FACE_RECOG through 11 for OCR_FRONTBACK, so code can switch on plain ints. Each entry sits
 * in its own try, so a constant missing at run time only leaves its own slot at 0.
 */
package com.zenlabex.android.kycasm.dkyc;

class TaskTypeSwitchMap {
    public static int opaqueMultiplier = 1;

    public static int opaqueModulus = 2;

    // Maps TaskType ordinals to switch case numbers.
    public static final int[] taskTypeCases;

    /**
     * This is initialised before the static block below, because Java runs static initialisers in
     * source order, so the block sees 51 and not 0.
     */
    public static int opaqueState = 51;

    public static int opaqueRemainder;

    static {
        // Sized by the enum's constant count so every ordinal is a valid index; slots left unset
        // stay 0, which matches no case number.
        taskTypeCases = new int[DkycCameraPreviewView.TaskType.values().length];
        try {
            taskTypeCases[DkycCameraPreviewView.TaskType.FACE_RECOG.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            taskTypeCases[DkycCameraPreviewView.TaskType.FACE_VERIFY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            taskTypeCases[DkycCameraPreviewView.TaskType.DOC_VERIFY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            taskTypeCases[DkycCameraPreviewView.TaskType.PICT_VERIFY.ordinal()] = 4;
            // These checks change only the static fields. With the initial values, (1 + 51) * 51
            // and 15 * 14 are both even, so neither block runs.
            int sum = opaqueConstantFourteen() + opaqueMultiplier;
            if ((opaqueMultiplier + opaqueState) * opaqueState % opaqueModulus != opaqueRemainder) {
                opaqueState = 34;
                opaqueRemainder = opaqueConstantFourteen();
            }
            if (sum * opaqueConstantFourteen() % opaqueModulus != opaqueRemainder) {
                opaqueRemainder = 85;
            }
        } catch (NoSuchFieldError ignored) {
        }
        try {
            taskTypeCases[DkycCameraPreviewView.TaskType.LIVENESS.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            taskTypeCases[DkycCameraPreviewView.TaskType.PICT_LIVENESS.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            taskTypeCases[DkycCameraPreviewView.TaskType.JCODEC_VIDEO.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            taskTypeCases[DkycCameraPreviewView.TaskType.SAVE_IMAGE.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // The ordinal is read first, so a missing constant throws before any field changes.
            int ordinal = DkycCameraPreviewView.TaskType.SAVE_IMAGEFILE.ordinal();
            if ((opaqueMultiplier + opaqueState) * opaqueState % opaqueModulus != 0) {
                opaqueState = opaqueConstantFourteen();
                opaqueRemainder = opaqueConstantFourteen();
            }
            taskTypeCases[ordinal] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            taskTypeCases[DkycCameraPreviewView.TaskType.OCR.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            taskTypeCases[DkycCameraPreviewView.TaskType.OCR_FRONTBACK.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
    }

    public static int opaqueConstantFourteen() {
        return 14;
    }
}
