/*
 * Dims a row view to half opacity when its holder reports selection, and ItemClearedCallback
 * restores it; every row shares one stateless instance.
 */
package garvavex;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemSelectedCallback extends Lambda implements Function1 {
    public static final ItemSelectedCallback instance = new ItemSelectedCallback();

    @Override
    public final Object invoke(Object value) {
        View view = (View) value;
        Intrinsics.checkNotNullParameter(view, "it");
        view.setAlpha(0.5F);
        return Unit.INSTANCE;
    }

    public ItemSelectedCallback() {
        // Arity 1 marks this as a one-argument Kotlin function.
        super(1);
    }
}
