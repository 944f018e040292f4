/*
 * Resolves the two-factor view model for the fragment's Lazy. The fragment passes itself as the
 * ComponentCallbacks receiver, and invoke asks the Koin instance reached from it for a
 * TwoFactorAuthViewModel. The qualifier and parameters arguments are not stored, so every lookup
 * uses neither.
 */
package jp.torreza.android.ui.account.setting.twofactorauth;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import twofactor.TwoFactorAuthViewModel;

public final class TwoFactorAuthSettingFragment$ViewModelProvider extends Lambda implements Function0 {
   public final ComponentCallbacks callbacks;

   public TwoFactorAuthSettingFragment$ViewModelProvider(ComponentCallbacks receiver, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.callbacks = receiver;
   }

   @Override
   public final Object invoke() {
      // This runs when the fragment's synchronized Lazy is first read, so it runs at most once per
      // fragment when it succeeds.
      return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(TwoFactorAuthViewModel.class), null, null);
   }
}
