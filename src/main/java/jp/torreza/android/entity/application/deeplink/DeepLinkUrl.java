/*
 * Binds each deep-link target to the WebPage it resolves to, one constant per page.
 */
package jp.torreza.android.entity.application.deeplink;

import app.webpage.WebPage;

public enum DeepLinkUrl {
    NFT(WebPage.TORREZA_NFT),
    OTC(WebPage.OTC),
    TSUMITATE(WebPage.TORREZA_TSUMITATE),
    IEO(WebPage.TORREZA_IEO),
    REFERRAL(WebPage.INVITE_CAMPAIGN),
    DENKI(WebPage.TORREZA_DENKI),
    FAQ(WebPage.FAQ);

    public static final Companion companion = new Companion();
    /**
     * Set once per constant by the constructor and public, so callers read the page straight from
     * the constant.
     */
    public final WebPage url;

    public final static class Companion {
    }

    private DeepLinkUrl(WebPage webPage) {
        this.url = webPage;
    }
}
