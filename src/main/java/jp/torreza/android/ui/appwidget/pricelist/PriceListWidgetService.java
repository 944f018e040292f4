/*
 * Supplies the widget list's rows: the provider points its list view at this service, and each
 * onGetViewFactory call returns a new PriceListViewsFactory built on the application context
 * rather than on the service.
 */
package jp.torreza.android.ui.appwidget.pricelist;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import app.draberex.PriceListViewsFactory;

import kotlin.jvm.internal.Intrinsics;

public final class PriceListWidgetService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(final Intent intent) {
        final Context applicationContext = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue((Object)applicationContext, "applicationContext");
        return (RemoteViewsFactory)new PriceListViewsFactory(applicationContext);
    }
}
