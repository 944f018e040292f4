/*
 * Groups RxJava consumers as enum constants, so each one can be passed wherever a Consumer is
 * expected as a single shared instance. quickDialogHandler reports the quick-dialog analytics
 * event, and the error-handler constants take a Throwable.
 */
package app.melvalia.deposit;

import androidx.annotation.NonNull;

import analytics.AnalyticsEvent;
import analytics.EventTracker;

import io.reactivex.rxjava3.functions.Consumer;

public enum MelvaliaEventConsumer implements Consumer {
    quickDialogHandler {
        @Override
        public void accept(@NonNull Object event) {
            // A true value is tracked with the label "issue" and false with "cancel"; an argument
            // that is not a Boolean throws ClassCastException.
            final Boolean action = (Boolean) event;
            // 12 is the default-argument mask for the two nulls
            EventTracker.track(
                    EventTracker.INSTANCE,
                    AnalyticsEvent.QUICK_DIALOG,
                    action ? "issue" : "cancel",
                    null,
                    null,
                    12);
        }
    },
    withdrawErrorHandler {
        @Override
        public void accept(@NonNull Object throwable) {
            // The cast requires a Throwable; any other argument type throws ClassCastException.
            final Throwable t = (Throwable) throwable;
        }
    },
    quickDepositErrorHandler {
        @Override
        public void accept(@NonNull Object throwable) {
            final Throwable t = (Throwable) throwable;
        }
    },
    melvaliaErrorHandler {
        @Override
        public void accept(@NonNull Object throwable) {
            final Throwable t = (Throwable) throwable;
        }
    },
    depositErrorHandler {
        @Override
        public void accept(@NonNull Object throwable) {
            final Throwable t = (Throwable) throwable;
        }
    },
    transactionErrorHandler {
        @Override
        public void accept(@NonNull Object throwable) {
            final Throwable t = (Throwable) throwable;
        }
    };
}
