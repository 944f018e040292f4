/*
 * Holds one trading-experience entry as an integer id and a name, with value equality over both
 * fields.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileTradingExperienceResponse {
  public final int id;
  public final String name;

  /**
   * No null check is made on name.
   */
  public MobileTradingExperienceResponse(int id, String name) {
    this.id = id;
    this.name = name;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof MobileTradingExperienceResponse)) return false;

    MobileTradingExperienceResponse mobileTradingExperienceResponse =
        (MobileTradingExperienceResponse) obj;
    // id is compared by value and name with areEqual, which also matches two nulls.
    if (id != mobileTradingExperienceResponse.id) return false;
    if (!Intrinsics.areEqual(name, mobileTradingExperienceResponse.name)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Combines as id*31 plus the name's hash. For id 2 and name "a" (hash 97), this gives 62 + 97
    // = 159.
    return id * 31 + name.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("MobileTradingExperienceResponse(id=").append(this.id).append(", name=").append(this.name).append(')');
    return sb.toString();
  }
}
