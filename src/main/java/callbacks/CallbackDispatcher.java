package callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import jp.torreza.android.R;

/**
 * The SMS auth screen's confirmation before a code is sent: a dialog that shows the entered phone
 * number. The Single emits true when the user presses OK and false on cancel (button or back), so
 * the code is requested only for a confirmed number. A new dialog is shown per subscription.
 */
public final class CallbackDispatcher implements SingleOnSubscribe<Boolean> {
    public final View view;
    public final String phoneNumber;

    public CallbackDispatcher(View view, String phoneNumber) {
        this.view = view;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void subscribe(SingleEmitter<Boolean> emitter) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle(phoneNumber);
        builder.setMessage(R.string.identification_sms_send_confirm_message);
        builder.setPositiveButton(R.string.common_ok, (dialog, which) -> emitter.onSuccess(Boolean.TRUE));
        builder.setNegativeButton(R.string.common_cancel, (dialog, which) -> emitter.onSuccess(Boolean.FALSE));
        builder.setOnCancelListener(dialog -> emitter.onSuccess(Boolean.FALSE));
        builder.create().show();
    }
}
