package app.settings2;

import android.view.View;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Pair;
import kotlin.Unit;

/**
 * View model of the morning notification screen: attach takes the screen's root view, bind maps
 * the screen's input streams to the list of (notification key, on) rows it shows.
 */
public interface NotificationViewModel {
    void attach(View view);

    NotificationViewModelOutput bind(NotificationViewModelInput input);

    final class NotificationViewModelInput {
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<String> itemClicks;
        public final Observable<Unit> helpPresses;

        public NotificationViewModelInput(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger,
                Observable<String> itemClicks, Observable<Unit> helpPresses) {
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.itemClicks = itemClicks;
            this.helpPresses = helpPresses;
        }
    }

    final class NotificationViewModelOutput {
        public final Observable<List<Pair<String, Boolean>>> morningNotificationInfo;

        public NotificationViewModelOutput(Observable<List<Pair<String, Boolean>>> morningNotificationInfo) {
            this.morningNotificationInfo = morningNotificationInfo;
        }
    }
}
