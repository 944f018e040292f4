/*
 * Persists the screen lock in encrypted SharedPreferences under two keys, one for the pincode and
 * one for the lock type. Both getters return an empty string when nothing is stored.
 */
package app.screenlock;

import android.content.Context;
import android.content.SharedPreferences;

import jp.torreza.android.entity.application.screenlock.ScreenLockType;

import app.security2.EncryptedPreferencesFactory;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefsScreenLockStore implements ScreenLockRepository {
  public final SharedPreferences preferences;

  public SharedPrefsScreenLockStore(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // Every read and write goes through the encrypted preferences from the factory.
    SharedPreferences encryptedPreferences =
        EncryptedPreferencesFactory.createEncryptedPreferences(context);
    preferences = encryptedPreferences;
  }

  @Override
  public String getPincode() {
    return preferences.getString("CCJPincode", "");
  }

  @Override
  public void setScreenLockType(ScreenLockType screenLockType) {
    // The branch depends on enum declaration order, so reordering ScreenLockType changes which
    // types are stored.
    int ordinal = screenLockType.ordinal();
    // Only the first two lock types are stored; any other type clears the stored lock.
    if (ordinal == 0 || ordinal == 1) {
      // Both keys are written in one edit, and apply saves asynchronously without reporting
      // failure.
      preferences
          .edit()
          .putString("CCJPincode", screenLockType.extra)
          .putString("CCJScreenLock", screenLockType.getStorageKey())
          .apply();
    } else {
      preferences
          .edit()
          .remove("CCJPincode")
          .remove("CCJScreenLock")
          .apply();
    }
  }

  @Override
  public String getScreenLockType() {
    return preferences.getString("CCJScreenLock", "");
  }
}
