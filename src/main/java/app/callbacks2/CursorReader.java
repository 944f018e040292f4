package app.callbacks2;

import android.database.Cursor;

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

/**
 * This uses the same pattern as SwitchedTask: switchId selects the case, and the captured values
 * are cast back to that case's constructor types.
 */
public final class CursorReader implements d0_2.b_2, Function {
    public final int switchId;
    public final Object firstCaptured;
    public final Object secondCaptured;
    public final Object thirdCaptured;

    @Override
    public final Object apply(Object p) {
        switch (this.switchId) {
            case 0:
                d0_2 store = (d0_2) this.firstCaptured;
                Map reasonsByTransport = (Map) this.secondCaptured;
                n4.a_2.a_3 builder = (n4.a_2.a_3) this.thirdCaptured;
                // Cursor columns are 0 for transport name, 1 for reason code and 2 for timestamp
                // in ms. Reading starts from the cursor's current position, and the cursor is not
                // closed here.
                Cursor logTuples = (Cursor) p;
                n4.c_2.a_2 defaultReason = n4.c_2.a_2.REASON_UNKNOWN;
                // Group dropped-event records by transport name
                while (logTuples.moveToNext()) {
                    String transportName = logTuples.getString(0);
                    int reasonValue = logTuples.getInt(1);
                    n4.c_2.a_2 reason;
                    // Codes 1 to 6 map to specific reasons. Both 0 and any unknown code become
                    // REASON_UNKNOWN, and only unknown codes are logged.
                    switch (reasonValue) {
                        case 0:
                            reason = defaultReason;
                            break;
                        case 1:
                            reason = n4.c_2.a_2.MESSAGE_TOO_OLD;
                            break;
                        case 2:
                            reason = n4.c_2.a_2.CACHE_FULL;
                            break;
                        case 3:
                            reason = n4.c_2.a_2.PAYLOAD_TOO_BIG;
                            break;
                        case 4:
                            reason = n4.c_2.a_2.MAX_RETRIES_REACHED;
                            break;
                        case 5:
                            reason = n4.c_2.a_2.INVALID_PAYLOD;
                            break;
                        case 6:
                            reason = n4.c_2.a_2.SERVER_ERROR;
                            break;
                        default:
                            androidx.biometric.d0_2.b("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(reasonValue));
                            reason = defaultReason;
                            break;
                    }
                    long timestamp = logTuples.getLong(2);
                    // A transport's list is created the first time it appears. Within each list,
                    // rows keep cursor order. The captured map is filled in place.
                    if (!reasonsByTransport.containsKey(transportName)) {
                        reasonsByTransport.put(transportName, new ArrayList<>());
                    }
                    List reasons = (List) reasonsByTransport.get(transportName);
                    reasons.add(new n4.c_2(timestamp, reason));
                }
                // One batch is built per transport, in the iteration order of the map that was
                // passed in.
                for (Map.Entry entry : (Set<Map.Entry>) reasonsByTransport.entrySet()) {
                    new ArrayList<>();
                    n4.d_2 batch = new n4.d_2((String) entry.getKey(), Collections.unmodifiableList((List) entry.getValue()));
                    builder.b.add(batch);
                }
                long currentTimeStampMs = store.b.a();
                builder.a = (n4.f_2) store.i(new v_2(currentTimeStampMs, 0));
                long pageCount = store.g();
                // The size is page_size times the page count from store.g(). For example, 4,096
                // bytes times 250 pages gives 1,024,000 bytes. The limit beside it comes from
                // e_2.a, not from store.
                long dbSize = store.d().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                long maxStorage = ((a_2) e_2.a).b;
                builder.c = new n4.b_2(new n4.e_2(dbSize, maxStorage));
                builder.d = store.e.get();
                // The result holds an unmodifiable view of builder.b. Later changes to builder.b
                // still show through it.
                return new n4.a_2(builder.a, Collections.unmodifiableList(builder.b), builder.c, builder.d);
            case 1:
                CurrencyRateList rateList = (CurrencyRateList) this.firstCaptured;
                List currencyList = (List) this.secondCaptured;
                CurrencyCode selectedCurrencyCode = (CurrencyCode) this.thirdCaptured;
                // The argument is the ChartTerm, which becomes the fourth element.
                ChartTerm term = (ChartTerm) p;
                Quadruple quadruple = new Quadruple(rateList, currencyList, selectedCurrencyCode, term);
                return quadruple;
            default:
                CurrencyRateList rateList2 = (CurrencyRateList) this.firstCaptured;
                List currencyList2 = (List) this.secondCaptured;
                ChartInfo ethBtcChartInfo = (ChartInfo) this.thirdCaptured;
                // This is the switchId 2 case. The Boolean argument becomes the fourth element.
                Boolean isIncrease = (Boolean) p;
                Quadruple quadruple2 = new Quadruple(rateList2, currencyList2, ethBtcChartInfo, isIncrease);
                return quadruple2;
        }
    }

    public CursorReader(CurrencyRateList currencyRateList, List currencyList, ChartInfo chartInfo) {
        this.switchId = 2;
        this.firstCaptured = currencyRateList;
        this.secondCaptured = currencyList;
        this.thirdCaptured = chartInfo;
    }

    public CursorReader(CurrencyRateList currencyRateList, List currencyList, CurrencyCode selectedCurrencyCode) {
        this.switchId = 1;
        this.firstCaptured = currencyRateList;
        this.secondCaptured = currencyList;
        this.thirdCaptured = selectedCurrencyCode;
    }

    public CursorReader(d0_2 store, Map reasonsByTransport, n4.a_2.a_3 builder) {
        this.switchId = 0;
        this.firstCaptured = store;
        this.secondCaptured = reasonsByTransport;
        this.thirdCaptured = builder;
    }
}
