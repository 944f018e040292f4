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

    private final int kind;

    private AnalyticsConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
            case 1:
            default:
                break;
        }
    }
}
