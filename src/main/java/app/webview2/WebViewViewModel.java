package app.webview2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jakewharton.rxrelay3.BehaviorRelay;

import app.identification3.AuthRepository;
import app.identification3.UserRepository;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import jp.torreza.android.entity.application.deeplink.DeepLinkUrl;
import jp.torreza.android.entity.application.tuple.Quintuple;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.entity.domain.user.restriction.TradeType;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The web page screen's presenter. The page comes from the screen's arguments (title, URL, option
 * button); when both title and URL are blank, from the deep link the activity was started with
 * (the "link" query parameter of its data, e.g. ".../deeplink?link=nft"). Page URLs are built by
 * WebPage on the server setting (ServerEnvironment). Each resume of the screen reads the session
 * cookie and, for the deep-linked savings and IEO pages, the user's trade type, and emits the
 * page setting (cookie, title, URL, NFT flag, identification flag). The URL the page was on when
 * the screen paused is kept, so a resumed NFT page stays on it.
 */
public final class WebViewViewModel implements WebViewPresenter {
    public final WebViewActions actions;
    /** Read for the user's status, whose trade type picks the savings and IEO pages. */
    public final UserRepository userRestrictionRepository;
    public final AuthRepository authRepository;

    /** The screen's arguments, set by bind; null when the screen has none. */
    public WebViewFragmentArgs args;
    /** The "link" query parameter of the starting intent's data, or null. */
    public String deepLink;

    public final Lazy<String> url;
    public final Lazy<WebOptionButtonType> webOptionButtonType;

    /** True while the page setting is being read. */
    public final BehaviorRelay<Boolean> processing = BehaviorRelay.createDefault(Boolean.FALSE);
    /** The URL the page was on when the screen last paused, "" before that. */
    public final BehaviorRelay<String> pausedUrl = BehaviorRelay.createDefault("");

    public WebViewViewModel(WebViewActions actions, UserRepository userRepository, AuthRepository authRepository) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.actions = actions;
        this.userRestrictionRepository = userRepository;
        this.authRepository = authRepository;
        this.url = LazyKt.lazy(new Function0<String>() {
            @Override
            public String invoke() {
                return args == null ? "" : args.url;
            }
        });
        this.webOptionButtonType = LazyKt.lazy(new Function0<WebOptionButtonType>() {
            @Override
            public WebOptionButtonType invoke() {
                return args == null ? WebOptionButtonType.NONE : args.optionButtonType;
            }
        });
    }

    public final String getTitle() {
        return args == null ? "" : args.title;
    }

    /** The deep link target named by link (case-insensitive), or null when it names none. */
    public final DeepLinkUrl findDeepLinkUrl(String link) {
        if (link == null) {
            return null;
        }
        for (DeepLinkUrl deepLinkUrl : DeepLinkUrl.values()) {
            if (deepLinkUrl.name().equalsIgnoreCase(link)) {
                return deepLinkUrl;
            }
        }
        return null;
    }

    @Override
    public void bind(View view, WebViewFragmentArgs webViewFragmentArgs, Intent intent, FragmentManager fragment) {
        actions.setView(view);
        actions.setFragment(fragment);
        this.args = webViewFragmentArgs;
        Uri data = intent == null ? null : intent.getData();
        this.deepLink = data == null || data.isOpaque() ? null : data.getQueryParameter("link");
    }

    @Override
    public Output transform(Input input) {
        // Side effects of the screen's events; they run while the page setting is subscribed.
        Completable events = Observable.<Object>merge(
                input.onPauseTrigger.doOnNext(pausedUrl),
                input.openBrowserAppStream.doOnNext(new ActionConsumer(this, 0)),
                input.telephoneButtonPressedStream.doOnNext(unit -> actions.showTelephoneAlert()))
                .ignoreElements();

        // One subscription to the screen's resumes serves both outputs.
        Observable<Unit> resume = input.onResumeTrigger.share();
        Observable<Quintuple<String, String, String, Boolean, Boolean>> webViewSetting = resume
                .doOnNext(unit -> processing.accept(Boolean.TRUE))
                // The session cookie; "" when there is none.
                .flatMap(unit -> authRepository.getSessionToken().toObservable().onErrorReturnItem(""))
                .flatMap(cookie -> (Observable<Pair<String, TradeType>>) new UrlActionMapper(this, 0).apply(cookie))
                .map(pair -> new Triple<>(pair.getFirst(), pausedUrl.getValue(), pair.getSecond()))
                .map(triple -> (Quintuple<String, String, String, Boolean, Boolean>) new UrlTransformer(this, 0).apply(triple))
                .doOnNext(setting -> processing.accept(Boolean.FALSE))
                .mergeWith(events);

        Observable<WebOptionButtonType> optionButtonType = resume
                .map(unit -> webOptionButtonType.getValue());

        return new Output(processing.hide(), webViewSetting, optionButtonType);
    }

    /** Index of each deep link in the page choice of UrlTransformer and UrlActionMapper. */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$jp$torreza$android$entity$application$deeplink$DeepLinkUrl;

        static {
            int[] mapping = new int[DeepLinkUrl.values().length];
            mapping[DeepLinkUrl.TSUMITATE.ordinal()] = 1;
            mapping[DeepLinkUrl.IEO.ordinal()] = 2;
            $SwitchMap$jp$torreza$android$entity$application$deeplink$DeepLinkUrl = mapping;
        }
    }
}
