/*
 * Rx function and predicate tied to the web view model's deep link. As a predicate, it passes an
 * event only when the deep link resolves to NFT, OTC or REFERRAL. As a function, it turns a string
 * into an Observable of a Pair of that string and a trade type. For deep links whose switch-map
 * index is 1 or 2, it asks the user-restriction repository for the user status. Otherwise it emits
 * the string with RESTRICTED at once.
 */
package app.webview2;

import ekyc.EkycStepDispatcher;

import identification2.StringResultFunction;

import io.reactivex.rxjava3.internal.operators.observable.ObservableJust;

import jp.torreza.android.entity.application.deeplink.DeepLinkUrl;
import jp.torreza.android.entity.domain.user.restriction.TradeType;

import kotlin.Unit;
import kotlin.Pair;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class UrlActionMapper implements Function, Predicate {
    public final WebViewViewModel owner;

    public UrlActionMapper(WebViewViewModel webViewViewModel, int kind) {
        this.owner = webViewViewModel;
    }

    @Override
    public Object apply(Object obj) {
        WebViewViewModel webViewViewModel = this.owner;
        String value = (String) obj;
        DeepLinkUrl deepLinkUrl = webViewViewModel.findDeepLinkUrl(webViewViewModel.deepLink);
        // A null deep link maps to -1, so it takes the immediate RESTRICTED path without calling
        // the repository.
        int index = deepLinkUrl == null ? -1 : WebViewViewModel.WhenMappings.$SwitchMap$jp$torreza$android$entity$application$deeplink$DeepLinkUrl[deepLinkUrl.ordinal()];
        Observable observable;
        if (index != 1 && index != 2) {
            TradeType tradeType = TradeType.RESTRICTED;
            Pair pair = new Pair<>(value, tradeType);
            observable = new ObservableJust<>(pair);
        } else {
            // EkycStepDispatcher maps the status into the result, and onErrorReturn turns a failed
            // status request into a value built from the same string, so the stream does not end
            // with an error.
            observable = webViewViewModel.userRestrictionRepository.getUserStatus().toObservable()
                    .map(new EkycStepDispatcher(value)).onErrorReturn(new StringResultFunction(value, 1));
        }
        return observable;
    }

    @Override
    public boolean test(Object obj) {
        WebViewViewModel webViewViewModel = this.owner;
        Unit unit = (Unit) obj;
        DeepLinkUrl deepLinkUrl = webViewViewModel.findDeepLinkUrl(webViewViewModel.deepLink);
        // The Unit value only marks the event; the decision depends on the deep link alone, looked
        // up again on every call.
        return deepLinkUrl == DeepLinkUrl.NFT || deepLinkUrl == DeepLinkUrl.OTC || deepLinkUrl == DeepLinkUrl.REFERRAL;
    }
}
