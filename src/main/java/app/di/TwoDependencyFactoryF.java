package app.di;

import ekyc.EkycView;
import ekyc.IdentificationPresenter;

import identification3.EkycRepository;

import xk.p_2;

import yk.h_2;
import yk.j_2;
import yk.v_2;

public final class TwoDependencyFactoryF extends j_2 implements p_2 {
    public static final TwoDependencyFactoryF INSTANCE = new TwoDependencyFactoryF();

    @Override
    public final Object A(Object $this$factory, Object it) {
        iq.a_2 scope = (iq.a_2) $this$factory;
        fq.a_2 parameters = (fq.a_2) it;
        h_2.e(scope, "$this$factory");
        h_2.e(parameters, "it");
        // Uses identification3.EkycRepository, the same type as TwoDependencyFactoryD. EkycView is
        // looked up first to match IdentificationPresenter's parameter order.
        return new IdentificationPresenter((EkycView) scope.a(v_2.a(EkycView.class), null, null), (EkycRepository) scope.a(v_2.a(EkycRepository.class), null, null));
    }

    public TwoDependencyFactoryF() {
        super(2);
    }
}
