/*
 * Supplies KycAdditionalDocumentViewModel on demand: the fragment wraps this Function0 in a Lazy,
 * and invoke asks the Koin container reached through the stored ComponentCallbacks for that class,
 * with no qualifier and no parameters.
 */
package jp.torreza.android.ui.identification.verificationdocument.kyc.step3;

import android.content.ComponentCallbacks;

import org.koin.core.qualifier.Qualifier;

import kycdocument.KycAdditionalDocumentViewModel;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PresenterProvider extends Lambda implements Function0 {

  public final ComponentCallbacks callbacks;

  public PresenterProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
    // super(0) declares this Kotlin lambda as taking zero arguments, which matches Function0.
    super(0);
    this.callbacks = componentCallbacks;
  }

  @Override
  public final Object invoke() {
    return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(KycAdditionalDocumentViewModel.class), null, null);
  }
}
