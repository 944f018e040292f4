package nj;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Error fallback of the send presenter's loading streams: the error is shown through the view and
 * the stream goes on empty, so the trigger that started the load stays subscribed.
 */
public final class StatusFunction implements Function {
    public final int id;
    public final SendPresenter presenter;

    public StatusFunction(SendPresenter presenter, int id) {
        this.id = id;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        presenter.view.showError((Throwable) obj);
        return Observable.empty();
    }
}
