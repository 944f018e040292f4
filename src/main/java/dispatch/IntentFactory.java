package dispatch;

import android.content.Intent;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/**
 * Builds the intents that AccountFacade hands out through a Single. OpenEmailIntent emits an
 * intent that opens the device's email app (the same intent as ResponseMapper kind 7 emits for an
 * Observable); nothing is started here, the subscriber decides what to do with it.
 */
public enum IntentFactory implements SingleOnSubscribe<Intent> {
    OpenEmailIntent;

    @Override
    public void subscribe(SingleEmitter<Intent> emitter) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_APP_EMAIL);
        emitter.onSuccess(intent);
    }
}
