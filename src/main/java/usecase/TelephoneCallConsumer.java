package usecase;

import identification6.IdentificationPresenter;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The basic-info screen's telephone button: shows the support dialog (call the support desk).
 */
public final class TelephoneCallConsumer implements Consumer<Object> {
    public final IdentificationPresenter presenter;

    public TelephoneCallConsumer(IdentificationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object tap) {
        presenter.router.showSupportDialog();
    }
}
