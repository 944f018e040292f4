package app.di;

import app.bindings.DebugPresenter;
import app.bindings.ViewLifecycle;

import repository.DebugInteractor;

import xk.p_2;

import yk.h_2;
import yk.j_2;
import yk.v_2;

/**
 * Each call builds a new DebugPresenter from two scope lookups.
 */
public final class DoubleDependencyFactoryOne extends j_2 implements p_2 {
    public static final DoubleDependencyFactoryOne INSTANCE = new DoubleDependencyFactoryOne();

    public DoubleDependencyFactoryOne() {
        super(2);
    }

    @Override
    public Object A(Object scope, Object parameters) {
        iq.a_2 $this$factory = (iq.a_2) scope;
        fq.a_2 it = (fq.a_2) parameters;
        h_2.e($this$factory, "$this$factory");
        h_2.e(it, "it");
        // DebugInteractor is resolved before ViewLifecycle. If the first lookup fails, the second
        // is never requested.
        return new DebugPresenter((DebugInteractor) $this$factory.a(v_2.a(DebugInteractor.class), null, null), (ViewLifecycle) $this$factory.a(v_2.a(ViewLifecycle.class), null, null));
    }
}
