/*
 * Packs a few callbacks into one function object, and the constructor used decides which one runs.
 * Each constructor sets switchId and three captured values, and apply() switches on switchId to
 * cast the captured values and its argument back to that constructor's types. In the metrics
 * branch, the cursor rows are grouped by transport into the captured map. Each group goes into the
 * captured builder as one LogSourceMetrics, and then the time window, storage metrics and app
 * namespace are set before build(). The other two branches only bundle the captured values with
 * the argument into a Quadruple.
 */
package app.callbacks2;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.torreza.android.entity.application.tuple.Quadruple;
import jp.torreza.android.entity.domain.core.chart.ChartInfo;
import jp.torreza.android.entity.domain.core.chart.ChartTerm;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import io.reactivex.rxjava3.functions.Function;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class CursorReader implements SQLiteEventStore.Function, Function {
    /**
     * Set only by the constructors, to 0, 1 or 2, and read by apply() to pick a branch; the three
     * captured fields hold that constructor's arguments in parameter order.
     */
    public final int switchId;
    public final Object firstCaptured;
    public final Object secondCaptured;
    public final Object thirdCaptured;

    @Override
    public final Object apply(Object p) {
        switch (this.switchId) {
            case 0:
                // Branch 0 expects a cursor whose columns are, by index, transport name (0),
                // integer reason code (1) and timestamp (2).
                SQLiteEventStore store = (SQLiteEventStore) this.firstCaptured;
                Map reasonsByTransport = (Map) this.secondCaptured;
                ClientMetrics.Builder builder = (ClientMetrics.Builder) this.thirdCaptured;
                Cursor logTuples = (Cursor) p;
                LogEventDropped.Reason defaultReason = LogEventDropped.Reason.REASON_UNKNOWN;
                // Group dropped-event records by transport name
                while (logTuples.moveToNext()) {
                    String transportName = logTuples.getString(0);
                    int reasonValue = logTuples.getInt(1);
                    LogEventDropped.Reason reason;
                    // Codes 1 to 6 map to named reasons. Code 0 gives REASON_UNKNOWN directly, and
                    // any other value, for example 9, is logged at debug level and also becomes
                    // REASON_UNKNOWN.
                    switch (reasonValue) {
                        case 0:
                            reason = defaultReason;
                            break;
                        case 1:
                            reason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
                            break;
                        case 2:
                            reason = LogEventDropped.Reason.CACHE_FULL;
                            break;
                        case 3:
                            reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
                            break;
                        case 4:
                            reason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
                            break;
                        case 5:
                            reason = LogEventDropped.Reason.INVALID_PAYLOD;
                            break;
                        case 6:
                            reason = LogEventDropped.Reason.SERVER_ERROR;
                            break;
                        default:
                            Logging.d("SQLiteEventStore", "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(reasonValue));
                            reason = defaultReason;
                            break;
                    }
                    long timestamp = logTuples.getLong(2);
                    // The first row seen for a transport creates its list and later rows append to
                    // it, so each list keeps cursor order. Because the map is captured, any
                    // entries it held before apply() are also emitted below.
                    if (!reasonsByTransport.containsKey(transportName)) {
                        reasonsByTransport.put(transportName, new ArrayList<>());
                    }
                    List reasons = (List) reasonsByTransport.get(transportName);
                    reasons.add(new LogEventDropped(timestamp, reason));
                }
                for (Map.Entry entry : (Set<Map.Entry>) reasonsByTransport.entrySet()) {
                    new ArrayList<>();
                    // Each transport's list is wrapped in an unmodifiable view, and transports are
                    // added in the map's own iteration order.
                    LogSourceMetrics batch = new LogSourceMetrics((String) entry.getKey(), Collections.unmodifiableList((List) entry.getValue()));
                    builder.addLogSourceMetrics(batch);
                }
                // The wall clock is read once, and that same instant is passed into getTimeWindow
                // inside a store transaction.
                long currentTimeStampMs = store.wallClock.getTime();
                builder.setWindow(store.inTransaction(db -> store.getTimeWindow(db, currentTimeStampMs)));
                long pageCount = store.getPageCount();
                // The size is page_size times the page count from store.getPageCount(). For example, 4,096
                // bytes times 250 pages gives 1,024,000 bytes. The limit beside it comes from
                // EventStoreConfig.DEFAULT, not from store.
                long pageSize;
                try (SQLiteStatement pageSizeStatement = store.getDb().compileStatement("PRAGMA page_size")) {
                    pageSize = pageSizeStatement.simpleQueryForLong();
                }
                long dbSize = pageSize * pageCount;
                long maxStorage = EventStoreConfig.DEFAULT.getMaxStorageSizeInBytes();
                builder.setGlobalMetrics(new GlobalMetrics(new StorageMetrics(dbSize, maxStorage)));
                // The namespace comes from store.packageName and is read each time this branch
                // runs.
                builder.setAppNamespace(store.packageName.get());
                // The result holds an unmodifiable view of the builder's log source metrics. Later
                // changes to that list still show through it.
                return builder.build();
            case 1:
                // Branch 1 returns a Quadruple of the captured rate list, currency list and
                // selected currency code, with the ChartTerm argument last.
                CurrencyRateList rateList = (CurrencyRateList) this.firstCaptured;
                List currencyList = (List) this.secondCaptured;
                CurrencyCode selectedCurrencyCode = (CurrencyCode) this.thirdCaptured;
                ChartTerm term = (ChartTerm) p;
                Quadruple quadruple = new Quadruple(rateList, currencyList, selectedCurrencyCode, term);
                return quadruple;
            default:
                // Only switchId 2 reaches this branch. It is the same Quadruple shape, but the
                // third slot holds a ChartInfo and the last slot holds the Boolean argument.
                CurrencyRateList rateList2 = (CurrencyRateList) this.firstCaptured;
                List currencyList2 = (List) this.secondCaptured;
                ChartInfo ethBtcChartInfo = (ChartInfo) this.thirdCaptured;
                Boolean isIncrease = (Boolean) p;
                Quadruple quadruple2 = new Quadruple(rateList2, currencyList2, ethBtcChartInfo, isIncrease);
                return quadruple2;
        }
    }

    /**
     * Builds the instance for the default branch (switchId 2).
     */
    public CursorReader(CurrencyRateList currencyRateList, List currencyList, ChartInfo chartInfo) {
        this.switchId = 2;
        this.firstCaptured = currencyRateList;
        this.secondCaptured = currencyList;
        this.thirdCaptured = chartInfo;
    }

    /**
     * Builds the instance for branch 1, which pairs with a ChartTerm argument.
     */
    public CursorReader(CurrencyRateList currencyRateList, List currencyList, CurrencyCode selectedCurrencyCode) {
        this.switchId = 1;
        this.firstCaptured = currencyRateList;
        this.secondCaptured = currencyList;
        this.thirdCaptured = selectedCurrencyCode;
    }

    /**
     * Builds the metrics instance (switchId 0). The map and the builder are filled in place by
     * apply().
     */
    public CursorReader(SQLiteEventStore store, Map reasonsByTransport, ClientMetrics.Builder builder) {
        this.switchId = 0;
        this.firstCaptured = store;
        this.secondCaptured = reasonsByTransport;
        this.thirdCaptured = builder;
    }
}
