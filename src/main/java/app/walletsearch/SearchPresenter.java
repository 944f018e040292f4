package app.walletsearch;

import io.reactivex.rxjava3.core.Single;

/**
 * A search field: each entered text is requested through its use case.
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
