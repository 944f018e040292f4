/*
 * Supplies six shared error consumers, indexed 0 to 5, for RxJava subscriptions.
 */
package app.deposit2;

import io.reactivex.rxjava3.functions.Consumer;

// Error consumer that only casts the error; index tells the shared instances apart.
public final class ErrorSink implements Consumer {

    /**
     * Selects a branch in accept. Outside 0 to 5, the default branch runs.
     */
    public final int index;

    public ErrorSink(int index) {
        this.index = index;
    }

    /**
     * Instances are shared singletons; the presenter passes errorSink0 for resume-event errors.
     */
    public static final ErrorSink errorSink0 = new ErrorSink(0);

    public static final ErrorSink errorSink1 = new ErrorSink(1);

    public static final ErrorSink errorSink2 = new ErrorSink(2);

    public static final ErrorSink errorSink3 = new ErrorSink(3);

    public static final ErrorSink errorSink4 = new ErrorSink(4);

    public static final ErrorSink errorSink5 = new ErrorSink(5);


    @Override
    public final void accept(Object value) {
        Throwable error;

        switch (index) {

            case 0:
                error = (Throwable) value;
                break;
            case 1:
                error = (Throwable) value;
                break;
            case 2:
                error = (Throwable) value;
                break;
            case 3:
                error = (Throwable) value;
                break;
            case 4:
                error = (Throwable) value;
                break;
            case 5:
                error = (Throwable) value;
                break;
            default:
                error = (Throwable) value;
        }
    }
}
