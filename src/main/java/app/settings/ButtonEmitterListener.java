package app.settings;

import android.content.DialogInterface;

import io.reactivex.rxjava3.core.SingleEmitter;

/**
 * A dialog's confirming button: answers the dialog's Single with true (kind 3 is the auto-lending
 * switch confirmation).
 */
public final class ButtonEmitterListener implements DialogInterface.OnClickListener {
    public final SingleEmitter<Boolean> emitter;
    public final int kind;

    @SuppressWarnings("unchecked")
    public ButtonEmitterListener(SingleEmitter<?> emitter, int kind) {
        this.emitter = (SingleEmitter<Boolean>) emitter;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        emitter.onSuccess(Boolean.TRUE);
    }
}
