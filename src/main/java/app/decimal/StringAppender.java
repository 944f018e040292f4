package app.decimal;

public final class StringAppender {
   public static String appendToString(StringBuilder stringBuilder, String original, char append) {
      // Returns the builder's whole content, including anything it held before. A null original
      // appends "null".
      stringBuilder.append((Object) original);
      stringBuilder.append(append);
      return stringBuilder.toString();
   }
}
