package transfer;

import io.reactivex.rxjava3.core.Single;

/**
 * A confirm step that, on each confirm tap, runs its use case with the request it was opened
 * with.
 */
public final class TransferConfirmViewModel {
    /** The step the confirm tap runs; its Single is the confirmed result. */
    public interface UseCase {
        Single<?> execute(Object request);
    }

    public final UseCase useCase;
    private final Object request;

    public TransferConfirmViewModel(UseCase useCase, Object request) {
        this.useCase = useCase;
        this.request = request;
    }

    public Object getRequest() {
        return request;
    }
}
