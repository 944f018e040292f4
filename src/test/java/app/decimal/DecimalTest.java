/*
 * Checks Decimal's equality, its scale-keeping arithmetic and its digit-budget formatting under
 * the US locale, which fixes the grouping comma and decimal point that the expected texts use.
 */
package app.decimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.math.BigDecimal;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The amount rules that balances, orders, fees and their display rest on. */
public class DecimalTest {
    private static Locale saved;

    @BeforeClass
    public static void usLocale() {
        saved = Locale.getDefault();
        // Set once for the class and restored afterwards, so other tests keep their default.
        Locale.setDefault(Locale.US);
    }

    @AfterClass
    public static void restoreLocale() {
        Locale.setDefault(saved);
    }

    private static Decimal d(String value) {
        return new Decimal(new BigDecimal(value));
    }

    @Test
    public void equalityAndHashFollowTheValueNotTheScale() {
        assertEquals(d("1.0"), d("1.00"));
        assertEquals(d("0"), d("0.000"));
        assertEquals(d("0").hashCode(), d("0.000").hashCode());
        assertNotEquals(d("1.01"), d("1.0"));
        assertEquals(-1, d("0.5").compareTo(d("0.50000001")));
    }

    @Test
    public void arithmeticKeepsTheScalesItIsGiven() {
        // divide keeps the dividend's scale: 10.00 divided by 3 gives 3.33, and 1 divided by 3
        // gives 0. divideWithScale sets the scale itself.
        assertEquals("3.33", d("10.00").divide(d("3")).toString());
        assertEquals("0", d("1").divide(d("3")).toString());
        assertEquals("0.333", d("1").divideWithScale(d("3"), 3, java.math.RoundingMode.HALF_UP).toString());
        assertEquals("-2", d("-2.7").truncate().toString());
        assertEquals("2.5", d("-2.5").abs().toString());
        assertEquals("0.30", d("0.10").add(d("0.20")).toString());
    }

    @Test
    public void displayFitsTheDigitBudget() {
        // The budget counts digits, not group separators, so 1234567.8912 with a budget of 10
        // keeps three decimals. When the integer part alone exceeds the budget, as with 123456.7
        // in 3, the value rounds to a whole number.
        assertEquals("123.46", d("123.456").formatGrouped(5));
        assertEquals("-123.5", d("-123.456").formatGrouped(5));
        assertEquals("1,234,567.891", d("1234567.8912").formatGrouped(10));
        assertEquals("123,457", d("123456.7").formatGrouped(3));
        assertEquals("1.50", d("1.5").formatFixed(2));
        assertEquals("0.12345679", Decimal.formatDefault(d("0.123456789"), false, 1));
        assertEquals("0.123456789", Decimal.formatDefault(d("0.123456789"), false, 0));
    }
}
