/*
 * Answers the tutorial-flag query by delegating to the currency configuration source. The reported
 * flag is therefore whether that source has its currency configuration loaded, with no mapping
 * added here.
 */
package app.identification3;

import app.repository.CurrencyConfigRepository2;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class ConfigRepositoryImpl implements TutorialStateSource {
    public final CurrencyConfigRepository2 configRepository;

    public ConfigRepositoryImpl(CurrencyConfigRepository2 configRepository) {
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        this.configRepository = configRepository;
    }

    @Override
    public Single<Boolean> fetchTutorialFlag() {
        return this.configRepository.isCurrencyConfigLoaded();
    }
}
