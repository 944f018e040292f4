package app.withdraw;

/**
 * A withdrawal form: holds the bank account picked last.
 */
public final class WithdrawPresenter {
    private Object selection;

    public Object getSelection() {
        return selection;
    }

    public void setSelection(Object selection) {
        this.selection = selection;
    }
}
