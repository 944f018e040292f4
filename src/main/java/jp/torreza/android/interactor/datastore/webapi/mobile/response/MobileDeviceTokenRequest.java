/*
 * Immutable value object holding a token with a device type and a platform type, turned into JSON
 * and back by Moshi. The last two use the snake_case keys device_type and platform_type. The
 * constructor and copy both reject null for every field through Kotlin's null checks, so a built
 * instance always holds three non-null strings. equals, hashCode and toString each read those same
 * three fields.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import navigation.HashUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * generateAdapter = true pairs this class with MobileDeviceTokenRequestJsonAdapter in this
 * package, which reads and writes the keys token, device_type and platform_type.
 */
@JsonClass(generateAdapter = true)
public final class MobileDeviceTokenRequest {

    public final String token;

    public final String deviceType;

    public final String platformType;

    /**
     * checkNotNullParameter throws for a null argument and names the parameter, so no field of a
     * built instance is ever null.
     */
    public MobileDeviceTokenRequest(String token, @Json(name = "device_type") String deviceType, @Json(name = "platform_type") String platformType) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(platformType, "platformType");

        this.token = token;
        this.deviceType = deviceType;
        this.platformType = platformType;
    }

    /**
     * Builds a new instance instead of changing this one; the same null checks run here and are
     * then repeated by the constructor.
     */
    public final MobileDeviceTokenRequest copy(String token, @Json(name = "device_type") String deviceType, @Json(name = "platform_type") String platformType) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(platformType, "platformType");
        return new MobileDeviceTokenRequest(token, deviceType, platformType);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileDeviceTokenRequest)) {
            return false;
        }
        MobileDeviceTokenRequest mobileDeviceTokenRequest = (MobileDeviceTokenRequest) obj;
        if (!Intrinsics.areEqual(this.token, mobileDeviceTokenRequest.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceType, mobileDeviceTokenRequest.deviceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.platformType, mobileDeviceTokenRequest.platformType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The token hash times 31 and deviceType are passed to HashUtils.combine, and
        // platformType's hash is added to its result; no null guards appear because the
        // constructor has already refused nulls.
        return this.platformType.hashCode() + HashUtils.combine(this.deviceType, this.token.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        // Fields are printed in declaration order; the last field and the closing ')' are passed
        // to StringAppender.appendToString, whose result is returned.
        StringBuilder builder = new StringBuilder("MobileDeviceTokenRequest(token=");
        builder.append(this.token);
        builder.append(", deviceType=");
        builder.append(this.deviceType);
        builder.append(", platformType=");
        return app.decimal.StringAppender.appendToString(builder, this.platformType, ')');
    }
}
