/*
 * Declares a slot for one CurrencyObviLio that can be set, read or cleared.
 */
package app.formstate;

import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;

public interface ObviLioHolder {
    CurrencyObviLio getObviLio();
    void setObviLio(CurrencyObviLio obviLio);
    void clear();
}
