/*
 * Turns a list selection callback into a stream event: invoke unboxes its argument as an int
 * position, pushes it into the fragment's didSelectItemStream relay and returns Unit.
 */
package jp.torreza.android.ui.identification.top;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DidSelectItemHandler extends Lambda implements Function1 {
    public final IdentificationTopFragment fragment;

    public DidSelectItemHandler(IdentificationTopFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        int p1 = ((Number) obj).intValue();
        fragment.didSelectItemStream.accept(p1);
        return Unit.INSTANCE;
    }
}
