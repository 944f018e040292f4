/*
 * Turns app events, given as AnalyticsEvent constants, into calls to Repro, Adjust and Firebase
 * Analytics. onUserStateChanged handles sign-in and trading changes: it sets the Repro user, sends
 * the register and trade events only while their preference flags are still false and then sets
 * those flags, and reports the login status on every call. Every other path ends in sendEvent,
 * which looks up an Adjust token and a Firebase event name by the event's ordinal and attaches up
 * to three optional status strings to both. The static wrappers take a bit mask that nulls
 * selected statuses before they delegate to sendEvent.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.repro.android.Repro;

import java.util.LinkedHashMap;
import java.util.Map;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.entity.domain.user.restriction.TradeType;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.AdjustInstance;

/**
 * Sends app events to the tracking SDK reached through Analytics and to Firebase Analytics, and
 * also to Repro in onUserStateChanged. The class holds no fields; its once-only flags live in the
 * "torreza-config" preferences.
 */
public final class EventTracker {

    /**
     * Shared instance that callers pass as the sdk argument of the static wrappers; the class has
     * no fields, so every instance behaves the same.
     */
    public static final EventTracker INSTANCE = new EventTracker();

    /**
     * Reports who is signed in and whether they may trade, in a fixed order: Repro identity, the
     * once-only register event, the once-only trade event, then the login status. Example: on a
     * fresh install, a first signed-in call with TradeType.ALLOWED sends register_done,
     * can_buy_sell and status_login to Repro, and sends REGISTER_DONE, CAN_BUY_SELL and
     * STATUS_LOGIN through sendEvent. A signed-out call sends only the status_login pair, with
     * log_out.
     */
    public final void onUserStateChanged(final Context context, final Integer userId, final boolean signedIn, final TradeType tradeType) {
        // Repro receives an ID only when a user ID is known and the user is signed in; a
        // signed-out call makes no Repro identity call at all.
        if (userId != null && signedIn) {
            Repro.setUserID(userId.toString());
        }

        // Mode 0 is Context.MODE_PRIVATE. The "register" flag defaults to false, so the register
        // event fires on the first signed-in call and not again while the flag stays stored.
        if (signedIn && !context.getSharedPreferences("torreza-config", 0).getBoolean("register", false)) {
            // Repro gets its own register_done event with no attributes, ahead of the Adjust and
            // Firebase copy sent next.
            Repro.track("register_done", new LinkedHashMap<>());
            // Mask 14 is 2 + 4 + 8, so all three statuses are nulled and the event goes out with
            // no status parameters.
            sendEvent$default(this, AnalyticsEvent.REGISTER_DONE, null, null, null, 14);
            // The flag is set only after the events are sent. apply() updates the in-memory
            // preferences at once and writes to disk in the background, so a later call in the
            // same process already reads true.
            context.getSharedPreferences("torreza-config", 0).edit().putBoolean("register", true).apply();
        }

        // Only TradeType.ALLOWED passes; any other value, or null, skips this block. The
        // "can_trade" flag works like "register" above but does not depend on signedIn.
        if (tradeType != null && tradeType == TradeType.ALLOWED && !context.getSharedPreferences("torreza-config", 0).getBoolean("can_trade", false)) {
            // As with the register event, Repro is told first, then Adjust and Firebase through
            // sendEvent.
            Repro.track("can_buy_sell", new LinkedHashMap<>());
            // Same all-null mask 14 as the register event.
            sendEvent$default(this, AnalyticsEvent.CAN_BUY_SELL, null, null, null, 14);
            // Nothing in this class clears the flag, so a user who loses and later regains trade
            // permission gets no second can_buy_sell event.
            context.getSharedPreferences("torreza-config", 0).edit().putBoolean("can_trade", true).apply();
        }

        // The status text comes from signedIn alone; userId has no effect on it.
        final String loginStatus = signedIn ? "log_in" : "log_out";
        // The LinkedHashMap keeps insertion order for Repro; here it holds a single status1 entry.
        final Map<String, Object> attributes = new LinkedHashMap<>();
        if (loginStatus != null) {
            attributes.put("status1", loginStatus);
        }
        // status_login goes to Repro on every call, signed in or not, unlike the two flagged
        // events above.
        Repro.track("status_login", attributes);

        // status1 repeats the login status and status2 carries the user ID as text. String.valueOf
        // turns a null userId into the string "null", so status2 is never null here and is always
        // attached. Example: user 42 signed in gives status1 log_in, status2 42 and no status3.
        sendEvent(AnalyticsEvent.STATUS_LOGIN, signedIn ? "log_in" : "log_out", String.valueOf(userId), null);
    }

    // Bits 2, 4 and 8 of the mask replace status1, status2 and status3 with null.
    public static void sendEvent$default(EventTracker sdk, AnalyticsEvent event, String status1, String status2, String status3, int i) {
        // Example: i = 14 is binary 1110, so all three tests below pass and every status becomes
        // null; i = 10 (2 + 8) keeps only status2.
        if ((i & 2) != 0) {
            status1 = null;
        }
        if ((i & 4) != 0) {
            status2 = null;
        }
        if ((i & 8) != 0) {
            status3 = null;
        }
        // Any status whose bit is not set passes through unchanged, including a null, and
        // sendEvent then omits nulls on its own.
        sdk.sendEvent(event, status1, status2, status3);
    }

    // The callers name this same default-mask call track, track$default, trackWithDefaults,
    // trackEvent and logEvent$default; each is sendEvent$default.
    public static void track(EventTracker sdk, AnalyticsEvent event, String status1, String status2, String status3, int i) {
        // Passes every argument, the mask included, straight through, so the mask is applied once,
        // in sendEvent$default.
        sendEvent$default(sdk, event, status1, status2, status3, i);
    }

    public static void track$default(EventTracker sdk, AnalyticsEvent event, String status1, String status2, String status3, int i) {
        sendEvent$default(sdk, event, status1, status2, status3, i);
    }

    public static void trackWithDefaults(EventTracker sdk, AnalyticsEvent event, String status1, String status2, String status3, int i) {
        sendEvent$default(sdk, event, status1, status2, status3, i);
    }

    public static void trackEvent(EventTracker sdk, AnalyticsEvent event, String status1, String status2, String status3, int i) {
        sendEvent$default(sdk, event, status1, status2, status3, i);
    }

    /**
     * Like the wrappers above, this adds no behaviour of its own; to change the mask handling,
     * change sendEvent$default only.
     */
    public static void logEvent$default(EventTracker sdk, AnalyticsEvent event, String status1, String status2, String status3, int i) {
        sendEvent$default(sdk, event, status1, status2, status3, i);
    }

    /**
     * Sends one event to Adjust and to Firebase with the same status values. A status is attached
     * under its key only when non-null, so a status cleared by the mask is left out rather than
     * sent empty. The token and the Firebase name both come from the event's ordinal, so adding or
     * reordering AnalyticsEvent constants changes the token and name each event gets. The two
     * switches below must stay in step with the enum.
     */
    public final void sendEvent(AnalyticsEvent event, String status1, String status2, String status3) {
        String eventToken;

        // The token is looked up first because the AdjustEvent constructor takes it.
        eventToken = trackingToken(event);
        AdjustEvent analyticsEvent = new AdjustEvent(eventToken);
        if (status1 != null) {
            analyticsEvent.addCallbackParameter("status1", status1);
        }
        if (status2 != null) {
            analyticsEvent.addCallbackParameter("status2", status2);
        }
        if (status3 != null) {
            analyticsEvent.addCallbackParameter("status3", status3);
        }

        // The event reaches this SDK only when the handler check accepts "trackEvent". When it does
        // not, the event is dropped here, but Firebase below still logs it.
        final AdjustInstance sdk = Adjust.getDefaultInstance();
        if (sdk.checkActivityHandler("trackEvent")) {
            sdk.activityHandler.trackEvent(analyticsEvent);
        }

        // Firebase

        final Bundle bundle = new Bundle();
        // The bundle uses the same keys and the same null rule as the callback parameters above,
        // so both services get matching status sets.
        if (status1 != null) {
            bundle.putString("status1", status1);
        }
        if (status2 != null) {
            bundle.putString("status2", status2);
        }
        if (status3 != null) {
            bundle.putString("status3", status3);
        }

        // Firebase is reached through the application context from getAppContext(), so sendEvent
        // needs no Context argument. This call runs whether or not the Adjust handler check above
        // passed.
        FirebaseAnalytics.getInstance(TorrezaApplication.getAppContext()).logEvent(firebaseEventName(event), bundle);
    }

    // Token of the event for the tracking SDK; empty when the event has none.
    private static String trackingToken(AnalyticsEvent event) {
        // The token is picked by ordinal position, not by constant name. Each ordinal from 0 to
        // 135 has a case, and any higher ordinal falls to the default.
        switch (event.ordinal()) {
            case 0:
                return "ixnk8m";
            case 1:
                return "5fhkgq";
            case 2:
                return "gk9qco";
            case 3:
                return "orxh1a";
            case 4:
                return "vlx2tl";
            case 5:
                return "a172jy";
            case 6:
                return "k7hswo";
            case 7:
                return "ujdpb0";
            case 8:
                return "jh1zc3";
            case 9:
                return "qud0qd";
            case 10:
                return "bd2tmv";
            case 11:
                return "5s40kn";
            case 12:
                return "3xbkb7";
            case 13:
                return "v4xn91";
            case 14:
                return "m5glvm";
            case 15:
                return "d4qzwj";
            case 16:
                return "7toiih";
            case 17:
                return "ym5f4q";
            case 18:
                return "i91pos";
            case 19:
                return "864cmf";
            case 20:
                return "mrzmuh";
            case 21:
                return "debiiu";
            case 22:
                return "m1frkx";
            case 23:
                return "hbzoor";
            case 24:
                return "7xg5q2";
            case 25:
                return "rt7lqv";
            case 26:
                return "34ub1y";
            case 27:
                return "e93rpl";
            case 28:
                return "2thuix";
            // Ordinals 29 and 31 share one token, and 30 and 32 share another. Their Firebase
            // names differ, so each pair reaches Adjust under one token but stays separate in
            // Firebase.
            case 29:
            case 31:
                return "pbukkt";
            case 30:
            case 32:
                return "s3oiza";
            case 33:
                return "gmjfnx";
            case 34:
                return "gri8fj";
            case 35:
                return "pc4vzp";
            case 36:
                return "97plyz";
            case 37:
                return "mf90ii";
            case 38:
                return "6vbqk6";
            case 39:
                return "27tkx4";
            case 40:
                return "tarb2r";
            case 41:
                return "bj3dvm";
            case 42:
                return "pchlzs";
            case 43:
                return "fyu6jo";
            case 44:
                return "b25qe3";
            case 45:
                return "6m7hol";
            case 46:
                return "jk6cv4";
            case 47:
                return "3wq87n";
            case 48:
                return "u28kh9";
            case 49:
                return "n3gpr5";
            case 50:
                return "xakqn5";
            case 51:
                return "c6w038";
            case 52:
                return "tm2n5p";
            case 53:
                return "b2zzli";
            case 54:
                return "ldu5mh";
            case 55:
                return "nywy7d";
            case 56:
                return "nqegsk";
            case 57:
                return "84vnf2";
            case 58:
                return "66gfft";
            case 59:
                return "2cziji";
            case 60:
                return "a4http";
            case 61:
                return "v5fnfn";
            case 62:
                return "4rxd7p";
            case 63:
                return "88b08u";
            case 64:
                return "omy5g6";
            case 65:
                return "p05j5k";
            case 66:
                return "jgitn2";
            case 67:
                return "eferem";
            case 68:
                return "m232vy";
            case 69:
                return "g2v2gz";
            case 70:
                return "k4v51a";
            case 71:
                return "53hoow";
            case 72:
                return "8eae15";
            case 73:
                return "j0crz3";
            case 74:
                return "syayjk";
            case 75:
                return "i2eiw4";
            case 76:
                return "5j9zwn";
            case 77:
                return "beflee";
            case 78:
                return "cjgw6g";
            case 79:
                return "iam55w";
            case 80:
                return "ikwnpx";
            case 81:
                return "yj0axr";
            case 82:
                return "pp1fok";
            case 83:
                return "95gl7w";
            case 84:
                return "emko5q";
            case 85:
                return "15c68o";
            case 86:
                return "izf4sf";
            case 87:
                return "2p1pbl";
            case 88:
                return "2bk8xr";
            case 89:
                return "lar11q";
            case 90:
                return "4nhuac";
            case 91:
                return "a18w3z";
            case 92:
                return "q53n5c";
            case 93:
                return "a8pjwm";
            case 94:
                return "ptlsnh";
            case 95:
                return "8fjxym";
            case 96:
                return "briepm";
            case 97:
                return "752czf";
            case 98:
                return "l9fgxc";
            case 99:
                return "g7hhxa";
            case 100:
                return "dmohi1";
            case 101:
                return "eg8nj3";
            case 102:
                return "d3jynx";
            case 103:
                return "u1p9oq";
            case 104:
                return "28z8fo";
            case 105:
                return "3n9o6k";
            case 106:
                return "7wcajp";
            case 107:
                return "yh2m84";
            case 108:
                return "hmygx4";
            case 109:
                return "rrm7jo";
            case 110:
                return "i2hut1";
            case 111:
                return "fvtpra";
            case 112:
                return "9fom8y";
            case 113:
                return "rhours";
            case 114:
                return "z36j70";
            case 115:
                return "wfbtf7";
            case 116:
                return "zcj2b1";
            case 117:
                return "z392l9";
            case 118:
                return "zibbc9";
            case 119:
                return "d9l3dl";
            case 120:
                return "1ydjdk";
            case 121:
                return "fw1aeo";
            case 122:
                return "w484vq";
            case 123:
                return "xj2ind";
            case 124:
                return "u38e7i";
            case 125:
                return "122p8b";
            case 126:
                return "2ww223";
            case 127:
                return "41zc6c";
            case 128:
                return "llt79z";
            case 129:
                return "6k2nss";
            case 130:
                return "s0s0gb";
            case 131:
                return "feue59";
            case 132:
                return "allwa5";
            case 133:
                return "8vebyf";
            case 134:
                return "asgofm";
            case 135:
                return "b9on9t";
            // Reached only by an ordinal above 135.
            default:
                return "";
        }
    }

    /**
     * Gives the Firebase event name for an event. It uses the same ordinal index as trackingToken,
     * so ordinal 6 means register_done here and token case 6 there. No two cases share a name,
     * unlike the token table.
     */
    private static String firebaseEventName(AnalyticsEvent event) {
        // Ordinals 0, 3 and 6 return status_login, can_buy_sell and register_done, the same keys
        // that onUserStateChanged sends to Repro.
        switch (event.ordinal()) {
            case 0:
                return "status_login";
            case 1:
                return "screen_mode";
            case 2:
                return "tap_widget";
            case 3:
                return "can_buy_sell";
            case 4:
                return "launch_from_deeplink";
            case 5:
                return "launch_from_push_notification";
            case 6:
                return "register_done";
            case 7:
                return "register_mail";
            case 8:
                return "open_check_mail";
            case 9:
                return "open_mail_app";
            case 10:
                return "success_mail_auth";
            case 11:
                return "id_step1";
            case 12:
                return "id_step1_call";
            case 13:
                return "id_step1_call_next";
            case 14:
                return "id_step1_call_dialog";
            case 15:
                return "id_step1_call_dialog_cancel";
            case 16:
                return "id_step1_certification";
            case 17:
                return "id_step1_certification_resend";
            case 18:
                return "id_step1_certification_help";
            case 19:
                return "id_step1_certification_resend_dialog";
            case 20:
                return "id_step1_certification_resend_dialog_cancel";
            case 21:
                return "id_step1_certification_next";
            case 22:
                return "id_step1_certification_next_error";
            case 23:
                return "id_step2";
            case 24:
                return "id_step2_next";
            case 25:
                return "id_step2_confirm";
            case 26:
                return "id_step3";
            case 27:
                return "id_step3_help";
            case 28:
                return "id_step3_next";
            case 29:
                return "id_step3_selfie";
            case 30:
                return "id_step3_selfie_help";
            case 31:
                return "id_step3_selfie_next";
            case 32:
                return "id_submission";
            case 33:
                return "id_submission_dialog";
            case 34:
                return "first_id_submission_dialog";
            case 35:
                return "id_submission_dialog_error";
            case 36:
                return "id_submission_dialog_cancel";
            case 37:
                return "tap_id_submission";
            case 38:
                return "tap_document";
            case 39:
                return "tap_next_id_submission_verification";
            case 40:
                return "tap_next_id_submission";
            case 41:
                return "photograph_dialog_id_selfie";
            case 42:
                return "tap_photograph_id_selfie";
            case 43:
                return "tap_next_id_selfie";
            case 44:
                return "thickness_dialog_id_submission";
            case 45:
                return "tap_photograph_thickness";
            case 46:
                return "tap_next_thickness";
            case 47:
                return "tap_next_supplementary_document";
            case 48:
                return "tap_cddedd_from_buy";
            case 49:
                return "tap_cddedd_from_payment";
            case 50:
                return "tap_cddedd_from_send";
            case 51:
                return "convenience_deposit_session";
            case 52:
                return "conveni_select";
            case 53:
                return "conveni_input_amount";
            case 54:
                return "conveni_deposit_request";
            case 55:
                return "conveni_confirm_payment_info";
            case 56:
                return "conveni_delete_payment_info";
            case 57:
                return "history_conveni_details";
            case 58:
                return "quick_deposit_session";
            case 59:
                return "quick_deposit_request";
            case 60:
                return "quick_dialog";
            case 61:
                return "quick_confirm_method";
            case 62:
                return "history_quick_details";
            case 63:
                return "select_deposit_method";
            case 64:
                return "buy_coins";
            case 65:
                return "buy_coin_alert";
            case 66:
                return "buy_session_coins";
            case 67:
                return "review_satisfaction";
            case 68:
                return "review_positive";
            case 69:
                return "review_negative";
            case 70:
                return "sell_coins";
            case 71:
                return "sell_session_coins";
            case 72:
                return "tap_chart_list";
            case 73:
                return "tap_net_asset";
            case 74:
                return "tap_account";
            case 75:
                return "tap_identification";
            case 76:
                return "tap_login";
            case 77:
                return "tap_register";
            case 78:
                return "chart_session";
            case 79:
                return "chart_tap_coins";
            case 80:
                return "change_line_rate_time";
            case 81:
                return "change_candlestick_time";
            case 82:
                return "change_chart_type";
            case 83:
                return "tap_close_indicator";
            case 84:
                return "tap_asset_amount";
            case 85:
                return "sort_tap_coins";
            case 86:
                return "chart_sort_rise";
            case 87:
                return "chart_sort_fall";
            case 88:
                return "chart_sort_session";
            case 89:
                return "chat_read";
            case 90:
                return "chat_read_currency";
            case 91:
                return "chat_post";
            case 92:
                return "tap_change_top_screen";
            case 93:
                return "chart_detail_session";
            case 94:
                return "change_net_asset_rate";
            case 95:
                return "change_trend_time";
            case 96:
                return "asset_deposit_and_withdraw";
            case 97:
                return "view_currency_description";
            case 98:
                return "tap_asset_jpy";
            case 99:
                return "tap_deposit";
            case 100:
                return "tap_withdraw";
            case 101:
                return "tap_asset_currency";
            case 102:
                return "tap_send";
            case 103:
                return "tap_receive";
            case 104:
                return "config_session";
            case 105:
                return "tap_notice";
            case 106:
                return "setting_push_notice";
            case 107:
                return "setting_push_notice_on";
            case 108:
                return "setting_push_notice_off";
            case 109:
                return "setting_nickname";
            case 110:
                return "tap_login_history";
            case 111:
                return "tap_torreza_gas";
            case 112:
                return "tap_torreza_denki";
            case 113:
                return "tap_torreza_ieo";
            case 114:
                return "tap_transfers";
            case 115:
                return "tap_history_details";
            case 116:
                return "tap_setting_2fa";
            case 117:
                return "tap_drop_down";
            case 118:
                return "tap_faq";
            case 119:
                return "tap_torreza_tsumitate";
            case 120:
                return "tap_torreza_otc";
            case 121:
                return "tap_torreza_nft";
            case 122:
                return "tap_referral_program";
            case 123:
                return "transaction_histroy";
            case 124:
                return "tap_account_important";
            case 125:
                return "tap_cddedd_notice";
            case 126:
                return "tap_screen_mode_setting";
            case 127:
                return "tap_price_alert";
            case 128:
                return "tap_new_registration";
            case 129:
                return "tap_new_alert";
            case 130:
                return "tap_alert_delete";
            case 131:
                return "appear_setting_alert";
            case 132:
                return "tap_btc_basis";
            case 133:
                return "change_transfer";
            case 134:
                return "change_lend";
            case 135:
                return "abtest_flag";
            // Reached only by an ordinal above 135, the same bound as in trackingToken.
            default:
                return "";
        }
    }
}
