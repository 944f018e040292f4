/*
 * One SingleOnSubscribe that serves two repositories, chosen by the constructor that built it.
 * Kind 0 saves a wallet chart type code and emits the matching chart type. Kind 1 passes an id to
 * the news repository and emits Unit. Because it runs inside SingleCreate, the work happens on
 * each subscription, not at construction.
 */
package app.repository;

import app.identification3.NewsRepositoryImpl;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import jp.torreza.android.entity.domain.wallet.WalletConfig$ChartType;

public final class WalletChartTypeSubscriber implements SingleOnSubscribe {

    /**
     * Set only by the constructors, to 0 or 1; it decides how target is cast in subscribe.
     */
    public final int kind;

    public final Object target;

    public final int value;

    @Override
    public final void subscribe(SingleEmitter emitter) {
        switch (kind) {
            case 0: {
                WalletConfigRepositoryImpl repository = (WalletConfigRepositoryImpl)this.target;
                int value = this.value;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                repository.walletConfigDataStore.setWalletChartType(value);
                // The emitted chart type is resolved from the code just saved, not read back from
                // the store.
                final WalletConfig$ChartType chartType = WalletConfig$ChartType.Companion.fromCode(value);
                SingleEmitter resultCallback = (SingleEmitter)emitter;
                resultCallback.onSuccess(chartType);
                return;
            }

            // Any other kind: mark the news item with this id as read and complete with
            // Unit.INSTANCE.
            default: {
                NewsRepositoryImpl repository = (NewsRepositoryImpl)this.target;
                int value = this.value;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                // The id is handed to getNewsDetail, and any return value is dropped.
                repository.newsRepository.getNewsDetail(value);
                final Unit unit = Unit.INSTANCE;
                SingleEmitter resultCallback = (SingleEmitter)emitter;
                resultCallback.onSuccess(unit);
                return;
            }
        }
    }

    public WalletChartTypeSubscriber(final WalletConfigRepositoryImpl target, final int value) {
        this.kind = 0;
        this.target = target;
        this.value = value;
    }

    public WalletChartTypeSubscriber(final NewsRepositoryImpl target, final int value) {
        this.kind = 1;
        this.target = target;
        this.value = value;
    }
}
