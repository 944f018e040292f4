/*
 * Contract for remembering which news items, by int id, were read.
 */
package app.prefs;

import java.util.Set;

public interface NewsPrefs {

    void markNewsRead(int id);

    Set<String> getReadNews();
}
