/* Own class written where CallbackDispatcher2 (app/callbacks2) looks for it: only the members its case uses. */
package kyc;

/** A confirm step that may go on only once something is selected. */
public interface KycConfirmPresenter {
    Object getSelection();
}
