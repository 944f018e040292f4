/*
 * Title and value pair for displaying one user-entered KYC item. The title may be null while the
 * value may not, and equality, hashing and printing all handle that.
 */
package jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput;

import kotlin.jvm.internal.Intrinsics;

/**
 * ユーザが入力したKYC情報を表示する値です。
 *
 * @property title タイトル
 * @property value 値
 *
 */
public final class UserIdentificationInfoContent {
    public final String title;
    public final String value;

    public UserIdentificationInfoContent(String title, String value) {
        // Only value is null-checked; a null title is stored as is, and toString prints it as
        // "null".
        Intrinsics.checkNotNullParameter(value, "value");
        this.title = title;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof UserIdentificationInfoContent)) {
            return false;
        } else {
            UserIdentificationInfoContent content = (UserIdentificationInfoContent)other;
            if(!Intrinsics.areEqual(this.title, content.title)) {
                return false;
            } else {
                return !Intrinsics.areEqual(this.value, content.value)?false:true;
            }
        }
    }

    @Override
    public int hashCode() {
        String title = this.title;
        int titleHash;
        // A null title contributes 0, so the hash is then just value.hashCode(); otherwise it is
        // the title hash * 31 + the value hash.
        if(title == null) {
            titleHash = 0;
        } else {
            titleHash = title.hashCode();
        }

        return titleHash * 31 + this.value.hashCode();
    }

    @Override
    public String toString() {
        return "UserIdentificationInfoContent(title=" + this.title + ", value=" + this.value + ')';
    }
}
