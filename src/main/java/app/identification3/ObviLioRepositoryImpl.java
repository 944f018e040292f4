/*
 * Implements CurrencyObviLioRepository over a remote API and a local cache. getDepositAddress,
 * updateAddressLabel, registerAddress and getTransferAddresses forward to the API.
 * getDefaultObviLio fetches the transfer addresses and maps them through two shared functions in
 * turn. isAddressRegistered, getAddressList, getSelectedObviLio and deleteObviLio touch only the
 * cache.
 */
package app.identification3;

import java.util.List;

import app.callbacks2.DispatchFunction2;
import app.callbacks2.SortFn;
import app.repository.ObviLioRepository;
import app.repository.ObviLioStore;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

/**
 * Remote address operations go to remitteeApi. The selected address lives in obviLioCache.
 */
public final class ObviLioRepositoryImpl implements CurrencyObviLioRepository {
   public final ObviLioRepository remitteeApi;
   public final ObviLioStore obviLioCache;

   public ObviLioRepositoryImpl(ObviLioRepository remitteeApiRepository, ObviLioStore currencyObviLioCacheRepository) {
      Intrinsics.checkNotNullParameter(remitteeApiRepository, "remitteeApiRepository");
      Intrinsics.checkNotNullParameter(currencyObviLioCacheRepository, "currencyObviLioCacheRepository");
      this.remitteeApi = remitteeApiRepository;
      this.obviLioCache = currencyObviLioCacheRepository;
   }

   @Override
   public Single<Unit> getDepositAddress(int id) {
      // The id goes to the API's deleteObviLio, and the Unit result reports only completion.
      return this.remitteeApi.deleteObviLio(id);
   }

   @Override
   public Single<Boolean> isAddressRegistered() {
      // hasAddress is read when this method is called, not at subscription, so a Single kept and
      // subscribed later reports the earlier state.
      return Single.just(this.obviLioCache.hasAddress());
   }

   @Override
   public Single<Unit> getAddressList() {
      // The cache is cleared synchronously at call time, before any subscription. The returned
      // Single only emits Unit.
      this.obviLioCache.clear();
      return new SingleJust<>(Unit.INSTANCE);
   }

   @Override
   public Single<Unit> updateAddressLabel(int id, String label) {
      return this.remitteeApi.updateObviLio(id, label);
   }

   @Override
   public Single<Unit> registerAddress(String name, String address, String label) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(address, "address");
      return this.remitteeApi.addObviLio(name, address, label);
   }

   @Override
   public Single<List<CurrencyObviLio>> getTransferAddresses() {
      return this.remitteeApi.getTransferAddresses();
   }

   @Override
   public Single<CurrencyObviLio> getDefaultObviLio() {
      // The second mapper receives the list as the sort mapper left it, so the two maps must stay
      // in this order.
      return this.remitteeApi.getTransferAddresses().map(SortFn.LATEST_SENT_ADDRESS).map(DispatchFunction2.TRANSFER_ADDRESS_LATEST);
   }

   @Override
   public Single<CurrencyObviLio> getSelectedObviLio() {
      return this.obviLioCache.observeAddress();
   }

   @Override
   public Single<Unit> deleteObviLio(CurrencyObviLio address) {
      // The address is stored in the cache through saveAddress, and nothing is sent to the API.
      return this.obviLioCache.saveAddress(address);
   }
}
