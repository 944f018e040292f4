package app.transport;

import java.io.IOException;

import jc.a0_2;
import jc.s_2;

public final class MessageSender {

    /**
     * connection に clientMsg とフラグを渡したあと、clientMsg に credentials を渡す
     */
    public static void sendMessage(boolean isStreaming, s_2 connection, a0_2 clientMsg, String credentials)
            throws IOException {
        // If this call throws, the credentials are never passed to clientMsg.
        connection.e(clientMsg, isStreaming);
        clientMsg.i(credentials);
    }
}
