/*
 * Rx function whose kind, fixed at construction, picks one of two jobs in the web view model's
 * page setup. Kind 0 takes a Triple of a string, a current URL and a TradeType. It returns a
 * Quintuple of that string, the title and URL to load, and two flags telling whether the model's
 * title equals the TORREZA_NFT or IDENTIFICATION_WEB_2017 page title. Any other kind ignores its
 * Unit input and returns an Observable of the repository's user status mapped through
 * TradeTypeMapper.
 */
package app.webview2;

import app.tradetype.TradeTypeMapper;
import app.webpage.WebPage;

import jp.torreza.android.entity.application.deeplink.DeepLinkUrl;
import jp.torreza.android.entity.application.tuple.Quintuple;
import jp.torreza.android.entity.domain.user.restriction.TradeType;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;
import kotlin.Triple;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import kotlin.text.StringsKt;

public final class UrlTransformer implements Function {
    public final int kind;
    public final WebViewViewModel owner;

    public UrlTransformer(WebViewViewModel webViewViewModel, int kind) {
        this.kind = kind;
        this.owner = webViewViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                WebViewViewModel webViewViewModel = this.owner;
                Triple triple = (Triple) obj;
                String first = (String) triple.getFirst();
                String currentUrl = (String) triple.getSecond();
                TradeType tradeType = (TradeType) triple.getThird();
                boolean isNft = Intrinsics.areEqual(webViewViewModel.getTitle(), WebPage.TORREZA_NFT.getTitle());
                boolean isIdentification = Intrinsics.areEqual(webViewViewModel.getTitle(), WebPage.IDENTIFICATION_WEB_2017.getTitle());
                Pair<String, String> pair;
                // The page is chosen from the deep link only when both the model's title and its
                // stored URL are blank; otherwise the model's own title is used.
                if (StringsKt.isBlank(webViewViewModel.getTitle()) && StringsKt.isBlank((String) webViewViewModel.url.getValue())) {
                    // Title and URL come from the deep link
                    DeepLinkUrl deepLinkUrl = webViewViewModel.findDeepLinkUrl(webViewViewModel.deepLink);
                    int index = deepLinkUrl == null ? -1 : WebViewViewModel.WhenMappings.$SwitchMap$jp$torreza$android$entity$application$deeplink$DeepLinkUrl[deepLinkUrl.ordinal()];
                    // Indexes 1 and 2 choose by trade type: ALLOWED gives TORREZA_TSUMITATE or
                    // TORREZA_IEO, and any other trade type gives the matching _LP page.
                    if (index == 1) {
                        WebPage page = tradeType == TradeType.ALLOWED ? WebPage.TORREZA_TSUMITATE : WebPage.TORREZA_TSUMITATE_LP;
                        pair = new Pair<>(page.getTitle(), page.getUrl());
                    } else if (index == 2) {
                        WebPage page = tradeType == TradeType.ALLOWED ? WebPage.TORREZA_IEO : WebPage.TORREZA_IEO_LP;
                        pair = new Pair<>(page.getTitle(), page.getUrl());
                    } else {
                        // Other deep links use the WebPage held by the enum entry. A null deep
                        // link, page or page URL falls back to empty strings.
                        WebPage page = deepLinkUrl == null ? null : deepLinkUrl.url;
                        String title = page != null ? page.getTitle() : "";
                        String pageUrl = "";
                        if (page != null) {
                            String link = page.getUrl();
                            if (link != null) {
                                pageUrl = link;
                            }
                        }
                        pair = new Pair<>(title, pageUrl);
                    }
                } else {
                    String title = webViewViewModel.getTitle();
                    // On the NFT page the incoming current URL is kept, and the stored URL is used
                    // only when it is empty. Every other page always takes the stored URL.
                    if (isNft) {
                        if (currentUrl.length() <= 0) {
                            currentUrl = (String) webViewViewModel.url.getValue();
                        }
                    } else {
                        currentUrl = (String) webViewViewModel.url.getValue();
                    }
                    pair = new Pair<>(title, currentUrl);
                }
                return new Quintuple<>(first, (String) pair.getFirst(), (String) pair.getSecond(), isNft, isIdentification);
            }
            default: {
                WebViewViewModel webViewViewModel2 = this.owner;
                Unit unit = (Unit) obj;
                // Each call asks getUserStatus anew, so every Unit event leads to a fresh status
                // request once subscribed.
                Single single = webViewViewModel2.userRestrictionRepository.getUserStatus();
                TradeTypeMapper mapper = TradeTypeMapper.INSTANCE;
                return new SingleMap<>(single, mapper).toObservable();
            }
        }
    }
}
