package app.di;

import app.repository.ChatRepository2;

import app.identification3.ChatRepositoryImpl;

import xk.p_2;

import yk.h_2;
import yk.j_2;
import yk.v_2;

/**
 * Each call builds a new ChatRepositoryImpl around whatever the scope resolves for
 * ChatRepository2.
 */
public final class SingleDependencyFactoryOne extends j_2 implements p_2 {
    public static final SingleDependencyFactoryOne INSTANCE = new SingleDependencyFactoryOne();

    public SingleDependencyFactoryOne() {
        super(2);
    }

    @Override
    public Object A(Object scope, Object parameters) {
        iq.a_2 $this$factory = (iq.a_2) scope;
        fq.a_2 it = (fq.a_2) parameters;
        h_2.e($this$factory, "$this$factory");
        h_2.e(it, "it");
        // If the lookup returns an object of another type, this cast throws ClassCastException.
        return new ChatRepositoryImpl((ChatRepository2) $this$factory.a(v_2.a(ChatRepository2.class), null, null));
    }
}
