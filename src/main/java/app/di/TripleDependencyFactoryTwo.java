package app.di;

import app.identification.IdentificationPresenter;
import app.identification.IdentificationRejectView;

import app.identification3.IdentificationStepProvider;
import app.identification3.UserRepository;

import xk.p_2;

import yk.h_2;
import yk.j_2;
import yk.v_2;

/**
 * Each call builds a new IdentificationPresenter from three scope lookups.
 */
public final class TripleDependencyFactoryTwo extends j_2 implements p_2 {
    public static final TripleDependencyFactoryTwo INSTANCE = new TripleDependencyFactoryTwo();

    public TripleDependencyFactoryTwo() {
        super(2);
    }

    @Override
    public Object A(Object scope, Object parameters) {
        iq.a_2 $this$factory = (iq.a_2) scope;
        fq.a_2 it = (fq.a_2) parameters;
        h_2.e($this$factory, "$this$factory");
        h_2.e(it, "it");
        // The casts must match the constructor's parameter types in order. Swapping a parameter
        // means editing the matching lookup here too.
        return new IdentificationPresenter((IdentificationRejectView) $this$factory.a(v_2.a(IdentificationRejectView.class), null, null), (UserRepository) $this$factory.a(v_2.a(UserRepository.class), null, null), (IdentificationStepProvider) $this$factory.a(v_2.a(IdentificationStepProvider.class), null, null));
    }
}
