package app.di;

import app.ekyc.EkycFileRepository;
import ekycservice.EkycRepository;

import app.identification3.EkycRepositoryImpl;

import app.repository.DownloadFileRepository2;
import app.repository.UserIdentificationFileSource;

import xk.p_2;

import yk.h_2;
import yk.j_2;
import yk.v_2;

public final class FourDependencyFactoryC extends j_2 implements p_2 {
    public static final FourDependencyFactoryC INSTANCE = new FourDependencyFactoryC();

    @Override
    public final Object A(Object $this$factory, Object it) {
        iq.a_2 scope = (iq.a_2) $this$factory;
        fq.a_2 parameters = (fq.a_2) it;
        h_2.e(scope, "$this$factory");
        h_2.e(parameters, "it");
        // EkycRepository here is ekycservice.EkycRepository, not the identification3 type used by
        // TwoDependencyFactoryD and F. The lookups follow EkycRepositoryImpl's parameter order, so
        // reorder them only together with that constructor.
        return new EkycRepositoryImpl((DownloadFileRepository2) scope.a(v_2.a(DownloadFileRepository2.class), null, null), (EkycFileRepository) scope.a(v_2.a(EkycFileRepository.class), null, null), (EkycRepository) scope.a(v_2.a(EkycRepository.class), null, null), (UserIdentificationFileSource) scope.a(v_2.a(UserIdentificationFileSource.class), null, null));
    }

    public FourDependencyFactoryC() {
        super(2);
    }
}
