/*
 * Holds one public array of three fixed int identifiers, shared and mutable.
 */
package app.attrs;

public final class AttributeIds {
  public static final int[] attributeIds = new int[] { 16843121, 2130968934, 2130968936 };
}
