/*
 * Wraps the error payload of a Mobile API failure. The JSON key "error" maps to the body field,
 * which must not be null. equals, hashCode and toString all rest on that one field.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * data class for error response from Mobile API.
 *
 * @property body [MobileServerErrorBodyResponse]
 */
@JsonClass(generateAdapter = true)
public final class MobileServerErrorResponse {
  public final MobileServerErrorBodyResponse body;

  public MobileServerErrorResponse(@Json(name = "error") MobileServerErrorBodyResponse body) {
    // Rejecting a null body here is what lets hashCode call body.hashCode() without a check.
    Intrinsics.checkNotNullParameter(body, "body");

    this.body = body;
  }

  /**
   * Builds a fresh instance around the given body. Null is rejected here and again by the
   * constructor.
   */
  public final MobileServerErrorResponse copy(@Json(name = "error") MobileServerErrorBodyResponse body) {
    Intrinsics.checkNotNullParameter(body, "body");

    return new MobileServerErrorResponse(body);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    // The class is final, so instanceof accepts only another MobileServerErrorResponse.
    if (!(obj instanceof MobileServerErrorResponse)) return false;

    MobileServerErrorResponse mobileServerErrorResponse = (MobileServerErrorResponse) obj;
    if (!Intrinsics.areEqual(body, mobileServerErrorResponse.body)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return body.hashCode();

  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("MobileServerErrorResponse(body=").append(this.body).append(')');
    return sb.toString();
  }
}
