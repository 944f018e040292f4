package app.identification3;

import io.reactivex.rxjava3.functions.BiFunction;

import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.user.UserStatus;

import kotlin.Pair;

/**
 * Pairs a fetched user status with the latest currency code, in that order, for the send/receive
 * restriction lookup of the currency detail screen.
 */
public final class CurrencyCodeCombiner implements BiFunction<UserStatus, CurrencyCode, Pair<UserStatus, CurrencyCode>> {
    public static final CurrencyCodeCombiner LATEST = new CurrencyCodeCombiner();

    private CurrencyCodeCombiner() {
    }

    @Override
    public Pair<UserStatus, CurrencyCode> apply(UserStatus userStatus, CurrencyCode currencyCode) {
        return new Pair<>(userStatus, currencyCode);
    }
}
