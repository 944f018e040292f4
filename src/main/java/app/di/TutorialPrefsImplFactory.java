package app.di;

import androidx.biometric.v_2;

import kotlin.jvm.functions.Function2;

import app.prefs.TutorialPrefsImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Like the screen-lock store factory, this passes the scope through v_2.a rather than doing a
 * class-keyed lookup. A new instance is built per call.
 */
public final class TutorialPrefsImplFactory extends Lambda implements Function2 {
    public static final TutorialPrefsImplFactory INSTANCE = new TutorialPrefsImplFactory();

    public TutorialPrefsImplFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        iq.Scope receiver$0 = (iq.Scope) o;
        fq.a_2 it = (fq.a_2) o1;
        Intrinsics.e(receiver$0, "$this$factory");
        Intrinsics.e(it, "it");
        return new TutorialPrefsImpl(v_2.a(receiver$0));
    }
}
