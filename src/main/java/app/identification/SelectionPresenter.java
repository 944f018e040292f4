package app.identification;

/**
 * A screen's current pick. Written where LambdaAdapter (its default case) looks for it, with only
 * the members that case reads; no screen of the tree builds LambdaAdapter with it yet.
 */
public class SelectionPresenter {
    private Object selection;

    public Object getSelection() {
        return selection;
    }

    public void setSelection(Object selection) {
        this.selection = selection;
    }
}
