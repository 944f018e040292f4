package app.identification.callbacks;

import java.util.Date;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.view.IdentificationKycAdditionalDocumentFragmentType;

import analytics.AnalyticsEvent;
import analytics.EventTracker;
import app.tab.observable.ScreenLockContract;

/**
 * Callback whose mode chooses the cast applied to t before it is forwarded to delegate.
 */
public final /* synthetic */ class ActionConsumer
implements ce.e_2 {

    public ActionConsumer(ac.b_2 delegate, int mode) {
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
    public final void g(Object t) {
        switch (mode) {
            case 0:
            // Modes 1 and 3 both cast to String, as do modes outside 0 to 7.
            delegate.g((Boolean) t);
            return;
            case 1:
            delegate.g((String) t);
            return;
            case 2:
            delegate.g((Date) t);
            return;
            case 3:
            delegate.g((String) t);
            return;
            case 4:
            // triple.c must hold an IdentificationDocumentType, or the cast fails.
            mk.l_2 triple = (mk.l_2) t;
            // The label is "1" when the delegate reports SECOND and "2" for any other value.
            EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.TAP_NEXT_SUPPLEMENTARY_DOCUMENT,
            ((IdentificationDocumentType) triple.c).getEventName(),
            delegate.J() == IdentificationKycAdditionalDocumentFragmentType.SECOND
            ? "1"
            : "2", null, 8);
            return;
            case 5:
            delegate.g((ScreenLockContract.ScreenLockViewData) t);
            return;
            case 6:
            delegate.g((mk.l_2) t);
            return;
            case 7:
            delegate.g((Boolean) t);
            return;
        }
        delegate.g((String) t);
    }

    public final /* synthetic */ ac.b_2 delegate;

    public final /* synthetic */ int mode;
}
