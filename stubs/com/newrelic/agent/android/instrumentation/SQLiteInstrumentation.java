// Stand-in for the NewRelic agent (not served here): the SQLiteDatabase calls its build plugin
// routes through here. Each one only calls the database.
package com.newrelic.agent.android.instrumentation;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class SQLiteInstrumentation {
    public static long insert(SQLiteDatabase database, String table, String nullColumnHack, ContentValues values) {
        return database.insert(table, nullColumnHack, values);
    }

    public static Cursor rawQuery(SQLiteDatabase database, String sql, String[] selectionArgs) {
        return database.rawQuery(sql, selectionArgs);
    }
}
