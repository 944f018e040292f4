/*
 * Declares a two-step contract: attach an Activity, later release it.
 */
package app.bindings;

import android.app.Activity;

public interface ViewLifecycle {
  void attach(Activity view);
  void release();
}
