/*
 * Pairs each value an RxJava stream emits with a currency config captured at construction. The
 * result is a Kotlin Pair with the config first and the emitted value second, so the config
 * travels downstream with each value.
 */
package app.chart.flow;

import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;
import kotlin.Pair;

public final class ConfigRatesPairMapper implements Function {
    /**
     * Both branches of apply build the same Pair, so any index value gives the same output.
     */
    public final int index;
    public final CurrencyConfig config;

    @Override
    public final Object apply(Object o) {
        switch (this.index) {
            case 0:
                return new Pair(this.config, o);
            default:
                return new Pair(this.config, o);
        }
    }

    public ConfigRatesPairMapper(CurrencyConfig config, int index) {
        this.index = index;
        this.config = config;
    }
}
