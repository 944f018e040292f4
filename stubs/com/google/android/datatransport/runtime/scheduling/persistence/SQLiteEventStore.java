/* Stand-in for DataTransport (not served here): only the members this project calls. */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.HashMap;
import java.util.Map;

/**
 * The store of events waiting to be sent, over the database it is given. Dropped events are
 * counted in memory, by transport name and reason.
 */
public final class SQLiteEventStore {
    public static final Encoding PROTOBUF_ENCODING = Encoding.of("proto");

    public final EventStoreConfig config;
    private final SQLiteDatabase db;
    private final Map<String, Long> droppedCounts = new HashMap<>();

    /** The wall clock the metrics' time window ends at. */
    public final com.google.android.datatransport.runtime.time.Clock wallClock = System::currentTimeMillis;
    /** The app's package name, the metrics' namespace. */
    public final javax.inject.Provider<String> packageName;

    public SQLiteEventStore(SQLiteDatabase db, EventStoreConfig config) {
        this(db, config, () -> "");
    }

    public SQLiteEventStore(SQLiteDatabase db, EventStoreConfig config, javax.inject.Provider<String> packageName) {
        this.db = db;
        this.config = config;
        this.packageName = packageName;
    }

    /** Runs the function inside one database transaction, committed when it returns. */
    public <T> T inTransaction(Function<SQLiteDatabase, T> function) {
        db.beginTransaction();
        try {
            T result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** The database's size in pages (times PRAGMA page_size gives bytes). */
    public long getPageCount() {
        return db.compileStatement("PRAGMA page_count").simpleQueryForLong();
    }

    /** From the last metrics upload (global_log_event_state) until currentTime. */
    public com.google.android.datatransport.runtime.firebase.transport.TimeWindow getTimeWindow(SQLiteDatabase database, long currentTime) {
        return tryWithCursor(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]),
                cursor -> new com.google.android.datatransport.runtime.firebase.transport.TimeWindow(
                        cursor.moveToNext() ? cursor.getLong(0) : 0L, currentTime));
    }

    /** One key/value pair of an event's metadata, as stored in its metadata rows. */
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /** A step run against the database or a cursor. */
    public interface Function<T, U> {
        U apply(T input);
    }

    /** Applies the function to the cursor and closes the cursor afterwards. */
    public static <T> T tryWithCursor(Cursor cursor, Function<Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    /** The row id of the transport context, or null when no row holds it yet. */
    public Long getTransportContextId(SQLiteDatabase database, TransportContext transportContext) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        String priority = String.valueOf(PriorityMapping.toInt(transportContext.getPriority()));
        String[] args;
        if (transportContext.getExtras() != null) {
            selection.append(" and extras = ?");
            args = new String[] {transportContext.getBackendName(), priority,
                    android.util.Base64.encodeToString(transportContext.getExtras(), android.util.Base64.DEFAULT)};
        } else {
            selection.append(" and extras is null");
            args = new String[] {transportContext.getBackendName(), priority};
        }
        Cursor cursor = database.query("transport_contexts", new String[] {"_id"}, selection.toString(), args, null, null, null);
        try {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }

    public void recordLogEventDropped(long eventsDroppedCount, LogEventDropped.Reason reason, String logSource) {
        String key = logSource + "/" + reason.name();
        synchronized (droppedCounts) {
            Long count = droppedCounts.get(key);
            droppedCounts.put(key, (count == null ? 0L : count) + eventsDroppedCount);
        }
    }
}
