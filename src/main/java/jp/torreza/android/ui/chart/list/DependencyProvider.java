/*
 * Looks up a ChartListViewModel from the Koin container reached through the given
 * ComponentCallbacks, once each time it is invoked; the fragment wraps it in a synchronized lazy
 * so it is invoked only once per fragment.
 */
package jp.torreza.android.ui.chart.list;

import android.content.ComponentCallbacks;

import app.chart.ChartListViewModel;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class DependencyProvider extends Lambda implements Function0 {
   public final ComponentCallbacks callbacks;

   public DependencyProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke() {
      return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(ChartListViewModel.class), null, null);
   }
}
