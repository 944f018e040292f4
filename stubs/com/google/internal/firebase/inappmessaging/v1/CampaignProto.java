/* Stand-in for Firebase In-App Messaging (not served here): the campaign proto, with only the
 * member the app's filter reads. */
package com.google.internal.firebase.inappmessaging.v1;

import com.google.firebase.inappmessaging.MessagesProto;

public final class CampaignProto {
    private CampaignProto() {
    }

    /** A campaign fetched with its message content. */
    public static final class ThickContent {
        private final MessagesProto.Content content;

        public ThickContent(MessagesProto.Content content) {
            this.content = content;
        }

        public MessagesProto.Content getContent() {
            return content;
        }
    }
}
