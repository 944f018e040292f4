/*
 * Provides nine shared consumers with ids 0 to 8. Each one drops the value handed to accept,
 * because every branch of the switch returns without using it.
 */
package nj;

import io.reactivex.rxjava3.functions.Consumer;

public final class NoOpThrowableConsumer implements Consumer {
    public static final NoOpThrowableConsumer INSTANCE = new NoOpThrowableConsumer(0);
    public static final NoOpThrowableConsumer INSTANCE_2 = new NoOpThrowableConsumer(1);
    public static final NoOpThrowableConsumer INSTANCE_3 = new NoOpThrowableConsumer(2);
    public static final NoOpThrowableConsumer INSTANCE_4 = new NoOpThrowableConsumer(3);
    public static final NoOpThrowableConsumer INSTANCE_5 = new NoOpThrowableConsumer(4);
    public static final NoOpThrowableConsumer INSTANCE_6 = new NoOpThrowableConsumer(5);
    public static final NoOpThrowableConsumer INSTANCE_7 = new NoOpThrowableConsumer(6);
    public static final NoOpThrowableConsumer INSTANCE_8 = new NoOpThrowableConsumer(7);
    public static final NoOpThrowableConsumer INSTANCE_9 = new NoOpThrowableConsumer(8);
    /**
     * Chooses a branch in accept. Cases cover 0 to 7, so the shared instance with id 8 and any id
     * passed to the public constructor outside that range take the default branch.
     */
    public final int id;

    public NoOpThrowableConsumer(int id) {
        this.id = id;
    }

    // Errors are ignored for every id.
    @Override
    public final void accept(Object obj) {
        // No branch reads obj, so passing null or any other object gives the same result: nothing
        // happens.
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
            default:
                return;
        }
    }
}
