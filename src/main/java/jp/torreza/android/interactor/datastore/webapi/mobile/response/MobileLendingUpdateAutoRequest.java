/*
 * Immutable value type pairing a numeric id with an auto-lending flag held as a string, mapped
 * from the JSON keys "id" and "auto_lending_flag". Only the flag needs a null check because the id
 * is a primitive long. equals and hashCode use both fields.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(
  generateAdapter = true
)
public final class MobileLendingUpdateAutoRequest {
  public final long id;

  @NotNull
  public final String autoLendingFlag;

  /**
   * A missing id cannot be represented by the primitive, so the adapter must detect an absent key
   * before calling.
   */
  public MobileLendingUpdateAutoRequest(@Json(name = "id") long id, @Json(name = "auto_lending_flag") @NotNull String autoLendingFlag) {
    Intrinsics.checkNotNullParameter(autoLendingFlag, "autoLendingFlag");
    this.id = id;
    this.autoLendingFlag = autoLendingFlag;
  }

  @NotNull
  public final MobileLendingUpdateAutoRequest copy(@Json(name = "id") long id, @Json(name = "auto_lending_flag") @NotNull String autoLendingFlag) {
    Intrinsics.checkNotNullParameter(autoLendingFlag, "autoLendingFlag");
    return new MobileLendingUpdateAutoRequest(id, autoLendingFlag);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof MobileLendingUpdateAutoRequest)) {
      return false;
    }
    if(this.id != ((MobileLendingUpdateAutoRequest)other).id) {
      return false;
    }
    return Intrinsics.areEqual(this.autoLendingFlag, ((MobileLendingUpdateAutoRequest)other).autoLendingFlag);
  }

  @Override
  public int hashCode() {
    // Folds the 64-bit id into 32 bits by XOR of its high and low halves, multiplies that by 31
    // and adds the flag's hash. Example: id 1 gives 1*31 plus the flag hash.
    return this.autoLendingFlag.hashCode() + ((int)(this.id ^ this.id >>> 0x20)) * 0x1F;
  }

  @Override
  @NotNull
  public String toString() {
    return app.decimal.StringAppender.appendToString(new StringBuilder("MobileLendingUpdateAutoRequest(id=").append(this.id).append(", autoLendingFlag="), this.autoLendingFlag, ')');
  }
}
