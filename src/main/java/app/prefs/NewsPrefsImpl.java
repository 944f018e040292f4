/*
 * Tracks read news ids as decimal strings in a single string-set entry, "news_read", of the shared
 * "torreza-config" file.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class NewsPrefsImpl implements NewsPrefs {
    public final SharedPreferences preferences;

    public NewsPrefsImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        preferences = context.getSharedPreferences("torreza-config", 0);
    }

    @Override
    public void markNewsRead(int id) {
        // Reads the stored set, or a new empty HashSet when the key is absent; the branch below
        // covers a null result.
        Set<String> readSet = preferences.getStringSet("news_read", new HashSet<>());
        if (readSet == null) {
            readSet = new LinkedHashSet<>();
        }
        // The key is removed and that removal applied before the updated set is put back through
        // the same editor.
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("news_read");
        editor.apply();

        // Ids are stored as strings, so 42 becomes "42"; marking the same id twice leaves a single
        // entry because it is a set.
        readSet.add(String.valueOf(id));
        editor.putStringSet("news_read", readSet);
        editor.apply();
    }

    @Override
    public Set<String> getReadNews() {
        Set<String> readSet = preferences.getStringSet("news_read", new HashSet<>());
        // Returns the stored set, the empty HashSet default when absent, or a new empty
        // LinkedHashSet if null came back.
        return readSet == null ? new LinkedHashSet<>() : readSet;
    }
}
