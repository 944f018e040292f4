/*
 * Rx mapper that tags each upstream value with the fixed flag by returning Pair(flag, value). Mode
 * 0 expects a List and any other mode a TransferList; an input of the wrong type fails the cast
 * with ClassCastException.
 */
package twofactor;

import java.util.List;

import jp.torreza.android.entity.domain.transfer.TransferList;

import kotlin.Pair;
import io.reactivex.rxjava3.functions.Function;

public final class BooleanListMapper implements Function {
    public final Boolean flag;
    public final int mode;

    public BooleanListMapper(Boolean flag, int mode) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final Object apply(Object param) {
        switch (mode) {
            case 0:
                Boolean boolean_ = this.flag;
                List list = (List) param;
                return new Pair<>(boolean_, list);
            default:
                Boolean boolean_2 = this.flag;
                TransferList transferList = (TransferList) param;
                return new Pair<>(boolean_2, transferList);
        }
    }
}
