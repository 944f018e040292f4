/*
 * Deposit detail view model: bind passes the view to its router and keeps the navigation
 * arguments, and transform wraps the single detail from those arguments in one-shot streams. The
 * detail is read lazily once and then cached, so arguments bound after the first read do not
 * replace it.
 */
package depositwithdraw.detail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLinDetail;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import io.reactivex.rxjava3.core.Observable;

public final class DepositDetailViewModelImpl implements DepositDetailViewModel {
    @NonNull public final DepositDetailRouter router;
    @Nullable public DepositHistoryDetailFragmentArgs args;
    // Taken from the arguments on first access, so bind has to run before transform
    @NonNull public final Lazy detail = LazyKt.lazy(new Function0<SelroLinDetail>() {
        @Nullable
        public final SelroLinDetail invoke() {
            return args == null ? null : args.detail;
        }
    });

    public DepositDetailViewModelImpl(@NonNull final DepositDetailRouter router) {
        this.router = router;
    }

    @Override
    public void bind(@NonNull final View view, @NonNull final DepositHistoryDetailFragmentArgs arguments) {
        router.setView(view);
        args = arguments;
    }

    @Override
    public Output transform(
            Input input
    ) {
        Observable<Boolean> processing = Observable.just(true);

        // RxJava 3 rejects null items in just, so if args was still null at the first read this
        // throws a NullPointerException, and the cached null keeps failing on later calls.
        Observable<SelroLinDetail> detailObservable
                = Observable.just((SelroLinDetail) detail.getValue());

        return new Output(processing, detailObservable);

    }
}
