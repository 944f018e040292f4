package app.di;

import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.KycAdditionalDocumentNavigator;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Constructed with no arguments. Each call returns a separate KycAdditionalDocumentNavigator
 * instance.
 */
public final class KycAdditionalDocumentNavigatorFactory extends Lambda implements Function2 {
    public static final KycAdditionalDocumentNavigatorFactory INSTANCE = new KycAdditionalDocumentNavigatorFactory();

    public KycAdditionalDocumentNavigatorFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        iq.Scope receiver$0 = (iq.Scope) o;
        fq.a_2 it = (fq.a_2) o1;
        Intrinsics.e(receiver$0, "$this$factory");
        Intrinsics.e(it, "it");
        return new KycAdditionalDocumentNavigator();
    }
}
