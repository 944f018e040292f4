/*
 * Lists the four states of a transfer, including a separate FAST_PROCESSING state, each with the
 * snake_case text held in rawValue.
 */
package jp.torreza.android.entity.domain.user.history.transfer;

public enum TransferHistoryStatus {
    PENDING("pending"),
    PROCESSING("processing"),
    FAST_PROCESSING("fast_processing"),
    COMPLETED("completed");

    public final String rawValue;

    public static final Companion INSTANCE = new Companion();

    public static final class Companion {
    }

    TransferHistoryStatus(String rawValue) {
        this.rawValue = rawValue;
    }
}
