/*
 * Moshi adapter that reads a JSON object with keys token, device_type and platform_type into a
 * MobileDeviceTokenRequest, and writes one back with the keys in that order. The constructor
 * builds the key options table and one String adapter shared by all three fields. fromJson walks
 * the object once, matching each key by its index in the options table, then checks that every
 * field was seen. A JSON null on any of the three keys fails at once, while an absent key fails
 * only after the whole object has been read.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class MobileDeviceTokenRequestJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public MobileDeviceTokenRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // The order of this list fixes the indexes selectName returns: 0 token, 1 device_type, 2
        // platform_type; reordering it means changing the branches in fromJson to match.
        this.options = JsonReader.Options.of("token", "device_type", "platform_type");

        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "token");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String token = null;
        String deviceType = null;
        String platformType = null;
        while (reader.hasNext()) {
            // -1 means the key is not in the options table; both the key and its value are
            // skipped, so unknown keys are ignored rather than failing the parse. A repeated known
            // key overwrites the earlier value.
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        // Besides -1, only 0 to 2 can come back from a three-entry table, so this
                        // is the last branch needed.
                        if (selectName == 2) {
                            platformType = this.stringAdapter.fromJson(reader);
                            if (platformType == null) {
                                throw Util.unexpectedNull("platformType", "platform_type", reader);
                            }
                        }
                    } else {
                        deviceType = this.stringAdapter.fromJson(reader);
                        if (deviceType == null) {
                            throw Util.unexpectedNull("deviceType", "device_type", reader);
                        }
                    }
                } else {
                    token = this.stringAdapter.fromJson(reader);
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are reported in the order token, device_type, platform_type, so a body
        // lacking both token and platform_type throws naming token.
        if (token == null) {
            throw Util.missingProperty("token", "token", reader);
        } else if (deviceType == null) {
            throw Util.missingProperty("deviceType", "device_type", reader);
        } else if (platformType != null) {
            return new MobileDeviceTokenRequest(token, deviceType, platformType);
        } else {
            throw Util.missingProperty("platformType", "platform_type", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        MobileDeviceTokenRequest mobileDeviceTokenRequest = (MobileDeviceTokenRequest) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The cast above lets a null value through, and it is refused here instead of being
        // written as JSON null; writing null needs the nullSafe wrapper the message names.
        Objects.requireNonNull(mobileDeviceTokenRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("token");
        this.stringAdapter.toJson(writer, mobileDeviceTokenRequest.token);
        writer.name("device_type");
        this.stringAdapter.toJson(writer, mobileDeviceTokenRequest.deviceType);
        writer.name("platform_type");
        this.stringAdapter.toJson(writer, mobileDeviceTokenRequest.platformType);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileDeviceTokenRequest)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(MobileDeviceTokenRequest)";
    }
}
