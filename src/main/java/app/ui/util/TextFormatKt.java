/*
 * String helpers for showing numbers and checking form input. formatDecimal splits a number text
 * at the point into a NumberString to learn its fraction length. It caps that length at 8 unless
 * hideZero is set, then passes the whole text to AmountFactory's formatter. The other helpers
 * strip spaces or separators, test katakana and postal code shapes, change case under the US
 * locale, and add a yen or BTC label.
 */
package app.ui.util;

import amount.AmountFactory;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TextFormatKt {
    /**
     * 小数文字列を画面表示用にする
     *
     * @param decimalString 数値文字列
     * @param hideZero      true の場合は小数部の桁数を8桁に制限せず、末尾の小数点も残す
     */
    public static final String formatDecimal(String decimalString, boolean hideZero) {
        Intrinsics.checkNotNullParameter(decimalString, "<this>");
        NumberString numberString;
        // A limit of 0 means no limit. For "12.", the split gives "12" and "", so the NumberString
        // records an empty fraction.
        List parts = StringsKt.split((CharSequence) decimalString, new char[]{'.'}, false, 0);
        if (parts.size() > 1) {
            numberString = new NumberString((String) parts.get(0), (String) parts.get(1));
        } else {
            numberString = new NumberString((String) parts.get(0), null);
        }
        // Text with no point asks for 0 fraction digits.
        int intValue = numberString.fractionLength == null ? 0 : numberString.fractionLength.intValue();
        // For example, "0.123456789" has 9 fraction digits. It is formatted with 8 unless hideZero
        // is true, in which case all 9 are kept.
        if (!hideZero && intValue > 8) {
            intValue = 8;
        }
        // The formatter receives the original text, not the split parts. Only the digit count
        // comes from the split.
        String formatWith = AmountFactory.of(decimalString).formatWith(true, intValue, false, hideZero);
        // The formatter's output for a text ending in "." gets the "." appended, so a point the
        // user just typed stays visible.
        if (hideZero && numberString.hasEmptyFraction) {
            return Intrinsics.stringPlus(formatWith, ".");
        }
        return formatWith;
    }

    public static String formatDecimal(String str, boolean hideZero, int mask) {
        boolean hideZeroValue = hideZero;
        // When bit 1 of mask is set, hideZero is replaced with false. Other bits of mask are
        // ignored.
        if ((mask & 1) != 0) {
            hideZeroValue = false;
        }
        return formatDecimal(str, hideZeroValue);
    }

    /**
     * An integer text with thousands separators, as formatDecimal shows it: "1234567" gives
     * "1,234,567". An empty text gives an empty text.
     */
    public static String formatInteger(String str, boolean hideZero, int mask) {
        return str.isEmpty() ? "" : formatDecimal(str, hideZero, mask);
    }

    public static final String removeSpaces(String str) {
        // Removes both ASCII spaces and U+3000 ideographic full-width spaces.
        return StringsKt.replace(StringsKt.replace(str, " ", "", false), "\u3000", "", false);
    }

    public static final boolean isKatakana(String str) {
        // U+30A0 to U+30FF is the Unicode Katakana block. The + means an empty text does not
        // match.
        return Pattern.compile("^[\\u30A0-\\u30FF]+$").matcher(str).matches();
    }

    public static final boolean isPostalCode(String str) {
        // After spaces are removed, this accepts "123-4567" or "1234567". The non-short-circuit |
        // runs both patterns every time.
        return Pattern.compile("^[0-9]{3}-[0-9]{4}$").matcher(removeSpaces(str)).matches() | Pattern.compile("^[0-9]{7}$").matcher(removeSpaces(str)).matches();
    }

    public static final String removeNumberSeparators(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Removes whitespace, the yen sign U+00A5 and commas, so "¥ 1,234" becomes "1234".
        Pattern compile = Pattern.compile("[\\s\u00a5,]");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        Intrinsics.checkNotNullParameter(compile, "nativePattern");
        Intrinsics.checkNotNullParameter(str, "input");
        Intrinsics.checkNotNullParameter("", "replacement");
        String replaceAll = compile.matcher(str).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        return replaceAll;
    }

    public static final String toLowerCaseUs(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Locale us = Locale.US;
        Intrinsics.checkNotNullExpressionValue(us, "US");
        String lowerCase = str.toLowerCase(us);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        return lowerCase;
    }

    public static final String toUpperCaseUs(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Locale us = Locale.US;
        Intrinsics.checkNotNullExpressionValue(us, "US");
        String upperCase = str.toUpperCase(us);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
        return upperCase;
    }

    public static final String formatWithUnit(String str, CurrencyRatesUnit unit) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(unit, "unit");
        // JPY gets a yen sign and a space in front. Every other unit gets " BTC" appended.
        if (unit == CurrencyRatesUnit.JPY) {
            return Intrinsics.stringPlus("\u00a5 ", str);
        }
        return Intrinsics.stringPlus(str, " BTC");
    }
}
