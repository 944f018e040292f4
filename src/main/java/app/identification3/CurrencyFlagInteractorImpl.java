package app.identification3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.repository.CurrencyConfigRepository2;
import app.repository.GarvaVexRepository2;
import app.repository.SettingFlagSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The morning notification use case (LendingDashboardPresenter's morningNotificationUseCase): one
 * on/off flag per currency, kept on the device (SettingFlagSource, i.e. the device push flags of
 * CurrencyPushPrefs). getCurrencyFlags lists every currency of the server's currency config, in the
 * user's currency order (GarvaVexRepository2; currencies without a stored position come last, in
 * config order), each with its flag.
 */
public final class CurrencyFlagInteractorImpl implements CurrencyFlagInteractor {
    public final CurrencyConfigRepository2 configRepository;
    public final SettingFlagSource deviceCurrencyPushConfigRepository;
    public final GarvaVexRepository2 currencyOrderRepository;

    public CurrencyFlagInteractorImpl(CurrencyConfigRepository2 configRepository, SettingFlagSource deviceCurrencyPushConfigRepository, GarvaVexRepository2 currencyOrderRepository) {
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        Intrinsics.checkNotNullParameter(deviceCurrencyPushConfigRepository, "deviceCurrencyPushConfigRepository");
        Intrinsics.checkNotNullParameter(currencyOrderRepository, "currencyOrderRepository");
        this.configRepository = configRepository;
        this.deviceCurrencyPushConfigRepository = deviceCurrencyPushConfigRepository;
        this.currencyOrderRepository = currencyOrderRepository;
    }

    @Override
    public Single<Unit> setCurrencyFlag(String currency, boolean isDisplay) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        return deviceCurrencyPushConfigRepository.setFlag(currency, isDisplay);
    }

    @Override
    public Single<Boolean> isCurrencyFlagged(String currency) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        return deviceCurrencyPushConfigRepository.get(currency).map(Pair::getSecond);
    }

    @Override
    public Single<List<Pair<String, Boolean>>> getCurrencyFlags() {
        return Single.zip(configRepository.getCurrencyConfigs(), currencyOrderRepository.getGarvaVexList(),
                CurrencyFlagInteractorImpl::orderedCodes)
                .flatMap(codes -> Observable.fromIterable(codes)
                        .concatMapSingle(deviceCurrencyPushConfigRepository::get)
                        .toList());
    }

    /** The configs' currency codes, sorted by the stored order (a stable sort: unknown codes keep config order, last). */
    public static List<String> orderedCodes(List<CurrencyConfig> configs, List<Pair<String, Integer>> order) {
        Map<String, Integer> position = new HashMap<>();
        for (Pair<String, Integer> entry : order) {
            position.put(entry.getFirst(), entry.getSecond());
        }
        List<String> codes = new ArrayList<>();
        for (CurrencyConfig config : configs) {
            String code = config.code.getValue();
            if (!codes.contains(code)) {
                codes.add(code);
            }
        }
        Collections.sort(codes, (a, b) -> Integer.compare(
                position.containsKey(a) ? position.get(a) : Integer.MAX_VALUE,
                position.containsKey(b) ? position.get(b) : Integer.MAX_VALUE));
        return codes;
    }
}
