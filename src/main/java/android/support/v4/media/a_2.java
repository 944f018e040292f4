package android.support.v4.media;

/**
 * Where the generated toString methods start their builders; a is StringBuilders.create.
 */
public final class a_2 {

    private a_2() {
    }

    public static StringBuilder a(String prefix) {
        return StringBuilders.create(prefix);
    }
}
