package app.identification;

import android.view.View;

import java.util.Objects;

import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.ui.identification.top.view.IdentificationRejectFragmentType;
import app.bindings.ResultDispatcher;
import app.callback.AccountMenuHandler;
import app.callback.FragmentEventConsumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import app.callback.StepEventHandler;
import app.callbacks2.CallbackDispatcher2;
import app.callbacks2.DispatchFunction;
import app.callbacks2.ResponseMapper;
import app.callbacks2.SwitchMapper;
import app.handlers.ProcessingMapper;
import app.identification.callbacks.SkipButtonTask;
import app.pricealert2.StreamMapper;
import app.rxupdates.IdentityRejectMapper;
import app.rxupdates.PairNonNullFunction;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import twofactor.RequestPairer;

/**
 * Holds the navigation args from bindView and builds the screen's streams from them in transform.
 */
public final class IdentificationRejectPresenter implements IdentificationFlow {
    public IdentificationRejectFragmentArgs state;
    public final ae.a_2 disposables = new ae.a_2(0);
    public final IdentificationFlowView router;
    /**
     * Each lazy reads state once and caches the result. If read before bindView, it caches null
     * and keeps it after the args arrive. So bindView must run before any getter or transform.
     */
    public final Lazy userIdentificationInfo = LazyKt.lazy(new Function0<UserIdentificationInfo>() {
        @Override
        public UserIdentificationInfo invoke() {
            IdentificationRejectFragmentArgs state;
            return (state = IdentificationRejectPresenter.this.state) == null ? null : state.info;
        }
    });
    public final Lazy rejectFragmentType = LazyKt.lazy(new Function0<IdentificationRejectFragmentType>() {
        @Override
        public IdentificationRejectFragmentType invoke() {
            IdentificationRejectFragmentArgs state;
            return (state = IdentificationRejectPresenter.this.state) == null ? null : state.fragmentType;
        }
    });
    public final Lazy identity = LazyKt.lazy(new Function0<Identity>() {
        @Override
        public Identity invoke() {
            IdentificationRejectFragmentArgs state;
            return (state = IdentificationRejectPresenter.this.state) == null ? null : state.identity;
        }
    });
    /**
     * Holds the args' isFirstSubmit flag, boxed. It is null when state was unset at first read.
     */
    public final Lazy processing = LazyKt.lazy(new Function0<Boolean>() {
        @Override
        public Boolean invoke() {
            IdentificationRejectFragmentArgs state;
            return (state = IdentificationRejectPresenter.this.state) == null ? null : Boolean.valueOf(state.isFirstSubmit);
        }
    });

    public IdentificationRejectPresenter(IdentificationFlowView router) {
        this.router = router;
    }

    @Override
    public void bindView(View view, IdentificationRejectFragmentArgs args) {
        // The router gets the view before the args are stored, so navigation triggered later has a
        // view to resolve the NavController from.
        this.router.attachView(view);
        this.state = args;
    }

    @Override
    public IdentificationFlow.Output transform(IdentificationFlow.Input input) {
        zd.g_2 refreshTrigger = zd.g_2.r(Boolean.TRUE);
        // identity, reject type and processing are read once here. Later changes to state do not
        // reach these streams.
        ac.b_2 identity = ac.b_2.I(this.getIdentity());
        ac.b_2 rejectFragmentType = ac.b_2.I(this.getRejectFragmentType());
        ac.b_2 processing = ac.b_2.I(this.getProcessing());
        zd.g_2 resumeTrigger = input.resumeTrigger;
        AccountMenuHandler refreshConsumer = new AccountMenuHandler(identity, rejectFragmentType, processing);
        FragmentEventConsumer errorConsumer = FragmentEventConsumer.ERROR_HANDLER;
        ce.a_2 emptyAction = ee.a_2.c;
        n2.s_2.a(resumeTrigger.B(refreshConsumer, errorConsumer, emptyAction), this.disposables);
        zd.g_2 nextButtonTrigger = input.nextButtonTrigger;
        CallbackDispatcher2 nextButtonMapper = new CallbackDispatcher2(this);
        // Fails fast with NullPointerException if the input carries no next-button trigger, before
        // a stream is built on it.
        Objects.requireNonNull(nextButtonTrigger);
        je.k_2 menuInputStream = new je.k_2<>(nextButtonTrigger, nextButtonMapper);
        SkipButtonTask menuCallback = new SkipButtonTask(this);
        n2.s_2.a(new je.t_2<>(menuInputStream, menuCallback)
                .l(StepEventHandler.TOP_FAILURE, ee.a_2.d, emptyAction, emptyAction)
                .B(new ResultDispatcher(this), Functions.ON_ERROR_MISSING, emptyAction), this.disposables);
        // identity and reject type are combined twice, once for the result stream and once for the
        // back-press stream, each with its own pairing function.
        zd.g_2 identityWithType = zd.g_2.G(identity, rejectFragmentType, StreamMapper.pairIdentityWithRejectType);
        PairNonNullFunction pairNonNull = PairNonNullFunction.INSTANCE;
        je.k_2 nonNullPairs = new je.k_2<>(identityWithType, pairNonNull);
        IdentityRejectMapper identityRejectMapper = IdentityRejectMapper.INSTANCE;
        je.t_2 resultStream = new je.t_2<>(nonNullPairs, identityRejectMapper);
        zd.g_2 requestPairs = zd.g_2.G(identity, rejectFragmentType, RequestPairer.lendingRequestPairer);
        SwitchMapper switchMapper = SwitchMapper.INSTANCE_21;
        je.k_2 mappedRequests = new je.k_2<>(requestPairs, switchMapper);
        DispatchFunction dispatchFunction = DispatchFunction.DISPATCH_20;
        je.t_2 dispatchedRequests = new je.t_2<>(mappedRequests, dispatchFunction);
        ResponseMapper responseMapper = ResponseMapper.sendFeeFilter;
        je.t_2 disableBackPressInputStream = new je.t_2<>(dispatchedRequests, responseMapper);
        ProcessingMapper processingMapper = new ProcessingMapper(this);
        je.t_2 processingStream = new je.t_2<>(processing, processingMapper);
        // Arguments are positional: refresh trigger, result, disable-back-press, then processing.
        return new IdentificationFlow.Output(refreshTrigger, resultStream, disableBackPressInputStream, processingStream);
    }

    /**
     * The getters cast the cached lazy values. Each returns null if its value was first read
     * before bindView.
     */
    public final IdentificationRejectFragmentType getRejectFragmentType() {
        return (IdentificationRejectFragmentType)this.rejectFragmentType.getValue();
    }

    public final Identity getIdentity() {
        return (Identity)this.identity.getValue();
    }

    public final UserIdentificationInfo getUserIdentificationInfo() {
        return (UserIdentificationInfo)this.userIdentificationInfo.getValue();
    }

    public final Boolean getProcessing() {
        return (Boolean)this.processing.getValue();
    }
}
