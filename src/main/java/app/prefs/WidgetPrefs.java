/*
 * Contract for the widget order string and the user's currency order as a list.
 */
package app.prefs;

import java.util.List;

import model.CurrencyOrder;

public interface WidgetPrefs {

    String getWidgetOrder();

    void setCurrencyOrder(List<CurrencyOrder> order);

    List<CurrencyOrder> getCurrencyOrder();

    void setWidgetOrder(String order);
}
