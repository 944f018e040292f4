/*
 * Pairs each tutorial step with an icon resource and a title string resource, and getAllSteps
 * lists the steps for display.
 */
package jp.torreza.android.entity.domain.identification.kyc.verificationdocument.step;

import jp.torreza.android.R;

/**
 * 本人確認書類撮影時の説明画面で表示するステップタイプ
 */
public enum IdentificationEkycTutorialStepType {
    STEP1_3TYPES(R.drawable.ic_tutorial_step1_3types, R.string.identification_ekyc_tutorial_step_one_three_types),
    STEP1_2TYPES(R.drawable.ic_tutorial_step1_2types, R.string.identification_ekyc_tutorial_step_one_two_types),
    STEP2(R.drawable.ic_tutorial_step2, R.string.identification_ekyc_tutorial_step_two),
    STEP3(R.drawable.ic_tutorial_step3, R.string.identification_ekyc_tutorial_step_three);

    public final int iconResId;
    public final int titleResId;

    private IdentificationEkycTutorialStepType(int iconResId, int titleResId) {
        this.iconResId = iconResId;
        this.titleResId = titleResId;
    }

    /**
     * Builds a fresh array on every call, in declaration order and including both STEP1 constants,
     * so a caller may modify it without affecting later calls.
     */
    public static final IdentificationEkycTutorialStepType[] getAllSteps() {
        return new IdentificationEkycTutorialStepType[]{
                IdentificationEkycTutorialStepType.STEP1_3TYPES,
                IdentificationEkycTutorialStepType.STEP1_2TYPES,
                IdentificationEkycTutorialStepType.STEP2,
                IdentificationEkycTutorialStepType.STEP3
        };
    }
}
