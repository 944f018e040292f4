/*
 * Produces the KycDocumentShootingViewModel used by the document-shooting fragment, whose
 * synchronized lazy delegate calls invoke() once at first access. It looks the class up in the
 * Koin container reached through the stored ComponentCallbacks. The constructor's qualifier and
 * parameters are not stored, and null is passed for both.
 */
package jp.torreza.android.ui.identification.verificationdocument.kyc.step1;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.identification2.KycDocumentShootingViewModel;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ShootingViewModelInjector extends Lambda<KycDocumentShootingViewModel> implements Function0<KycDocumentShootingViewModel> {
    public final ComponentCallbacks callbacks;

    public ShootingViewModelInjector(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final KycDocumentShootingViewModel invoke() {
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(KycDocumentShootingViewModel.class), null, null);
    }
}
