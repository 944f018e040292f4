/*
 * Two public, mutable string fields with no behavior or checks.
 */
package app.decimal;

public final class StringPair {
   public String s1;
   public String s2;
}
