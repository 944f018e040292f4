package app.di;

import androidx.biometric.v_2;

import app.network.ApiServiceFactory;
import app.screenlock.ScreenLockRepository;
import app.webpage.ServerEnvironment;

import xk.p_2;

import apiconfig.ApiConfig;

import app.prefs.SecurityPrefs;

import yk.h_2;
import yk.j_2;

public final class FourDependencyFactoryB extends j_2 implements p_2 {
    public static final FourDependencyFactoryB INSTANCE = new FourDependencyFactoryB();

    @Override
    public final Object A(Object $this$factory, Object it) {
        iq.a_2 scope = (iq.a_2) $this$factory;
        fq.a_2 parameters = (fq.a_2) it;
        h_2.e(scope, "$this$factory");
        h_2.e(parameters, "it");
        // Here v_2 is androidx.biometric.v_2 and receives the scope itself as the first of five
        // arguments. The four class lookups use fully qualified yk.v_2 because of the name clash.
        return new ApiServiceFactory(v_2.a(scope), (ApiConfig) scope.a(yk.v_2.a(ApiConfig.class), null, null), (ScreenLockRepository) scope.a(yk.v_2.a(ScreenLockRepository.class), null, null), (SecurityPrefs) scope.a(yk.v_2.a(SecurityPrefs.class), null, null), (ServerEnvironment) scope.a(yk.v_2.a(ServerEnvironment.class), null, null));
    }

    public FourDependencyFactoryB() {
        super(2);
    }
}
