package app.status;

import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.List;
import jp.torreza.android.entity.domain.lending.asset.LendingAsset;
import jp.torreza.android.entity.domain.lending.asset.LendingNetAsset;
import jp.torreza.android.entity.domain.lending.ui.LendingStatusString;
import kotlin.Pair;

/** Mappers of the lending asset screen, from the selected segment and the net asset. */
public final class StatusMappers {
    private StatusMappers() {
    }

    /** The assets the selected segment lists: available, pending or lent out. */
    public static List<LendingAsset> assetsOf(LendingStatusString status, LendingNetAsset asset) {
        switch (status) {
            case PENDING:
                return new ArrayList<>(asset.pending);
            case IN_LENT:
                return new ArrayList<>(asset.inLent);
            default:
                return new ArrayList<>(asset.available);
        }
    }

    /** (segment, net asset) to the list of that segment. */
    public static final Function<Pair<LendingStatusString, LendingNetAsset>, List<LendingAsset>> toAssets =
            pair -> assetsOf(pair.getFirst(), pair.getSecond());

    /** (segment, net asset) to (whether the segment's list is empty, segment). */
    public static final Function<Pair<LendingStatusString, LendingNetAsset>, Pair<Boolean, LendingStatusString>> toStatus =
            pair -> new Pair<>(assetsOf(pair.getFirst(), pair.getSecond()).isEmpty(), pair.getFirst());

    /** A result arrived: the error view hides. */
    public static final Function<Object, Boolean> toHidden = any -> Boolean.FALSE;

    /** An error arrived: the error view shows. */
    public static final Function<Object, Boolean> toShown = any -> Boolean.TRUE;
}
