package app.tradetype;

import io.reactivex.rxjava3.functions.Function;

import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.restriction.TradeType;

/**
 * Maps a user's status to the trade type it carries.
 */
public final class TradeTypeMapper implements Function<UserStatus, TradeType> {
    public static final TradeTypeMapper INSTANCE = new TradeTypeMapper();

    @Override
    public TradeType apply(UserStatus userStatus) {
        return userStatus.tradeType;
    }
}
