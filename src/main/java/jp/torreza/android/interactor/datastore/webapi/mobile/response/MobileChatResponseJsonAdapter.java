/*
 * Converts MobileChatResponse to and from JSON with Moshi. The chats array is decoded by a list
 * adapter obtained from the Moshi instance, which uses whatever adapter that instance has for
 * MobileChatMessageResponse. One boolean adapter serves both flags. fromJson requires all three
 * keys and rejects JSON null for each of them, and toJson writes them in the order chats,
 * is_agreed_chat_guideline, is_chat_available.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import app.transport.MessageSender;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class MobileChatResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<List<MobileChatMessageResponse>> listAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;

    public MobileChatResponseJsonAdapter(final Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of(new String[] { "chats", "is_agreed_chat_guideline", "is_chat_available" });
        // Types.newParameterizedType builds the List<MobileChatMessageResponse> type, so Moshi
        // decodes each element with the message adapter rather than as untyped values.
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, MobileChatMessageResponse.class), EmptySet.INSTANCE, "chats");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isAgreedChatGuideline");
    }

    @Override
    public Object fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<MobileChatMessageResponse> chats = null;
        Boolean isAgreedChatGuideline = null;
        Boolean isChatAvailable = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                default: {
                    continue;
                }
                // An unknown key has its name and value skipped, so extra fields in the response
                // are ignored.
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }
                case 0: {
                    chats = this.listAdapter.fromJson(reader);
                    // A null chats value fails immediately; an empty array is accepted and yields
                    // an empty list.
                    if (chats == null) {
                        throw Util.unexpectedNull("chats", "chats", reader);
                    }
                    continue;
                }
                case 1: {
                    isAgreedChatGuideline = this.booleanAdapter.fromJson(reader);
                    if (isAgreedChatGuideline == null) {
                        throw Util.unexpectedNull("isAgreedChatGuideline", "is_agreed_chat_guideline", reader);
                    }
                    continue;
                }
                case 2: {
                    isChatAvailable = this.booleanAdapter.fromJson(reader);
                    if (isChatAvailable == null) {
                        throw Util.unexpectedNull("isChatAvailable", "is_chat_available", reader);
                    }
                    continue;
                }
            }
        }
        reader.endObject();
        // Presence is checked in key order after endObject; for example, {"chats":[]} on its own
        // fails on is_agreed_chat_guideline.
        if (chats == null) {
            throw Util.missingProperty("chats", "chats", reader);
        }
        if (isAgreedChatGuideline == null) {
            throw Util.missingProperty("isAgreedChatGuideline", "is_agreed_chat_guideline", reader);
        }
        final boolean b = isAgreedChatGuideline;
        if (isChatAvailable == null) {
            throw Util.missingProperty("isChatAvailable", "is_chat_available", reader);
        }
        // isChatAvailable is unboxed here, after its null check.
        return new MobileChatResponse(chats, b, isChatAvailable);
    }

    @Override
    public void toJson(final JsonWriter writer, final Object o) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The value must be non-null; wrapping the adapter with nullSafe is the way to write JSON
        // null instead.
        Objects.requireNonNull(o, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        final MobileChatResponse mobileChatResponse = (MobileChatResponse)o;
        writer.beginObject();
        writer.name("chats");
        this.listAdapter.toJson(writer, mobileChatResponse.chats);
        writer.name("is_agreed_chat_guideline");
        // writes the value, then the name of the next field
        MessageSender.sendMessage(mobileChatResponse.isAgreedChatGuideline, this.booleanAdapter, writer, "is_chat_available");
        this.booleanAdapter.toJson(writer, mobileChatResponse.isChatAvailable);
        writer.endObject();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(35);
        sb.append("GeneratedJsonAdapter(MobileChatResponse)");
        final String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }
}
