/*
 * Supplies the AgreementPresenter for the fragment's lazy presenter field by asking the Koin
 * container reachable from the given ComponentCallbacks.
 */
package jp.torreza.android.ui.identification.agreementdocuments;

import app.identification.agreement.AgreementPresenter;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;

public final class PresenterFactory extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        // Looks up the unqualified AgreementPresenter definition with no parameters; the
        // constructor's qualifier and parameters arguments are not kept, so they never affect the
        // lookup.
        return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(AgreementPresenter.class), null, null);
    }

    public PresenterFactory(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
