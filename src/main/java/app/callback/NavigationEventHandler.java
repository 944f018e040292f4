package app.callback;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error consumers of navigation streams. ERROR_ACTION: the document choice screen's refusal alert
 * stream (DocumentSelectPresenterImpl); an error there is dropped, as the screen's other streams
 * drop theirs.
 */
public final class NavigationEventHandler implements Consumer<Throwable> {
    public static final NavigationEventHandler ERROR_ACTION = new NavigationEventHandler();

    private NavigationEventHandler() {
    }

    @Override
    public void accept(Throwable error) {
    }
}
