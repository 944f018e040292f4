/*
 * Enumerates four restriction reasons, each with a numeric code. For each reason it gives a
 * localized title, a detail message built from one format argument, and the set of menus it
 * blocks. All three lookups branch on ordinal, so the order of the constants must match the
 * branches.
 */
package jp.torreza.android.entity.domain.user.restriction;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import app.callbacks.ResourceStrings;

import java.util.List;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.RestrictedMenu;

public enum RestrictKind {
    CHANGING_DOCUMENT(1),
    EDD_RESTRICT(2),
    RESIDENCE_EXPIRATION(3),
    EXPIRED_IDENTITY_INFORMATION(4);

    /**
     * Codes run from 1 to 4 in declaration order, one above each ordinal; nothing here maps a code
     * back to a constant.
     */
    public final int code;

    public static final Companion INSTANCE = new Companion();

    public static final class Companion {
    }

    RestrictKind(int code) {
        this.code = code;
    }

    /**
     * formatArg is passed as the format argument of the chosen detail resource, and the resource
     * is picked by ordinal, not by code.
     */
    public final String getDetail(String formatArg) {
        int ordinal = ordinal();
        if (ordinal == 0) {
            return TorrezaApplication.getInstance2().getString(R.string.restrict_kind_changing_document_detail, formatArg);
        }
        if (ordinal == 1) {
            return TorrezaApplication.getInstance2().getString(R.string.restrict_kind_edd_restrict_detail, formatArg);
        }
        if (ordinal == 2) {
            return TorrezaApplication.getInstance2().getString(R.string.restrict_kind_residence_expiration_detail, formatArg);
        }
        if (ordinal != 3) {
            throw new NoWhenBranchMatchedException();
        }
        return TorrezaApplication.getInstance2().getString(R.string.restrict_kind_expired_identity_information_detail, formatArg);
    }

    /**
     * Uses the same ordinal-to-resource pattern as getDetail but with no format argument; an
     * ordinal past 3 throws.
     */
    public final String getTitle() {
        int ordinal = ordinal();
        if (ordinal == 0) {
            return ResourceStrings.getString(R.string.restrict_kind_changing_document_title, "TorrezaApplication.ins\u2026_changing_document_title)");
        }
        if (ordinal == 1) {
            return ResourceStrings.getString(R.string.restrict_kind_edd_restrict_title, "TorrezaApplication.ins\u2026_kind_edd_restrict_title)");
        }
        if (ordinal == 2) {
            return ResourceStrings.getString(R.string.restrict_kind_residence_expiration_title, "TorrezaApplication.ins\u2026sidence_expiration_title)");
        }
        if (ordinal != 3) {
            throw new NoWhenBranchMatchedException();
        }
        return ResourceStrings.getString(R.string.restrict_kind_expired_identity_information_title, "TorrezaApplication.ins\u2026entity_information_title)");
    }

    /**
     * Builds the blocked-menu list fresh on each call and tests membership. CHANGING_DOCUMENT
     * blocks seven menus, including SELL and ACCOUNT_TRANSFER. EDD_RESTRICT and
     * RESIDENCE_EXPIRATION block the same five, leaving SELL and ACCOUNT_TRANSFER open.
     * EXPIRED_IDENTITY_INFORMATION also leaves BUY open. For example,
     * EDD_RESTRICT.isMenuRestricted(SELL) returns false.
     */
    public final boolean isMenuRestricted(RestrictedMenu menu) {
        int ordinal = ordinal();
        List list;
        if (ordinal == 0) {
            list = CollectionsKt.listOf(new RestrictedMenu[]{RestrictedMenu.BUY, RestrictedMenu.SELL, RestrictedMenu.WITHDRAW, RestrictedMenu.DEPOSIT, RestrictedMenu.SEND_CURRENCY, RestrictedMenu.RECEIVE_CURRENCY, RestrictedMenu.ACCOUNT_TRANSFER});
        } else if (ordinal == 1) {
            list = CollectionsKt.listOf(new RestrictedMenu[]{RestrictedMenu.BUY, RestrictedMenu.WITHDRAW, RestrictedMenu.DEPOSIT, RestrictedMenu.SEND_CURRENCY, RestrictedMenu.RECEIVE_CURRENCY});
        } else if (ordinal == 2) {
            list = CollectionsKt.listOf(new RestrictedMenu[]{RestrictedMenu.BUY, RestrictedMenu.WITHDRAW, RestrictedMenu.DEPOSIT, RestrictedMenu.SEND_CURRENCY, RestrictedMenu.RECEIVE_CURRENCY});
        } else if (ordinal == 3) {
            list = CollectionsKt.listOf(new RestrictedMenu[]{RestrictedMenu.WITHDRAW, RestrictedMenu.DEPOSIT, RestrictedMenu.SEND_CURRENCY, RestrictedMenu.RECEIVE_CURRENCY});
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // A null menu returns false, since no list holds null.
        return list.contains(menu);
    }
}
