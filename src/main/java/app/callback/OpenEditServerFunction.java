package app.callback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

/**
 * The account tab's developer menu (AccountPresenter): after the biometric confirmation, opens
 * the server setting screen. Kind 0 is the only kind.
 */
public final class OpenEditServerFunction implements Function<Object, Object> {
    public final AccountPresenter presenter;
    public final int kind;

    public OpenEditServerFunction(AccountPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object confirmed) {
        this.presenter.router.openEditServer();
        return Observable.just(Unit.INSTANCE);
    }
}
