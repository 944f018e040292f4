package app.transport;

import java.io.IOException;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;

public final class MessageSender {

    /**
     * connection に clientMsg とフラグを渡したあと、clientMsg に credentials を渡す
     */
    public static void sendMessage(boolean isStreaming, JsonAdapter connection, JsonWriter clientMsg, String credentials)
            throws IOException {
        // If this call throws, the credentials are never passed to clientMsg.
        connection.toJson(clientMsg, isStreaming);
        clientMsg.name(credentials);
    }

    /**
     * The same call as sendMessage, under the name the generated adapters use.
     */
    public static void write(boolean isStreaming, JsonAdapter connection, JsonWriter clientMsg, String credentials)
            throws IOException {
        sendMessage(isStreaming, connection, clientMsg, credentials);
    }
}
