package app.draberex;

import android.content.Context;
import android.widget.RemoteViews;

/**
 * Widget routing contract: bind a context, attach click intents to widget views, and show the
 * manual-update view.
 */
public interface WidgetRouter {
    void bindContext(Context context);

    RemoteViews addClickIntents(RemoteViews remoteViews);

    void sendManualUpdate();
}
