/*
 * One Consumer class whose behaviour is fixed by an integer code given at construction. The static
 * instances cover codes 0 to 16. Only two codes record anything. Code 3 records an app-launch
 * analytics event from a pair of launch origin and path. Code 11 records a deposit-method
 * selection together with a method label. The remaining codes, and any code outside 0 to 16,
 * return without using the value.
 */
package app.observer;

import analytics.AnalyticsEvent;
import analytics.EventTracker;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Pair;

import jp.torreza.android.entity.application.ui.DepositMenu;
import jp.torreza.android.ui.lending.asset.LendingAssetFragment;
import jp.torreza.android.ui.tab.view.ScreenLockOrigin;

public final class ScreenEventConsumer implements Consumer {
    public static final ScreenEventConsumer lendingAssetErrorHandler = new ScreenEventConsumer(0);
    public static final ScreenEventConsumer lendingErrorHandler = new ScreenEventConsumer(1);
    public static final ScreenEventConsumer errorHandler2 = new ScreenEventConsumer(2);
    public static final ScreenEventConsumer tabLaunchHandler = new ScreenEventConsumer(3);
    public static final ScreenEventConsumer transactionHistoryErrorHandler = new ScreenEventConsumer(4);
    public static final ScreenEventConsumer receiveErrorHandler = new ScreenEventConsumer(5);
    public static final ScreenEventConsumer sendErrorHandler = new ScreenEventConsumer(6);
    public static final ScreenEventConsumer errorHandler7 = new ScreenEventConsumer(7);
    public static final ScreenEventConsumer obviLioErrorHandler = new ScreenEventConsumer(8);
    public static final ScreenEventConsumer errorHandler9 = new ScreenEventConsumer(9);
    public static final ScreenEventConsumer errorHandler10 = new ScreenEventConsumer(10);
    public static final ScreenEventConsumer depositMenuHandler = new ScreenEventConsumer(11);
    public static final ScreenEventConsumer convenienceStoreErrorHandler = new ScreenEventConsumer(12);
    public static final ScreenEventConsumer errorHandler13 = new ScreenEventConsumer(13);
    public static final ScreenEventConsumer errorHandler14 = new ScreenEventConsumer(14);
    public static final ScreenEventConsumer withdrawErrorHandler = new ScreenEventConsumer(15);
    /**
     * Code 16 has no case of its own and falls through to the default branch.
     */
    public static final ScreenEventConsumer bankSmsAuthErrorHandler = new ScreenEventConsumer(16);

    // Selects which of the handlers above this instance acts as.
    public final int adapterPositionFromFlattenedPosition;

    public ScreenEventConsumer(int id) {
        adapterPositionFromFlattenedPosition = id;
    }

    @Override
    public final void accept(Object value) {
        // The value's expected type depends on the code: a Pair for 3, a DepositMenu for 11, and
        // anything for the other codes.
        switch (adapterPositionFromFlattenedPosition) {
            case 0: {
                int index = LendingAssetFragment.defaultIndex;
                return;
            }
            case 1: {
                return;
            }
            case 2: {
                return;
            }
            case 3: {
                // A value that is not a Pair whose first element is a ScreenLockOrigin fails here
                // or on the next line with ClassCastException.
                Pair pair = (Pair) value;
                ScreenLockOrigin origin = (ScreenLockOrigin) pair.getFirst();
                String path = (String) pair.getSecond();
                // 0: launched from a push notification, 1: launched from a deep link
                int ordinal = origin.ordinal();
                // Origins with ordinals other than 0 and 1 record nothing. For example, ordinal 2
                // passes both checks without any tracking call.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // The launch path is sent with the event as its extra argument, and the
                        // push-notification branch does the same.
                        EventTracker.track(
                                EventTracker.INSTANCE,
                                AnalyticsEvent.LAUNCH_FROM_DEEPLINK,
                                path,
                                null,
                                null,
                                12);
                    }
                } else {
                    EventTracker.track(
                            EventTracker.INSTANCE,
                            AnalyticsEvent.LAUNCH_FROM_PUSH_NOTIFICATION,
                            path,
                            null,
                            null,
                            12);
                }
                return;
            }
            case 4: {
                return;
            }
            case 5: {
                return;
            }
            case 6: {
                return;
            }
            case 7: {
                return;
            }
            case 8: {
                return;
            }
            case 9: {
                return;
            }
            case 10: {
                return;
            }
            case 11: {
                // A null menu passes the != check below and then throws NullPointerException at
                // menu.ordinal().
                DepositMenu menu = (DepositMenu) value;
                // ABOUT_ASSET_TRANSFER is excluded before the ordinal switch, so it records no
                // event whatever its ordinal.
                if (menu != DepositMenu.ABOUT_ASSET_TRANSFER) {
                    EventTracker eventTracker = EventTracker.INSTANCE;
                    AnalyticsEvent analyticsEvent = AnalyticsEvent.SELECT_DEPOSIT_METHOD;
                    String banksApplicationStatus;
                    // Example: ordinal 2 records SELECT_DEPOSIT_METHOD with the label "rakuten",
                    // while ordinals 0, 4, 7, 8 and 9 record it with a null label.
                    switch (menu.ordinal()) {
                        case 0:
                        case 4:
                        case 7:
                        case 8:
                        case 9:
                            banksApplicationStatus = null;
                            break;
                        case 1:
                            banksApplicationStatus = "gmo";
                            break;
                        case 2:
                            banksApplicationStatus = "rakuten";
                            break;
                        case 3:
                            banksApplicationStatus = "sbi";
                            break;
                        case 5:
                            banksApplicationStatus = "convenience_store";
                            break;
                        case 6:
                            banksApplicationStatus = "quick";
                            break;
                        // A DepositMenu ordinal above 9 throws NoWhenBranchMatchedException, so a new constant needs its
                        // own case here.
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // Exactly one event is recorded per accepted menu, with the label chosen above
                    // as its extra argument.
                    EventTracker.track(
                            eventTracker,
                            analyticsEvent,
                            banksApplicationStatus,
                            null,
                            null,
                            12);
                }
                return;
            }
            case 12: {
                return;
            }
            case 13: {
                return;
            }
            case 14: {
                return;
            }
            case 15: {
                return;
            }
            // Reached by code 16 and by any code outside 0 to 16.
            default: {
                return;
            }
        }
    }
}
