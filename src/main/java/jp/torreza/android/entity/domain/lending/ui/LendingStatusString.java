/*
 * Names the lending screen categories and maps each to the assets it shows and to title and label
 * string resources. selectAssets reads one of LendingNetAsset's three lists; HISTORY has none
 * there, so only its title and label are usable.
 */
package jp.torreza.android.entity.domain.lending.ui;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.lending.asset.LendingAsset;
import jp.torreza.android.entity.domain.lending.asset.LendingNetAsset;

public enum LendingStatusString {
    PENDING("pending_applies"),
    IN_LENT("matches"),
    HISTORY("histories"),
    AVAILABLE("not_in_use");

    /**
     * The double cast through List<?> only changes the static type; the returned list is the same
     * instance the LendingNetAsset holds.
     */
    @SuppressWarnings("unchecked")
    public final List<LendingAsset> selectAssets(LendingNetAsset lendingNetAsset) {
        switch (this) {
            case AVAILABLE:
                return (List<LendingAsset>) (List<?>) lendingNetAsset.available;
            case PENDING:
                return (List<LendingAsset>) (List<?>) lendingNetAsset.pending;
            case IN_LENT:
                return (List<LendingAsset>) (List<?>) lendingNetAsset.inLent;
            // Reached only by HISTORY, so selecting assets for history throws.
            default:
                throw new RuntimeException("lending history is not LendingAsset");
        }
    }

    public final int getTitleResId() {
        switch (this) {
            case AVAILABLE:
                return R.string.lending_detail_available_title;
            case PENDING:
                return R.string.lending_detail_pending_title;
            case IN_LENT:
                return R.string.lending_detail_in_lent_title;
            case HISTORY:
                return R.string.lending_history_title;
            default:
                // Reachable only if a constant is added without a case here.
                throw new NoWhenBranchMatchedException();
        }
    }

    public final int getLabelResId() {
        switch (this) {
            case AVAILABLE:
                return R.string.lending_detail_available;
            case PENDING:
                return R.string.lending_detail_pending;
            case IN_LENT:
                return R.string.lending_detail_in_lent;
            case HISTORY:
                // HISTORY's label reuses the lent-detail string.
                return R.string.lending_detail_lent;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final Companion Companion = new Companion();

    /**
     * The string argument is not stored, so constants carry no extra value.
     */
    LendingStatusString(String value) {
    }

    public static final class Companion {
    }
}
