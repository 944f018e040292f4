/*
 * A single RxJava Consumer class whose behaviour is chosen by the integer index each instance is
 * built with, and accept switches on that index on every call. The public static instances fix one
 * index each, from 0 to 29, and hold no other state, so one instance can be reused by any number
 * of subscriptions. A few branches turn an emitted value into analytics events through
 * EventTracker.INSTANCE, and the sell branch also sends to Repro. The other branches cast the
 * value to Throwable or Unit and record nothing.
 */
package app.news;

import io.repro.android.Repro;

import java.util.LinkedHashMap;
import java.util.Map;

import analytics.AnalyticsEvent;
import analytics.EventTracker;

import app.settings.SettingsPresenter;

import io.reactivex.rxjava3.functions.Consumer;

import jp.torreza.android.entity.application.ui.SettingMenu;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.ui.account.news.NewsFragment;
import jp.torreza.android.ui.identification.basicinfo.IdentificationBasicInfoFragment;
import jp.torreza.android.ui.lending.asset.LendingAssetFragment;

import kotlin.Unit;

import kotlin.Pair;
import kotlin.Triple;

import kotlin.collections.CollectionsKt;

/**
 * Tracks analytics events and ignores stream errors; the behaviour is chosen by the index.
 */
public final class AnalyticsEventHandler implements Consumer {
  /**
   * Every constant below shares this class, and only the index passed in decides which branch of
   * accept it runs, so swapping two indexes changes which events get tracked.
   */
  public static final AnalyticsEventHandler newsErrorHandler = new AnalyticsEventHandler(0);

  public static final AnalyticsEventHandler settingMenuHandler = new AnalyticsEventHandler(1);

  public static final AnalyticsEventHandler nicknameErrorHandler = new AnalyticsEventHandler(2);

  public static final AnalyticsEventHandler alertDeleteHandler = new AnalyticsEventHandler(3);

  public static final AnalyticsEventHandler accountTransferErrorHandler = new AnalyticsEventHandler(
      4);

  public static final AnalyticsEventHandler buyErrorHandler = new AnalyticsEventHandler(5);

  public static final AnalyticsEventHandler silentError6Handler = new AnalyticsEventHandler(6);

  public static final AnalyticsEventHandler sellErrorHandler = new AnalyticsEventHandler(7);

  public static final AnalyticsEventHandler sellCoinsHandler = new AnalyticsEventHandler(8);

  public static final AnalyticsEventHandler chatListErrorHandler = new AnalyticsEventHandler(9);

  public static final AnalyticsEventHandler agreementErrorHandler = new AnalyticsEventHandler(10);

  public static final AnalyticsEventHandler identityBasicErrorHandler = new AnalyticsEventHandler(
      11);

  public static final AnalyticsEventHandler silentError12Handler = new AnalyticsEventHandler(12);

  public static final AnalyticsEventHandler idStep2NextHandler = new AnalyticsEventHandler(13);

  public static final AnalyticsEventHandler idAdditionalErrorHandler = new AnalyticsEventHandler(14);

  public static final AnalyticsEventHandler silentError15Handler = new AnalyticsEventHandler(15);

  public static final AnalyticsEventHandler ekycErrorHandler = new AnalyticsEventHandler(16);

  public static final AnalyticsEventHandler silentError17Handler = new AnalyticsEventHandler(17);

  public static final AnalyticsEventHandler silentError18Handler = new AnalyticsEventHandler(18);

  public static final AnalyticsEventHandler silentError19Handler = new AnalyticsEventHandler(19);

  public static final AnalyticsEventHandler silentError20Handler = new AnalyticsEventHandler(20);

  public static final AnalyticsEventHandler selectDocumentErrorHandler = new AnalyticsEventHandler(
      21);

  public static final AnalyticsEventHandler lendingAssetErrorHandler = new AnalyticsEventHandler(22);

  public static final AnalyticsEventHandler silentError23Handler = new AnalyticsEventHandler(23);

  public static final AnalyticsEventHandler emailConfirmErrorHandler = new AnalyticsEventHandler(24);

  public static final AnalyticsEventHandler repoResultHandler = new AnalyticsEventHandler(25);

  public static final AnalyticsEventHandler silentError26Handler = new AnalyticsEventHandler(26);

  public static final AnalyticsEventHandler silentError27Handler = new AnalyticsEventHandler(27);

  public static final AnalyticsEventHandler silentError28Handler = new AnalyticsEventHandler(28);

  public static final AnalyticsEventHandler addCurrencyErrorHandler = new AnalyticsEventHandler(29);

  /**
   * Set once in the constructor. Indexes 0 to 28 each have their own case in accept, while 29 and
   * any other value fall to the default branch, which expects a Throwable.
   */
  public final int index;

  public AnalyticsEventHandler(int index) {
    this.index = index;
  }

  @Override
  public final void accept(Object obj) {
    // Each case casts obj to the type that branch expects, so giving, say, a String to an
    // error-handling instance fails with ClassCastException instead of being ignored.
    switch(index) {
      case 0:
        Throwable throwable0 = (Throwable) obj;
        int defaultValue0 = NewsFragment.defaultValue;
        return;
      case 1:
        SettingMenu menu0 = (SettingMenu) obj;
        // Maps the menu to a small integer through the generated switch map. A null menu gives -1,
        // which matches no case below, so nothing is tracked.
        int result = menu0 == null ? -1
            : SettingsPresenter.SettingMenuSwitchMap.$SwitchMap$jp$torreza$android$entity$application$ui$SettingMenu[menu0.ordinal()];
        // Only results 1, 3, 4, 5 and 6 track an event, and any other result, including 2, passes
        // through the switch without tracking anything.
        switch(result) {
          case 1:
            EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.TAP_LOGIN_HISTORY, null, null,
                null, 14);
            break;
          case 3:
            EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.SETTING_PUSH_NOTICE, null,
                null, null, 14);
            break;
          case 4:
            // Unlike the other menu events, this one passes "account" as the first extra value.
            EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.TAP_PRICE_ALERT, "account",
                null, null, 12);
            break;
          case 5:
            EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.SETTING_NICKNAME, null, null,
                null, 14);
            break;
          case 6:
            EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.TAP_SETTING_2FA, null, null,
                null, 14);
            break;
        }
        return;
      case 2:
        Throwable throwable8 = (Throwable) obj;
        return;
      case 3:
        Pair pair9 = (Pair) obj;
        // Expects a Pair of a String and a Number. The number is widened to double before
        // formatting, so an Integer 1500 is sent as the text "1500.0".
        String string1 = (String) pair9.getFirst();
        double value5 = ((Number) pair9.getSecond()).doubleValue();
        EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.TAP_ALERT_DELETE, string1,
            String.valueOf(value5), null, 8);
        return;
      case 4:
        Throwable throwable4 = (Throwable) obj;
        return;
      case 5:
        Throwable throwable5 = (Throwable) obj;
        return;
      case 6:
        Throwable throwable12 = (Throwable) obj;
        return;
      case 7:
        Throwable throwable6 = (Throwable) obj;
        return;
      case 8:
        BuySellRate value4 = (BuySellRate) obj;
        AnalyticsEvent source0 = AnalyticsEvent.SELL_COINS;
        // The null check below means a missing currency code leaves the status1 key out of the
        // map, while status2 and status3 are always put.
        String status1 = value4.currencyCode.getValue();
        String status2 = value4.rateUnit.getUnitName();
        String status3 = value4.amount.toString();
        // A LinkedHashMap keeps the keys in insertion order (status1, status2, status3) when the
        // map is handed to Repro.
        Map<String, Object> linkedHashMap0 = new LinkedHashMap<>();
        if (status1 != null) {
          linkedHashMap0.put("status1", status1);
        }
        linkedHashMap0.put("status2", status2);
        linkedHashMap0.put("status3", status3);
        Repro.track("sell_coins", linkedHashMap0);
        // The same three values are read again and sent through EventTracker as well, so one sale
        // produces both a Repro event and an EventTracker event. Here the currency code is passed
        // even when it is null.
        EventTracker.INSTANCE.sendEvent(AnalyticsEvent.SELL_COINS, value4.currencyCode.getValue(),
            value4.rateUnit.getUnitName(), value4.amount.toString());
        return;
      case 9:
        Throwable throwable45 = (Throwable) obj;
        return;
      case 10:
        Throwable throwable40 = (Throwable) obj;
        return;
      case 11:
        Throwable throwable10 = (Throwable) obj;
        int initialValue5 = IdentificationBasicInfoFragment.initialValue;
        return;
      case 12:
        Throwable throwable7 = (Throwable) obj;
        return;
      case 13:
        Object object0 = (Object) obj;
        // Only the first element of the Triple, the identification info, is used, and the other
        // two are ignored.
        Triple holder7 = (Triple) object0;
        UserIdentificationInfo info0 = (UserIdentificationInfo) holder7.getFirst();
        EventTracker tracker4 = EventTracker.INSTANCE;
        AnalyticsEvent event0 = AnalyticsEvent.ID_STEP2_NEXT;
        Integer value = info0.getBasicInfo().getJobId();
        String string = null;
        // A missing job id is sent as null rather than as an empty or "null" string.
        if (value != null) {
          string = value.toString();
        }
        // Trading purpose ids are joined with commas, with no prefix or postfix and no limit
        // (limit -1). For example, ids [2, 7] become "2,7", and an empty list becomes an empty
        // string.
        EventTracker.track(tracker4, event0, string,
            CollectionsKt.joinToString(info0.getBasicInfo().getTradingPurposeIds(), ",", "", "", -1, "...", null), null, 8);
        return;
      case 14:
        Throwable throwable9 = (Throwable) obj;
        return;
      case 15:
        Throwable throwable13 = (Throwable) obj;
        return;
      case 16:
        Throwable throwable2 = (Throwable) obj;
        return;
      case 17:
        Throwable throwable73 = (Throwable) obj;
        return;
      case 18:
        Throwable throwable74 = (Throwable) obj;
        return;
      case 19:
        Throwable throwable75 = (Throwable) obj;
        return;
      case 20:
        Throwable throwable76 = (Throwable) obj;
        return;
      case 21:
        Throwable throwable81 = (Throwable) obj;
        return;
      case 22:
        Throwable throwable82 = (Throwable) obj;
        int defaultIndex2 = LendingAssetFragment.defaultIndex;
        return;
      case 23:
        Throwable throwable83 = (Throwable) obj;
        return;
      case 24:
        Throwable throwable77 = (Throwable) obj;
        return;
      case 25:
        // Unit carries no data, so this branch only checks the type and returns.
        Unit unit0 = (Unit) obj;
        return;
      case 26:
        Throwable throwable78 = (Throwable) obj;
        return;
      case 27:
        Throwable throwable79 = (Throwable) obj;
        return;
      case 28:
        Throwable throwable80 = (Throwable) obj;
        return;
      // Reached by addCurrencyErrorHandler (index 29) and by any index outside 0 to 28 created
      // through the public constructor.
      default:
        Throwable throwable72 = (Throwable) obj;
        return;
    }
  }
}
