package app.documentupload;

/**
 * A document upload: holds the file picked last.
 */
public final class DocumentUploadPresenter {
    private Object selection;

    public Object getSelection() {
        return selection;
    }

    public void setSelection(Object selection) {
        this.selection = selection;
    }
}
