/*
 * A single Consumer type in which kind picks one of 31 side-effect handlers, exposed as shared
 * static instances for use as RxJava subscribe callbacks. Kinds 0, 23 and 27 each log one fixed
 * analytics event. Kind 1 logs a push-notice on or off event naming the items that match the new
 * state. Kind 25 takes a Unit and does nothing. Every other kind takes a Throwable and drops it
 * without logging or rethrowing. Instances hold nothing but kind.
 */
package app.settings;

import android.content.Intent;

import analytics.AnalyticsEvent;
import analytics.EventTracker;

import app.settings2.PairFirstToCharSequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.torreza.android.ui.identification.basicinfo.IdentificationBasicInfoFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step1.IdentificationKycDocumentShootingFragment;
import jp.torreza.android.ui.transactionhistory.TransactionHistoryFragment;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SettingsEventLogger implements Consumer {
    /**
     * Kind 0: logs CONFIG_SESSION once for each Unit it receives.
     */
    public static final SettingsEventLogger configSessionLogger = new SettingsEventLogger(0);
    /**
     * Kind 1: expects a Triple of a label string, the new on/off Boolean, and a list of Pairs
     * whose second value is a Boolean.
     */
    public static final SettingsEventLogger pushNoticeLogger = new SettingsEventLogger(1);
    /**
     * This and every other Throwable-taking constant drops the error it receives. Used as an error
     * callback, it stops RxJava from passing the error to its global undeliverable-error handler.
     */
    public static final SettingsEventLogger ignoreError2 = new SettingsEventLogger(2);
    public static final SettingsEventLogger ignoreError3 = new SettingsEventLogger(3);
    public static final SettingsEventLogger ignoreError4 = new SettingsEventLogger(4);
    public static final SettingsEventLogger buyErrorHandler = new SettingsEventLogger(5);
    public static final SettingsEventLogger ignoreError6 = new SettingsEventLogger(6);
    public static final SettingsEventLogger chatErrorHandler = new SettingsEventLogger(7);
    public static final SettingsEventLogger basicInfoErrorHandler = new SettingsEventLogger(8);
    public static final SettingsEventLogger ignoreError9 = new SettingsEventLogger(9);
    public static final SettingsEventLogger ignoreError10 = new SettingsEventLogger(10);
    public static final SettingsEventLogger ignoreError11 = new SettingsEventLogger(11);
    public static final SettingsEventLogger ignoreError12 = new SettingsEventLogger(12);
    public static final SettingsEventLogger ekycTutorialErrorHandler = new SettingsEventLogger(13);
    public static final SettingsEventLogger ignoreError14 = new SettingsEventLogger(14);
    public static final SettingsEventLogger ekycFrontErrorHandler = new SettingsEventLogger(15);
    public static final SettingsEventLogger ekycThicknessErrorHandler = new SettingsEventLogger(16);
    public static final SettingsEventLogger kycDocumentErrorHandler = new SettingsEventLogger(17);
    public static final SettingsEventLogger kycSelfieErrorHandler = new SettingsEventLogger(18);
    public static final SettingsEventLogger kycAdditionalErrorHandler = new SettingsEventLogger(19);
    public static final SettingsEventLogger ignoreError20 = new SettingsEventLogger(20);
    public static final SettingsEventLogger abroadSelectErrorHandler = new SettingsEventLogger(21);
    public static final SettingsEventLogger ignoreError22 = new SettingsEventLogger(22);
    /**
     * Kind 23: logs OPEN_MAIL_APP for each Intent without reading the Intent.
     */
    public static final SettingsEventLogger openMailAppLogger = new SettingsEventLogger(23);
    public static final SettingsEventLogger tabErrorHandler = new SettingsEventLogger(24);
    /**
     * Kind 25: receives a Unit and has no effect.
     */
    public static final SettingsEventLogger emptyLogHandler = new SettingsEventLogger(25);
    public static final SettingsEventLogger historyErrorHandler = new SettingsEventLogger(26);
    /**
     * Kind 27: logs TAP_ASSET_JPY for each Unit it receives.
     */
    public static final SettingsEventLogger assetJpyLogger = new SettingsEventLogger(27);
    public static final SettingsEventLogger sendErrorHandler = new SettingsEventLogger(28);
    public static final SettingsEventLogger defaultErrorHandler = new SettingsEventLogger(29);
    /** Error end of the sign-in SMS check's help button; it runs the default branch. */
    public static final SettingsEventLogger errorHandlerK = new SettingsEventLogger(30);
    // Selects the variant run by this instance.
    public final int kind;

    /**
     * Any int is accepted. Values outside 0 to 28 run the default branch, which expects a
     * Throwable.
     */
    public SettingsEventLogger(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        // Each branch casts obj to the type it expects, so handing a kind the wrong type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                Unit unit = (Unit) obj;
                EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.CONFIG_SESSION, null, null, null, 14);
                return;
            case 1:
                Triple triple = (Triple) obj;
                String str = (String) triple.getFirst();
                boolean booleanValue = ((Boolean) triple.getSecond()).booleanValue();
                List list = (List) triple.getThird();
                // A null list fails here with a named NullPointerException instead of failing
                // later inside iteration.
                Intrinsics.checkNotNullExpressionValue(list, "list");
                List list2 = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Keeps only the pairs whose Boolean equals the new state. With state true and
                    // list [(A,true),(B,false),(C,true)], the pairs for A and C are kept. Unboxing
                    // throws if a pair's second value is null or is not a Boolean.
                    if (((Boolean) ((Pair) next).getSecond()).booleanValue() == booleanValue) {
                        list2.add(next);
                    }
                }
                // The event is SETTING_PUSH_NOTICE_ON when the state is true and
                // SETTING_PUSH_NOTICE_OFF otherwise. The label goes as the first value and the
                // kept pairs, each turned into text by PairFirstToCharSequence and joined with ",
                // ", go as the second. A limit of -1 means no limit, so the "..." truncation never
                // applies. An empty match yields an empty string.
                EventTracker.track(EventTracker.INSTANCE, booleanValue ? AnalyticsEvent.SETTING_PUSH_NOTICE_ON : AnalyticsEvent.SETTING_PUSH_NOTICE_OFF, str, CollectionsKt.joinToString(list2, ", ", "", "", -1, "...", PairFirstToCharSequence.INSTANCE), null, 8);
                return;
            case 2:
                Throwable th = (Throwable) obj;
                // Kinds 2 to 22, 24 and 26 to 28 receive a Throwable here or below and return at
                // once. The casts are the only checks they make.
                return;
            case 3:
                Throwable th2 = (Throwable) obj;
                return;
            case 4:
                Throwable th3 = (Throwable) obj;
                return;
            case 5:
                Throwable th4 = (Throwable) obj;
                return;
            case 6:
                Throwable th5 = (Throwable) obj;
                return;
            case 7:
                Throwable th6 = (Throwable) obj;
                return;
            case 8:
                Throwable th7 = (Throwable) obj;
                int i3 = IdentificationBasicInfoFragment.initialValue;
                return;
            case 9:
                Throwable th8 = (Throwable) obj;
                return;
            case 10:
                Throwable th9 = (Throwable) obj;
                return;
            case 11:
                Throwable th10 = (Throwable) obj;
                return;
            case 12:
                Throwable th11 = (Throwable) obj;
                return;
            case 13:
                Throwable th12 = (Throwable) obj;
                return;
            case 14:
                Throwable th13 = (Throwable) obj;
                return;
            case 15:
                Throwable th14 = (Throwable) obj;
                return;
            case 16:
                Throwable th15 = (Throwable) obj;
                return;
            case 17:
                Throwable th16 = (Throwable) obj;
                int i7 = IdentificationKycDocumentShootingFragment.defaultIntAlt;
                return;
            case 18:
                Throwable th17 = (Throwable) obj;
                return;
            case 19:
                Throwable th18 = (Throwable) obj;
                return;
            case 20:
                Throwable th19 = (Throwable) obj;
                return;
            case 21:
                Throwable th20 = (Throwable) obj;
                return;
            case 22:
                Throwable th21 = (Throwable) obj;
                return;
            case 23:
                Intent intent = (Intent) obj;
                EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.OPEN_MAIL_APP, null, null, null, 14);
                return;
            case 24:
                Throwable th22 = (Throwable) obj;
                return;
            case 25:
                Unit unit2 = (Unit) obj;
                return;
            case 26:
                Throwable th23 = (Throwable) obj;
                int i12 = TransactionHistoryFragment.defaultValue;
                return;
            case 27:
                Unit unit3 = (Unit) obj;
                EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.TAP_ASSET_JPY, null, null, null, 14);
                return;
            case 28:
                Throwable th24 = (Throwable) obj;
                return;
            default:
                // Reached by kinds 29 and 30 and by any value with no case of its own. Like the
                // Throwable cases above, it drops the error.
                Throwable th25 = (Throwable) obj;
                return;
        }
    }
}
