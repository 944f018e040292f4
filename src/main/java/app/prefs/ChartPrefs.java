/*
 * Contract for persisting chart display settings as getter and setter pairs, with int codes for
 * the types and units and strings for the two term units.
 */
package app.prefs;

public interface ChartPrefs {

    int getChartType();

    void setChartType(int type);

    int getCurrencyUnit();

    String getLineTermUnit();

    void setLineTermUnit(String count);

    int getChartUIType();

    void setChartUIType(int type);

    void setCurrencyUnit(int unit);

    int getAssetAmountButtonType();

    String getCandleTermUnit();

    void setCandleTermUnit(String unit);

    void setAssetAmountButtonType(int type);
}
