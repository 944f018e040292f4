/*
 * Forwards BiometricPrompt outcomes to an RxJava emitter as booleans: true on success, false on an
 * error or a rejected attempt. It never completes or errors the stream, so the subscriber decides
 * when to stop.
 */
package app.identification3;

import androidx.biometric.BiometricPrompt;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.ObservableEmitter;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {

    public final ObservableEmitter<Boolean> emitter;

    public BiometricAuthCallback(ObservableEmitter<Boolean> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        Intrinsics.checkNotNullParameter(errString, "errString");
        this.emitter.onNext(Boolean.FALSE);
    }

    @Override
    public final void onAuthenticationFailed() {
        // BiometricPrompt calls this for each rejected attempt while the prompt stays open, so
        // several false values can come before a true.
        this.emitter.onNext(Boolean.FALSE);
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.emitter.onNext(Boolean.TRUE);
    }
}
