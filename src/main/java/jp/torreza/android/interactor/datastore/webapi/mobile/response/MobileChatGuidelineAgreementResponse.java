/*
 * Holds a nullable MobileChatGuidelineResponse that is read from the "chat_guideline" key. No null
 * check exists, so both construction and copy accept null. equals uses a null-tolerant comparison,
 * and hashCode returns 0 when the value is null, so two instances that both hold null are equal.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileChatGuidelineAgreementResponse {

    public final MobileChatGuidelineResponse chatGuideline;

    public MobileChatGuidelineAgreementResponse(
            @Json(name = "chat_guideline") MobileChatGuidelineResponse mobileChatGuidelineResponse) {
        this.chatGuideline = mobileChatGuidelineResponse;
    }

    public final MobileChatGuidelineAgreementResponse copy(
            @Json(name = "chat_guideline") MobileChatGuidelineResponse mobileChatGuidelineResponse) {
        return new MobileChatGuidelineAgreementResponse(mobileChatGuidelineResponse);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileChatGuidelineAgreementResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.chatGuideline, ((MobileChatGuidelineAgreementResponse) obj).chatGuideline);
    }

    @Override
    public int hashCode() {
        MobileChatGuidelineResponse mobileChatGuidelineResponse = this.chatGuideline;
        if (mobileChatGuidelineResponse == null) {
            return 0;
        }
        return mobileChatGuidelineResponse.hashCode();
    }

    @Override
    public String toString() {
        // The label is spelled "chatGuideLine", with a capital L, unlike the field name, so
        // anything that matches on this text must use that spelling.
        StringBuilder sb = new StringBuilder("MobileChatGuidelineAgreementResponse(chatGuideLine=");
        sb.append(this.chatGuideline);
        sb.append(')');
        return sb.toString();
    }
}
