package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the SMS number alone. Unlike the sign-in responses, this field is required, and the
 * adapter enforces it.
 */
@JsonClass(generateAdapter = true)
public final class MobileSmsNumberResponse {
  public final String smsNumber;

  public MobileSmsNumberResponse(@Json(name = "sms_number") String smsNumber) {
    Intrinsics.checkNotNullParameter(smsNumber, "smsNumber");

    this.smsNumber = smsNumber;
  }

  /**
   * No field is defaulted here, so the number must always be passed again.
   */
  public final MobileSmsNumberResponse copy(@Json(name = "sms_number") String smsNumber) {
    Intrinsics.checkNotNullParameter(smsNumber, "smsNumber");

    return new MobileSmsNumberResponse(smsNumber);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof MobileSmsNumberResponse)) return false;

    MobileSmsNumberResponse mobileSmsNumberResponse = (MobileSmsNumberResponse) obj;
    if (!Intrinsics.areEqual(smsNumber, mobileSmsNumberResponse.smsNumber)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // There is no null guard, because the adapter throws rather than build an instance with a null
    // number.
    return smsNumber.hashCode();

  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("MobileSmsNumberResponse(smsNumber=").append(this.smsNumber).append(')');
    return sb.toString();
  }
}
