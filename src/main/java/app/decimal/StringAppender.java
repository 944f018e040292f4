/*
 * Appends a value and one closing character to a caller's StringBuilder and returns the builder's
 * whole text, so output from earlier appends is included. Every public method ends in
 * appendToString; they differ only in name, and appendValue also in fixing the character. The
 * builder is changed in place and stays usable afterwards.
 */
package app.decimal;

public final class StringAppender {
   /**
    * original goes through StringBuilder.append(Object), so null appears as the text null; with a
    * builder holding "Pair(a=", original 1 and ')', the result is "Pair(a=1)", and calling again
    * on the same builder appends after that text.
    */
   public static String appendToString(StringBuilder stringBuilder, Object original, char append) {
      stringBuilder.append(original);
      stringBuilder.append(append);
      return stringBuilder.toString();
   }

   // Callers name the same step several ways; each of these is appendToString.

   public static String append(StringBuilder stringBuilder, Object original, char append) {
      return appendToString(stringBuilder, original, append);
   }

   public static String appendAndBuild(StringBuilder stringBuilder, Object original, char append) {
      return appendToString(stringBuilder, original, append);
   }

   public static String appendAndClose(StringBuilder stringBuilder, Object original, char append) {
      return appendToString(stringBuilder, original, append);
   }

   public static String appendClosing(StringBuilder stringBuilder, Object original, char append) {
      return appendToString(stringBuilder, original, append);
   }

   public static String appendLast(StringBuilder stringBuilder, Object original, char append) {
      return appendToString(stringBuilder, original, append);
   }

   public static String appendList(StringBuilder stringBuilder, Object original, char append) {
      return appendToString(stringBuilder, original, append);
   }

   public static String finish(StringBuilder stringBuilder, Object original, char append) {
      return appendToString(stringBuilder, original, append);
   }

   public static String format(StringBuilder stringBuilder, Object original, char append) {
      return appendToString(stringBuilder, original, append);
   }

   public static String buildBooleanString(StringBuilder stringBuilder, Object original, char append) {
      return appendToString(stringBuilder, original, append);
   }

   public static String buildString(StringBuilder stringBuilder, Object original, char append) {
      return appendToString(stringBuilder, original, append);
   }

   /**
    * The two-argument form closes with ')', the character every other caller passes.
    */
   public static String appendValue(StringBuilder stringBuilder, Object original) {
      return appendToString(stringBuilder, original, ')');
   }
}
