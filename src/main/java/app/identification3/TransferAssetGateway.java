/*
 * Transfer asset repository that combines the remote transfer list with the list from
 * sortRepository, maps rates for one currency and forwards transfer submissions unchanged. Each
 * method returns a Single built from the injected repositories, with the currency-specific step
 * applied last.
 */
package app.identification3;

import java.util.List;

import app.decimal.Decimal;
import app.repository.GarvaVexRepository2;
import app.repository.RateRepository;
import app.repository.TransferRepository2;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.transfer.TransferAsset;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import mapper.MultiFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class TransferAssetGateway implements TransferAssetRepository {
    public final RateRepository rateApiRepository;
    public final GarvaVexRepository2 sortRepository;
    public final TransferRepository2 transferApiRepository;

    public TransferAssetGateway(TransferRepository2 transferApiRepository, RateRepository rateApiRepository, GarvaVexRepository2 sortRepository) {
        Intrinsics.checkNotNullParameter(transferApiRepository, "transferApiRepository");
        Intrinsics.checkNotNullParameter(rateApiRepository, "rateApiRepository");
        Intrinsics.checkNotNullParameter(sortRepository, "sortRepository");
        this.transferApiRepository = transferApiRepository;
        this.rateApiRepository = rateApiRepository;
        this.sortRepository = sortRepository;
    }

    @Override
    public Single<List<TransferAsset>> getTransferAssets(CurrencyCode currencyCode) {
        // The transfer list is mapped with MultiFunction.transferAssetMapper and then zipped with
        // the GarvaVex list by PairFunction.zipLists. Zip waits for both sources and fails if
        // either fails, and the combined value goes through a CurrencyFilter built with the
        // requested code.
        Single concat = Single.zip(new SingleMap<>(this.transferApiRepository.getTransferList(), MultiFunction.transferAssetMapper), this.sortRepository.getGarvaVexList(), PairFunction.zipLists);
        return new SingleMap<>(concat, new CurrencyFilter(currencyCode, 0));
    }

    @Override
    public Single<Decimal> getTransferRate(CurrencyCode currencyCode) {
        // The whole rate set is fetched, and a CurrencyAssetMapper given the code derives the
        // single Decimal that is emitted.
        Single single = new SingleMap<>(this.rateApiRepository.getRates(), new CurrencyAssetMapper(currencyCode, 0));
        return single;
    }

    @Override
    public Single<Unit> transfer(long id, long addressId, Decimal amount, CurrencyCode currencyCode) {
        // Only the object arguments are null-checked; id and addressId are primitives and pass
        // through as given.
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(currencyCode, "currency");
        return this.transferApiRepository.submitTransfer(id, addressId, amount, currencyCode);
    }
}
