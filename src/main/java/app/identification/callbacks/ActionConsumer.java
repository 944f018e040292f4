/*
 * Adapts one BehaviorRelay to an RxJava Consumer whose behaviour is chosen by an integer mode
 * fixed at construction. Most modes cast the incoming value to the type that mode expects and push
 * it into the relay. A value of the wrong type therefore fails with ClassCastException before the
 * relay sees it. Mode 4 pushes nothing: it reads the relay's current value and reports a tap
 * analytics event.
 */
package app.identification.callbacks;

import java.util.Date;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.view.IdentificationKycAdditionalDocumentFragmentType;

import analytics.AnalyticsEvent;
import analytics.EventTracker;
import app.tab.observable.ScreenLockContract;
import kotlin.Triple;
import com.jakewharton.rxrelay3.BehaviorRelay;
import io.reactivex.rxjava3.functions.Consumer;

public final /* synthetic */ class ActionConsumer
implements Consumer {

    public ActionConsumer(BehaviorRelay delegate, int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                this.delegate = delegate;
                break;
        }
    }

    /**
     * @param t the value
     */
    @Override
    public final void accept(Object t) {
        // Modes 0 and 7 expect a Boolean. Modes 1 and 3 expect a String. Mode 2 expects a Date,
        // mode 5 screen-lock view data and mode 6 a Triple.
        switch (mode) {
            case 0:
            delegate.accept((Boolean) t);
            return;
            case 1:
            delegate.accept((String) t);
            return;
            case 2:
            delegate.accept((Date) t);
            return;
            case 3:
            delegate.accept((String) t);
            return;
            case 4:
            Triple triple = (Triple) t;
            // The event name comes from the third element of the Triple. The label is "1" when the
            // relay currently holds SECOND; any other value, including null from an empty relay,
            // gives "2".
            EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.TAP_NEXT_SUPPLEMENTARY_DOCUMENT,
            ((IdentificationDocumentType) triple.getThird()).getEventName(),
            delegate.getValue() == IdentificationKycAdditionalDocumentFragmentType.SECOND
            ? "1"
            : "2", null, 8);
            return;
            case 5:
            delegate.accept((ScreenLockContract.ScreenLockViewData) t);
            return;
            case 6:
            delegate.accept((Triple) t);
            return;
            case 7:
            delegate.accept((Boolean) t);
            return;
        }
        // Only a mode outside 0 to 7 reaches this line, and it forwards the value as a String.
        delegate.accept((String) t);
    }

    public final /* synthetic */ BehaviorRelay delegate;

    public final /* synthetic */ int mode;
}
