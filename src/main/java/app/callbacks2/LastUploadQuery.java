/*
 * Reads the last metrics upload time from the event store and turns it into a TimeWindow ending at
 * a given time. A kind 0 instance receives the database and runs the query. It then hands the
 * cursor to SQLiteEventStore.tryWithCursor together with a new kind 1 instance carrying the same
 * time. The kind 1 instance builds the window.
 */
package app.callbacks2;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class LastUploadQuery implements SQLiteEventStore.Function {
    public final int kind;
    /**
     * The end of the resulting window, in milliseconds. It is copied unchanged into the kind 1
     * instance.
     */
    public final long timeMs;

    public LastUploadQuery(long timeMs, int kind) {
        this.kind = kind;
        this.timeMs = timeMs;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                long queryTimeMs = this.timeMs;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // The query has no placeholders, so the bind array is empty.
                String[] bindArgs = new String[0];
                // the query goes through New Relic's wrapper when instrumentation applies
                return SQLiteEventStore.tryWithCursor(!(database instanceof SQLiteDatabase) ? database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", bindArgs) : SQLiteInstrumentation.rawQuery(database, "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", bindArgs), new LastUploadQuery(queryTimeMs, 1));
            default:
                long endMs = this.timeMs;
                Cursor result = (Cursor) obj;
                // getLong reads column 0 of the row that moveToNext lands on, so the state table
                // needs at least one row here.
                result.moveToNext();
                long lastUploadMs = result.getLong(0);
                TimeWindow unused = TimeWindow.getDefaultInstance();
                // Example: a stored upload time of 1000 and a timeMs of 5000 give a window from
                // 1000 to 5000.
                return new TimeWindow(lastUploadMs, endMs);
        }
    }
}
