/*
 * Wraps one BigDecimal and gives it value semantics: every arithmetic method returns a new
 * Decimal, while equals, hashCode and compareTo look at numeric value only, so 1.0 and 1.00 count
 * as the same. Text output goes through formatWith, which builds a default-locale NumberFormat
 * from three flags: grouping, a fraction-digit budget that may be shared with the integer digits,
 * and zero padding. The static helpers take a mask whose bit 0 swaps in a fixed default, and the
 * remaining members delegate to these under other names.
 */
package app.decimal;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;

import kotlin.jvm.internal.Intrinsics;

public final class Decimal implements Serializable, Comparable<Decimal> {
   /**
    * Stored as given with no null check, and every method reads it; it is never reassigned.
    */
   public final BigDecimal bigDecimal;

   public final Decimal getAbs() {
      BigDecimal result = this.bigDecimal.abs();
      Intrinsics.checkNotNullExpressionValue(result, "this.bigDecimal.abs()");
      return new Decimal(result);
   }

   public final float getFloat() {
      return this.bigDecimal.floatValue();
   }

   public final String getPlainStr() {
      String result = this.bigDecimal.toPlainString();
      Intrinsics.checkNotNullExpressionValue(result, "bigDecimal.toPlainString()");
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      // Compares by value through compareTo, so 2.0 equals 2.00 even though BigDecimal.equals
      // would not; any other type falls to Object identity and so is unequal.
      return obj instanceof Decimal ? this.bigDecimal.compareTo(((Decimal) obj).bigDecimal) == 0 : super.equals(obj);
   }

   @Override
   public int compareTo(Decimal other) {
      Intrinsics.checkNotNullParameter(other, "other");
      return this.bigDecimal.compareTo(other.bigDecimal);
   }

   public final Decimal multiply(Decimal other) {
      Intrinsics.checkNotNullParameter(other, "other");
      BigDecimal result = this.bigDecimal.multiply(other.bigDecimal);
      Intrinsics.checkNotNullExpressionValue(result, "this.multiply(other)");
      return new Decimal(result);
   }

   public final Decimal divide(Decimal other) {
      Intrinsics.checkNotNullParameter(other, "other");
      // This BigDecimal overload keeps this value's scale: 10 / 4 gives 2 (2.5 rounded half-even)
      // and 1.0 / 4 gives 0.2; a zero divisor throws ArithmeticException.
      BigDecimal result = this.bigDecimal.divide(other.bigDecimal, RoundingMode.HALF_EVEN);
      Intrinsics.checkNotNullExpressionValue(result, "this.divide(other, RoundingMode.HALF_EVEN)");
      return new Decimal(result);
   }

   public final Decimal subtract(Decimal other) {
      Intrinsics.checkNotNullParameter(other, "other");
      BigDecimal result = this.bigDecimal.subtract(other.bigDecimal);
      Intrinsics.checkNotNullExpressionValue(result, "this.subtract(other)");
      return new Decimal(result);
   }

   public final Decimal add(Decimal other) {
      Intrinsics.checkNotNullParameter(other, "other");
      BigDecimal result = this.bigDecimal.add(other.bigDecimal);
      Intrinsics.checkNotNullExpressionValue(result, "this.add(other)");
      return new Decimal(result);
   }

   public final Decimal setScale(int scale, RoundingMode roundingMode) {
      Intrinsics.checkNotNullParameter(roundingMode, "roundingMode");
      BigDecimal result = this.bigDecimal.setScale(scale, roundingMode);
      Intrinsics.checkNotNullExpressionValue(result, "this.bigDecimal.setScale(scale, roundingMode)");
      return new Decimal(result);
   }

   public final Decimal truncate() {
      // Rounds toward zero to a whole number: 2.7 becomes 2 and -2.7 becomes -2.
      BigDecimal result = this.bigDecimal.setScale(0, BigDecimal.ROUND_DOWN);
      Intrinsics.checkNotNullExpressionValue(result, "this.bigDecimal.setScale(0, BigDecimal.ROUND_DOWN)");
      return new Decimal(result);
   }

   public final Decimal divideWithScale(Decimal decimalNumber, int scale, RoundingMode roundingMode) {
      Intrinsics.checkNotNullParameter(decimalNumber, "decimalNumber");
      Intrinsics.checkNotNullParameter(roundingMode, "roundingMode");
      // The result scale is the one passed in, not this value's: 1 / 3 at scale 4 with HALF_UP
      // gives 0.3333.
      BigDecimal result = this.bigDecimal.divide(decimalNumber.bigDecimal, scale, roundingMode);
      Intrinsics.checkNotNullExpressionValue(result, "bigDecimal.divide(decima\u2026mal, scale, roundingMode)");
      return new Decimal(result);
   }

   @Override
   public String toString() {
      String result = this.bigDecimal.toString();
      Intrinsics.checkNotNullExpressionValue(result, "bigDecimal.toString()");
      return result;
   }

   public final String formatFixed(int maxFractionDigits) {
      // No grouping, and exactly maxFractionDigits fraction digits, padded with zeros and rounded
      // half-up: 2.5 at 3 gives 2.500 and 1.23456 gives 1.235, with separators from the default
      // locale.
      return this.formatWith(false, maxFractionDigits, false, true);
   }

   @Override
   public int hashCode() {
      int hash;
      // Zero is hashed apart so every zero, whatever its scale, gets one hash; other values drop
      // trailing zeros first, so 1.50 and 1.5 hash alike, matching equals.
      if (this.bigDecimal.compareTo(BigDecimal.ZERO) == 0) {
         hash = BigDecimal.ZERO.hashCode();
      } else {
         hash = this.bigDecimal.stripTrailingZeros().hashCode();
      }

      return hash;
   }

   public final String formatGrouped(int maxDigits) {
      // The budget covers integer and fraction digits together, with grouping and no padding:
      // 123.456789 at 5 keeps 2 fraction digits and gives 123.46, while 123456.7 has no room left
      // and gives 123,457.
      return this.formatWith(true, maxDigits, true, false);
   }

   public Decimal(BigDecimal bigDecimal) {
      this.bigDecimal = bigDecimal;
   }

   public final String formatWith(boolean useThousands, int maxDecimals, boolean keepInteger, boolean keepDecimals) {
      int available;
      if (keepInteger) {
         // Counts the truncated integer part as text, so a minus sign uses one slot: -12.3 takes
         // 3, leaving 5 of 8.
         available = maxDecimals - this.bigDecimal.setScale(0, BigDecimal.ROUND_DOWN).toString().length();
      } else {
         available = maxDecimals;
      }

      int max = available;
      // An integer part longer than the budget gives zero fraction digits rather than a negative
      // count.
      if (keepInteger && max <= 0) {
         max = 0;
      }

      // A fresh instance per call, so grouping and decimal symbols follow the default locale at
      // that moment.
      NumberFormat format = NumberFormat.getInstance();
      format.setRoundingMode(RoundingMode.HALF_UP);
      format.setMinimumFractionDigits(keepDecimals ? max : 0);
      format.setMaximumFractionDigits(max);
      format.setGroupingUsed(useThousands);
      String formatted = format.format(this.bigDecimal);
      Intrinsics.checkNotNullExpressionValue(formatted, "getInstance()\n          \u2026 .format(this.bigDecimal)");
      return formatted;
   }

   public static String formatDefault(Decimal decimal, boolean limited, int mask) {
      // Bit 0 of mask forces the limited case whatever limited says; limited allows at most 8
      // fraction digits (1.123456789 gives 1.12345679), otherwise Integer.MAX_VALUE leaves them
      // unbounded.
      return decimal.formatWith(true, ((mask & 1) != 0 ? true : limited) ? 8 : Integer.MAX_VALUE, false, false);
   }

   public static String formatGroupedDefault(Decimal decimal, int maxDigits, int mask) {
      // Bit 0 of mask replaces maxDigits with 5.
      return decimal.formatGrouped((mask & 1) != 0 ? 5 : maxDigits);
   }

   /**
    * The absolute value; the same as getAbs, under the name some callers use.
    */
   public final Decimal abs() {
      return getAbs();
   }

   // The names the callers use for the two default-argument forms above: (Decimal, boolean, mask)
   // is formatDefault, (Decimal, int, mask) is formatGroupedDefault.
   public static String format(Decimal decimal, boolean limited, int mask) {
      return formatDefault(decimal, limited, mask);
   }

   public static String formatAmount(Decimal decimal, boolean limited, int mask) {
      return formatDefault(decimal, limited, mask);
   }

   public static String formatValue(Decimal decimal, boolean limited, int mask) {
      return formatDefault(decimal, limited, mask);
   }

   public static String formatScaled(Decimal decimal, boolean limited, int mask) {
      return formatDefault(decimal, limited, mask);
   }

   public static String formatForDisplay(Decimal decimal, boolean limited, int mask) {
      return formatDefault(decimal, limited, mask);
   }

   /**
    * Like the static setScale below, this returns formatted text and leaves the value untouched,
    * unlike the instance setScale.
    */
   public static String round(Decimal decimal, boolean limited, int mask) {
      return formatDefault(decimal, limited, mask);
   }

   public static String setScale(Decimal decimal, boolean limited, int mask) {
      return formatDefault(decimal, limited, mask);
   }

   /**
    * The second argument's type picks between this and the boolean overload of format.
    */
   public static String format(Decimal decimal, int maxDigits, int mask) {
      return formatGroupedDefault(decimal, maxDigits, mask);
   }

   public static String formatRate(Decimal decimal, int maxDigits, int mask) {
      return formatGroupedDefault(decimal, maxDigits, mask);
   }

   public static String formatPrice(Decimal decimal, int maxDigits, int mask) {
      return formatGroupedDefault(decimal, maxDigits, mask);
   }

   public static String formatRange(Decimal decimal, int maxDigits, int mask) {
      return formatGroupedDefault(decimal, maxDigits, mask);
   }

   public static String formatScaled(Decimal decimal, int maxDigits, int mask) {
      return formatGroupedDefault(decimal, maxDigits, mask);
   }

   public static String roundWithDefaults(Decimal decimal, int maxDigits, int mask) {
      return formatGroupedDefault(decimal, maxDigits, mask);
   }

   /** formatGrouped under the names some callers use: grouped, maxDigits characters in all. */
   public final String withScale(int maxDigits) {
      return formatGrouped(maxDigits);
   }

   public final String formatRounded(int maxDigits) {
      return formatGrouped(maxDigits);
   }

   /** getPlainStr under the BigDecimal name some callers use. */
   public final String toPlainString() {
      return getPlainStr();
   }
}
