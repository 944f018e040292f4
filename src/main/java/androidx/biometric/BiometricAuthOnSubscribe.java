package androidx.biometric;

import androidx.fragment.app.FragmentActivity;

import app.identification3.BiometricAuthCallback;
import app.identification3.ScreenLockRepositoryImpl;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import jp.torreza.android.R;

/**
 * The screen lock's biometric unlock (ScreenLockRepositoryImpl.authenticate): each subscription
 * shows the biometric prompt over the activity; a recognised biometric emits true, a failed
 * attempt, an error or the passcode button emits false (BiometricAuthCallback). Disposing the
 * subscription cancels a prompt still showing.
 */
public final class BiometricAuthOnSubscribe implements ObservableOnSubscribe<Boolean> {
    public final ScreenLockRepositoryImpl repository;
    public final FragmentActivity activity;

    public BiometricAuthOnSubscribe(ScreenLockRepositoryImpl repository, FragmentActivity activity) {
        this.repository = repository;
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        BiometricPrompt prompt = new BiometricPrompt(this.activity, new BiometricAuthCallback(emitter));
        BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(this.repository.context.getString(R.string.screen_lock_biometric_prompt_title))
                .setNegativeButtonText(this.repository.context.getString(R.string.screen_lock_biometric_prompt_negative))
                .build();
        emitter.setCancellable(prompt::cancelAuthentication);
        prompt.authenticate(info);
    }
}
