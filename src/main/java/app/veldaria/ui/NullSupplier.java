/*
 * Provides one shared supplier instance whose get call always returns null.
 */
package app.veldaria.ui;

public final class NullSupplier implements ea.b_2 {
    public static final NullSupplier INSTANCE = new NullSupplier();

    @Override
    public final Object get() {
        int i = a0_2.c;
        return null;
    }
}
