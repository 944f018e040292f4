package kyc;

/** A confirm step that may go on only once something is selected. */
public interface KycConfirmPresenter {
    Object getSelection();
}
