package app.walletsearch;

import io.reactivex.rxjava3.core.Single;

/**
 * A search field: each entered text is requested through its use case. Written from its one user, DispatchAdapter (the merged dispatch class of app.identification), with only the members that class reads; no screen builds it yet.
 */
public final class SearchPresenter {
    /** The search request. */
    public interface UseCase {
        Single<?> request(String text);
    }

    public final UseCase useCase;

    public SearchPresenter(UseCase useCase) {
        this.useCase = useCase;
    }
}
