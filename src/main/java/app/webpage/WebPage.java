/*
 * Maps each in-app web page to the URL it loads and the title shown for it. Most URLs are built
 * from the injected server environment's base URL plus a path, and most of those paths carry a
 * "/ja" prefix. The rest are fixed absolute addresses, or are read from the per-constant fields
 * withdrawId, currencyCode and url, which callers must set before calling getUrl or getTitle.
 * Titles come from string resources, and some are formatted with the currency label. Both lookups
 * are switches over the constant.
 */
package app.webpage;

import app.callbacks.ResourceStrings;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;

import org.koin.java.KoinJavaComponent;

/**
 * Enum constants are single shared instances, so withdrawId, currencyCode and url behave like
 * global mutable state. A value written for one screen stays on that constant until it is
 * overwritten, and every caller that reads the same constant sees it.
 */
@SuppressWarnings({"SpellCheckingInspection", "IfCanBeSwitch"})
public enum WebPage {
    // Every constant has a case in both getUrl and getTitle. A new constant also needs a case in
    // each switch, or the default branch throws NoWhenBranchMatchedException at runtime.
    TERM_OF_SERVICE,
    PRIVACY_POLICY,
    FORGOT_PASSWORD,
    ABOUT_FACEBOOK_LOGIN,
    OTC,
    TORREZA_NFT,
    TORREZA_TSUMITATE_LP,
    TORREZA_TSUMITATE,
    TORREZA_DENKI,
    TORREZA_GAS,
    TORREZA_IEO_LP,
    TORREZA_IEO,
    INVITE_CAMPAIGN,
    FAQ,
    CHECK_LIST,
    SIGN_IN_HISTORY,
    PRICE_INFORMATION,
    ABOUT_SEND_CURRENCY,
    ABOUT_RECEIVE_CURRENCY,
    WEB_SEND_LINK,
    WEB_RECEIVE_LINK,
    ABOUT_FEE,
    ABOUT_ASSET_TRANSFER,
    WITHDRAW_HISTORY_WEB,
    ABOUT_BANK_DEPOSIT,
    ABOUT_CONVENIENCE_STORE_DEPOSIT,
    CONVENIENCE_STORE_DEPOSIT_INFORMATION,
    ABOUT_QUICK_DEPOSIT,
    QUICK_DEPOSIT_INFORMATION,
    NEWS,
    TRANSACTION_HISTORY,
    AGREEMENT_DOCUMENT,
    SMS_HELP,
    MORNING_NOTIFICATION,
    PRICE_ALERT,
    CHAT_SELECTION_GUIDELINE,
    CHAT_GUIDELINE,
    CURRENCY_DESCRIPTION,
    IDENTIFICATION_WEB,
    IDENTIFICATION_WEB_2017,
    ADD_IDENTIFICATION_WEB,
    IDENTIFICATION_AGREEMENT_DOCUMENTS_WEB,
    IDENTIFICATION_REGISTER_HELP,
    IDENTIFICATION_DOCUMENT_HELP,
    IDENTIFICATION_EKYC_HELP,
    IDENTIFICATION_ID_SELFIE_HELP,
    IDENTIFICATION_TRADE_RESTRICTED,
    TWO_FACTOR_AUTH_SETTING_HELP,
    TWO_FACTOR_AUTH_HELP,
    TWO_FACTOR_AUTH_RESET,
    PERIODIC_RISK_ASSESSMENTS,
    MAINTENANCE,
    TRADE_VIEW,
    ;

    // 出金履歴のWebページのURLに使用するID
    public String withdrawId;
    // 暗号資産関係の表示に使用するcurrencyCode
    public CurrencyCode currencyCode;
    // URLを直接指定するwebページに使用
    public String url;

    // Each constant holds its own Koin Lazy, which resolves ServerEnvironment only when getValue
    // is first called. That happens only for cases that call getEnvironment. Fixed-link and
    // url-field pages never touch it, but any other page requires Koin to be started first.
    public final Lazy<ServerEnvironment> environment = KoinJavaComponent.inject(ServerEnvironment.class);

    // Rebuilds the URL on every call from the environment and the current field values, so later
    // changes to currencyCode, withdrawId or url show up in the next result. Every listed case
    // assigns link, so the empty initial value is only a placeholder.
    public final String getUrl() {
        String link = "";
        switch (this) {
            case TERM_OF_SERVICE:
                // Environment-relative pattern: base URL, then "/ja", then the page path. For
                // example, with a base B this yields B/ja/info/terms.
                link = getEnvironment().getUrl() + "/ja" + "/info/terms";
                break;
            case PRIVACY_POLICY:
                link = getEnvironment().getUrl() + "/ja" + "/agreements_url?type=privacy_policy";
                break;
            case FORGOT_PASSWORD:
                link = getEnvironment().getUrl() + "/ja" + "/users/password_reset";
                break;
            case ABOUT_FACEBOOK_LOGIN:
                // Fixed absolute links do not depend on the server environment. They stay the same
                // whichever environment the injected ServerEnvironment points to.
                link = "https://blog.exchange.example/10436";
                break;
            case OTC:
                link = getEnvironment().getUrl() + "/ja" + "/otc_buys";
                break;
            case TORREZA_NFT:
                link = getEnvironment().getUrl() + "/ja" + "/nft";
                break;
            case TORREZA_TSUMITATE_LP:
                link = getEnvironment().getUrl() + "/ja" + "/reserves_lp";
                break;
            case TORREZA_TSUMITATE:
                link = getEnvironment().getUrl() + "/ja" + "/reserves";
                break;
            case TORREZA_DENKI:
                link = getEnvironment().getUrl() + "/ja" + "/denki";
                break;
            case TORREZA_GAS:
                link = getEnvironment().getUrl() + "/ja" + "/gas";
                break;
            case TORREZA_IEO_LP:
                link = "https://first-ieo.exchange.example";
                break;
            case TORREZA_IEO:
                link = getEnvironment().getUrl() + "/ja" + "/ieo/projects/plt";
                break;
            case INVITE_CAMPAIGN:
                link = getEnvironment().getUrl() + "/ja" + "/campaigns/invite_campaign";
                break;
            case FAQ:
                link = "https://faq.exchange.example";
                break;
            case CHECK_LIST:
                link = getEnvironment().getUrl() + "/ja" + "/agreements";
                break;
            case SIGN_IN_HISTORY:
                link = getEnvironment().getUrl() + "/ja" + "/security/history";
                break;
            case PRICE_INFORMATION:
                link = getEnvironment().getUrl() + "/ja" + "/exchange/prices";
                break;
            case ABOUT_SEND_CURRENCY:
                link = "https://faq.exchange.example/s/topic/0TO7F000000NeRMWA0/%E4%BB%AE%E6%83%B3%E9%80%9A%E8%B2%A8%E3%81%AE%E9%80%81%E9%87%91%E5%8F%97%E5%8F%96";
                break;
            case ABOUT_RECEIVE_CURRENCY:
                link = "https://faq.exchange.example/s/article/30204";
                break;
            case WEB_SEND_LINK:
                // The query string is added only when currencyCode is set. With base B and a code
                // whose getValue() returns v, the result is B/ja/send?currency=v. With a null
                // currencyCode it is B/ja/send. Only the code object is null-checked here, and its
                // value is concatenated as is.
                link = getEnvironment().getUrl() + "/ja" + "/send" + (currencyCode != null ? "?currency=" + currencyCode.getValue() : "");
                break;
            case WEB_RECEIVE_LINK:
                // Same rule as the send link, but with the deposit path:
                // B/ja/deposit_bitcoin?currency=v, or B/ja/deposit_bitcoin when currencyCode is
                // null.
                link = getEnvironment().getUrl() + "/ja" + "/deposit_bitcoin" + (currencyCode != null ? "?currency=" + currencyCode.getValue() : "");
                break;
            case ABOUT_FEE:
                link = getEnvironment().getUrl() + "/ja" + "/info/fee";
                break;
            case ABOUT_ASSET_TRANSFER:
                link = getEnvironment().getUrl() + "/ja" + "/info/faq_posts/94";
                break;
            case WITHDRAW_HISTORY_WEB:
                // The ID is appended directly after the slash. When withdrawId is null the URL
                // ends in "/withdraws/show/" with nothing after it.
                link = getEnvironment().getUrl() + "/ja" + "/withdraws/show/" + (withdrawId != null ? withdrawId : "");
                break;
            case ABOUT_BANK_DEPOSIT:
                // This page and the information, news, history and agreement pages below take
                // their whole URL from the url field. A null url gives an empty string, and no
                // base URL is added.
                link = url != null ? url : "";
                break;
            case ABOUT_CONVENIENCE_STORE_DEPOSIT:
                link = getEnvironment().getUrl() + "/ja" + "/info/faq_posts/65";
                break;
            case CONVENIENCE_STORE_DEPOSIT_INFORMATION:
                link = this.url != null ? this.url : "";
                break;
            case ABOUT_QUICK_DEPOSIT:
                link = getEnvironment().getUrl() + "/ja" + "/info/faq_posts/64";
                break;
            case QUICK_DEPOSIT_INFORMATION:
                link = this.url != null ? this.url : "";
                break;
            case NEWS:
                link = this.url != null ? this.url : "";
                break;
            case TRANSACTION_HISTORY:
                link = this.url != null ? this.url : "";
                break;
            case AGREEMENT_DOCUMENT:
                link = this.url != null ? this.url : "";
                break;
            case SMS_HELP:
                link = "https://faq.exchange.example/s/article/10180";
                break;
            case MORNING_NOTIFICATION:
                link = "https://faq.exchange.example/s/article/60404";
                break;
            case PRICE_ALERT:
                link = "https://faq.exchange.example/s/article/60409";
                break;
            case CHAT_SELECTION_GUIDELINE:
                link = getEnvironment().getUrl() + "/ja" + "/chats/guideline";
                break;
            case CHAT_GUIDELINE:
                link = getEnvironment().getUrl() + "/ja" + "/info/faq_posts/96";
                break;
            case CURRENCY_DESCRIPTION:
                // Unlike the send and receive links, this checks both currencyCode and its value.
                // If either is null the path ends at "/currency_descriptions/" with nothing after
                // it.
                link = getEnvironment().getUrl() + "/ja" + "/currency_descriptions/" + (currencyCode != null && currencyCode.getValue() != null ? currencyCode.getValue() : "");
                break;
            case IDENTIFICATION_WEB:
            // These two constants load the same URL, yet getTitle keeps the title empty for
            // IDENTIFICATION_WEB and gives IDENTIFICATION_WEB_2017 the identification top title.
            case IDENTIFICATION_WEB_2017:
                link = getEnvironment().getUrl() + "/ja" + "/accounts/info";
                break;
            case ADD_IDENTIFICATION_WEB:
                // Same page as the identification cases above, with a fragment appended.
                link = getEnvironment().getUrl() + "/ja" + "/accounts/info#form-top";
                break;
            case IDENTIFICATION_AGREEMENT_DOCUMENTS_WEB:
                link = getEnvironment().getUrl() + "/ja" + "/agreements";
                break;
            case IDENTIFICATION_REGISTER_HELP:
                link = "https://faq.exchange.example/s/article/manual5";
                break;
            case IDENTIFICATION_DOCUMENT_HELP:
                link = "https://faq.exchange.example/s/topic/0TO2t000000TP75GAG/%E6%9C%AC%E4%BA%BA%E7%A2%BA%E8%AA%8D";
                break;
            case IDENTIFICATION_EKYC_HELP:
                link = "https://faq.exchange.example/s/article/10189";
                break;
            case IDENTIFICATION_ID_SELFIE_HELP:
                link = "https://faq.exchange.example/s/article/10175";
                break;
            case IDENTIFICATION_TRADE_RESTRICTED:
                link = getEnvironment().getUrl() + "/ja" + "/info/help_contact";
                break;
            case TWO_FACTOR_AUTH_SETTING_HELP:
                link = "https://faq.exchange.example/s/article/20205?language=ja";
                break;
            case TWO_FACTOR_AUTH_HELP:
                link = "https://faq.exchange.example/s/article/20204?language=ja";
                break;
            case TWO_FACTOR_AUTH_RESET:
                link = getEnvironment().getUrl() + "/ja" + "/accounts/reset_two_factor_auth";
                break;
            case PERIODIC_RISK_ASSESSMENTS:
                link = getEnvironment().getUrl() + "/ja" + "/periodic_risk_assessments";
                break;
            case MAINTENANCE:
                // The maintenance page skips the "/ja" prefix and sits directly under the base
                // URL.
                link = getEnvironment().getUrl() + "/maintenance.html";
                break;
            case TRADE_VIEW:
                // Also built without "/ja". With base B and code value v this gives
                // B/exchange?pair=v_jpy. If the code or its value is null the pair becomes "_jpy"
                // alone, since the suffix is always appended.
                link = getEnvironment().getUrl() + "/exchange" + "?pair=" + (currencyCode != null && currencyCode.getValue() != null ? currencyCode.getValue() : "") + "_jpy";
                break;
            default:
                // Reached only by a constant with no case above.
                throw new NoWhenBranchMatchedException();
        }
        return link;
    }

    // Builds the title for each page. Most cases resolve one fixed string resource. The send,
    // receive and currency-description pages instead format a resource with the current
    // currencyCode label. The five pages grouped near the end keep the empty initial title.
    public final String getTitle() {
        String title = "";
        switch (this) {
            case TERM_OF_SERVICE:
                title = ResourceStrings.getLocalizedString(R.string.webview_terms_of_service, "TorrezaApplication.ins\u2026webview_terms_of_service)");
                break;
            case PRIVACY_POLICY:
                title = ResourceStrings.getLocalizedString(R.string.webview_privacy_policy, "TorrezaApplication.ins\u2026g.webview_privacy_policy)");
                break;
            case FORGOT_PASSWORD:
                title = ResourceStrings.getLocalizedString(R.string.webview_forgot_password, "TorrezaApplication.ins\u2026.webview_forgot_password)");
                break;
            case OTC:
                title = ResourceStrings.getLocalizedString(R.string.webview_otc, "TorrezaApplication.ins\u2026ing(R.string.webview_otc)");
                break;
            case TORREZA_NFT:
                title = ResourceStrings.getLocalizedString(R.string.webview_nft, "TorrezaApplication.ins\u2026ing(R.string.webview_nft)");
                break;
            case TORREZA_TSUMITATE_LP:
            // The LP and regular pages share one title even though their URLs differ.
            // TORREZA_IEO_LP and TORREZA_IEO below follow the same pattern.
            case TORREZA_TSUMITATE:
                title = ResourceStrings.getLocalizedString(R.string.webview_tsumitate, "TorrezaApplication.ins\u2026string.webview_tsumitate)");
                break;
            case TORREZA_DENKI:
                title = ResourceStrings.getLocalizedString(R.string.webview_denki, "TorrezaApplication.ins\u2026g(R.string.webview_denki)");
                break;
            case TORREZA_GAS:
                title = ResourceStrings.getLocalizedString(R.string.webview_gas, "TorrezaApplication.ins\u2026ing(R.string.webview_gas)");
                break;
            case TORREZA_IEO_LP:
            case TORREZA_IEO:
                title = ResourceStrings.getLocalizedString(R.string.webview_ieo, "TorrezaApplication.ins\u2026ing(R.string.webview_ieo)");
                break;
            case INVITE_CAMPAIGN:
                title = ResourceStrings.getLocalizedString(R.string.webview_invite_campaign, "TorrezaApplication.ins\u2026.webview_invite_campaign)");
                break;
            case FAQ:
                title = ResourceStrings.getLocalizedString(R.string.webview_faq_contact, "TorrezaApplication.ins\u2026ring.webview_faq_contact)");
                break;
            case CHECK_LIST:
                title = ResourceStrings.getLocalizedString(R.string.webview_check_list, "TorrezaApplication.ins\u2026tring.webview_check_list)");
                break;
            case SIGN_IN_HISTORY:
                title = ResourceStrings.getLocalizedString(R.string.webview_sign_in_history, "TorrezaApplication.ins\u2026.webview_sign_in_history)");
                break;
            case PRICE_INFORMATION:
                title = ResourceStrings.getLocalizedString(R.string.webview_price_information, "TorrezaApplication.ins\u2026ebview_price_information)");
                break;
            case ABOUT_SEND_CURRENCY:
                title = ResourceStrings.getLocalizedString(R.string.webview_about_send_currency, "TorrezaApplication.ins\u2026view_about_send_currency)");
                break;
            case ABOUT_RECEIVE_CURRENCY:
                title = ResourceStrings.getLocalizedString(R.string.webview_about_receive_currency, "TorrezaApplication.ins\u2026w_about_receive_currency)");
                break;
            case WEB_SEND_LINK:
                // The label fills the format argument of webview_web_send_link. When currencyCode
                // or its label is null, the localized "other currencies" string is used in its
                // place, so the format argument is never null.
                title = TorrezaApplication.getInstance().getString(R.string.webview_web_send_link, this.currencyCode != null && this.currencyCode.getLabel() != null ? this.currencyCode.getLabel() : ResourceStrings.getLocalizedString(R.string.webview_web_other_currencies, "TorrezaApplication.ins\u2026iew_web_other_currencies)"));
                break;
            case WEB_RECEIVE_LINK:
                // Same fallback as the send link, applied to the receive-link format string.
                title = TorrezaApplication.getInstance().getString(R.string.webview_web_receive_link, this.currencyCode != null && this.currencyCode.getLabel() != null ? this.currencyCode.getLabel() : ResourceStrings.getLocalizedString(R.string.webview_web_other_currencies, "TorrezaApplication.ins\u2026iew_web_other_currencies)"));
                break;
            case ABOUT_FEE:
                title = ResourceStrings.getLocalizedString(R.string.webview_about_fee, "TorrezaApplication.ins\u2026string.webview_about_fee)");
                break;
            case ABOUT_ASSET_TRANSFER:
                title = ResourceStrings.getLocalizedString(R.string.webview_about_asset_transfer, "TorrezaApplication.ins\u2026iew_about_asset_transfer)");
                break;
            case ABOUT_BANK_DEPOSIT:
                title = ResourceStrings.getLocalizedString(R.string.webview_about_bank_deposit, "TorrezaApplication.ins\u2026bview_about_bank_deposit)");
                break;
            case ABOUT_CONVENIENCE_STORE_DEPOSIT:
                title = ResourceStrings.getLocalizedString(R.string.webview_about_convenience_store_deposit, "TorrezaApplication.ins\u2026onvenience_store_deposit)");
                break;
            case CONVENIENCE_STORE_DEPOSIT_INFORMATION:
                title = ResourceStrings.getLocalizedString(R.string.webview_convenience_store_deposit_information, "TorrezaApplication.ins\u2026tore_deposit_information)");
                break;
            case ABOUT_QUICK_DEPOSIT:
                title = ResourceStrings.getLocalizedString(R.string.webview_about_quick_deposit, "TorrezaApplication.ins\u2026view_about_quick_deposit)");
                break;
            case QUICK_DEPOSIT_INFORMATION:
                title = ResourceStrings.getLocalizedString(R.string.webview_quick_deposit_information, "TorrezaApplication.ins\u2026uick_deposit_information)");
                break;
            case NEWS:
                title = ResourceStrings.getLocalizedString(R.string.webview_news, "TorrezaApplication.ins\u2026ng(R.string.webview_news)");
                break;
            case TRANSACTION_HISTORY:
                title = ResourceStrings.getLocalizedString(R.string.webview_transaction_history, "TorrezaApplication.ins\u2026view_transaction_history)");
                break;
            case AGREEMENT_DOCUMENT:
                title = ResourceStrings.getLocalizedString(R.string.webview_agreement_document, "TorrezaApplication.ins\u2026bview_agreement_document)");
                break;
            case SMS_HELP:
                // Several help pages reuse the generic webview_faq title, so their differences
                // show only in their URLs. This applies to SMS_HELP and the four identification
                // help pages below.
                title = ResourceStrings.getLocalizedString(R.string.webview_faq, "TorrezaApplication.ins\u2026ing(R.string.webview_faq)");
                break;
            case MORNING_NOTIFICATION:
                title = ResourceStrings.getLocalizedString(R.string.webview_morning_norification, "TorrezaApplication.ins\u2026iew_morning_norification)");
                break;
            case PRICE_ALERT:
                title = ResourceStrings.getLocalizedString(R.string.webview_price_alert, "TorrezaApplication.ins\u2026ring.webview_price_alert)");
                break;
            case CHAT_SELECTION_GUIDELINE:
                title = ResourceStrings.getLocalizedString(R.string.webview_chat_selection_guideline, "TorrezaApplication.ins\u2026chat_selection_guideline)");
                break;
            case CHAT_GUIDELINE:
                title = ResourceStrings.getLocalizedString(R.string.webview_chat_guideline, "TorrezaApplication.ins\u2026g.webview_chat_guideline)");
                break;
            case CURRENCY_DESCRIPTION:
                // Unlike the send and receive titles there is no localized fallback here. A
                // missing code or label formats the resource with an empty string.
                title = TorrezaApplication.getInstance().getString(R.string.webview_currency_description, this.currencyCode != null && this.currencyCode.getLabel() != null ? this.currencyCode.getLabel() : "");
                break;
            case IDENTIFICATION_WEB_2017:
                // Only the 2017 identification constant gets this title; IDENTIFICATION_WEB falls
                // through to the empty-title group below.
                title = ResourceStrings.getLocalizedString(R.string.identification_top_title, "TorrezaApplication.ins\u2026identification_top_title)");
                break;
            case ADD_IDENTIFICATION_WEB:
                title = ResourceStrings.getLocalizedString(R.string.webview_add_Identification, "TorrezaApplication.ins\u2026bview_add_Identification)");
                break;
            case IDENTIFICATION_AGREEMENT_DOCUMENTS_WEB:
                title = ResourceStrings.getLocalizedString(R.string.webview_identification_agreement_document, "TorrezaApplication.ins\u2026ation_agreement_document)");
                break;
            case IDENTIFICATION_REGISTER_HELP:
                title = ResourceStrings.getLocalizedString(R.string.webview_faq, "TorrezaApplication.ins\u2026ing(R.string.webview_faq)");
                break;
            case IDENTIFICATION_DOCUMENT_HELP:
                title = ResourceStrings.getLocalizedString(R.string.webview_faq, "TorrezaApplication.ins\u2026ing(R.string.webview_faq)");
                break;
            case IDENTIFICATION_EKYC_HELP:
                title = ResourceStrings.getLocalizedString(R.string.webview_faq, "TorrezaApplication.ins\u2026ing(R.string.webview_faq)");
                break;
            case IDENTIFICATION_ID_SELFIE_HELP:
                title = ResourceStrings.getLocalizedString(R.string.webview_faq, "TorrezaApplication.ins\u2026ing(R.string.webview_faq)");
                break;
            case IDENTIFICATION_TRADE_RESTRICTED:
                title = ResourceStrings.getLocalizedString(R.string.identification_top_trade_restricted_button_title, "TorrezaApplication.ins\u2026_restricted_button_title)");
                break;
            case TWO_FACTOR_AUTH_SETTING_HELP:
                // Both two-factor help pages share this title, while TWO_FACTOR_AUTH_RESET keeps
                // an empty title.
                title = ResourceStrings.getLocalizedString(R.string.webview_two_factor, "TorrezaApplication.ins\u2026tring.webview_two_factor)");
                break;
            case TWO_FACTOR_AUTH_HELP:
                title = ResourceStrings.getLocalizedString(R.string.webview_two_factor, "TorrezaApplication.ins\u2026tring.webview_two_factor)");
                break;
            case PERIODIC_RISK_ASSESSMENTS:
                title = ResourceStrings.getLocalizedString(R.string.webview_periodic_risk_assessments, "TorrezaApplication.ins\u2026eriodic_risk_assessments)");
                break;
            case TRADE_VIEW:
                title = ResourceStrings.getLocalizedString(R.string.webview_trade_view, "TorrezaApplication.ins\u2026tring.webview_trade_view)");
                break;
            // タイトルを空文字のままにするページ
            case ABOUT_FACEBOOK_LOGIN:
            case WITHDRAW_HISTORY_WEB:
            case IDENTIFICATION_WEB:
            case TWO_FACTOR_AUTH_RESET:
            case MAINTENANCE:
                break;
            default:
                // Reached only by a constant added without a case here. The empty-title pages must
                // stay listed above to avoid this throw.
                throw new NoWhenBranchMatchedException();
        }
        return title;
    }

    // Calling this resolves the Koin Lazy. Each later call returns the same resolved instance for
    // this constant.
    public final ServerEnvironment getEnvironment() {
        return environment.getValue();
    }

}
