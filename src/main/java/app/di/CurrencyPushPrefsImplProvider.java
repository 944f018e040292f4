package app.di;

import androidx.biometric.v_2;

import app.prefs.CurrencyPushPrefsImpl;

import fq.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless provider; the shared INSTANCE is reused for every invoke.
 */
public final class CurrencyPushPrefsImplProvider extends Lambda implements Function2<Scope, DefinitionParameters, Object> {
    public static final CurrencyPushPrefsImplProvider INSTANCE = new CurrencyPushPrefsImplProvider();

    public CurrencyPushPrefsImplProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The value v_2.a gives for this scope is the only constructor argument of
        // CurrencyPushPrefsImpl.
        return new CurrencyPushPrefsImpl(v_2.a($this$factory));
    }
}
