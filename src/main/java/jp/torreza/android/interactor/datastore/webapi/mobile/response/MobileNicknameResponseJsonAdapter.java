/*
 * Converts between a JSON object with a nickname key and MobileNicknameResponse. Reading skips
 * other keys and requires nickname to be present and non-null, so every instance it returns
 * carries a non-null nickname. Writing emits that single key.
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

public final class MobileNicknameResponseJsonAdapter extends JsonAdapter {
    /**
     * Index 0 here is the nickname case in the read switch.
     */
    public final JsonReader.Options options = JsonReader.Options.of("nickname");

    public final JsonAdapter<String> nicknameAdapter;

    public MobileNicknameResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.nicknameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "nickname");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // The holder remains null until the key is read, which is how an absent key is detected
        // after the loop. If the key repeats, its last value is kept.
        String nickname = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // selectName does not consume an unmatched name, so both the name and its value
                // are skipped.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    nickname = nicknameAdapter.fromJson(reader);
                    // A literal "nickname": null is rejected immediately, whereas absence is
                    // reported only after endObject.
                    if (nickname == null) {
                        throw Util.unexpectedNull("nickname", "nickname", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        if (nickname == null) {
            throw Util.missingProperty("nickname", "nickname", reader);
        }
        return new MobileNicknameResponse(nickname);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        MobileNicknameResponse mobileNicknameResponse = (MobileNicknameResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value stops here before beginObject, so the writer receives nothing.
        Objects.requireNonNull(mobileNicknameResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("nickname");
        this.nicknameAdapter.toJson(writer, mobileNicknameResponse.nickname);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileNicknameResponse)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(MobileNicknameResponse)";
    }
}
