/*
 * Maps by kind around a fixed string. Kind 0 returns that string whatever the input. Any other
 * kind takes the input as an error and returns a Pair of the string with TradeType.RESTRICTED,
 * turning a failure into a fallback value.
 */
package identification2;

import jp.torreza.android.entity.domain.user.restriction.TradeType;

import kotlin.Pair;

import io.reactivex.rxjava3.functions.Function;

public final class StringResultFunction
implements Function {
    public final int kind;
    public final String value;

    public StringResultFunction(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    public final Object apply(Object object) {
        switch (this.kind) {
            default: {
                String value = this.value;
                Throwable throwable = (Throwable)object;
                TradeType tradeType = TradeType.RESTRICTED;
                return new Pair<String, TradeType>(value, tradeType);
            }
            case 0: 
        }
        return this.value;
    }
}
