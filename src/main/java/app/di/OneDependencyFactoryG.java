package app.di;

import app.identification3.TutorialRepositoryAdapter;

import app.repository.AgreementPreferenceRepository;

import xk.p_2;

import yk.h_2;
import yk.j_2;
import yk.v_2;

public final class OneDependencyFactoryG extends j_2 implements p_2 {
    public static final OneDependencyFactoryG INSTANCE = new OneDependencyFactoryG();

    @Override
    public final Object A(Object $this$factory, Object it) {
        iq.a_2 scope = (iq.a_2) $this$factory;
        fq.a_2 parameters = (fq.a_2) it;
        h_2.e(scope, "$this$factory");
        h_2.e(parameters, "it");
        // TutorialRepositoryAdapter receives only AgreementPreferenceRepository, looked up on each
        // call. A binding of another type makes the cast throw ClassCastException.
        return new TutorialRepositoryAdapter((AgreementPreferenceRepository) scope.a(v_2.a(AgreementPreferenceRepository.class), null, null));
    }

    public OneDependencyFactoryG() {
        super(2);
    }
}
