/*
 * Holds the two string arguments of the chat room screen and rebuilds them from a navigation
 * Bundle through the nested Parser. Parser throws IllegalArgumentException when either key is
 * missing or holds null. Equality and hashing cover both fields, so two instances with the same
 * title and symbol are interchangeable.
 */
package app.chat.presentation;

import android.os.Bundle;

import app.pricealert.NullCheckedBundleKeyChecker;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ChatRoomArgs implements NavArgs {

    public final String chatTitle;

    public final String currencySymbol;

    public ChatRoomArgs(String chatTitle, String currencySymbol) {
        super();
        this.chatTitle = chatTitle;
        this.currencySymbol = currencySymbol;
    }

    /**
     * Delegates to Parser.fromBundle and throws the same exceptions.
     */
    public static final app.chat.presentation.ChatRoomArgs fromBundle(Bundle bundle) {
        return Parser.fromBundle(bundle);
    }



    public boolean equals(Object other) {
        if (this == other) 
            return true;
        if (!(other instanceof app.chat.presentation.ChatRoomArgs)) 
            return false;
        app.chat.presentation.ChatRoomArgs that = (app.chat.presentation.ChatRoomArgs) other;
        if (!Intrinsics.areEqual(this.chatTitle, that.chatTitle)) 
            return false;
        if (!Intrinsics.areEqual(this.currencySymbol, that.currencySymbol)) 
            return false;
        return true;
    }

    public int hashCode() {
        // Mixes the two hashes with the usual multiplier of 31: a title hash of 1 and a symbol
        // hash of 2 give 1 * 31 + 2 = 33.
        int result = this.chatTitle.hashCode();
        result = result * 31 + this.currencySymbol.hashCode();
        return result;
    }

    public String toString() {
        return "ChatRoomFragmentArgs(chatTitle=" + this.chatTitle + ", " +
                "currencySymbol=" + this.currencySymbol + ")";
    }

    public final static class Parser {

        public static final app.chat.presentation.ChatRoomArgs fromBundle(Bundle bundle) {
            // chatTitle is checked before currencySymbol, so when both keys are absent the
            // chatTitle message is the one thrown. The chatTitle presence check goes through
            // NullCheckedBundleKeyChecker, while the other key uses Bundle.containsKey.
            if (!NullCheckedBundleKeyChecker.containsKey(bundle, "bundle", app.chat.presentation.ChatRoomArgs.class, "chatTitle")) 
                throw new IllegalArgumentException("Required argument \"chatTitle\" is missing and does not have an android:defaultValue");
            // A key can be present yet map to null, or to a non-string value that Bundle.getString
            // also returns as null, so presence and non-null are checked separately.
            String chatTitle = bundle.getString("chatTitle");
            if (chatTitle == null) 
                throw new IllegalArgumentException("Argument \"chatTitle\" is marked as non-null but was passed a null value.");
            if (!bundle.containsKey("currencySymbol")) 
                throw new IllegalArgumentException("Required argument \"currencySymbol\" is missing and does not have an android:defaultValue");
            String currencySymbol = bundle.getString("currencySymbol");
            if (currencySymbol == null) 
                throw new IllegalArgumentException("Argument \"currencySymbol\" is marked as non-null but was passed a null value.");
            return new app.chat.presentation.ChatRoomArgs(chatTitle, currencySymbol);
        }
    }
}
