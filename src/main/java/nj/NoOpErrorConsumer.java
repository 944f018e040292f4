/*
 * Provides twelve shared consumers with ids 0 to 11. Every branch of accept returns at once, so
 * each instance drops whatever value it receives, and the id has no effect on the outcome.
 */
package nj;

import io.reactivex.rxjava3.functions.Consumer;

public final class NoOpErrorConsumer implements Consumer {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer(0);
    public static final NoOpErrorConsumer INSTANCE_2 = new NoOpErrorConsumer(1);
    public static final NoOpErrorConsumer INSTANCE_3 = new NoOpErrorConsumer(2);
    public static final NoOpErrorConsumer INSTANCE_4 = new NoOpErrorConsumer(3);
    public static final NoOpErrorConsumer INSTANCE_5 = new NoOpErrorConsumer(4);
    public static final NoOpErrorConsumer INSTANCE_6 = new NoOpErrorConsumer(5);
    public static final NoOpErrorConsumer INSTANCE_7 = new NoOpErrorConsumer(6);
    public static final NoOpErrorConsumer INSTANCE_8 = new NoOpErrorConsumer(7);
    public static final NoOpErrorConsumer INSTANCE_9 = new NoOpErrorConsumer(8);
    public static final NoOpErrorConsumer INSTANCE_10 = new NoOpErrorConsumer(9);
    public static final NoOpErrorConsumer INSTANCE_11 = new NoOpErrorConsumer(10);
    public static final NoOpErrorConsumer INSTANCE_12 = new NoOpErrorConsumer(11);
    /**
     * Picks a branch in accept. The shared instances use 0 to 11, and 11 or any other value
     * outside 0 to 10 falls to default. Default returns too, so any id behaves the same.
     */
    public final int id;

    /**
     * The constructor is public, so callers can make instances beyond the shared ones; any id they
     * pass still ends in an empty branch.
     */
    public NoOpErrorConsumer(int id) {
        this.id = id;
    }

    // Errors are ignored for every id.
    @Override
    public final void accept(Object obj) {
        // Each case exists only to return. A new id needs a case only if it must do something with
        // the value, since otherwise the default branch already drops it.
        switch (this.id) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            case 7:
                return;
            case 8:
                return;
            case 9:
                return;
            case 10:
                return;
            default:
                return;
        }
    }
}
