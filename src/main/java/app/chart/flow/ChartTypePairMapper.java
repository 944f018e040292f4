/*
 * Builds a kotlin Pair from a stored Boolean and each incoming Rx value, with index choosing the
 * pair's shape.
 */
package app.chart.flow;

import jp.torreza.android.entity.domain.core.chart.ChartType;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Function;

public final class ChartTypePairMapper implements Function {
    public final int index;
    public final Boolean flag;

    @Override
    public final Object apply(Object obj) {
        // Indexes 0 and 1 both give Pair(chartType, flag) with the incoming value first; any other
        // index gives Pair(flag, incoming Boolean), so flag true and input false produce
        // Pair(true, false).
        switch (index) {
            case 0: {
                Boolean flag = this.flag;
                ChartType chartType = (ChartType) obj;
                return new Pair<>(chartType, flag);
            }
            case 1: {
                Boolean flag = this.flag;
                ChartType chartType = (ChartType) obj;
                return new Pair<>(chartType, flag);
            }
            default: {
                Boolean flag = this.flag;
                Boolean bool = (Boolean) obj;
                return new Pair<>(flag, bool);
            }
        }
    }

    public ChartTypePairMapper(Boolean bool, int index) {
        this.index = index;
        // Both branches store the same value, so index only affects which mapping apply() applies.
        switch (index) {
            case 1: this.flag = bool;
            break;
            default: this.flag = bool;
        }
    }
}
