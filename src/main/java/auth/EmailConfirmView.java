package auth;

/**
 * What the sign-in's email check view model shows on its screen: an alert with a message, or an
 * error.
 */
public interface EmailConfirmView {
    void showAlert(String message);

    void showError(Throwable throwable);
}
