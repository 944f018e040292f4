/*
 * Kotlin-style one-argument function that tags each loaded history list with TRUE and pushes the
 * Pair into a relay; the presenter subscribes it to the reload run on resume.
 */
package app.depositwithdraw;

import java.util.List;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import com.jakewharton.rxrelay3.PublishRelay;

public final class HistoriesTrueCallback extends Lambda implements Function1 {

    public final PublishRelay<Pair<List<SelroLin>, Boolean>> updateHistories;

    @Override
    public Object invoke(Object obj) {
        // Unchecked cast: a non-List argument throws ClassCastException.
        List list = (List) obj;

        updateHistories.accept(new Pair<>(list, Boolean.TRUE));
        return Unit.INSTANCE;
    }

    public HistoriesTrueCallback(PublishRelay<Pair<List<SelroLin>, Boolean>> relay) {
        super(1);

        this.updateHistories = relay;
    }
}
