package app.callback;

import android.content.DialogInterface;

import jp.torreza.android.entity.application.appstorereview.StoreReviewStatus;
import jp.torreza.android.entity.domain.exchange.chat.ChatAgreementDialogOption;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

// Emits a fixed result to the waiting dialog emitter; kind selects which one.
public final class ClickActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final SingleEmitter target;

    public ClickActionListener(SingleEmitter emitter, int i) {
        this.kind = i;
        this.target = emitter;
    }

    /**
     * The pressed button index is ignored. Each instance yields one fixed result chosen by kind,
     * so a dialog needs a separate listener for each button.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kinds 0, 1, 4, 5, 8, 10 and 11 pass FALSE, and 6, 7 and 9 pass TRUE; 2 and 3 pass enum
        // values. Every branch casts target to SingleCreate.Emitter, so a target of another type throws
        // ClassCastException on click.
        switch (this.kind) {
            case 0:
                final SingleEmitter resultCallback = this.target;
                resultCallback.onSuccess(Boolean.FALSE);
                return;
            case 1:
                final SingleEmitter resultCallback2 = this.target;
                resultCallback2.onSuccess(Boolean.FALSE);
                return;
            case 2:
                final SingleEmitter resultCallback3 = this.target;
                resultCallback3.onSuccess(StoreReviewStatus.NEGATIVE_REVIEWED);
                return;
            case 3:
                final SingleEmitter resultCallback4 = this.target;
                resultCallback4.onSuccess(ChatAgreementDialogOption.SHOW_GUIDELINE_DETAIL);
                return;
            case 4:
                final SingleEmitter resultCallback5 = this.target;
                resultCallback5.onSuccess(Boolean.FALSE);
                return;
            case 5:
                final SingleEmitter resultCallback6 = this.target;
                resultCallback6.onSuccess(Boolean.FALSE);
                return;
            case 6:
                final SingleEmitter resultCallback7 = this.target;
                resultCallback7.onSuccess(Boolean.TRUE);
                return;
            case 7:
                final SingleEmitter resultCallback8 = this.target;
                resultCallback8.onSuccess(Boolean.TRUE);
                return;
            case 8:
                final SingleEmitter resultCallback9 = this.target;
                resultCallback9.onSuccess(Boolean.FALSE);
                return;
            case 9:
                final SingleEmitter resultCallback10 = this.target;
                resultCallback10.onSuccess(Boolean.TRUE);
                return;
            case 10:
                final SingleEmitter resultCallback11 = this.target;
                resultCallback11.onSuccess(Boolean.FALSE);
                return;
            case 11:
                final SingleEmitter resultCallback12 = this.target;
                resultCallback12.onSuccess(Boolean.FALSE);
                return;
            // Any kind not listed above, including 12 and negative values, passes TRUE.
            default:
                final SingleEmitter resultCallback13 = this.target;
                resultCallback13.onSuccess(Boolean.TRUE);
                return;
        }
    }
}
