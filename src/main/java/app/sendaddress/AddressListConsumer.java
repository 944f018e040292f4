/*
 * Reacts to stream values for the address list screen by calling the presenter's view. Id 0 treats
 * each value as a Unit back event and navigates back. Any other id treats it as a List and shows
 * it as the addresses.
 */
package app.sendaddress;

import java.util.List;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Consumer;

public final class AddressListConsumer implements Consumer {
    public final int id;
    public final ConvenienceStoreNavAction presenter;

    public AddressListConsumer(ConvenienceStoreNavAction convenienceStoreNavAction, int i) {
        this.id = i;
        this.presenter = convenienceStoreNavAction;
    }

    @Override
    public final void accept(Object value) {
        if (this.id == 0) {
            ConvenienceStoreNavAction backPresenter = this.presenter;
            Unit backEvent = (Unit) value;
            backPresenter.view.navigateBack();
            return;
        }
        ConvenienceStoreNavAction listPresenter = this.presenter;
        List addresses = (List) value;
        AddressView addressView = listPresenter.view;
        addressView.showAddresses(addresses);
    }
}
