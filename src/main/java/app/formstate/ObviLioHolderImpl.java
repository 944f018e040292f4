/*
 * Stores one CurrencyObviLio in a public field, null until setObviLio is called and again after
 * clear(); the getter returns the stored reference.
 */
package app.formstate;

import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;

public final class ObviLioHolderImpl implements ObviLioHolder {
    public CurrencyObviLio obviLio;

    @Override
    public CurrencyObviLio getObviLio() {
        return obviLio;
    }

    @Override
    public void setObviLio(CurrencyObviLio obviLio) {
        this.obviLio = obviLio;
    }

    @Override
    public void clear() {
        this.obviLio = null;
    }
}
