package app.dispatch3;

import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/**
 * The sources PushConfigRepositoryImpl.fetchSettingsMap pairs up. SETTINGS_SOURCE: this install's
 * messaging registration token, the second of the (installation id, token) pair; sign-out hands
 * that token to DeviceUseCase.deleteToken (app.settings.ScreenModeFunction).
 */
public final class DispatchMapper implements SingleOnSubscribe<String> {
    public static final DispatchMapper SETTINGS_SOURCE = new DispatchMapper();

    private DispatchMapper() {
    }

    @Override
    public void subscribe(SingleEmitter<String> emitter) {
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(emitter::onSuccess)
                .addOnFailureListener(emitter::onError);
    }
}
