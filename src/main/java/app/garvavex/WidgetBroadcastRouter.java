/*
 * A WidgetRouter that sends a custom-order broadcast to PriceListAppWidgetProvider. It takes its
 * Context from the view given to setView. With no view, it sends nothing.
 */
package app.garvavex;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import jp.torreza.android.entity.domain.core.currency.SortOrder;
import jp.torreza.android.ui.appwidget.pricelist.PriceListAppWidgetProvider;

public final class WidgetBroadcastRouter implements WidgetRouter {

  public View view;

  @Override
  public void setView(View view) {
    this.view = view;
  }

  @Override
  public void sendCustomOrderBroadcast() throws PendingIntent.CanceledException {
    View view = this.view;
    Context context;
    // If setView was never called, or was called with null, there is no Context, and the broadcast
    // is skipped without an error.
    if (view == null) {
      context = null;
    } else {
      context = view.getContext();
    }

    if (context != null) {
      Intent intent = new Intent(context, PriceListAppWidgetProvider.class);
      PendingIntent pendingIntent;
      SortOrder order = SortOrder.ORDER_CUSTOM;
      intent.setAction("order_custom");
      // Uses request code 0 and FLAG_IMMUTABLE. send can throw CanceledException, and this method
      // passes that exception on to its caller.
      pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
      pendingIntent.send();
    }
  }
}
