/*
 * Holds one news entry: its id, read flag, per-locale URL and title maps, and its date. Equality,
 * hashing and the text form cover all five fields, so the same news id read and unread gives two
 * unequal items.
 */
package jp.torreza.android.entity.domain.news;

import java.util.Date;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class NewsItem {

    /**
     * ニュースの識別子。
     */
    public final int id;

    /**
     * ニュースが読まれたかどうか。
     */
    public final boolean isRead;

    /**
     * ロケールごとのURL。
     */
    public final Map<Locale, String> url;

    /**
     * ロケールごとのタイトル。
     */
    public final Map<Locale, String> title;

    /**
     * ニュースの日時。
     */
    public final Date date;

    public NewsItem(int id, boolean isRead, Map<Locale, String> url, Map<Locale, String> title, Date date) {

        this.id = id;
        this.isRead = isRead;
        this.url = url;
        this.title = title;
        this.date = date;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsItem)) {
            return false;
        }

        NewsItem castOther = (NewsItem) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so the maps and
        // date compare by content.
        return (this.id == castOther.id) && (this.isRead == castOther.isRead) && (Intrinsics.areEqual(this.url, castOther.url)) && (Intrinsics.areEqual(this.title, castOther.title)) && (Intrinsics.areEqual(this.date, castOther.date));
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with factor 31; the read flag adds 1 or 0.
        return (((((((this.id * 31) + (isRead ? 1 : 0)) * 31) + this.url.hashCode()) * 31) + this.title.hashCode()) * 31) + this.date.hashCode();
    }

    @Override
    public String toString() {
        // isRead is printed under the label read.
        return "NewsItem(id=" + this.id + ", read=" + this.isRead + ", url=" + this.url + ", title=" + this.title + ", date=" + this.date + ')';
    }

}
