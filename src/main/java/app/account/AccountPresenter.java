package app.account;

import io.reactivex.rxjava3.core.Single;

/**
 * An account load: fetches the account through its use case and shows a failure on its view.
 */
public final class AccountPresenter {
    /** The account fetch. */
    public interface UseCase {
        Single<?> fetch();
    }

    public final UseCase useCase;
    public final AccountErrorPresenter.View view;

    public AccountPresenter(UseCase useCase, AccountErrorPresenter.View view) {
        this.useCase = useCase;
        this.view = view;
    }
}
