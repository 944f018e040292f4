/*
 * Wraps a java.util.Date that parse builds from timestamp text with no zone suffix, read as UTC.
 * Callers should go through parse, which returns null instead of throwing when the text does not
 * match either pattern.
 */
package jp.torreza.android.entity.application;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class Time {
    /**
     * Not final, so the wrapped Date can be replaced after construction; getDate returns whatever
     * reference is held at that moment.
     */
    public Date date;

    public static final Companion companion = new Companion();

    public final static class Companion {
        /**
         * Tries the millisecond pattern first, then the whole-second one; both read the text as
         * UTC. Returns null when neither pattern parses.
         */
        public final Time parse(String timeString) {
            Date date;
            Intrinsics.checkNotNullParameter(timeString, "timeString");
            try {
                // A new formatter is built on each call, so no SimpleDateFormat instance is shared
                // between calls. The pattern is all numeric, so the locale does not change how
                // digits are read.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.JAPAN);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                // Text that has no fractional-second part fails this pattern at the missing dot
                // and falls through to the catch block. DateFormat.parse(String) starts at the
                // beginning of the text and does not require the whole string to be consumed.
                date = simpleDateFormat.parse(timeString);
            } catch (ParseException e) {
                // Retry with the whole-second format.
                try {
                    SimpleDateFormat secondsFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.JAPAN);
                    secondsFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    date = secondsFormat.parse(timeString);
                } catch (ParseException e2) {
                    return null;
                }
            }
            return new Time(date);
        }
    }

    public Time(Date date) {
        this.date = date;
    }

    public final java.util.Date getDate() {
        return date;
    }
}
