/*
 * Holds one entry of an operation's detail: a title, a detail text and an optional url. The
 * constructor rejects a null title or detail and accepts a null url.
 */
package jp.torreza.android.entity.domain.user.history;

import kotlin.jvm.internal.Intrinsics;

public final class AccountOperationDetailContent {
    public final String title;
    public final String detail;
    public final String url;

    public AccountOperationDetailContent(String title, String detail, String url) {
        // Because title and detail are checked for null here, hashCode can call their hashCode
        // directly, while url needs a guard.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.title = title;
        this.detail = detail;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountOperationDetailContent)) {
            return false;
        }
        AccountOperationDetailContent that = (AccountOperationDetailContent) other;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(detail, that.detail)) return false;
        if (!Intrinsics.areEqual(url, that.url)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = title.hashCode();
        result = 31 * result + detail.hashCode();
        // A null url contributes 0 to the hash, consistent with equals treating two null urls as
        // equal.
        result = 31 * result + (url == null ? 0 : url.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AccountOperationDetailContent(title=");
        sb.append(title);
        sb.append(", detail=");
        sb.append(detail);
        sb.append(", url=");
        sb.append(url);
        sb.append(')');
        return sb.toString();
    }
}
