/*
 * Turns a dialog button click into a fixed result. For kinds 0 to 11 it completes a stored RxJava
 * SingleEmitter with a value chosen by kind, and for kind 12 it finishes the activity held by a
 * barcode CaptureManager. The constructor decides what target holds and onClick casts target back
 * according to kind, so the two must agree.
 */
package app.callback;

import android.content.DialogInterface;

import jp.torreza.android.entity.domain.exchange.chat.ChatAgreementDialogOption;
import io.reactivex.rxjava3.core.SingleEmitter;

public final class DialogClickHandler implements DialogInterface.OnClickListener {

    /**
     * Selects both the cast applied to target and the value emitted; it is fixed at construction.
     */
    public final int kind;

    public final Object target;

    /**
     * Every branch stores the same emitter, including kind 0 through default. The emitter form is
     * meant for kinds 0 to 11, because onClick treats any other kind as a CaptureManager.
     */
    public DialogClickHandler(SingleEmitter response, int kind) {
        this.kind = kind;

        switch (kind) {
            case 1:
                target = response;
                break;
            case 2:
                target = response;
                break;
            case 3:
                target = response;
                break;
            case 4:
                target = response;
                break;
            case 5:
                target = response;
                break;
            case 6:
                target = response;
                break;
            case 7:
                target = response;
                break;
            case 8:
                target = response;
                break;
            case 9:
                target = response;
                break;
            case 10:
                target = response;
                break;
            case 11:
                target = response;
                break;
            default:
                target = response;
                break;
        }
    }

    /**
     * No numbered case in onClick handles kind 12, so it lands in the default branch that finishes
     * the scanner's activity.
     */
    public DialogClickHandler(com.journeyapps.barcodescanner.CaptureManager activity) {
        kind = 12;
        target = activity;
    }

    @Override
    public final void onClick(DialogInterface d, int w) {
        // The clicked button w and the dialog d are not read, so the emitted value depends only on
        // kind: for example kind 2 always emits AGREED and kind 4 always emits false.
        switch (kind) {
            case 0: {
                ((SingleEmitter) target).onSuccess(true);
                break;
            }
            case 1: {
                ((SingleEmitter) target).onSuccess(true);
                break;
            }
            case 2: {
                ((SingleEmitter) target).onSuccess(ChatAgreementDialogOption.AGREED);
                break;
            }
            case 3: {
                ((SingleEmitter) target).onSuccess(true);
                break;
            }
            case 4: {
                ((SingleEmitter) target).onSuccess(false);
                break;
            }
            case 5: {
                ((SingleEmitter) target).onSuccess(true);
                break;
            }
            case 6: {
                ((SingleEmitter) target).onSuccess(false);
                break;
            }
            case 7: {
                ((SingleEmitter) target).onSuccess(false);
                break;
            }
            case 8: {
                ((SingleEmitter) target).onSuccess(true);
                break;
            }
            case 9: {
                ((SingleEmitter) target).onSuccess(true);
                break;
            }
            case 10: {
                ((SingleEmitter) target).onSuccess(true);
                break;
            }
            case 11: {
                ((SingleEmitter) target).onSuccess(false);
                break;
            }
            default:
                ((com.journeyapps.barcodescanner.CaptureManager) target).activity.finish();
                break;
        }
    }
}
