package app.di;

import androidx.biometric.v_2;

import app.security.AndroidSecureStore;

import xk.p_2;

import yk.h_2;
import yk.j_2;

public final class ScopeFactoryTwo extends j_2 implements p_2 {
    public static final ScopeFactoryTwo INSTANCE = new ScopeFactoryTwo();

    public ScopeFactoryTwo() {
        super(2);
    }

    @Override
    public Object A(Object scope, Object parameters) {
        iq.a_2 $this$factory = (iq.a_2) scope;
        fq.a_2 it = (fq.a_2) parameters;
        h_2.e($this$factory, "$this$factory");
        h_2.e(it, "it");
        // The scope object itself, not a typed lookup, feeds v_2.a. A new AndroidSecureStore is
        // built on each call.
        return new AndroidSecureStore(v_2.a($this$factory));
    }
}
