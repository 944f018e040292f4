package app.di;

import androidx.biometric.v_2;

import app.prefs.ChartPrefsImpl;

import xk.p_2;

import yk.h_2;
import yk.j_2;

public final class ScopeFactoryOne extends j_2 implements p_2 {
    public static final ScopeFactoryOne INSTANCE = new ScopeFactoryOne();

    public ScopeFactoryOne() {
        super(2);
    }

    @Override
    public Object A(Object scope, Object parameters) {
        iq.a_2 $this$factory = (iq.a_2) scope;
        fq.a_2 it = (fq.a_2) parameters;
        h_2.e($this$factory, "$this$factory");
        h_2.e(it, "it");
        // No typed lookup happens here. The scope object itself goes to v_2.a, and that result
        // feeds ChartPrefsImpl.
        return new ChartPrefsImpl(v_2.a($this$factory));
    }
}
