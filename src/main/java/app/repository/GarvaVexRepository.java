/*
 * Persists the user's currency ordering and sort order in WidgetPrefs. setCurrencyOrder works on
 * the stored CurrencyOrder list synchronously, at call time. The list read, the order write and
 * both sort-order calls wrap SingleCreate callbacks that receive this repository, so their work
 * runs only when subscribed and again on each subscription.
 */
package app.repository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.adapter.TaggedDelegate;
import app.callbacks2.CallbackDispatcher2;
import app.prefs.WidgetPrefs;
import model.CurrencyOrder;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

public final class GarvaVexRepository implements GarvaVexRepository2 {
    public final WidgetPrefs currencyConfigDataStore;

    public GarvaVexRepository(WidgetPrefs currencyConfigDataStore) {
        Intrinsics.checkNotNullParameter(currencyConfigDataStore, "currencyConfigDataStore");
        this.currencyConfigDataStore = currencyConfigDataStore;
    }

    @Override
    public Single<List<Pair<String, Integer>>> getGarvaVexList() {
        // Nothing is read until subscription, and each subscription runs the TaggedDelegate
        // callback again.
        return new SingleCreate<>(new TaggedDelegate(this));
    }

    // Seeds the stored order on first use; later, appends currencies that are not stored yet.
    @Override
    public Single<Unit> setCurrencyOrder(List<String> orderedList) {
        List<CurrencyOrder> storedOrder = this.currencyConfigDataStore.getCurrencyOrder();
        boolean empty = storedOrder.isEmpty();
        int index = 0;
        // With nothing stored, each given code is saved with its list position as its index. For
        // example, [A, B] becomes (A, 0), (B, 1).
        if (empty) {
            WidgetPrefs store = this.currencyConfigDataStore;
            ArrayList<CurrencyOrder> initialOrder = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderedList, 10));
            for (String code : orderedList) {
                int next = index + 1;
                // Kotlin's indexed-loop overflow guard. index turns negative only after
                // Integer.MAX_VALUE items.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                initialOrder.add(new CurrencyOrder(code, index));
                index = next;
            }
            store.setCurrencyOrder(initialOrder);
            return new SingleJust<>(Unit.INSTANCE);
        }
        // Merging runs only when the sizes differ. With equal sizes nothing is written, even if
        // the codes themselves differ.
        if (storedOrder.size() != orderedList.size()) {
            ArrayList<String> newCodes = new ArrayList<>();
            Iterator<String> iterator = orderedList.iterator();
            while (iterator.hasNext()) {
                String code = iterator.next();
                // The stored code list is rebuilt on every pass of the outer loop, giving the same
                // contents each time.
                ArrayList<String> storedCodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(storedOrder, 10));
                Iterator<CurrencyOrder> storedIterator = storedOrder.iterator();
                while (storedIterator.hasNext()) {
                    storedCodes.add(storedIterator.next().currencyCode);
                }
                // Codes already stored keep their old index. Only unseen codes are collected, in
                // incoming order.
                if (!storedCodes.contains(code)) {
                    newCodes.add(code);
                }
            }
            ArrayList<CurrencyOrder> appended = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newCodes, 10));
            for (String code : newCodes) {
                int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // New codes are numbered after the stored ones. index starts at 0 here, so with 3
                // stored entries and new [X, Y] they get indexes 3 and 4.
                appended.add(new CurrencyOrder(code, storedOrder.size() + index));
                index = next;
            }
            // Stored entries come first, unchanged. Stored codes that are absent from orderedList
            // are kept.
            List merged = CollectionsKt.plus(storedOrder, appended);
            this.currencyConfigDataStore.setCurrencyOrder(merged);
        }
        return new SingleJust<>(Unit.INSTANCE);
    }

    @Override
    public Single<Unit> setGarvaVexOrders(List<Pair<String, Integer>> orderList) {
        // Deferred: the orders are written by the g_2 callback only when the Single is subscribed.
        return new SingleCreate<>(new androidx.biometric.g_2(this, orderList));
    }

    @Override
    public Single<Unit> setSortOrder(SortOrder sortOrder) {
        // Deferred: h_2 stores the sort order on subscription.
        return new SingleCreate<>(new androidx.biometric.h_2(this, sortOrder));
    }

    @Override
    public Single<SortOrder> getSortOrder() {
        // Deferred: CallbackDispatcher2 reads the sort order on each subscription.
        return new SingleCreate<>(new CallbackDispatcher2(this));
    }
}
