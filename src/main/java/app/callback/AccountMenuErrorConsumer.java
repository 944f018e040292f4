package app.callback;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error end of an account tab stream (AccountPresenter); the steps before it show their own
 * errors through the router, so what arrives here is dropped.
 */
public final class AccountMenuErrorConsumer implements Consumer<Throwable> {
    public static final AccountMenuErrorConsumer INSTANCE = new AccountMenuErrorConsumer();

    private AccountMenuErrorConsumer() {
    }

    @Override
    public void accept(Throwable error) {
    }
}
