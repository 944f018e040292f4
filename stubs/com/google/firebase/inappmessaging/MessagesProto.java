/* Stand-in for Firebase In-App Messaging (not served here): the message content proto, with only
 * the message-kind selector the app's filter reads. */
package com.google.firebase.inappmessaging;

public final class MessagesProto {
    private MessagesProto() {
    }

    /** The content of one in-app message; its kind says which layout shows it. */
    public static final class Content {
        /** Which of the message layouts the content carries, in the proto's declared order. */
        public enum MessageDetailsCase {
            BANNER,
            MODAL,
            IMAGE_ONLY,
            CARD,
            MESSAGEDETAILS_NOT_SET
        }

        private final MessageDetailsCase messageDetailsCase;

        public Content(MessageDetailsCase messageDetailsCase) {
            this.messageDetailsCase = messageDetailsCase;
        }

        public MessageDetailsCase getMessageDetailsCase() {
            return messageDetailsCase;
        }
    }
}
