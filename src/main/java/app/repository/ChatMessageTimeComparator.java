/*
 * Sorts chat message responses by the epoch milliseconds parsed from their creation timestamps.
 */
package app.repository;

import java.util.Comparator;
import java.util.Date;

import jp.torreza.android.entity.application.Time;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileChatMessageResponse;

// Orders chat messages by creation time, newest first.
public final class ChatMessageTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Long firstMillis = null;
        // Both arguments are cast to MobileChatMessageResponse, so any other element type fails
        // with ClassCastException.
        Time secondTime = Time.companion.parse(((MobileChatMessageResponse) second).getCreatedAt());
        Date secondDate = secondTime == null ? null : secondTime.getDate();
        long firstValue = 0;
        Long secondMillis = secondDate == null ? null : Long.valueOf(secondDate.getTime());
        // A timestamp that Time.companion.parse cannot turn into a date counts as 0 ms. In this
        // descending order such messages sort after every dated one.
        if (secondMillis == null) {
            secondMillis = 0L;
        }
        Time firstTime = Time.companion.parse(((MobileChatMessageResponse) first).getCreatedAt());
        if (firstTime != null) {
            Date firstDate = firstTime.getDate();
            if (firstDate != null) {
                firstMillis = Long.valueOf(firstDate.getTime());
            }
        }
        if (firstMillis != null) {
            firstValue = firstMillis.longValue();
        }
        // The arguments are swapped (second before first) to get descending order. For example,
        // first at 2000 ms and second at 1000 ms give compareValues(1000, 2000) < 0, which places
        // first ahead.
        return kotlin.comparisons.ComparisonsKt.compareValues(secondMillis, firstValue);
    }
}
