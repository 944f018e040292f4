package app.callback;

import app.identification.document.DocumentSelectPresenterImpl;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The document choice screen (app.identification.document.DocumentSelectPresenterImpl): a choice
 * whose confirmation was answered "no" (DispatchFunction.FIRST_IS_FALSE lets those through) shows the
 * refusal alert.
 */
public final class RefuseAlertConsumer implements Consumer<Object> {
    public final DocumentSelectPresenterImpl presenter;

    public RefuseAlertConsumer(DocumentSelectPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object answerAndType) {
        presenter.router.showRefuseAlert();
    }
}
