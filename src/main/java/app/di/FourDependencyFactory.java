/*
 * Builds a SendPresenter from four dependencies resolved in turn from the Koin scope: a SendView,
 * a UserRepository, a TransferRepository and a TwoFactorAuthRepository2. Each is fetched by type
 * with no qualifier and no parameters.
 */
package app.di;

import app.repository.TwoFactorAuthRepository2;
import app.identification3.TransferRepository;
import app.identification3.UserRepository;

import nj.SendPresenter;
import nj.SendView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class FourDependencyFactory extends Lambda implements Function2 {
    /**
     * The lambda holds no state, so a single static instance is enough.
     */
    public static final FourDependencyFactory INSTANCE = new FourDependencyFactory();

    public FourDependencyFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The four get calls run left to right. The first type without a definition throws, and
        // the later ones are never looked up.
        return new SendPresenter((SendView) $this$factory.get(Reflection.getOrCreateKotlinClass(SendView.class), null, null), (UserRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (TransferRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(TransferRepository.class), null, null), (TwoFactorAuthRepository2) $this$factory.get(Reflection.getOrCreateKotlinClass(TwoFactorAuthRepository2.class), null, null));
    }
}
