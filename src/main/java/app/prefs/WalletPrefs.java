/*
 * Contract for wallet screen settings stored as int codes: chart type, transition line unit, net
 * assets ratio and currency filter type.
 */
package app.prefs;

public interface WalletPrefs {

    int getWalletChartType();

    void setWalletChartType(int type);

    void setTransitionLineUnit(int unit);

    int getNetAssetsRatio();

    void setNetAssetsRatio(int ratio);

    void setCurrencyFilterType(int type);

    int getCurrencyFilterType();

    int getTransitionLineUnit();
}
