package twofactor;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;

/**
 * View model of the two-factor setting screen: bind hands it the screen's view and the activity's
 * fragment manager, transform turns the screen's event streams into the setup key to show and the
 * code to put into the code field.
 */
public interface TwoFactorAuthViewModel {
    void bind(View view, FragmentManager fragmentManager);

    Output transform(Input input);

    /** The screen's event streams, in the order the screen hands them over. */
    final class Input {
        public final Observable<Unit> onUnlockedScreenShownTrigger;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<Unit> openAppButtonClickedTrigger;
        public final Observable<Unit> copySetupKeyButtonClickedTrigger;
        public final Observable<String> authCodeTextEditStream;
        public final Observable<Unit> sendButtonClickedTrigger;
        public final Observable<Unit> backButtonClickedTrigger;
        public final Observable<Unit> helpButtonTrigger;

        public Input(Observable<Unit> onUnlockedScreenShownTrigger, Observable<Unit> onPauseTrigger,
                Observable<Unit> openAppButtonClickedTrigger, Observable<Unit> copySetupKeyButtonClickedTrigger,
                Observable<String> authCodeTextEditStream, Observable<Unit> sendButtonClickedTrigger,
                Observable<Unit> backButtonClickedTrigger, Observable<Unit> helpButtonTrigger) {
            this.onUnlockedScreenShownTrigger = onUnlockedScreenShownTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.openAppButtonClickedTrigger = openAppButtonClickedTrigger;
            this.copySetupKeyButtonClickedTrigger = copySetupKeyButtonClickedTrigger;
            this.authCodeTextEditStream = authCodeTextEditStream;
            this.sendButtonClickedTrigger = sendButtonClickedTrigger;
            this.backButtonClickedTrigger = backButtonClickedTrigger;
            this.helpButtonTrigger = helpButtonTrigger;
        }
    }

    /** The screen's display streams: the setup key and the code to set into the code field. */
    final class Output {
        public final Observable<String> setupKey;
        public final Observable<String> authCode;

        public Output(Observable<String> setupKey, Observable<String> authCode) {
            this.setupKey = setupKey;
            this.authCode = authCode;
        }
    }
}
