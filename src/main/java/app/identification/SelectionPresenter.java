package app.identification;

/**
 * A screen's current pick, as LambdaAdapter's default case reads it.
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
