package app.repository;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import jp.torreza.android.entity.domain.core.currency.SortOrder;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Sort mode plus per-currency positions.
 */
public interface GarvaVexRepository2 {

    zd.m_2<SortOrder> getSortOrder();

    zd.m_2<Unit> setSortOrder(@NotNull SortOrder sortType);

    /**
     * Each entry pairs a currency code with its position.
     */
    zd.m_2<List<Pair<String, Integer>>> getGarvaVexList();

    zd.m_2<Unit> setCurrencyOrder(@NotNull List<String> orderedCurrencyCodes);

    /**
     * Takes code and position pairs, while setCurrencyOrder takes codes in order only.
     */
    zd.m_2<Unit> setGarvaVexOrders(@NotNull List<Pair<String, Integer>> fixedCurrencyList);
}
