/*
 * Reacts to events by kind: most kinds accept any value and do nothing, kind 13 and the default
 * branch each record one fixed analytics event, and kind 4 turns a store review outcome into two
 * analytics events. The thirty constants give kinds 0 to 29 in order, and whatever their names,
 * each one other than kinds 4, 13 and 29 reaches an empty branch. Only kind 4 reads arg.
 */
package app.bindings;

import analytics.AnalyticsEvent;
import analytics.EventTracker;

import app.buyorder.SellPresenter;

import io.reactivex.rxjava3.functions.Consumer;

import jp.torreza.android.entity.application.appstorereview.StoreReviewStatus;

import kotlin.Pair;

/**
 * Consumers that ignore errors or record analytics events, selected by kind.
 * */
public final class UiEventConsumer implements Consumer {
    /**
     * Kind numbers follow declaration order, so inserting or renumbering a constant moves it to
     * another branch of accept.
     */
    public static final UiEventConsumer errorDiscardA = new UiEventConsumer(0);
    public static final UiEventConsumer errorDiscardB = new UiEventConsumer(1);
    public static final UiEventConsumer priceAlertTab = new UiEventConsumer(2);
    public static final UiEventConsumer accountTransferTab = new UiEventConsumer(3);
    public static final UiEventConsumer storeReviewReport = new UiEventConsumer(4);
    public static final UiEventConsumer errorDiscardC = new UiEventConsumer(5);
    public static final UiEventConsumer errorDiscardD = new UiEventConsumer(6);
    public static final UiEventConsumer chatRoomTab = new UiEventConsumer(7);
    public static final UiEventConsumer errorDiscardE = new UiEventConsumer(8);
    public static final UiEventConsumer basicInfoTab = new UiEventConsumer(9);
    public static final UiEventConsumer errorDiscardF = new UiEventConsumer(10);
    public static final UiEventConsumer errorDiscardG = new UiEventConsumer(11);
    public static final UiEventConsumer smsAuthTab = new UiEventConsumer(12);
    public static final UiEventConsumer submissionVerificationTap = new UiEventConsumer(13);
    public static final UiEventConsumer ekycFrontLivenessTab = new UiEventConsumer(14);
    public static final UiEventConsumer ekycThicknessTab = new UiEventConsumer(15);
    public static final UiEventConsumer kycDocumentShootingTab = new UiEventConsumer(16);
    public static final UiEventConsumer errorDiscardH = new UiEventConsumer(17);
    public static final UiEventConsumer ralroFenTab = new UiEventConsumer(18);
    public static final UiEventConsumer kycAdditionalDocumentTab = new UiEventConsumer(19);
    public static final UiEventConsumer errorDiscardI = new UiEventConsumer(20);
    public static final UiEventConsumer lendingApplyTab = new UiEventConsumer(21);
    public static final UiEventConsumer screenLockSettingTab = new UiEventConsumer(22);
    public static final UiEventConsumer errorDiscardJ = new UiEventConsumer(23);
    public static final UiEventConsumer errorDiscardK = new UiEventConsumer(24);
    public static final UiEventConsumer errorDiscardL = new UiEventConsumer(25);
    public static final UiEventConsumer tabActivityTab = new UiEventConsumer(26);
    public static final UiEventConsumer errorDiscardM = new UiEventConsumer(27);
    public static final UiEventConsumer errorDiscardN = new UiEventConsumer(28);
    public static final UiEventConsumer assetDepositWithdrawTap = new UiEventConsumer(29);
    /**
     * Set once in the constructor and final, so an instance always takes the same branch.
     */
    public final int kind;

    public UiEventConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object arg) {
        // The empty branches never cast or read arg, so any value, including null, passes through
        // them without effect.
        switch (this.kind) {
            case 0: {
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                break;
            }
            case 3: {
                break;
            }
            case 4: {
                // arg must be a Pair whose second holds a StoreReviewStatus or null. Its other value is
                // not read.
                Pair status = (Pair) arg;
                AnalyticsEvent reviewSatisfaction = AnalyticsEvent.REVIEW_SATISFACTION;
                StoreReviewStatus reviewStatus = (StoreReviewStatus) status.getSecond();
                EventTracker tracker = EventTracker.INSTANCE;
                // The status's ordinal is looked up in a mapping array; a null status gives -1,
                // which matches no case, and looked-up values 1 and 2 count as good, 3 and 4 as
                // bad, with anything else tracking nothing. A null Pair throws
                // NullPointerException at getSecond.
                switch (reviewStatus == null ? -1 : SellPresenter.StoreReviewStatusMap.$SwitchMap$jp$torreza$android$entity$application$appstorereview$StoreReviewStatus[reviewStatus.ordinal()]) {
                    case 1:
                    case 2:
                        // Two events go out in this order: satisfaction "good", then
                        // REVIEW_POSITIVE with "ok" only for POSITIVE_REVIEWED and "cancel" for
                        // the other status in this group, both tagged "buy". The final 8 marks
                        // only the fourth parameter as taking its default.
                        EventTracker.track$default(tracker, reviewSatisfaction, "good", "buy", null, 8);
                        EventTracker.track$default(tracker, AnalyticsEvent.REVIEW_POSITIVE, reviewStatus == StoreReviewStatus.POSITIVE_REVIEWED ? "ok" : "cancel", "buy", null, 8);
                        break;
                    case 3:
                    case 4:
                        // Mirrors the good branch: "bad" satisfaction, then REVIEW_NEGATIVE with
                        // "ok" only for NEGATIVE_REVIEWED and "cancel" otherwise.
                        EventTracker.track$default(tracker, reviewSatisfaction, "bad", "buy", null, 8);
                        EventTracker.track$default(tracker, AnalyticsEvent.REVIEW_NEGATIVE, reviewStatus == StoreReviewStatus.NEGATIVE_REVIEWED ? "ok" : "cancel", "buy", null, 8);
                        break;
                }
                break;
            }
            case 5: {
                break;
            }
            case 6: {
                break;
            }
            case 7: {
                break;
            }
            case 8: {
                break;
            }
            case 9: {
                break;
            }
            case 10: {
                break;
            }
            case 11: {
                break;
            }
            case 12: {
                break;
            }
            case 13: {
                // arg is not read; the mask 14 leaves the second, third and fourth parameters of
                // track at their defaults, so only the event itself is given.
                EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.TAP_NEXT_ID_SUBMISSION_VERIFICATION, null, null, null, 14);
                break;
            }
            case 14: {
                break;
            }
            case 15: {
                break;
            }
            case 16: {
                break;
            }
            case 17: {
                break;
            }
            case 18: {
                break;
            }
            case 19: {
                break;
            }
            case 20: {
                break;
            }
            case 21: {
                break;
            }
            case 22: {
                break;
            }
            case 23: {
                break;
            }
            case 24: {
                break;
            }
            case 25: {
                break;
            }
            case 26: {
                break;
            }
            case 27: {
                break;
            }
            case 28: {
                break;
            }
            default: {
                // Reached by kind 29 and by any kind outside 0 to 28, each time recording the same
                // event whatever arg is.
                EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.ASSET_DEPOSIT_AND_WITHDRAW, null, null, null, 14);
                break;
            }
        }
    }
}
