/*
 * Wraps a HashMap of string pairs; put stores each value under its key, replacing any earlier
 * value, and rewrites the seed fields around the store.
 */
package app.codec;

import util.IntMath;

import java.util.HashMap;

public class TextTable {

  public final HashMap<String, String> map = new HashMap<>();

  public static int seedA = 71;
  public static int seedB = 0;

  public void put(String key, String value) {
    if (IntMath.combine(seedA, 1, seedA, 2) != seedB) {
      seedA = 75;
      seedB = 75;
    }
    map.put(key, value);
    if (IntMath.combine(seedA, 1, seedA, 2) != seedB) {
      seedA = 49;
      seedB = 75;
    }
  }
}
