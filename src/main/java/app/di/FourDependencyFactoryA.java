package app.di;

import app.identification3.CurrencyFlagInteractor;
import app.identification3.FlagRepository;
import app.identification3.UserSettingsService;
import app.settings2.LendingDashboardPresenter;
import app.settings2.NotificationPresenter;

import xk.p_2;

import yk.h_2;
import yk.j_2;
import yk.v_2;

/**
 * Builds a new LendingDashboardPresenter on each call from four instances looked up by class in
 * the scope passed to A.
 */
public final class FourDependencyFactoryA extends j_2 implements p_2 {
    public static final FourDependencyFactoryA INSTANCE = new FourDependencyFactoryA();

    @Override
    public final Object A(Object $this$factory, Object it) {
        iq.a_2 scope = (iq.a_2) $this$factory;
        fq.a_2 parameters = (fq.a_2) it;
        h_2.e(scope, "$this$factory");
        h_2.e(parameters, "it");
        // The four lookups run left to right in constructor order. If one throws, the rest are not
        // requested and no presenter is built.
        return new LendingDashboardPresenter((CurrencyFlagInteractor) scope.a(v_2.a(CurrencyFlagInteractor.class), null, null), (UserSettingsService) scope.a(v_2.a(UserSettingsService.class), null, null), (FlagRepository) scope.a(v_2.a(FlagRepository.class), null, null), (NotificationPresenter) scope.a(v_2.a(NotificationPresenter.class), null, null));
    }

    public FourDependencyFactoryA() {
        super(2);
    }
}
