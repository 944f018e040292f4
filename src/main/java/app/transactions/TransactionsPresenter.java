package app.transactions;

import io.reactivex.rxjava3.core.Single;

/**
 * A transaction list load through its use case. Written from its one user, DispatchAdapter (the merged dispatch class of app.identification), with only the members that class reads; no screen builds it yet.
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
