package app.di;

import app.auth.AuthRouter;
import app.auth.EmailConfirmViewModelImpl;

import app.identification3.UserRepository;

import xk.p_2;

import yk.h_2;
import yk.j_2;
import yk.v_2;

/**
 * Each call builds a new EmailConfirmViewModelImpl from two scope lookups.
 */
public final class DoubleDependencyFactoryThree extends j_2 implements p_2 {
    public static final DoubleDependencyFactoryThree INSTANCE = new DoubleDependencyFactoryThree();

    public DoubleDependencyFactoryThree() {
        super(2);
    }

    @Override
    public Object A(Object scope, Object parameters) {
        iq.a_2 $this$factory = (iq.a_2) scope;
        fq.a_2 it = (fq.a_2) parameters;
        h_2.e($this$factory, "$this$factory");
        h_2.e(it, "it");
        // AuthRouter is resolved before UserRepository. If the first lookup throws, the second is
        // never requested.
        return new EmailConfirmViewModelImpl((AuthRouter) $this$factory.a(v_2.a(AuthRouter.class), null, null), (UserRepository) $this$factory.a(v_2.a(UserRepository.class), null, null));
    }
}
