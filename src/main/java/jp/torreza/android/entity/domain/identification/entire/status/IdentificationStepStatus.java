/*
 * Maps each step status to a drawable icon, a localized error message and an action-required flag.
 * The three methods each switch on the constant independently and share no state.
 */
package jp.torreza.android.entity.domain.identification.entire.status;

import kotlin.NoWhenBranchMatchedException;

import app.callbacks.ResourceStrings;

import jp.torreza.android.R;

public enum IdentificationStepStatus {
    COMPLETION,
    REJECT,
    CAUTION,
    ADDITIONAL,
    NONE;

    /**
     * ステータスに応じたステップの状態を表すアイコン
     */
    public final int getIconResId() {
        // CAUTION and ADDITIONAL share the caution icon, so the icon alone cannot tell them apart.
        switch (this) {
            case COMPLETION:
                return R.drawable.confirmed;
            case REJECT:
                return R.drawable.ic_step_error;
            case CAUTION:
            case ADDITIONAL:
                return R.drawable.ic_step_caution;
            case NONE:
                return R.drawable.ic_step_disabled;
        }
        // The switch above covers all five constants, so this is reached only if a constant is
        // added without a matching case.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * ステータスに応じたエラーメッセージを返します。
     * @return エラーメッセージ
     */
    public final String getErrorMessage() {
        // Only REJECT and CAUTION yield text. COMPLETION, ADDITIONAL and NONE return an empty
        // string, so ADDITIONAL requires action yet shows no message.
        switch (this) {
            case COMPLETION:
                return "";
            case REJECT:
                return ResourceStrings.getLocalizedString(R.string.identification_top_error,
                        "TorrezaApplication.ins\u2026identification_top_error)");
            case CAUTION:
                return ResourceStrings.getLocalizedString(R.string.identification_top_common_error,
                        "TorrezaApplication.ins\u2026ication_top_common_error)");
            case ADDITIONAL:
            case NONE:
                return "";
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * アクションの要否を返します。
     */
    public final boolean isActionRequired() {
        // True for exactly the three statuses other than COMPLETION and NONE.
        return this == IdentificationStepStatus.REJECT
            || this == IdentificationStepStatus.CAUTION
            || this == IdentificationStepStatus.ADDITIONAL;
    }
}
