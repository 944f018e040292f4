package app.di;

import androidx.biometric.v_2;

import app.identification3.DeviceTokenInteractor;
import app.repository.TransferRemoteSource;

import xk.p_2;

import yk.h_2;
import yk.j_2;

public final class TwoDependencyFactoryB extends j_2 implements p_2 {
    public static final TwoDependencyFactoryB INSTANCE = new TwoDependencyFactoryB();

    @Override
    public final Object A(Object $this$factory, Object it) {
        iq.a_2 scope = (iq.a_2) $this$factory;
        fq.a_2 parameters = (fq.a_2) it;
        h_2.e(scope, "$this$factory");
        h_2.e(parameters, "it");
        // Because of the import, v_2 here means androidx.biometric.v_2, so the class lookup must
        // spell out yk.v_2 in full.
        return new DeviceTokenInteractor(v_2.a(scope), (TransferRemoteSource) scope.a(yk.v_2.a(TransferRemoteSource.class), null, null));
    }

    public TwoDependencyFactoryB() {
        super(2);
    }
}
