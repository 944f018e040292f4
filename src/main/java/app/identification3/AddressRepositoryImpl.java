/*
 * Implements CurrencyAddressRepository by handing each call to one of two injected sources and
 * returning that source's Single unchanged. fetchAccount goes to the SecureStore's loadKey. The
 * currency account and address calls go to the CurrencyAddressReader. The class keeps no state
 * beyond these two references.
 */
package app.identification3;

import app.repository.CurrencyAddressReader;
import app.security.SecureStore;
import jp.torreza.android.entity.domain.core.currency.CurrencyAddress;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class AddressRepositoryImpl implements CurrencyAddressRepository {

    public final CurrencyAddressReader addressApiRepository;
    public final SecureStore clipboardDataStore;

    public AddressRepositoryImpl(CurrencyAddressReader addressApiRepository, SecureStore clipboardDataStore) {
        // Both sources are required, so a null argument fails here and the methods can use the
        // fields without checks.
        Intrinsics.checkNotNullParameter(addressApiRepository, "addressApiRepository");
        Intrinsics.checkNotNullParameter(clipboardDataStore, "clipboardDataStore");
        this.addressApiRepository = addressApiRepository;
        this.clipboardDataStore = clipboardDataStore;
    }

    @Override
    public Single<Unit> fetchAccount(String str) {
        // A null argument becomes the empty string, so loadKey never receives null.
        return clipboardDataStore.loadKey(str != null ? str : "");
    }

    @Override
    public Single<Unit> fetchCurrencyAccount(final CurrencyCode currencyCode) {
        return addressApiRepository.createAddress(currencyCode);
    }

    @Override
    public Single<CurrencyAddress> fetchCurrencyAddress() {
        return addressApiRepository.getAddress();
    }
}
