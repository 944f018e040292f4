package app.di;

import repository.SendConfigInteractor;
import repository.SendInteractor;
import app.identification3.UserRepository;

import nj.SendPresenter;
import nj.SendView;

import xk.p_2;

import yk.h_2;
import yk.j_2;
import yk.v_2;

/**
 * Builds a new SendPresenter on every call from four lookups in the scope.
 */
public final class FourDependencyFactory extends j_2 implements p_2 {
    public static final FourDependencyFactory INSTANCE = new FourDependencyFactory();

    public FourDependencyFactory() {
        super(2);
    }

    @Override
    public Object A(Object scope, Object parameters) {
        iq.a_2 $this$factory = (iq.a_2) scope;
        fq.a_2 it = (fq.a_2) parameters;
        h_2.e($this$factory, "$this$factory");
        h_2.e(it, "it");
        // Java evaluates the lookups left to right, so a failing lookup stops the later ones and
        // no presenter is built.
        return new SendPresenter((SendView) $this$factory.a(v_2.a(SendView.class), null, null), (UserRepository) $this$factory.a(v_2.a(UserRepository.class), null, null), (SendInteractor) $this$factory.a(v_2.a(SendInteractor.class), null, null), (SendConfigInteractor) $this$factory.a(v_2.a(SendConfigInteractor.class), null, null));
    }
}
