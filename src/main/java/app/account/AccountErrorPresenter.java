package app.account;

/**
 * The error end of an account load: shows the error on its view.
 */
public final class AccountErrorPresenter {
    /** What the presenter shows errors on. */
    public interface View {
        void showError(Throwable error);
    }

    public final View view;

    public AccountErrorPresenter(View view) {
        this.view = view;
    }
}
