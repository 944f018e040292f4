package errorhandling;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handlers of MainTabPresenter streams (lock state, pause, cancel key) and of the account
 * transfer screens. The error is dropped.
 */
public final class ErrorConsumers implements Consumer<Throwable> {
    public static final ErrorConsumers TAB_STATE = new ErrorConsumers();
    public static final ErrorConsumers SCREEN_EVENT = new ErrorConsumers();
    public static final ErrorConsumers VIEW_EVENT = new ErrorConsumers();
    /** Error ends of the account transfer screens' streams. */
    public static final ErrorConsumers GENERAL_FAILURE = new ErrorConsumers();
    public static final ErrorConsumers LOG_ERROR = new ErrorConsumers();
    /** Error end of the eKYC help screen's other-document button stream. */
    public static final ErrorConsumers HELP_BUTTON = new ErrorConsumers();
    /** Error end of the eKYC help screen's next button stream. */
    public static final ErrorConsumers NEXT_BUTTON = new ErrorConsumers();
    /** Error end of the basic-info form's nationality stream. */
    public static final ErrorConsumers NATIONALITY_ERROR = new ErrorConsumers();
    /** Error ends of the KYC document shooting screen's back-side camera and KYC save streams. */
    public static final ErrorConsumers BACK_SIDE_ERROR = new ErrorConsumers();
    public static final ErrorConsumers KYC_SAVE_ERROR = new ErrorConsumers();

    @Override
    public void accept(Throwable throwable) {
    }
}
