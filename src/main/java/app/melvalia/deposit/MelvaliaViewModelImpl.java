package app.melvalia.deposit;

import android.view.View;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.MelvaliaTransaction;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.sendaddress.UiActionConsumer;
import app.callbacks2.ResultMappingFunction;
import app.identification.agreement.SubjectConsumer;
import app.bankdeposit.CallbackAdapter;
import ekyc.EkycStepDispatcher;
import errors.HelpErrorConsumer;
import errors.InfoErrorConsumer;
import errors.ResumeErrorConsumer;
import transaction.TransactionPassthrough;

public final class MelvaliaViewModelImpl implements MelvaliaViewModel {
    public final MelvaliaRouter router;
    public final ae.a_2 argsBuffer = new ae.a_2(0);
    public QuickDepositConfirmationArgs pendingArgs;
    /**
     * Computed once on first access; if that happens before bindView, null is cached and later
     * args are never seen.
     */
    public final Lazy<MelvaliaTransaction> transactionSource = LazyKt.lazy(() -> {
        if (pendingArgs == null) {
            return null;
        } else {
            return pendingArgs.getTransaction();
        }
    });

    public MelvaliaViewModelImpl(MelvaliaRouter router) {
        this.router = router;
    }

    //region transform/bind
    @Override
    public MelvaliaViewModelOutput transform(MelvaliaViewModelInput input) {
        zd.g_2<Boolean> processing = zd.g_2.r(Boolean.TRUE);
        // Reads the lazy transaction, so bindView must already have run with the args.
        ac.b_2 transactionRelay = ac.b_2.I(getTransaction());
        ce.a_2 onComplete = ee.a_2.c;
        // Each call subscribes anew; calling transform twice adds a second set of subscriptions.
        n2.s_2.a(input.onResumeTrigger
                      .B(new SubjectConsumer(transactionRelay, 4), ResumeErrorConsumer.INSTANCE, onComplete),
              argsBuffer
        );
        n2.s_2.a(input.helpPressedStream
                      .B(new UiActionConsumer(this), HelpErrorConsumer.INSTANCE, onComplete),
              argsBuffer
        );
        je.k_2 infoPressed = new je.k_2<>(input.infoButtonPressedStream, new CallbackAdapter(this));
        n2.s_2.a(new je.t_2<>(infoPressed, new EkycStepDispatcher(this))
                      .B(new app.observer.UiActionConsumer(this), InfoErrorConsumer.INSTANCE, onComplete),
              argsBuffer
        );

        je.k_2 relayed = new je.k_2<>(transactionRelay, ResultMappingFunction.PAIR_WRAPPER_ALT);
        je.t_2 transaction = new je.t_2<>(relayed, TransactionPassthrough.INSTANCE);
        return new MelvaliaViewModelOutput(processing, transaction);
    }

    @Override
    public void bindView(View view, QuickDepositConfirmationArgs args) {
        router.bindView(view);
        // Only a getTransaction call made after this picks it up, since the lazy value is fixed on
        // first access.
        pendingArgs = args;
    }

    public final MelvaliaTransaction getTransaction() {
        return transactionSource.getValue();
    }
    //endregion
}
