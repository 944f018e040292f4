package app.identification;

import android.view.View;

import app.callback.AnalyticsEventConsumer;
import app.callback.CallbackDispatcher;
import app.callback.ResultCallback;
import app.callbacks2.ActionDispatcher;
import app.callbacks2.ResultMappingFunction;
import app.identification3.IdentityStatusUseCase;
import app.identification3.ObserverDispatcher;
import app.settings.SettingsEventLogger;
import app.mapper.AgreementMapper;
import app.repository.ExchangeMapper;
import app.news.TrackingConsumer;

/**
 * On each resume a result is derived once, then branched into three handlers that run the
 * agreement, user and status outcomes.
 */
public final class IdentityStatusPresenterImpl implements IdentityStatusPresenter {
    public final IdentificationRouter router;
    public final IdentityStatusUseCase accountUseCase;
    public final ae.a_2 disposables;

    @Override
    public void attachView(View v) {
        this.router.attachView(v);
    }

    @Override
    public IdentityStatusPresenter.Output bind(Input in) {
        zd.g_2 refreshTrigger = zd.g_2.r(Boolean.TRUE);
        // resultStream is built once from onResumeTrigger and shared by all three branches below.
        zd.g_2 resultStream = in.onResumeTrigger.flatMap(new ActionDispatcher(this), false, Integer.MAX_VALUE).share();
        AgreementMapper agreementMapper = AgreementMapper.AGREEMENT_DISAGREE;
        zd.g_2 agreementStream = new je.k_2<>(resultStream, agreementMapper).v(yd.b_2.a());
        CallbackDispatcher agreementConsumer = new CallbackDispatcher(this);
        TrackingConsumer agreementErrorConsumer = TrackingConsumer.NOOP_13;
        ce.a_2 emptyAction = ee.a_2.c;
        // Each branch pairs its own mapper, consumer and error handler, and is added to
        // disposables.
        n2.s_2.a(agreementStream.B(agreementConsumer, agreementErrorConsumer, emptyAction), this.disposables);
        ExchangeMapper userMapper = ExchangeMapper.AGREED_USER;
        n2.s_2.a(new je.k_2<>(resultStream, userMapper).v(yd.b_2.a())
                .B(new ResultCallback(this), AnalyticsEventConsumer.VARIANT_17, emptyAction), this.disposables);
        ResultMappingFunction statusMapper = ResultMappingFunction.USER_STATUS_FLAG;
        n2.s_2.a(new je.k_2<>(resultStream, statusMapper).v(yd.b_2.a())
                .B(new ObserverDispatcher(this), SettingsEventLogger.errorHandlerG, emptyAction), this.disposables);
        // Only refreshTrigger is returned. All other results are consumed inside this presenter.
        return new IdentityStatusPresenter.Output(refreshTrigger);
    }

    /**
     * attachView forwards to the router, so router calls made by the branches depend on a view
     * having been attached.
     */
    public IdentityStatusPresenterImpl(IdentificationRouter router,
                                       IdentityStatusUseCase accountUseCase) {
        this.router = router;
        this.accountUseCase = accountUseCase;
        // Each presenter instance owns its own disposables container.
        this.disposables = new ae.a_2(0);
    }
}
