/*
 * Holds a non-null raw string and an integer size as a value whose equality, hash and text form
 * all come from both fields.
 */
package jp.torreza.android.entity.application;


import app.decimal.StringAppender;

import kotlin.jvm.internal.Intrinsics;

public final class QrCode {
    public final String rawString;
    public final int size;

    public static final Companion companion = new Companion();

    public final static class Companion {
    }

    public QrCode(String rawString, int size) {
        // A null raw string is rejected here with a NullPointerException, so equals and hashCode
        // can call into rawString without checking it.
        Intrinsics.checkNotNullParameter(rawString, "rawString");
        this.rawString = rawString;
        this.size = size;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QrCode)) {
            return false;
        }
        QrCode qrCode = (QrCode) other;
        return Intrinsics.areEqual(this.rawString, qrCode.rawString) && this.size == qrCode.size;
    }

    public int hashCode() {
        // Folds the fields as rawString hash times 31 plus size; for example, a string hash of 2
        // and a size of 5 give 67.
        return (this.rawString.hashCode() * 31) + this.size;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("QrCode(rawString=");
        builder.append(this.rawString);
        builder.append(", size=");
        return StringAppender.appendAndBuild(builder, this.size, ')');
    }
}
