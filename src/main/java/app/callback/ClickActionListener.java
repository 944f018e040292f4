package app.callback;

import android.content.DialogInterface;

import jp.torreza.android.entity.application.appstorereview.StoreReviewStatus;
import jp.torreza.android.entity.domain.exchange.chat.ChatAgreementDialogOption;

// Emits a fixed result to the waiting dialog emitter; kind selects which one.
public final class ClickActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final zd.n_2 target;

    public ClickActionListener(zd.n_2 emitter, int i) {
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
        // values. Every branch casts target to ke.a_2.a_3, so a target of another type throws
        // ClassCastException on click.
        switch (this.kind) {
            case 0:
                final ke.a_2.a_3 resultCallback = (ke.a_2.a_3) this.target;
                resultCallback.b(Boolean.FALSE);
                return;
            case 1:
                final ke.a_2.a_3 resultCallback2 = (ke.a_2.a_3) this.target;
                resultCallback2.b(Boolean.FALSE);
                return;
            case 2:
                final ke.a_2.a_3 resultCallback3 = (ke.a_2.a_3) this.target;
                resultCallback3.b(StoreReviewStatus.NEGATIVE_REVIEWED);
                return;
            case 3:
                final ke.a_2.a_3 resultCallback4 = (ke.a_2.a_3) this.target;
                resultCallback4.b(ChatAgreementDialogOption.SHOW_GUIDELINE_DETAIL);
                return;
            case 4:
                final ke.a_2.a_3 resultCallback5 = (ke.a_2.a_3) this.target;
                resultCallback5.b(Boolean.FALSE);
                return;
            case 5:
                final ke.a_2.a_3 resultCallback6 = (ke.a_2.a_3) this.target;
                resultCallback6.b(Boolean.FALSE);
                return;
            case 6:
                final ke.a_2.a_3 resultCallback7 = (ke.a_2.a_3) this.target;
                resultCallback7.b(Boolean.TRUE);
                return;
            case 7:
                final ke.a_2.a_3 resultCallback8 = (ke.a_2.a_3) this.target;
                resultCallback8.b(Boolean.TRUE);
                return;
            case 8:
                final ke.a_2.a_3 resultCallback9 = (ke.a_2.a_3) this.target;
                resultCallback9.b(Boolean.FALSE);
                return;
            case 9:
                final ke.a_2.a_3 resultCallback10 = (ke.a_2.a_3) this.target;
                resultCallback10.b(Boolean.TRUE);
                return;
            case 10:
                final ke.a_2.a_3 resultCallback11 = (ke.a_2.a_3) this.target;
                resultCallback11.b(Boolean.FALSE);
                return;
            case 11:
                final ke.a_2.a_3 resultCallback12 = (ke.a_2.a_3) this.target;
                resultCallback12.b(Boolean.FALSE);
                return;
            // Any kind not listed above, including 12 and negative values, passes TRUE.
            default:
                final ke.a_2.a_3 resultCallback13 = (ke.a_2.a_3) this.target;
                resultCallback13.b(Boolean.TRUE);
                return;
        }
    }
}
