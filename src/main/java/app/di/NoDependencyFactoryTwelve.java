package app.di;

import app.garvavex.WidgetBroadcastRouter;

import xk.p_2;

import yk.h_2;
import yk.j_2;

/**
 * Holds no fields. The shared INSTANCE returns a new WidgetBroadcastRouter per call without any
 * lookups.
 */
public final class NoDependencyFactoryTwelve extends j_2 implements p_2 {
    public static final NoDependencyFactoryTwelve INSTANCE = new NoDependencyFactoryTwelve();

    public NoDependencyFactoryTwelve() {
        super(2);
    }

    @Override
    public Object A(Object scope, Object parameters) {
        iq.a_2 $this$factory = (iq.a_2) scope;
        fq.a_2 it = (fq.a_2) parameters;
        h_2.e($this$factory, "$this$factory");
        h_2.e(it, "it");
        return new WidgetBroadcastRouter();
    }
}
