package app.tab.observable;

import java.util.Objects;

import app.callbacks2.DispatchFunction;

import app.identification3.UserLevelInteractor;

import analytics.AnalyticsEvent;

import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.ui.tab.MainTabPresenter;

import kotlin.Pair;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

/**
 * Mappers chosen by kind: 0 turns a menu id into a tracking event, 1 registers the advertising id
 * with a token, 2 loads levels for a user status, 3 unregisters the device, and any other kind
 * refreshes the session.
 */
public final class TabActionMapper implements Function {
    public final MainTabPresenter viewModel;
    public final int kind;

    public TabActionMapper(MainTabPresenter mainTabPresenter, int kind) {
        this.kind = kind;
        this.viewModel = mainTabPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                MainTabPresenter presenter = this.viewModel;
                Integer menuId = (Integer) obj;
                Observable observable;
                // Only TAP_NET_ASSET needs the wallet. Every other menu id is paired with its
                // event and a null second value, without fetching anything.
                if (presenter.toTrackingEvent(menuId.intValue()) != AnalyticsEvent.TAP_NET_ASSET) {
                    observable = new ObservableJust<>(new Pair(presenter.toTrackingEvent(menuId.intValue()), null));
                } else {
                    Observable wallet = presenter.walletUseCase.getWalletChartType().toObservable();
                    Objects.requireNonNull(wallet);
                    observable = new ObservableMap<>(wallet, DispatchFunction.TO_NET_ASSET_TAP_EVENT);
                }
                return observable;
            }
            case 1: {
                MainTabPresenter presenter = this.viewModel;
                String token = (String) obj;
                return presenter.deviceUseCase.registerAdvertisingId(token).toObservable();
            }
            case 2: {
                MainTabPresenter presenter = this.viewModel;
                UserStatus userStatus = (UserStatus) obj;
                UserLevelInteractor userLevelInteractor = presenter.badgeUseCase;
                return userLevelInteractor.getLevels(userStatus).toObservable();
            }
            case 3: {
                MainTabPresenter presenter = this.viewModel;
                Pair pair = (Pair) obj;
                String token = (String) pair.getSecond();
                // Only the pair's second element is used as the token to unregister. An error is
                // replaced by Unit (onErrorReturnItem).
                return presenter.deviceUseCase.deleteToken(token).toObservable().onErrorReturnItem(Unit.INSTANCE);
            }
            default: {
                MainTabPresenter presenter = this.viewModel;
                Boolean value = (Boolean) obj;
                // The Boolean is not read, so every emission refreshes the session again.
                return presenter.sessionUseCase.getSessionToken().toObservable();
            }
        }
    }
}
