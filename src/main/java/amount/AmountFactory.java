package amount;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.decimal.Decimal;

/**
 * Makes Decimal values from the numbers and texts the app handles, and turns dates into the texts
 * the screens show (and birthday texts back into dates).
 *
 * Amounts: the server sends them as plain decimal strings ("1234.5"); a text keeps the scale it
 * is written with and a whole number gets scale 0, so no rounding happens here (callers that want
 * a scale call withScale/setScale themselves). A text that is no number throws
 * NumberFormatException, as BigDecimal does; callers check for empty input before they parse,
 * and parseOrNull is the one form that gives null instead.
 *
 * Dates: shown in the device's time zone. Nothing in the callers fixes the patterns beyond
 * "date" and "date and time", so the plain Japanese forms yyyy/MM/dd and yyyy/MM/dd HH:mm are
 * used; a birthday goes to and from the server as yyyy/MM/dd (see DateExtensions).
 */
public final class AmountFactory {
    /** A date without time, e.g. 2024/03/05. */
    public static final String DATE_PATTERN = "yyyy/MM/dd";
    /** A date with hours and minutes, e.g. 2024/03/05 09:07. */
    public static final String DATE_TIME_PATTERN = "yyyy/MM/dd HH:mm";
    /** The time part of a photo's file name, e.g. 20240305_090711; it has no '/' or ':'. */
    public static final String FILE_TIMESTAMP_PATTERN = "yyyyMMdd_HHmmss";

    private AmountFactory() {
    }

    // ---- amounts from numbers ----

    public static Decimal fromInt(int value) {
        return new Decimal(BigDecimal.valueOf(value));
    }

    public static Decimal ofInt(int value) {
        return fromInt(value);
    }

    public static Decimal valueOf(int value) {
        return fromInt(value);
    }

    public static Decimal decimalOf(int value) {
        return fromInt(value);
    }

    public static Decimal of(int value) {
        return fromInt(value);
    }

    public static Decimal create(int value) {
        return fromInt(value);
    }

    public static Decimal zero(int value) {
        return fromInt(value);
    }

    public static Decimal toAmount(int value) {
        return fromInt(value);
    }

    /** Through the double's shortest text, so 20.0 gives 20.0 and 0.1 gives 0.1 (not 0.1000000000000000055...). */
    public static Decimal ofDouble(double value) {
        return new Decimal(new BigDecimal(Double.toString(value)));
    }

    /** Through the float's shortest text, so 0.1f gives 0.1; a chart value keeps what the float holds. */
    public static Decimal fromFloat(float value) {
        return new Decimal(new BigDecimal(Float.toString(value)));
    }

    public static Decimal ofFloat(float value) {
        return fromFloat(value);
    }

    public static Decimal create(float value) {
        return fromFloat(value);
    }

    // ---- amounts from texts ----

    public static Decimal parse(String text) {
        return new Decimal(new BigDecimal(text));
    }

    public static Decimal parseDecimal(String text) {
        return parse(text);
    }

    public static Decimal toDecimal(String text) {
        return parse(text);
    }

    public static Decimal fromString(String text) {
        return parse(text);
    }

    public static Decimal of(String text) {
        return parse(text);
    }

    public static Decimal create(String text) {
        return parse(text);
    }

    /** The one lenient form: null for a text that is no number. */
    public static Decimal parseOrNull(String text) {
        try {
            return parse(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- dates to texts ----

    private static String format(Date date, String pattern) {
        // A new formatter each time: SimpleDateFormat is not safe to share between threads.
        return new SimpleDateFormat(pattern, Locale.JAPAN).format(date);
    }

    /** Date only, e.g. 2024/03/05. */
    public static String formatDate(Date date) {
        return format(date, DATE_PATTERN);
    }

    /** Date only, the form the lending history uses for an end date. */
    public static String formatShort(Date date) {
        return format(date, DATE_PATTERN);
    }

    /** The key of a day's section in a history list: the date only, so a day's entries share it. */
    public static String toDateKey(Date date) {
        return format(date, DATE_PATTERN);
    }

    /** Date and time, e.g. 2024/03/05 09:07. */
    public static String format(Date date) {
        return format(date, DATE_TIME_PATTERN);
    }

    public static String formatDateTime(Date date) {
        return format(date, DATE_TIME_PATTERN);
    }

    public static String formatTimestamp(Date date) {
        return format(date, DATE_TIME_PATTERN);
    }

    /** A lending deadline: the same form as the detail screen's repayment date. */
    public static String formatDeadline(Date date) {
        return format(date, DATE_TIME_PATTERN);
    }

    /** For photo file names (DCIM_20240305_090711_...jpg). */
    public static String formatFileTimestamp(Date date) {
        return format(date, FILE_TIMESTAMP_PATTERN);
    }

    // ---- texts to dates ----

    /** A birthday text (yyyy/MM/dd) as a Date at the start of that day; null when it does not parse. */
    public static Date parseDate(String text) {
        SimpleDateFormat parser = new SimpleDateFormat(DATE_PATTERN, Locale.JAPAN);
        parser.setLenient(false);
        try {
            return parser.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date toDateOrNull(String text) {
        return parseDate(text);
    }
}
