package callback;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import databinding.ScreenLockBinding;

import io.reactivex.rxjava3.functions.Consumer;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.screenlock.ScreenLockState;
import jp.torreza.android.ui.tab.TabActivity;

import app.tab.observable.ScreenLockContract;

/**
 * Renders the lock screen of TabActivity from each ScreenLockViewData: records the state in the
 * activity's screenLockState, shows the number pad while a passcode is asked for (a new one being
 * set from the screen-lock setting, or an unlock) and hides it otherwise, fills one circle per entered digit, shows the message of the state, offers the
 * biometry key when biometry is enabled, and vibrates on a wrong passcode.
 */
public final class ScreenLockDataConsumer implements Consumer<ScreenLockContract.ScreenLockViewData> {
    public final TabActivity activity;

    public ScreenLockDataConsumer(TabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(ScreenLockContract.ScreenLockViewData data) {
        ScreenLockState state = data.state;
        this.activity.screenLockState.accept(state);
        boolean locked = state == ScreenLockState.INPUT || state == ScreenLockState.RE_INPUT
                || state == ScreenLockState.INPUT_ERROR || state == ScreenLockState.UNLOCK
                || state == ScreenLockState.RETRY_UNLOCK || state == ScreenLockState.UNLOCK_FAILURE;
        this.activity.setNumberPadVisible(locked);
        ScreenLockBinding binding = this.activity.getBinding().screenLock.binding;
        if (binding == null) {
            return;
        }
        int length = data.passCode == null ? 0 : data.passCode.length();
        View[] circles = {binding.firstCircleMask, binding.secondCircleMask, binding.thirdCircleMask, binding.fourthCircleMask};
        for (int i = 0; i < circles.length; i++) {
            // A mask covers the circle while its digit is not yet entered.
            circles[i].setVisibility(i < length ? View.INVISIBLE : View.VISIBLE);
        }
        binding.biometryButton.setVisibility(state.enabled ? View.VISIBLE : View.INVISIBLE);
        if (state == ScreenLockState.RETRY_UNLOCK) {
            binding.messageTextView.setText(this.activity.getString(R.string.screen_lock_retry_message, state.attemptCount));
        } else if (state == ScreenLockState.UNLOCK_FAILURE) {
            binding.messageTextView.setText(R.string.screen_lock_failure_message);
        } else if (state == ScreenLockState.INPUT) {
            binding.messageTextView.setText(R.string.screen_lock_input_message);
        } else if (state == ScreenLockState.RE_INPUT) {
            binding.messageTextView.setText(R.string.screen_lock_re_input_message);
        } else if (state == ScreenLockState.INPUT_ERROR) {
            binding.messageTextView.setText(R.string.screen_lock_input_error_message);
        } else {
            binding.messageTextView.setText(R.string.screen_lock_unlock_message);
        }
        if (data.isVibrate) {
            Vibrator vibrator = (Vibrator) this.activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200L);
            }
        }
    }
}
