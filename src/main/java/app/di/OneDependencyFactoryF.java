package app.di;

import app.identification3.ChatApiRepository;

import app.nickname.NicknameViewModelImpl;

import xk.p_2;

import yk.h_2;
import yk.j_2;
import yk.v_2;

public final class OneDependencyFactoryF extends j_2 implements p_2 {
    public static final OneDependencyFactoryF INSTANCE = new OneDependencyFactoryF();

    @Override
    public final Object A(Object $this$factory, Object it) {
        iq.a_2 scope = (iq.a_2) $this$factory;
        fq.a_2 parameters = (fq.a_2) it;
        h_2.e(scope, "$this$factory");
        h_2.e(parameters, "it");
        // NicknameViewModelImpl receives only ChatApiRepository, looked up by its class literal.
        // The parameters object is checked but contributes nothing.
        return new NicknameViewModelImpl((ChatApiRepository) scope.a(v_2.a(ChatApiRepository.class), null, null));
    }

    public OneDependencyFactoryF() {
        super(2);
    }
}
