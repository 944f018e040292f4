package callback;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error ends of screen subscriptions that have nothing to show for a failure: the error is
 * dropped and the screen keeps what it shows.
 */
public final class ScreenEventHandler implements Consumer<Throwable> {
    /** The add-alert screen's form updates (AddPriceAlertViewModel.Output.updateFormStream). */
    public static final ScreenEventHandler UPDATE_FORM = new ScreenEventHandler();

    private ScreenEventHandler() {
    }

    @Override
    public void accept(Throwable error) {
    }
}
