package app.dispatch3;

import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

/**
 * Small steps of the data layer under one name, kind picking the step.
 * SETTINGS_SOURCE (kind 0, a SingleOnSubscribe): this install's messaging registration token, the
 * second of the (installation id, token) pair PushConfigRepositoryImpl.fetchSettingsMap makes;
 * sign-out hands that token to DeviceUseCase.deleteToken (app.settings.ScreenModeFunction).
 * LINE_TERM_TO_UNIT (kind 1, a Function): ChartSettingsRepositoryImpl.saveChartTerm, the stored
 * line term reduced to Unit (ExchangeMapper.CANDLE_TERM does the same for candle terms).
 */
@SuppressWarnings("rawtypes")
public final class DispatchMapper implements SingleOnSubscribe<String>, Function {
    public static final DispatchMapper SETTINGS_SOURCE = new DispatchMapper(0);
    public static final DispatchMapper LINE_TERM_TO_UNIT = new DispatchMapper(1);

    public final int kind;

    private DispatchMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public void subscribe(SingleEmitter<String> emitter) {
        // Kind 0 only.
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(emitter::onSuccess)
                .addOnFailureListener(emitter::onError);
    }

    @Override
    public Object apply(Object savedTerm) {
        // Kind 1 only.
        return Unit.INSTANCE;
    }
}
