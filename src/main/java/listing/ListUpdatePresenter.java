package listing;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

/**
 * Written where TaggedAction (kind 21) looks for it, with only what that case calls: a presenter
 * whose use case stores an edited list (the first part of the triple its screen emits) and yields
 * the result of the update. No screen of the tree builds TaggedAction with it yet.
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
