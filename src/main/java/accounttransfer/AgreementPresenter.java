package accounttransfer;

import android.view.View;

import java.util.Objects;

import app.adapter.LambdaAdapter;
import app.adapter.TaggedAction;
import app.callback.AnalyticsEventConsumer;
import app.callback.ScreenTrackingConsumer;
import app.consumers.ErrorConsumers;
import app.handlers.ErrorHandlers;
import app.callbacks2.ResultMappingFunction;
import app.identification3.ActionDispatcher;
import app.identification3.CombinerFunction;
import app.identification3.ObserverDispatcher;
import app.identification3.TransferAssetRepository;
import app.identification3.UserRepository;

import kotlin.jvm.internal.Intrinsics;

public final class AgreementPresenter implements TransferDetailViewModel {
    public final UserRepository accountUseCase;
    /**
     * Collects the subscriptions made in transform.
     */
    public final ae.a_2 disposables = new ae.a_2(0);
    public final TransferAssetListView router;
    public final TransferAssetRepository transferUseCase;

    public AgreementPresenter(TransferAssetListView transferAssetListView, TransferAssetRepository transferAssetRepository, UserRepository userRepository) {
        // The names reported on null match the fields, not the parameter names.
        Intrinsics.checkNotNullParameter(transferAssetListView, "router");
        Intrinsics.checkNotNullParameter(transferAssetRepository, "transferUseCase");
        Intrinsics.checkNotNullParameter(userRepository, "accountUseCase");
        this.router = transferAssetListView;
        this.transferUseCase = transferAssetRepository;
        this.accountUseCase = userRepository;
    }

    @Override
    public void attachView(View view) {
        // Attaching is delegated to the router; the presenter keeps no view of its own.
        this.router.attachView(view);
    }

    @Override
    public TransferDetailViewModel.ViewModelOutput transform(TransferDetailViewModel.ViewModelInput viewModelInput) {
        n2.s_2.a(viewModelInput.onResumeTrigger.B(ScreenTrackingConsumer.VARIANT_3, AnalyticsEventConsumer.VARIANT_4, ee.a_2.c), this.disposables);
        zd.g_2 assetStream = viewModelInput.onResumeTrigger.flatMap(new TaggedAction(this), false, Integer.MAX_VALUE);
        je.t_2 map = new je.t_2<>(assetStream, ResultMappingFunction.NON_JPY_FILTER);
        // The same flatMap stream is combined with restrict-button presses below and is also
        // returned as the second output.
        zd.g_2 flatMap = viewModelInput.onResumeTrigger.flatMap(new LambdaAdapter(this), false, Integer.MAX_VALUE);
        n2.s_2.a(viewModelInput.onItemClicked.v(yd.b_2.a()).B(new ObserverDispatcher(this), ErrorHandlers.LOG_ERROR, ee.a_2.c), this.disposables);
        zd.g_2 tradeRestrictButtonPressedStream = viewModelInput.tradeRestrictButtonPressedStream;
        // This check runs only after the calls above, so if it throws NullPointerException they
        // are not undone.
        Objects.requireNonNull(tradeRestrictButtonPressedStream);
        n2.s_2.a(new je.o0_2<>(tradeRestrictButtonPressedStream, CombinerFunction.USER_STATUS, flatMap).v(yd.b_2.a()).B(new ActionDispatcher(this), ErrorConsumers.LOG_ERROR, ee.a_2.c), this.disposables);
        return new TransferDetailViewModel.ViewModelOutput(map, flatMap);
    }
}
