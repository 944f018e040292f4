package logging;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Ends of MainTabPresenter streams whose work is done upstream: CREATE_EVENT takes the eKYC
 * status result, RESUME_EVENT the error of the biometric unlock on resume. Both drop their value.
 */
public final class EventLogger implements Consumer<Object> {
    public static final EventLogger CREATE_EVENT = new EventLogger();
    public static final EventLogger RESUME_EVENT = new EventLogger();

    @Override
    public void accept(Object value) {
    }
}
