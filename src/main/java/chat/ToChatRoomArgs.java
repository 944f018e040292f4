/*
 * Navigation directions for the toChatRoomFragment action. They carry a chat title and a currency
 * symbol as Bundle strings and have value-style equals, hashCode and toString.
 */
package chat;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import jp.torreza.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class ToChatRoomArgs implements NavDirections {

    public final String chatTitle;
    public final int actionId = R.id.toChatRoomFragment;
    public final String currencySymbol;


    public ToChatRoomArgs(String chatTitle, String currencySymbol) {
        super();
        this.chatTitle = chatTitle;
        this.currencySymbol = currencySymbol;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        // The keys "chatTitle" and "currencySymbol" must match the names the destination reads. A
        // null field is stored as a null string under its key rather than left out.
        Bundle bundle = new Bundle();
        bundle.putString("chatTitle", this.chatTitle);
        bundle.putString("currencySymbol", this.currencySymbol);
        return bundle;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ToChatRoomArgs)) {
            return false;
        } else {
            ToChatRoomArgs other = (ToChatRoomArgs)o;
            if (!Intrinsics.areEqual(this.chatTitle, other.chatTitle)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.currencySymbol, other.currencySymbol);
            }
        }
    }

    /**
     * Computes 31 * hash(chatTitle) + hash(currencySymbol). For example, hashes 1 and 2 give 31 +
     * 2 = 33.
     */
    public int hashCode() {
        int first = this.chatTitle.hashCode();
        int result = first * 31;
        return result + this.currencySymbol.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The label is ToChatRoomFragment, not the class name.
        builder.append("ToChatRoomFragment(chatTitle=").append(this.chatTitle).append(", currencySymbol=").append(this.currencySymbol).append(')');
        return builder.toString();
    }
}
