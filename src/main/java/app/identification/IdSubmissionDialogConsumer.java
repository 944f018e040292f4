/*
 * Reacts to values pushed to it as an RxJava Consumer for an IdentificationPresenter, with the
 * behaviour picked by kind. Kind 0 logs analytics for a Boolean answer and also logs a first-time
 * event gated by a preference flag. Any other kind asks the presenter's router to finish.
 */
package app.identification;

import android.content.Context;

import analytics.AnalyticsEvent;
import analytics.EventTracker;
import io.reactivex.rxjava3.functions.Consumer;

public final class IdSubmissionDialogConsumer implements Consumer {
    public final int kind;
    public final IdentificationPresenter owner;

    public IdSubmissionDialogConsumer(IdentificationPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                IdentificationPresenter owner = this.owner;
                // Kind 0 needs a non-null Boolean. True logs ID_SUBMISSION_DIALOG and false logs
                // ID_SUBMISSION_DIALOG_CANCEL; anything else fails the cast or the unboxing.
                Boolean action = (Boolean) obj;
                EventTracker tracker = EventTracker.INSTANCE;
                EventTracker.trackWithDefaults(tracker, action.booleanValue() ? AnalyticsEvent.ID_SUBMISSION_DIALOG : AnalyticsEvent.ID_SUBMISSION_DIALOG_CANCEL,
                        null, null, null, 14);
                // The presenter's fragment field serves as the Context for reading preferences.
                Context context = owner.fragment;
                AnalyticsEvent firstEvent = AnalyticsEvent.FIRST_ID_SUBMISSION_DIALOG;
                // The first-time event is tracked only once, remembered in the preferences
                switch (firstEvent) {
                    case FIRST_ID_SUBMISSION_DIALOG:
                        // Mode 0 is the private mode. apply writes the flag asynchronously, and
                        // the event is sent before the flag is stored.
                        if (!context.getSharedPreferences("torreza-config", 0).getBoolean("id_submission_dialog", false)) {
                            EventTracker.trackWithDefaults(tracker, firstEvent, null, null, null, 14);
                            context.getSharedPreferences("torreza-config", 0).edit()
                                    .putBoolean("id_submission_dialog", true).apply();
                        }
                        break;
                    default:
                        break;
                }
                return;
            }
            default: {
                // Any kind other than 0 ignores obj entirely.
                IdentificationPresenter owner = this.owner;
                owner.router.finish();
                return;
            }
        }
    }
}
