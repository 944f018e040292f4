package app.pricealert;

import java.util.Objects;

/**
 * Kind 0 deletes one alert. Any other kind ignores its input and loads the name of the filtered
 * currency.
 */
public final class PriceAlertMapper implements ce.h_2 {

    public final PriceAlertPresenter2 presenter;
    public final int kind;

    public PriceAlertMapper(PriceAlertPresenter2 presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object a(Object value) {
        switch (this.kind)
        {
            case 0:
                PriceAlertPresenter2 presenter = this.presenter;
                // The value must be a pair whose second part is a triple of (id, price, label).
                // Any other shape throws ClassCastException.
                mk.h_2 pair = (mk.h_2) value;
                yk.h_2.e(presenter, "this$0");
                mk.l_2 alert = (mk.l_2) pair.b;
                long alertId = ((Number) alert.a).longValue();
                double price = ((Number) alert.b).doubleValue();
                String label = (String) alert.c;
                zd.g_2 deleted = presenter.priceAlertUseCase.deletePriceAlert(alertId).toObservable();
                LabelValuePairFunction mapper = new LabelValuePairFunction(label, price);
                // Throws NullPointerException if the delete call returns null.
                Objects.requireNonNull(deleted);
                // Each delete result becomes (label, price), such as ("x", 1.5).
                return new je.t_2<>(deleted, mapper);
            default:
                PriceAlertPresenter2 presenter2 = this.presenter;
                yk.h_2.e(presenter2, "this$0");
                return presenter2.priceAlertUseCase.getCurrencyName(presenter2.getCurrencyCode()).j();
        }
    }
}
