package listing;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

/**
 * A presenter (TaggedAction kind 21) whose use case stores an edited list (the first part of the
 * triple its screen emits) and yields the result of the update.
 */
public abstract class ListUpdatePresenter {
    public final UseCase useCase;

    protected ListUpdatePresenter(UseCase useCase) {
        this.useCase = useCase;
    }

    /** Stores the list and yields the update's result. */
    public interface UseCase {
        Single<?> update(List<?> items);
    }
}
