package app.di;

import identification3.EkycRepository;

import ekyc.EkycPresenter;

import ekyc.EkycNavigator;

import xk.p_2;

import yk.h_2;
import yk.j_2;
import yk.v_2;

public final class TwoDependencyFactoryD extends j_2 implements p_2 {
    public static final TwoDependencyFactoryD INSTANCE = new TwoDependencyFactoryD();

    @Override
    public final Object A(Object $this$factory, Object it) {
        iq.a_2 scope = (iq.a_2) $this$factory;
        fq.a_2 parameters = (fq.a_2) it;
        h_2.e(scope, "$this$factory");
        h_2.e(parameters, "it");
        // EkycRepository here is identification3.EkycRepository, not the ekycservice type used in
        // FourDependencyFactoryC. The class literal decides which binding is found.
        return new EkycPresenter((EkycNavigator) scope.a(v_2.a(EkycNavigator.class), null, null), (EkycRepository) scope.a(v_2.a(EkycRepository.class), null, null));
    }

    public TwoDependencyFactoryD() {
        super(2);
    }
}
