package app.withdraw;

/**
 * A withdrawal form: holds the bank account picked last. Written from its one user, DispatchAdapter (the merged dispatch class of app.identification), with only the members that class reads; no screen builds it yet.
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
