package app.transactions;

import io.reactivex.rxjava3.core.Single;

/**
 * A transaction list load through its use case.
 */
public final class TransactionsPresenter {
    /** The transaction list fetch. */
    public interface UseCase {
        Single<?> fetch();
    }

    public final UseCase useCase;

    public TransactionsPresenter(UseCase useCase) {
        this.useCase = useCase;
    }
}
