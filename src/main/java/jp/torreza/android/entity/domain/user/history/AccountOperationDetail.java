/*
 * Describes one account operation by id, an ordered list of content entries and a cancel flag. Two
 * details are equal only when all three values match.
 */
package jp.torreza.android.entity.domain.user.history;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AccountOperationDetail {
    public final String id;
    public final List<AccountOperationDetailContent> contents;
    public final boolean cancelable;

    public AccountOperationDetail(String id, List<AccountOperationDetailContent> contents, boolean cancelable) {
        this.id = id;
        this.contents = contents;
        this.cancelable = cancelable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountOperationDetail)) return false;
        AccountOperationDetail that = (AccountOperationDetail) other;
        if (!Intrinsics.areEqual(id, that.id)) return false;
        // List equality checks the entries pairwise in order using
        // AccountOperationDetailContent.equals, so the same entries in a different order make the
        // two details unequal.
        if (!Intrinsics.areEqual(contents, that.contents)) return false;
        if (cancelable != that.cancelable) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null id hashes as 0, which matches equals treating two null ids as equal.
        int result = (id == null ? 0 : id.hashCode());
        result = 31 * result + contents.hashCode();
        result = 31 * result + (cancelable ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AccountOperationDetail(id=");
        sb.append(id);
        sb.append(", contents=");
        sb.append(contents);
        sb.append(", cancelable=");
        sb.append(cancelable);
        sb.append(')');
        return sb.toString();
    }
}
