package mappers;

import app.bankdeposit.BankDepositPresenterImpl;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

/**
 * The bank deposit screen's payer name copy: the screen has put the payer name on the clipboard;
 * this step passes the press on (as Unit) so the "copied" toast follows. An empty name is dropped.
 */
public final class NoteUrlMapper implements Function<Object, ObservableSource<Unit>> {
    public final BankDepositPresenterImpl presenter;

    public NoteUrlMapper(BankDepositPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<Unit> apply(Object copiedText) {
        if (copiedText == null || String.valueOf(copiedText).isEmpty()) {
            return Observable.empty();
        }
        return Observable.just(Unit.INSTANCE);
    }
}
