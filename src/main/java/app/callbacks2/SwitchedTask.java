/*
 * Bundles unrelated callbacks into one object, and each constructor fixes a switchId and three
 * captured values. apply() writes an event into the SQLite event store, builds chart data, packs
 * tuples, recovers from a chart load error, or builds the main tab refresh chain. onSuccess() logs
 * a render error for an in-app message. The event write runs in a fixed order, each step using the
 * row id from the step before: size check, find or insert the transport context, insert the event
 * row, insert payload chunks if the payload is too large, then insert one metadata row per entry.
 */
package app.callbacks2;
import kotlin.collections.EmptyList;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason;
import com.google.firebase.inappmessaging.RenderErrorReason;
import com.google.firebase.inappmessaging.CampaignAnalytics;

import com.google.android.gms.tasks.OnSuccessListener;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.chart.ChartPresenter;
import app.draberex.WidgetActionConsumer;
import app.tab.observable.LoadSelector;
import app.tab.observable.ScreenLockContract;
import jp.torreza.android.entity.application.tuple.Quadruple;
import jp.torreza.android.entity.domain.core.chart.ChartInfo;
import jp.torreza.android.entity.domain.core.chart.ChartTerm;
import jp.torreza.android.entity.domain.core.chart.ChartType;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.ui.tab.MainTabPresenter;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust;
import io.reactivex.rxjava3.internal.operators.observable.ObservablePublishSelector;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.jakewharton.rxrelay3.PublishRelay;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor picks switchId, and that choice fixes the types of the three captured values and
 * of the argument that apply() casts. apply() has no case 1. An instance from the
 * MetricsLoggerClient constructor would reach the default branch, where its values do not match the
 * casts. onSuccess() reads the same fields and never checks switchId.
 */
public final class SwitchedTask implements SQLiteEventStore.Function, OnSuccessListener, Function {
    public final int switchId;
    public final Object firstCaptured;
    public final Object secondCaptured;
    public final Object thirdCaptured;

    @Override
    public Object apply(Object p) {
        switch (this.switchId) {
            case 0:
                SQLiteEventStore store = (SQLiteEventStore) this.firstCaptured;
                EventInternal event = (EventInternal) this.secondCaptured;
                TransportContext transportContext = (TransportContext) this.thirdCaptured;
                // Branch 0 receives the open database. Every insert below goes through this db
                // handle.
                SQLiteDatabase db = (SQLiteDatabase) p;
                // The database size is page_count times page_size, both queried through
                // store.getDb() rather than db. For example, 1,000 pages of 4,096 bytes give
                // 4,096,000 bytes.
                long pageCount = store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long pageSize = store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong();
                long dbSize = pageCount * pageSize;
                // The event is stored only while the size is below the configured maximum.
                // Otherwise nothing is written, and one CACHE_FULL drop is recorded below.
                if (dbSize < store.config.getMaxStorageSizeInBytes()) {
                    // An existing transport_contexts row is reused when getTransportContextId finds
                    // one. A new row is inserted only when none exists.
                    Long contextId2 = store.getTransportContextId(db, transportContext);
                    // The 0 is only an initial value; both arms below assign the real transport
                    // context id.
                    long contextId = 0;
                    if (contextId2 != null) {
                        contextId = contextId2.longValue();
                    } else {
                        ContentValues values = new ContentValues();
                        values.put("backend_name", transportContext.getBackendName());
                        // Priority is stored as the integer from PriorityMapping, and a new
                        // context starts with next_request_ms 0.
                        values.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
                        values.put("next_request_ms", 0);
                        // When getExtras() is null the extras column is left unset.
                        if (transportContext.getExtras() != null) {
                            // Extras are stored as Base64 text with the DEFAULT flag.
                            values.put("extras", Base64.encodeToString(transportContext.getExtras(), Base64.DEFAULT));
                        }
                        // Either arm inserts into transport_contexts and returns the new row id,
                        // which becomes the event's context_id.
                        contextId = db instanceof SQLiteDatabase ? SQLiteInstrumentation.insert(db, "transport_contexts", null, values) : db.insert("transport_contexts", null, values);
                    }
                    int maxRawSize = store.config.getMaxBlobByteSizePerRow();
                    byte[] rawPayload = event.getEncodedPayload().getBytes();
                    // The boundary is inclusive. With a limit of 1,000, a 1,000-byte payload stays
                    // inline and a 1,001-byte payload does not.
                    boolean isInline = rawPayload.length <= maxRawSize;
                    ContentValues values2 = new ContentValues();
                    values2.put("context_id", Long.valueOf(contextId));
                    values2.put("transport_name", event.getTransportName());
                    values2.put("timestamp_ms", Long.valueOf(event.getEventMillis()));
                    values2.put("uptime_ms", Long.valueOf(event.getUptimeMillis()));
                    values2.put("payload_encoding", event.getEncodedPayload().getEncoding().getName());
                    values2.put("code", event.getCode());
                    values2.put("num_attempts", 0);
                    values2.put("inline", Boolean.valueOf(isInline));
                    // A non-inline event row keeps an empty payload, and its bytes go to
                    // event_payloads keyed by the new event id.
                    values2.put("payload", isInline ? rawPayload : new byte[0]);
                    long eventId = db instanceof SQLiteDatabase ? SQLiteInstrumentation.insert(db, "events", null, values2) : db.insert("events", null, values2);
                    // Payloads over the inline limit are stored as numbered chunks
                    if (!isInline) {
                        // The chunk count is the length over the limit, rounded up. For example,
                        // 2,500 bytes with a limit of 1,000 gives 3 chunks covering [0,1000),
                        // [1000,2000) and [2000,2500), with sequence_num 1, 2 and 3; the last
                        // chunk is shorter.
                        int totalChunks = (int) Math.ceil((double) rawPayload.length / maxRawSize);
                        for (int i = 1; i <= totalChunks; i++) {
                            byte[] chunk = Arrays.copyOfRange(rawPayload, (i - 1) * maxRawSize, Math.min(i * maxRawSize, rawPayload.length));
                            ContentValues chunkValues = new ContentValues();
                            chunkValues.put("event_id", Long.valueOf(eventId));
                            chunkValues.put("sequence_num", Integer.valueOf(i));
                            chunkValues.put("bytes", chunk);
                            if (db instanceof SQLiteDatabase) {
                                SQLiteInstrumentation.insert(db, "event_payloads", null, chunkValues);
                            } else {
                                db.insert("event_payloads", null, chunkValues);
                            }
                        }
                    }
                    // Each auto-metadata entry becomes one event_metadata row; an empty map writes
                    // none.
                    Map<String, String> extensions = Collections.unmodifiableMap(event.getAutoMetadata());
                    for (Map.Entry<String, String> entry : extensions.entrySet()) {
                        ContentValues metaValues = new ContentValues();
                        metaValues.put("event_id", Long.valueOf(eventId));
                        metaValues.put("name", entry.getKey());
                        metaValues.put("value", entry.getValue());
                        if (db instanceof SQLiteDatabase) {
                            SQLiteInstrumentation.insert(db, "event_metadata", null, metaValues);
                        } else {
                            db.insert("event_metadata", null, metaValues);
                        }
                    }
                    // On success the branch returns the id of the new events row.
                    return Long.valueOf(eventId);
                }
                store.recordLogEventDropped(1L, LogEventDropped.Reason.CACHE_FULL, event.getTransportName());
                // When the store is full, one CACHE_FULL drop is recorded and -1 is returned in
                // place of an event id.
                return -1L;
            case 2:
                // Branch 2 throws through the Intrinsics checks if the captured code or term, the
                // captured chart type, or the list argument is null. The checks run before
                // ChartInfo is built.
                CurrencyCode userSelectedCurrencyCode = (CurrencyCode) this.firstCaptured;
                ChartTerm term = (ChartTerm) this.secondCaptured;
                ChartType chartType = (ChartType) this.thirdCaptured;
                List it = (List) p;
                Intrinsics.checkNotNullParameter(userSelectedCurrencyCode, "$selectedCurrencyCode");
                Intrinsics.checkNotNullParameter(term, "$term");
                String currencyPairCode = userSelectedCurrencyCode.getValue();
                Intrinsics.checkNotNullExpressionValue(chartType, "chartType");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // The captured currency code's getValue() becomes the pair code. The list passed
                // to apply() supplies the chart data.
                return new ChartInfo(currencyPairCode, term, chartType, it, EmptyList.INSTANCE);
            case 3:
                // Branch 3 ignores its argument and returns a fresh Triple of the three captured
                // values.
                Triple pairPrice = new Triple((CurrencyRatesUnit) this.firstCaptured, (Currency) this.secondCaptured, (String) this.thirdCaptured);
                return pairPrice;
            case 4:
                // Branch 4 returns a Quadruple of the captured rate list, list and ChartInfo, with
                // the Boolean argument last.
                Quadruple pairResult = new Quadruple((CurrencyRateList) this.firstCaptured, (List) this.secondCaptured, (ChartInfo) this.thirdCaptured, (Boolean) p);
                return pairResult;
            case 5:
                // Branch 5 handles a load error in three steps: the router shows the Throwable
                // argument, Unit is pushed on the captured relay, and a single-item Observable is
                // returned.
                ChartPresenter chartPresenter = (ChartPresenter) this.firstCaptured;
                PublishRelay onDataLoadEvent = (PublishRelay) this.secondCaptured;
                List distantHistoryDataList = (List) this.thirdCaptured;
                Throwable throwable = (Throwable) p;
                Intrinsics.checkNotNullParameter(chartPresenter, "this$0");
                chartPresenter.router.showError(throwable);
                onDataLoadEvent.accept(Unit.INSTANCE);
                UserStatus userStatus = UserStatus.EMPTY;
                ExchangeNetAsset netAsset = ExchangeNetAsset.EMPTY;
                // The fallback Triple is the captured history list with UserStatus.EMPTY and
                // ExchangeNetAsset.EMPTY.
                ObservableJust observableJust = new ObservableJust(new Triple(distantHistoryDataList, userStatus, netAsset));
                return observableJust;
            default:
                // Only switchId 6 reaches this branch; its argument is a RefreshTrigger.
                MainTabPresenter presenter = (MainTabPresenter) this.firstCaptured;
                PublishRelay tasksUpdate = (PublishRelay) this.secondCaptured;
                ScreenLockContract.Input input = (ScreenLockContract.Input) this.thirdCaptured;
                MainTabPresenter.RefreshTrigger trigger = (MainTabPresenter.RefreshTrigger) p;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(input, "$input");
                // The status chain is built first. An error goes to a
                // WidgetActionConsumer over tasksUpdate and presenter. The chain is then wrapped
                // together with input and the trigger argument.
                Observable<Boolean> status = presenter.forceUpdateUseCase.fetchTutorialFlag().toObservable().observeOn(AndroidSchedulers.mainThread());
                Observable pipe = status.doOnError(new WidgetActionConsumer(tasksUpdate, presenter)).subscribeOn(Schedulers.io());
                // ObservablePublishSelector shares pipe with the LoadSelector built from the
                // captured input and this call's trigger, and returns that selector's output.
                ObservablePublishSelector observableLift = new ObservablePublishSelector(pipe, new LoadSelector(input, trigger));
                return observableLift;
        }
    }

    /**
     * The metadata comes from the static MetricsLoggerClient.errorTransform map keyed by kind.
     * HashMap.get returns null for a kind that is not a key, and that null is passed on unchanged.
     */
    @Override
    public void onSuccess(Object p) {
        // onSuccess() never reads switchId and always treats the captured values as logger,
        // message and error kind; the String argument is the text passed to
        // createCampaignAnalyticsBuilder.
        MetricsLoggerClient msgDispatcher = (MetricsLoggerClient) this.firstCaptured;
        InAppMessage clientContext = (InAppMessage) this.secondCaptured;
        InAppMessagingErrorReason kind = (InAppMessagingErrorReason) this.thirdCaptured;
        String message = (String) p;
        MetricsLoggerClient.EngagementMetricsLoggerInterface target = msgDispatcher.engagementMetricsLogger;
        RenderErrorReason metadata = (RenderErrorReason) ((HashMap) MetricsLoggerClient.errorTransform).get(kind);
        CampaignAnalytics.Builder proto = msgDispatcher.createCampaignAnalyticsBuilder(clientContext, message);
        // copyOnWrite() is called first so that the builder has its own instance before the render
        // error reason is set on it.
        proto.copyOnWrite();
        proto.instance.setRenderErrorReason(metadata);
        // The built CampaignAnalytics is serialized to bytes and handed to the logger's logEvent.
        target.logEvent(proto.build().toByteArray());
    }

    /**
     * Builds branch 2. The captured code, term and chart type are combined with a list argument.
     */
    public SwitchedTask(CurrencyCode userSelectedCurrencyCode, ChartTerm term, ChartType chartType) {
        this.switchId = 2;
        this.firstCaptured = userSelectedCurrencyCode;
        this.secondCaptured = term;
        this.thirdCaptured = chartType;
    }

    /**
     * Builds branch 4. The second parameter is stored as the list slot of the Quadruple.
     */
    public SwitchedTask(CurrencyRateList currencyRateList, List currencyRatesUnit, ChartInfo ethBtcChartInfo) {
        this.switchId = 4;
        this.firstCaptured = currencyRateList;
        this.secondCaptured = currencyRatesUnit;
        this.thirdCaptured = ethBtcChartInfo;
    }

    /**
     * Builds branch 3, whose result depends only on these three values.
     */
    public SwitchedTask(CurrencyRatesUnit currencyRatesUnit, Currency quoteAssetCurrency, String baseAssetCode) {
        this.switchId = 3;
        this.firstCaptured = currencyRatesUnit;
        this.secondCaptured = quoteAssetCurrency;
        this.thirdCaptured = baseAssetCode;
    }

    /**
     * switchId 6 has no explicit case and is handled by the default branch of apply().
     */
    public SwitchedTask(MainTabPresenter mainTabPresenter, PublishRelay tasksUpdate, ScreenLockContract.Input input) {
        this.switchId = 6;
        this.firstCaptured = mainTabPresenter;
        this.secondCaptured = tasksUpdate;
        this.thirdCaptured = input;
    }

    /**
     * Builds branch 5. The history list is returned inside the fallback Triple when an error
     * occurs.
     */
    public SwitchedTask(ChartPresenter chartPresenter, PublishRelay onDataLoadEvent, List distantHistoryDataList) {
        this.switchId = 5;
        this.firstCaptured = chartPresenter;
        this.secondCaptured = onDataLoadEvent;
        this.thirdCaptured = distantHistoryDataList;
    }

    /**
     * Builds branch 0. The event and its transport context are written to the database passed to
     * apply().
     */
    public SwitchedTask(SQLiteEventStore store, EventInternal event, TransportContext transportContext) {
        this.switchId = 0;
        this.firstCaptured = store;
        this.secondCaptured = event;
        this.thirdCaptured = transportContext;
    }

    /**
     * switchId 1 serves onSuccess(). apply() has no branch for it.
     */
    public SwitchedTask(MetricsLoggerClient msgDispatcher, InAppMessage clientContext, InAppMessagingErrorReason kind) {
        this.switchId = 1;
        this.firstCaptured = msgDispatcher;
        this.secondCaptured = clientContext;
        this.thirdCaptured = kind;
    }
}
