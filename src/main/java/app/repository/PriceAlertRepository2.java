package app.repository;

import java.util.List;

import jp.torreza.android.entity.domain.pricealert.PriceAlertItem;
import kotlin.Unit;

/**
 * Creates, deletes by id and lists price alerts for currency pairs.
 */
public interface PriceAlertRepository2 {
    zd.m_2<Unit> createPriceAlert(String currencyPair, double price);

    zd.m_2<Unit> deletePriceAlert(long id);

    zd.m_2<List<PriceAlertItem>> getPriceAlerts();
}
