/*
 * An interface that stores a view and asks for a broadcast whose send may throw CanceledException.
 */
package app.garvavex;

import android.app.PendingIntent;
import android.view.View;

/**
 * 価格一覧ウィジェットへカスタム並び順をブロードキャストする
 */
public interface WidgetRouter {
  void setView(View view);

  void sendCustomOrderBroadcast() throws PendingIntent.CanceledException;
}
