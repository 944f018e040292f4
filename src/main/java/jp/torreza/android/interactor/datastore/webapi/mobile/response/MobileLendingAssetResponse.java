/*
 * Groups three server lists into one immutable value, read from the keys matches, pending_applies
 * and histories. The constructor and copy both reject null for each list, so equals and hashCode
 * use the lists without null guards.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileLendingAssetResponse {
    public final List<MobileLendingMatchResponse> lendingMatches;
    public final List<MobileLendingPendingResponse> pendingApplies;
    public final List<MobileSolroZaResponse> histories;

    public MobileLendingAssetResponse(
            @Json(name = "matches") List<MobileLendingMatchResponse> lendingMatches,
            @Json(name = "pending_applies") List<MobileLendingPendingResponse> pendingApplies,
            @Json(name = "histories") List<MobileSolroZaResponse> histories
    ) {
        // Each check throws before any field is set, so no instance exists with a null list. The
        // lists are stored by reference, as passed.
        Intrinsics.checkNotNullParameter(lendingMatches, "lendingMatches");
        Intrinsics.checkNotNullParameter(pendingApplies, "pendingApplies");
        Intrinsics.checkNotNullParameter(histories, "histories");
        this.lendingMatches = lendingMatches;
        this.pendingApplies = pendingApplies;
        this.histories = histories;
    }

    /**
     * All three lists must be passed again; nothing is taken from this instance.
     */
    public final MobileLendingAssetResponse copy(
            @Json(name = "matches") List<MobileLendingMatchResponse> lendingMatches,
            @Json(name = "pending_applies") List<MobileLendingPendingResponse> pendingApplies,
            @Json(name = "histories") List<MobileSolroZaResponse> histories) {
        Intrinsics.checkNotNullParameter(lendingMatches, "lendingMatches");
        Intrinsics.checkNotNullParameter(pendingApplies, "pendingApplies");
        Intrinsics.checkNotNullParameter(histories, "histories");
        return new MobileLendingAssetResponse(lendingMatches, pendingApplies, histories);
    }

    @Override
    public boolean equals(Object other_) {
        if (this == other_) {
            return true;
        }

        if (!(other_ instanceof MobileLendingAssetResponse)) {
            return false;
        }

        MobileLendingAssetResponse other = (MobileLendingAssetResponse) other_;

        // List equality compares elements in order, so the same items in a different order make
        // two responses unequal.
        if (!Intrinsics.areEqual(this.lendingMatches, other.lendingMatches)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.pendingApplies, other.pendingApplies)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.histories, other.histories)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three list hashes as 31 * result + hash in field order, matching the fields
        // equals compares. With all three lists empty, each list hash is 1, so the result goes 1,
        // then 31 + 1 = 32, then 32 * 31 + 1 = 993.
        int result = 0;
        result = (31 * result) + this.lendingMatches.hashCode();
        result = (31 * result) + this.pendingApplies.hashCode();
        result = (31 * result) + this.histories.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "MobileLendingAssetResponse(" +
                "lendingMatches=" + this.lendingMatches + ", " +
                "pendingApplies=" + this.pendingApplies + ", " +
                "histories=" + this.histories +
                ")";
    }
}
