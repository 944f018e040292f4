package app.settings2;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Shared error consumers of the screens' presenter subscriptions, one instance per kind; kind picks
 * the branch in accept. Screens that use further kinds add their instance and branch here.
 */
public final class AnalyticsConsumer implements Consumer<Object> {
    /**
     * Errors of the thickness confirmation screen's file path stream. Like that screen's other
     * error consumers it drops the error: the stream ends and the screen stays as it is.
     */
    public static final AnalyticsConsumer ekycThicknessFragmentError = new AnalyticsConsumer(0);

    /** Errors of the morning notification list stream: dropped, and the list stays as it is. */
    public static final AnalyticsConsumer morningNotificationFragmentError = new AnalyticsConsumer(1);

    /** Errors of the chat room's message list stream: dropped, and the list stays as it is. */
    public static final AnalyticsConsumer chatRoomFragmentError = new AnalyticsConsumer(2);

    /** Errors of the chat room's guideline and sign-in dialog streams: dropped. */
    public static final AnalyticsConsumer errorHandler9 = new AnalyticsConsumer(2);

    public static final AnalyticsConsumer chatGuidelineError = new AnalyticsConsumer(2);

    /** Errors of the screen lock setting's stored type stream: dropped, the rows stay. */
    public static final AnalyticsConsumer errorHandler22 = new AnalyticsConsumer(2);

    /** Errors of the document select (abroad) screen's document list stream: dropped, the list stays. */
    public static final AnalyticsConsumer selectDocumentFragmentError = new AnalyticsConsumer(3);

    /** Errors of the KYC document shooting screen's basic info stream: dropped, the fields stay. */
    public static final AnalyticsConsumer kycDocumentFragmentError = new AnalyticsConsumer(4);

    /** Errors of the update request screen's restriction kind stream: dropped, the texts stay. */
    public static final AnalyticsConsumer requestForUpdateFragmentError = new AnalyticsConsumer(5);

    /** Errors of the additional info screen's options stream: dropped, the spinner keeps its entries. */
    public static final AnalyticsConsumer additionalInfoFragmentError = new AnalyticsConsumer(6);

    /** Errors of the send screen's button state stream: dropped, the button keeps its state. */
    public static final AnalyticsConsumer sendFragmentError = new AnalyticsConsumer(6);

    /** Errors of the address book's list stream: dropped, the list stays. */
    public static final AnalyticsConsumer addressListFragmentError = new AnalyticsConsumer(7);

    /** Errors of the buy screen's price form stream: dropped, the field keeps its text. */
    public static final AnalyticsConsumer buyFragmentError = new AnalyticsConsumer(7);

    /**
     * The identification top screen's step row taps (a pair of the step number and the user's
     * data): step 1, 2 or 3 records its own step event; other rows record nothing.
     */
    public static final AnalyticsConsumer idStepTracker = new AnalyticsConsumer(8);

    private final int kind;

    private AnalyticsConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 8: {
                Integer step = (Integer) ((kotlin.Pair) value).getFirst();
                analytics.AnalyticsEvent event = step == null ? null : step == 1 ? analytics.AnalyticsEvent.ID_STEP1
                        : step == 2 ? analytics.AnalyticsEvent.ID_STEP2 : step == 3 ? analytics.AnalyticsEvent.ID_STEP3 : null;
                if (event != null) {
                    analytics.EventTracker.track(analytics.EventTracker.INSTANCE, event, null, null, null, 14);
                }
                break;
            }
            case 0:
            case 1:
            default:
                break;
        }
    }
}
