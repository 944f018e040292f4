/*
 * Dialog button listener that resolves a waiting Single with a constant result chosen by kind.
 */
package app.callback;

import android.content.DialogInterface;

import jp.torreza.android.entity.application.appstorereview.StoreReviewStatus;
import jp.torreza.android.entity.domain.exchange.chat.ChatAgreementDialogOption;
import io.reactivex.rxjava3.core.SingleEmitter;

// Emits a fixed result to the waiting dialog emitter; kind selects which one.
public final class ClickActionListener implements DialogInterface.OnClickListener {
    /**
     * Picks the result; any value outside 0 to 11 takes the default branch and emits TRUE.
     */
    public final int kind;
    /**
     * Raw emitter, so the constant's type must suit the Single it belongs to: kinds 2 and 3 emit
     * enum values where the others emit Boolean.
     */
    public final SingleEmitter target;

    public ClickActionListener(SingleEmitter emitter, int i) {
        this.kind = i;
        this.target = emitter;
    }

    /**
     * Neither the dialog nor the button index is read, so an instance gives the same result for
     * any button it is attached to.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kinds 0, 1, 4, 5, 8, 10 and 11 pass FALSE, and 6, 7 and 9 pass TRUE; 2 and 3 pass enum
        // values.
        switch (this.kind) {
            case 0:
                this.target.onSuccess(Boolean.FALSE);
                return;
            case 1:
                this.target.onSuccess(Boolean.FALSE);
                return;
            case 2:
                // Kind 2 reports a negative store review.
                this.target.onSuccess(StoreReviewStatus.NEGATIVE_REVIEWED);
                return;
            case 3:
                // Kind 3 asks for the guideline detail of the chat agreement dialog.
                this.target.onSuccess(ChatAgreementDialogOption.SHOW_GUIDELINE_DETAIL);
                return;
            case 4:
                this.target.onSuccess(Boolean.FALSE);
                return;
            case 5:
                this.target.onSuccess(Boolean.FALSE);
                return;
            case 6:
                this.target.onSuccess(Boolean.TRUE);
                return;
            case 7:
                this.target.onSuccess(Boolean.TRUE);
                return;
            case 8:
                this.target.onSuccess(Boolean.FALSE);
                return;
            case 9:
                this.target.onSuccess(Boolean.TRUE);
                return;
            case 10:
                this.target.onSuccess(Boolean.FALSE);
                return;
            case 11:
                this.target.onSuccess(Boolean.FALSE);
                return;
            default:
                this.target.onSuccess(Boolean.TRUE);
                return;
        }
    }
}
