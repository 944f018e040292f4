/*
 * Contract for a sort order setting and a list of string and integer pairs. It has setters for the
 * order of currency codes and for the pair list itself, and the setters complete with Unit.
 */
package app.repository;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import jp.torreza.android.entity.domain.core.currency.SortOrder;
import kotlin.Pair;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface GarvaVexRepository2 {

    Single<SortOrder> getSortOrder();

    Single<Unit> setSortOrder(@NotNull SortOrder sortType);

    Single<List<Pair<String, Integer>>> getGarvaVexList();

    Single<Unit> setCurrencyOrder(@NotNull List<String> orderedCurrencyCodes);

    Single<Unit> setGarvaVexOrders(@NotNull List<Pair<String, Integer>> fixedCurrencyList);
}
