/*
 * Implements widget routing with a stored Context. addClickIntents attaches three broadcast
 * PendingIntents to a widget view's sort buttons. sendManualUpdate replaces every price-list
 * widget with an error view whose taps broadcast a manual update. Both methods do nothing until
 * bindContext has supplied a non-null context.
 */
package app.draberex;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import jp.torreza.android.ui.appwidget.pricelist.PriceListAppWidgetProvider;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetRouterImpl implements WidgetRouter {
    /**
     * Set by bindContext and read by both other methods, with no synchronization.
     */
    public Context context;

    @Override
    public void bindContext(Context context) {
        this.context = context;
    }

    @Override
    public RemoteViews addClickIntents(RemoteViews remoteViews) {
        Intrinsics.checkNotNullParameter(remoteViews, "remoteViews");
        Context context = this.context;
        if (context != null) {
            Intent intent = new Intent(context, PriceListAppWidgetProvider.class);
            SortOrder sortOrder = SortOrder.ORDER_DESCEND;
            // Each button needs its own action because all three PendingIntents share request code
            // 0 and the same component, and Android treats intents that differ only in extras as
            // one PendingIntent.
            intent.setAction("order_descend");
            // FLAG_IMMUTABLE fixes the intent so the widget host cannot fill it in.
            remoteViews.setOnClickPendingIntent(R.id.descending, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
            Intent intent2 = new Intent(context, PriceListAppWidgetProvider.class);
            SortOrder sortOrder2 = SortOrder.ORDER_ASCEND;
            intent2.setAction("order_ascend");
            remoteViews.setOnClickPendingIntent(R.id.ascending, PendingIntent.getBroadcast(context, 0, intent2, PendingIntent.FLAG_IMMUTABLE));
            Intent intent3 = new Intent(context, PriceListAppWidgetProvider.class);
            SortOrder sortOrder3 = SortOrder.ORDER_CUSTOM;
            intent3.setAction("order_custom");
            remoteViews.setOnClickPendingIntent(R.id.custom, PendingIntent.getBroadcast(context, 0, intent3, PendingIntent.FLAG_IMMUTABLE));
        }
        return remoteViews;
    }

    @Override
    public void sendManualUpdate() {
        Context context = this.context;
        if (context != null) {
            Intent intent = new Intent(context.getApplicationContext(), PriceListAppWidgetProvider.class);
            intent.setAction("manual_update");
            // FLAG_UPDATE_CURRENT keeps any matching PendingIntent but replaces its extras with
            // this intent's.
            PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            ComponentName componentName = new ComponentName(context, PriceListAppWidgetProvider.class);
            int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName);
            // Skips the update when no price-list widget is placed; a null or empty id array both
            // count as none.
            if (!(appWidgetIds == null || appWidgetIds.length == 0)) {
                RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_price_list);
                // Hides the list and shows the error text, so the widget shows a tap target
                // instead of the list.
                remoteViews.setViewVisibility(R.id.widget_price_list_listview, View.GONE);
                remoteViews.setViewVisibility(R.id.widget_price_list_error_textview, View.VISIBLE);
                // The error text and the image both broadcast "manual_update" to the provider.
                remoteViews.setOnClickPendingIntent(R.id.widget_price_list_error_textview, broadcast);
                remoteViews.setOnClickPendingIntent(R.id.widget_price_list_imageview, broadcast);
                // Updates by component name, so every instance of this widget gets the same view
                // at once.
                AppWidgetManager.getInstance(context).updateAppWidget(new ComponentName(context, PriceListAppWidgetProvider.class), remoteViews);
            }
        }
    }
}
