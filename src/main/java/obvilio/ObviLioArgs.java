package obvilio;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;

/**
 * Arguments of the "add address" screen (written by app.sendaddress.AddAddressDirections): the
 * addresses already in the book, so that a second entry of the same address is refused.
 */
public final class ObviLioArgs {
    public final CurrencyObviLio[] addresses;

    public ObviLioArgs(CurrencyObviLio[] addresses) {
        this.addresses = addresses;
    }

    public static ObviLioArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ObviLioArgs.class.getClassLoader());
        Parcelable[] stored = bundle.getParcelableArray("addresses");
        CurrencyObviLio[] addresses = new CurrencyObviLio[stored == null ? 0 : stored.length];
        for (int i = 0; i < addresses.length; i++) {
            addresses[i] = (CurrencyObviLio) stored[i];
        }
        return new ObviLioArgs(addresses);
    }

    public List<CurrencyObviLio> getAddressList() {
        return new ArrayList<>(Arrays.asList(addresses));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArray("addresses", addresses);
        return bundle;
    }
}
