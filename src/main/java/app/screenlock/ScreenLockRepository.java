/*
 * Reads and writes the stored screen lock: its pincode and its type.
 */
package app.screenlock;

import jp.torreza.android.entity.application.screenlock.ScreenLockType;

public interface ScreenLockRepository {
  String getPincode();

  void setScreenLockType(ScreenLockType screenLockType);

  String getScreenLockType();
}
