/*
 * Gives each analytics hook a reusable RxJava Consumer, and an integer kind picks what accept does
 * with each emitted item. The shared static instances fix kinds 0 through 29. accept switches on
 * kind and casts the item to the type that branch expects. For kinds 9, 10, 16, 17 and 18 it then
 * reports an event through the EventTracker singleton; the other branches cast the item and send
 * nothing. No field changes after construction, so one instance can serve many subscriptions.
 */
package app.di;

import android.app.Application;

import io.reactivex.rxjava3.functions.Consumer;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.entity.domain.core.chart.ChartType;
import jp.torreza.android.entity.domain.core.chart.ChartUIType;
import jp.torreza.android.ui.identification.basicinfo.IdentificationBasicInfoFragment;

import analytics.AnalyticsEvent;
import analytics.EventTracker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;

public final class AnalyticsConsumer implements Consumer {

	/**
	 * Selects the branch of accept: values 0 to 28 have their own case, and any other value,
	 * including 29, takes the default branch, which expects Unit.
	 */
	public final int kind;
	
	public AnalyticsConsumer(int kind) {
		this.kind = kind;
	}
	
    /**
     * Each of the 30 shared instances below carries a distinct kind from 0 to 29; addressDone,
     * with 29, is served by the default branch.
     */
    public static final AnalyticsConsumer appLaunch = new AnalyticsConsumer(0);
    public static final AnalyticsConsumer appSetup = new AnalyticsConsumer(1);

    public static final AnalyticsConsumer nicknameChange = new AnalyticsConsumer(2);
    public static final AnalyticsConsumer settingsOpen = new AnalyticsConsumer(3);
    public static final AnalyticsConsumer profileOpen = new AnalyticsConsumer(4);
    public static final AnalyticsConsumer transferOpen = new AnalyticsConsumer(5);
    public static final AnalyticsConsumer buyOpen = new AnalyticsConsumer(6);
    public static final AnalyticsConsumer sellOpen = new AnalyticsConsumer(7);
    public static final AnalyticsConsumer walletOpen = new AnalyticsConsumer(8);

    public static final AnalyticsConsumer chartTypeChange = new AnalyticsConsumer(9);
    public static final AnalyticsConsumer chartUiTypeChange = new AnalyticsConsumer(10);

    public static final AnalyticsConsumer identityStart = new AnalyticsConsumer(11);
    public static final AnalyticsConsumer identityBasicInfo = new AnalyticsConsumer(12);
    public static final AnalyticsConsumer identityStep = new AnalyticsConsumer(13);
    public static final AnalyticsConsumer identityAdditionalInfo = new AnalyticsConsumer(14);
    public static final AnalyticsConsumer identityReview = new AnalyticsConsumer(15);
    public static final AnalyticsConsumer certificationHelp = new AnalyticsConsumer(16);
    public static final AnalyticsConsumer callDialogAction = new AnalyticsConsumer(17);
    public static final AnalyticsConsumer photographThickness = new AnalyticsConsumer(18);
    
    public static final AnalyticsConsumer kycStep = new AnalyticsConsumer(19);
    public static final AnalyticsConsumer orderStep = new AnalyticsConsumer(20);
    public static final AnalyticsConsumer depositStep = new AnalyticsConsumer(21);
    public static final AnalyticsConsumer withdrawStep = new AnalyticsConsumer(22);
    public static final AnalyticsConsumer withdrawConfirm = new AnalyticsConsumer(23);

    public static final AnalyticsConsumer currencySend = new AnalyticsConsumer(24);
    public static final AnalyticsConsumer currencyReceive = new AnalyticsConsumer(25);
    public static final AnalyticsConsumer addressStep = new AnalyticsConsumer(26);
    public static final AnalyticsConsumer confirmStep = new AnalyticsConsumer(27);
    public static final AnalyticsConsumer addressRegister = new AnalyticsConsumer(28);
    public static final AnalyticsConsumer addressDone = new AnalyticsConsumer(29);

    @Override
    public final void accept(Object obj) {
    	
    	// Every branch casts obj first, so the emitted item must match its branch or a
    	// ClassCastException is thrown: Throwable for most kinds, Pair for 9, 17 and 18,
    	// ChartUIType for 10, and Unit for 16 and the default.
    	switch (kind) {
    		case 0:
		        Throwable throwable0 = (Throwable)obj;
		        Application application = TorrezaApplication.instance;
		        break;
    		case 1:
		        Throwable throwable1 = (Throwable)obj;
		        break;
    		case 2:
		        Throwable throwable2 = (Throwable)obj;
		        break;
    		case 3:
		        Throwable throwable3 = (Throwable)obj;
		        break;
        	
    		case 4:
		        Throwable throwable4 = (Throwable)obj;
		        break;
    		case 5:
		        Throwable throwable5 = (Throwable)obj;
		        break;
    		case 6:
		        Throwable throwable6 = (Throwable)obj;
		        break;
    		case 7:
		        Throwable throwable7 = (Throwable)obj;
		        break;
    		case 8:
            	Throwable throwable8 = (Throwable)obj;
            	break;
    		case 9:
		        // Expects the new chart type paired with whether candle indicators are on; the
		        // Boolean matters only for CANDLE, and a type that is neither CANDLE nor LINE
		        // sends nothing.
		        Pair<ChartType, Boolean> param9 = (Pair<ChartType, Boolean>)obj;
		        AnalyticsEvent event9 = AnalyticsEvent.CHANGE_CHART_TYPE;
		        ChartType changeChartType = param9.getFirst();
		        Boolean enableCandleIndicators = param9.getSecond();
		        if (changeChartType == ChartType.CANDLE) {
		            EventTracker tracker = EventTracker.INSTANCE;
		            // A null flag fails here with a NullPointerException before anything is sent.
		            Intrinsics.checkNotNull(enableCandleIndicators, "enableCandleIndicator");
		            // Example: CANDLE with true sends candle_rate with show under chart, and
		            // CANDLE with false sends the same event with hide.
		            tracker.sendEvent(event9, "candle_rate", enableCandleIndicators.booleanValue() ? "show" : "hide", "chart");
		        }
		        else if (changeChartType == ChartType.LINE) {
		            // The last argument is a Kotlin default-argument mask: 4 sets bit 2, so the
		            // null third argument is replaced by sendEvent's own default instead of being
		            // passed.
		            EventTracker.sendEvent$default(EventTracker.INSTANCE, event9, "line_rate", null, "chart", 4);
		        }
                break;
    		case 10:
		        ChartUIType ui10 = (ChartUIType)obj;
		        // Any value other than HALF, including null, reports list, and only HALF reports
		        // chart; mask 6 sets bits 1 and 2, so both null arguments take their defaults.
		        EventTracker.sendEvent$default(EventTracker.INSTANCE, AnalyticsEvent.CHAT_READ, null, null, (ui10 != ChartUIType.HALF) ? "list" : "chart", 6);
	            break;
    		case 11:
		        Throwable throwable11 = (Throwable)obj;
	            break;
    		case 12:
		        Throwable throwable12 = (Throwable)obj;
		        int basicInfoValue = IdentificationBasicInfoFragment.initialValue;
	            break;
    		case 13:
		        Throwable throwable13 = (Throwable)obj;
		        break;
        	
    		case 14:
		        Throwable throwable14 = (Throwable)obj;
		        break;
        	
	        case 15:
		        Throwable throwable15 = (Throwable)obj;
		        break;

	        case 16:
		        Unit unit16 = (Unit)obj;
	            // Mask 14 sets bits 1 to 3, so all three optional arguments use their defaults and
	            // only the event itself is chosen here.
	            EventTracker.sendEvent$default(EventTracker.INSTANCE, AnalyticsEvent.ID_STEP1_CERTIFICATION_HELP, null, null, null, 14);
		        break;
        	
	        case 17:
                // Only the first Boolean is read: true reports the call dialog event, false
                // reports the cancel event, and null fails in checkNotNull.
                Pair<Boolean, Boolean> param17 = (Pair<Boolean, Boolean>)obj;
                Boolean call = param17.getFirst();
                Intrinsics.checkNotNull(call, "action");
                EventTracker tracker = EventTracker.INSTANCE;
                EventTracker.sendEvent$default(tracker, (call.booleanValue()) ? AnalyticsEvent.ID_STEP1_CALL_DIALOG : AnalyticsEvent.ID_STEP1_CALL_DIALOG_CANCEL, null, null, null, 14);
		        break;

	        case 18:
                Pair<Boolean, Boolean> param18 = (Pair<Boolean, Boolean>)obj;
		        EventTracker tracker18 = EventTracker.INSTANCE;
                // The same event with success is sent whatever the pair holds; mask 12 sets bits 2
                // and 3, so the two null arguments use their defaults.
                EventTracker.sendEvent$default(tracker18, AnalyticsEvent.TAP_PHOTOGRAPH_THICKNESS, "success", null, null, 12);
                break;
    		case 19:
    			Throwable throwable21 = (Throwable) obj;
    			break;
        	
    		case 20:
               	Throwable throwable22 = (Throwable) obj;
               	break;
        	
    		case 21:
               	Throwable throwable19 = (Throwable) obj;
               	break;
        	
    		case 22:
               	Throwable throwable20 = (Throwable) obj;
               	break;
       	
    		case 23:
             	Throwable throwable23 = (Throwable) obj;
               	break;
            	
    		case 24:
               	Throwable throwable24 = (Throwable) obj;
               	break;
               	
    		case 25:
               	Throwable throwable25 = (Throwable) obj;
	        	break;
	        	
    		case 26:
	            Throwable throwable26 = (Throwable)obj;
                break;
	        case 27:
               Throwable throwable27 = (Throwable)obj;
	        	break;
	        	
	        case 28:
                Throwable throwable29 = (Throwable)obj;
                break;
	        	
	        // Reached by kind 29 and by any kind not listed above; it casts to Unit and sends
	        // nothing.
	        default:
               Unit unit30 = (Unit)obj;
	        	break;
    	}
  }
}
