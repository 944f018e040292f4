/*
 * Holds two presenter steps selected by kind. Kind 0 takes a Pair whose second element is a Triple
 * of alert id, price and label, deletes that alert through the repository and turns the delete
 * result into a Pair of label and price for later steps. Any other kind ignores its input and
 * fetches the currency name for the presenter's currency filter.
 */
package app.pricealert;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

public final class PriceAlertMapper implements Function {

    public final PriceAlertPresenter2 presenter;
    public final int kind;

    public PriceAlertMapper(PriceAlertPresenter2 presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind)
        {
            case 0:
                PriceAlertPresenter2 presenter = this.presenter;
                Pair pair = (Pair) value;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // Only the second element of the Pair is read; the Triple must hold id, price and
                // label in that order, or the casts below throw.
                Triple alert = (Triple) pair.getSecond();
                long alertId = ((Number) alert.getFirst()).longValue();
                double price = ((Number) alert.getSecond()).doubleValue();
                String label = (String) alert.getThird();
                // The id is unboxed through Number, so an Integer or Long from upstream both work.
                Observable deleted = presenter.priceAlertUseCase.deletePriceAlert(alertId).toObservable();
                LabelValuePairFunction mapper = new LabelValuePairFunction(label, price);
                Objects.requireNonNull(deleted);
                // Each item the delete Observable emits becomes Pair(label, price); if it emits
                // nothing, nothing reaches the downstream flatMap.
                return new ObservableMap<>(deleted, mapper);
            default:
                PriceAlertPresenter2 presenter2 = this.presenter;
                Intrinsics.checkNotNullParameter(presenter2, "this$0");
                // A null currency filter is passed through unchanged, as in the alert fetch.
                return presenter2.priceAlertUseCase.getCurrencyName(presenter2.getCurrencyCode()).toObservable();
        }
    }
}
