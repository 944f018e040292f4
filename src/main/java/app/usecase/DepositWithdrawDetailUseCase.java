package app.usecase;

import io.reactivex.rxjava3.core.Single;

/**
 * Loads the detail of one deposit or withdrawal history entry.
 */
public interface DepositWithdrawDetailUseCase {
    /** The entry's id, its direction ("deposit" or "withdraw") and its detail type, as raw values. */
    final class Params {
        public final String id;
        public final String category;
        public final String detailType;

        public Params(String id, String category, String detailType) {
            this.id = id;
            this.category = category;
            this.detailType = detailType;
        }
    }

    Single<?> execute(Params params);
}
