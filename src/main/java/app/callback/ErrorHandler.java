/*
 * Supplies thirty shared RxJava Consumer instances, each fixed to the kind number that accept
 * switches on. Kinds 17, 18 and 21 and the default branch log an analytics event through the
 * EventTracker singleton. Every other kind only casts its input to Throwable and goes no further,
 * so used as an error consumer it absorbs the error. Callers pick a handler by its static field,
 * but the public constructor also accepts any int.
 */
package app.callback;

import analytics.AnalyticsEvent;
import analytics.EventTracker;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Wrapper class for lambda function.
 * Handling exceptions.
 */
public final class ErrorHandler implements Consumer {

    /**
     * The instances are built once when the class loads, and each field's number runs from 0 to 29
     * with no gaps or repeats.
     */
    public static final ErrorHandler ignoreErrorFirst = new ErrorHandler(0);
    public static final ErrorHandler editServerError = new ErrorHandler(1);
    public static final ErrorHandler newsError = new ErrorHandler(2);
    public static final ErrorHandler ignoreErrorFourth = new ErrorHandler(3);
    public static final ErrorHandler nicknameError = new ErrorHandler(4);
    public static final ErrorHandler ignoreErrorSixth = new ErrorHandler(5);
    public static final ErrorHandler ignoreErrorSeventh = new ErrorHandler(6);
    public static final ErrorHandler buyError = new ErrorHandler(7);
    public static final ErrorHandler ignoreErrorNinth = new ErrorHandler(8);
    public static final ErrorHandler sellError = new ErrorHandler(9);
    public static final ErrorHandler ignoreErrorEleventh = new ErrorHandler(10);
    public static final ErrorHandler agreementListError = new ErrorHandler(11);
    public static final ErrorHandler basicInfoError = new ErrorHandler(12);
    public static final ErrorHandler ignoreErrorFourteenth = new ErrorHandler(13);
    public static final ErrorHandler additionalInfoError = new ErrorHandler(14);
    public static final ErrorHandler ignoreErrorSixteenth = new ErrorHandler(15);
    public static final ErrorHandler ignoreErrorSeventeenth = new ErrorHandler(16);
    /**
     * Kinds 17, 18 and 21 receive inputs that are not errors: Unit for 17 and 18, and
     * identification info for 21.
     */
    public static final ErrorHandler sendCertificationResend = new ErrorHandler(17);
    public static final ErrorHandler sendCallNext = new ErrorHandler(18);
    public static final ErrorHandler topError = new ErrorHandler(19);
    public static final ErrorHandler shootingError = new ErrorHandler(20);
    public static final ErrorHandler sendSelfieDialog = new ErrorHandler(21);
    public static final ErrorHandler ignoreErrorTwentyThird = new ErrorHandler(22);
    public static final ErrorHandler ignoreErrorTwentyFourth = new ErrorHandler(23);
    public static final ErrorHandler documentSelectError = new ErrorHandler(24);
    public static final ErrorHandler lendingAssetError = new ErrorHandler(25);
    public static final ErrorHandler ignoreErrorTwentySeventh = new ErrorHandler(26);
    public static final ErrorHandler ignoreErrorTwentyEighth = new ErrorHandler(27);
    public static final ErrorHandler ignoreErrorTwentyNinth = new ErrorHandler(28);
    /**
     * The only static instance that reaches the default branch, so its input must be a
     * CurrencyCode.
     */
    public static final ErrorHandler tapAssetCurrency = new ErrorHandler(29);

    /**
     * Numbers 0 to 28 match explicit cases, and anything else, 29 included, runs the default
     * currency-tap tracking.
     */
    public final int kind;

    /**
     * The number is not range-checked, so a negative or too-large value gets the default
     * currency-tap behaviour.
     */
    public ErrorHandler(int number) {
        kind = number;
    }

    @Override
    public void accept(final Object input) {
        // Every case casts its input first, so an input of the wrong type throws
        // ClassCastException before anything else runs.
        switch (kind) {
            case 0:
                // ignore
                Throwable error0 = (Throwable) input;
                break;
            case 1:
                Throwable error1 = (Throwable) input;
                break;
            case 2:
                Throwable error2 = (Throwable) input;
                break;
            case 3:
                // ignore
                Throwable error3 = (Throwable) input;
                break;
            case 4:
                Throwable error4 = (Throwable) input;
                break;
            case 5:
                // ignore
                Throwable error5 = (Throwable) input;
                break;
            case 6:
                // ignore
                Throwable error6 = (Throwable) input;
                break;
            case 7:
                Throwable error7 = (Throwable) input;
                break;
            case 8:
                // ignore
                Throwable error8 = (Throwable) input;
                break;
            case 9:
                Throwable error9 = (Throwable) input;
                break;
            case 10:
                // ignore
                Throwable error10 = (Throwable) input;
                break;
            case 11:
                Throwable error11 = (Throwable) input;
                break;
            case 12:
                Throwable error12 = (Throwable) input;
                break;
            case 13:
                // ignore
                Throwable error13 = (Throwable) input;
                break;
            case 14:
                Throwable error14 = (Throwable) input;
                break;
            case 15:
                // ignore
                Throwable error15 = (Throwable) input;
                break;
            case 16:
                // ignore
                Throwable error16 = (Throwable) input;
                break;
            case 17:
                Unit unit17 = (Unit) input;
                // Only the event is supplied here; the three object arguments after it are null,
                // and the trailing int is passed to track unchanged.
                EventTracker.track(EventTracker.INSTANCE,
                        AnalyticsEvent.ID_STEP1_CERTIFICATION_RESEND, null, null, null, 14);
                break;
            case 18:
                Unit unit18 = (Unit) input;
                EventTracker.track(EventTracker.INSTANCE,
                        AnalyticsEvent.ID_STEP1_CALL_NEXT, null, null, null, 14);
                break;
            case 19:
                Throwable error19 = (Throwable) input;
                break;
            case 20:
                Throwable error20 = (Throwable) input;
                break;
            case 21:
                // Only the input's type is checked; the info object itself is not passed to the
                // tracker.
                UserIdentificationInfo info21 = (UserIdentificationInfo) input;
                EventTracker.track(EventTracker.INSTANCE,
                        AnalyticsEvent.PHOTOGRAPH_DIALOG_ID_SELFIE, null, null, null, 14);
                break;
            case 22:
                // ignore
                Throwable error22 = (Throwable) input;
                break;
            case 23:
                // ignore
                Throwable error23 = (Throwable) input;
                break;
            case 24:
                Throwable error24 = (Throwable) input;
                break;
            case 25:
                Throwable error25 = (Throwable) input;
                break;
            case 26:
                // ignore
                Throwable error26 = (Throwable) input;
                break;
            case 27:
                // ignore
                Throwable error27 = (Throwable) input;
                break;
            case 28:
                // ignore
                Throwable error28 = (Throwable) input;
                break;
            default:
                // An input that is not a CurrencyCode fails this cast, and a null one fails at
                // getValue, in both cases before anything is tracked.
                CurrencyCode currencyCode = (CurrencyCode) input;
                // Unlike the other tracked kinds, this one passes the currency code's string value
                // as the first extra argument and uses a different trailing int.
                EventTracker.track(EventTracker.INSTANCE,
                        AnalyticsEvent.TAP_ASSET_CURRENCY,
                        currencyCode.getValue(), null, null, 12);
                break;
        }
    }
}
