package app.callback;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error ends of the additional-info screen's streams (load, options, each form field, submit,
 * reject detail, telephone). The error is dropped; a failed load or submit has already been shown
 * through the screen's error relay or router.
 */
public final class ActivityEventConsumer implements Consumer<Throwable> {
    public static final ActivityEventConsumer LOAD_ERROR = new ActivityEventConsumer();
    public static final ActivityEventConsumer OPTIONS_ERROR = new ActivityEventConsumer();
    public static final ActivityEventConsumer OCCUPATION_ERROR = new ActivityEventConsumer();
    public static final ActivityEventConsumer WORK_INFORMATION_ERROR = new ActivityEventConsumer();
    public static final ActivityEventConsumer WORK_ADDRESS_ERROR = new ActivityEventConsumer();
    public static final ActivityEventConsumer WORK_NAME_ERROR = new ActivityEventConsumer();
    public static final ActivityEventConsumer WORK_POSTAL_CODE_ERROR = new ActivityEventConsumer();
    public static final ActivityEventConsumer ADDRESS_LOOKUP_ERROR = new ActivityEventConsumer();
    public static final ActivityEventConsumer INDUSTRY_ERROR = new ActivityEventConsumer();
    public static final ActivityEventConsumer WORK_PHONE_NUMBER_ERROR = new ActivityEventConsumer();
    public static final ActivityEventConsumer LENDING_ERROR = new ActivityEventConsumer();
    public static final ActivityEventConsumer POSITION_ERROR = new ActivityEventConsumer();
    public static final ActivityEventConsumer SUBMIT_ERROR = new ActivityEventConsumer();
    public static final ActivityEventConsumer IDENTITY_ERROR = new ActivityEventConsumer();
    public static final ActivityEventConsumer DISMISS_ERROR = new ActivityEventConsumer();

    @Override
    public void accept(Throwable throwable) {
    }
}
