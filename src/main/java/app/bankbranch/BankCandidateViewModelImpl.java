package app.bankbranch;

import android.app.Activity;
import android.view.View;

import bank.RowSelectFunction;
import receive.address.BankErrorConsumer;
import app.buyorder.ValueConsumer;
import nj.NoOpErrorConsumer;
import identification6.ViewModelEventConsumer;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import stream.ViewModelFunction;
import transfer.TransferAddressFunctions;
import transform.ObservableTransform;
import app.lending.detail.UiActionConsumer;
import app.identification3.BankInteractor;
import app.identification3.BankRepository;
import app.transactionhistory.WalletStreamMappers;
import app.rensario.WithdrawFormFunctions;
import app.rensario.WithdrawMappers;

/**
 * Feeds the search text into candidate lookups and routes row selections. Results are written into
 * the candidate stream returned by bind.
 */
public final class BankCandidateViewModelImpl implements BankCandidateViewModel {
    @NotNull
    public final BankBranchRouter router;
    @NotNull
    public final BankRepository bankCandidateUseCase;
    @NotNull
    public final BankInteractor myBankUseCase;
    @NotNull
    public final ae.a_2 scheduler;

    /**
     * The scheduler is created per instance, so every bind on the same instance hands its
     * subscriptions to this one object.
     */
    public BankCandidateViewModelImpl(@NotNull final BankBranchRouter router, @NotNull final BankRepository bankCandidateUseCase, @NotNull final BankInteractor myBankUseCase) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(bankCandidateUseCase, "bankCandidateUseCase");
        Intrinsics.checkNotNullParameter(myBankUseCase, "myBankUseCase");
        this.router = router;
        this.bankCandidateUseCase = bankCandidateUseCase;
        this.myBankUseCase = myBankUseCase;
        scheduler = new ae.a_2(0);
    }

    /**
     * Passes the activity and the view on to the router.
     */
    @Override
    public void attach(final Activity activity, @NotNull final View view) {
        // The activity is set before the view, matching the order of attach's parameters.
        this.router.setActivity(activity);
        this.router.setView(view);
    }

    /**
     * Wires the input streams and returns the output streams.
     */
    @NotNull
    @Override
    public BankCandidateOutput bind(@NotNull final BankCandidateInput input) {
        //region Output

        final zd.g_2<Boolean> processing = zd.g_2.r(Boolean.TRUE);
        // Seeded with an empty list paired with TRUE. The text search and the resume search below
        // both write into this stream, which is also the returned output.
        final ac.b_2 bankCandidates = ac.b_2.I(new Pair<>(EmptyList.INSTANCE, Boolean.TRUE));
        //endregion

        //region 入力ハンドルメソッド
        n2.s_2.a(
                new je.t_2<>(
                        new je.k_2<>(input.searchBarTextStream, WithdrawMappers.NON_EMPTY_CHECK)
                                .n(new ActionFunction(this), false, Integer.MAX_VALUE),
                        WithdrawFormFunctions.EMPTY_LIST)
                        .B(new ViewModelEventConsumer(bankCandidates, 3), TransferAddressFunctions.ERROR_CONSUMER, ee.a_2.c),
                scheduler
        );

        // Search again on resume as well as on every text change.
        n2.s_2.a(
                new je.t_2<>(
                        new je.k_2<>(
                                zd.g_2.t(
                                        input.searchBarTextStream,
                                        new je.t_2<>(input.onResumeTrigger, NonEmptyStringFilter.toEmptyMapper)
                                ),
                                ObservableTransform.FILTER)
                                .n(new ViewModelFunction(this), false, Integer.MAX_VALUE),
                        WalletStreamMappers.MAPPER)
                        .B(new ValueConsumer(bankCandidates, 8), NoOpErrorConsumer.INSTANCE, ee.a_2.c),
                scheduler
        );
        // Each selected row goes through RowSelectFunction and then UiActionConsumer. Errors from
        // this chain go to BankErrorConsumer instead of the candidate stream.
        n2.s_2.a(
                input.didSelectRowStream
                        .n(new RowSelectFunction(this), false, Integer.MAX_VALUE)
                        .B(new UiActionConsumer(this), BankErrorConsumer.INSTANCE, ee.a_2.c),
                scheduler
        );
        //endregion

        return new BankCandidateOutput(processing, bankCandidates);
    }
}
