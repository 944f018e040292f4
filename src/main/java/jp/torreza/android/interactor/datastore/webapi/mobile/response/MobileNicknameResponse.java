/*
 * Holds a single nickname string as a value whose equality, hashing and text form delegate to that
 * string. The JSON key is taken from the field name.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileNicknameResponse {
    public final String nickname;

    public MobileNicknameResponse(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MobileNicknameResponse)) return false;

        MobileNicknameResponse mobileNicknameResponse = (MobileNicknameResponse) other;
        if (!Intrinsics.areEqual(this.nickname, mobileNicknameResponse.nickname))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.nickname.hashCode();
    }

    @Override
    public String toString() {
        // The label is built here, and the nickname and closing parenthesis go to
        // StringAppender.appendToString to complete the text.
        return app.decimal.StringAppender.appendToString(new StringBuilder("MobileNicknameResponse(nickname="), this.nickname, ')');
    }
}
