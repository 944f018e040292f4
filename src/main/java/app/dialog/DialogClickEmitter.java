package app.dialog;

import android.content.DialogInterface;

import io.reactivex.rxjava3.core.SingleEmitter;

/**
 * A dialog button that answers the dialog's Single: kind 4 is the cancel button (false); any other
 * kind answers true.
 */
public final class DialogClickEmitter implements DialogInterface.OnClickListener {
    public final SingleEmitter<Boolean> emitter;
    public final int kind;

    @SuppressWarnings("unchecked")
    public DialogClickEmitter(SingleEmitter<?> emitter, int kind) {
        this.emitter = (SingleEmitter<Boolean>) emitter;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        emitter.onSuccess(kind != 4);
    }
}
