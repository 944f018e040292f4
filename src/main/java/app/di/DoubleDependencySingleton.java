package app.di;

import app.identification3.UserRepository;

import transfer.TransferAddressPresenter;
import obvilio.ObviLioView;

import xk.p_2;

import yk.h_2;
import yk.j_2;
import yk.v_2;

/**
 * Despite the name, this body builds a new TransferAddressPresenter on every call. Any reuse of
 * one instance happens outside this class.
 */
public final class DoubleDependencySingleton extends j_2 implements p_2 {
    public static final DoubleDependencySingleton INSTANCE = new DoubleDependencySingleton();

    public DoubleDependencySingleton() {
        super(2);
    }

    @Override
    public Object A(Object scope, Object parameters) {
        iq.a_2 $this$single = (iq.a_2) scope;
        fq.a_2 it = (fq.a_2) parameters;
        h_2.e($this$single, "$this$single");
        h_2.e(it, "it");
        return new TransferAddressPresenter((ObviLioView) $this$single.a(v_2.a(ObviLioView.class), null, null), (UserRepository) $this$single.a(v_2.a(UserRepository.class), null, null));
    }
}
