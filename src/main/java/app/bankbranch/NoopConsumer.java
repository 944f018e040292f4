/*
 * Consumer that discards every item: kind 0 expects a Throwable and other kinds expect Unit.
 * ignoreError is the error handler of the account number subscription.
 */
package app.bankbranch;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;

public final class NoopConsumer implements Consumer {

    public static final NoopConsumer ignoreError = new NoopConsumer(0);

    public static final NoopConsumer ignoreValue = new NoopConsumer(1);

    public NoopConsumer(int i) {
        super();
        this.kind = i;
    }

    /** 0: Throwable を受け取り何もしない、それ以外: Unit を受け取り何もしない */
    public final int kind;


    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // An item of another type throws ClassCastException at these casts instead of
                // being ignored.
                Throwable throwable = (Throwable) obj;
                return;
            default:
                Unit unit = (Unit) obj;
        }
    }

}
