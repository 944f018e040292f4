/*
 * Restores a row view to full opacity, undoing the dim from ItemSelectedCallback; every row shares
 * one stateless instance.
 */
package garvavex;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClearedCallback extends Lambda implements Function1 {
    public static final ItemClearedCallback instance = new ItemClearedCallback();

    @Override
    public final Object invoke(Object value) {
        View view = (View) value;
        Intrinsics.checkNotNullParameter(view, "it");
        view.setAlpha(1.0F);
        return Unit.INSTANCE;
    }

    public ItemClearedCallback() {
        // Arity 1 marks this as a one-argument Kotlin function.
        super(1);
    }
}
