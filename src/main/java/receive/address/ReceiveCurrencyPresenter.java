package receive.address;

import android.view.View;

import androidx.biometric.j_2;

import app.bindings.ResultDispatcher;
import app.callback.ScreenTrackingConsumer;
import app.dispatch3.ShowErrorMapper;
import app.identification.IdentificationCallback;
import app.identification.callbacks.IdentificationMenuCallback;
import app.ralrofen.MappingFunctions;
import app.news.AnalyticsEventHandler;
import app.observer.UiActionConsumer;
import app.pricealert.ForwardingConsumer;
import app.settings2.StateForwardingConsumer;

import je.t_2;

import app.identification3.CurrencyAddressRepository;

/**
 * Receive Currency(暗号通貨), Address(暗号通貨アドレス) management business handler
 */
public final class ReceiveCurrencyPresenter implements ReceivePresenter {
    /**
     * Public because PresenterFunction reads the router and the repository directly.
     */
    public final ReceiveRouter router;
    public final CurrencyAddressRepository receiveCurrencyUseCase;
    public final ae.a_2 disposables;
    
    public ReceiveCurrencyPresenter(final ReceiveRouter router, final CurrencyAddressRepository receiveCurrencyUseCase) {
        yk.h_2.e(router, "router");
        yk.h_2.e(receiveCurrencyUseCase, "receiveCurrencyUseCase");
        this.router = router;
        this.receiveCurrencyUseCase = receiveCurrencyUseCase;
        this.disposables = new ae.a_2(0);
    }
    
    @Override
    public void attachView(final View view) {
        this.router.setView(view);
    }
    
    /**
     * Subscribes to the input streams and builds the output streams.
     *
     * @param input Receive's Input Source
     * @return Receive's Output Destination
     */
    @Override
    public ReceivePresenter.ReceiveOutput bind(final ReceivePresenter.ReceiveInput input) {
        // The same stream is passed as both processing and generate-address processing in the
        // output.
        zd.g_2 processingSubject = zd.g_2.r(Boolean.TRUE);
        ac.c_2 generateProcessingSubject = new ac.c_2<>();
        ac.c_2 currencyAddressSubject = new ac.c_2<>();
        
        // Resume and retry triggers are both passed in, so a retry goes through the same
        // address-loading step as a resume.
        final zd.g_2 generateResult = zd.g_2.t(input.onResumeTrigger, input.retryButtonStream)
            .n(
                new j_2(this, generateProcessingSubject),
                false, Integer.MAX_VALUE
            );
        ce.a_2 emptyAction = ee.a_2.c;
        n2.s_2.a(generateResult.B(
            new ForwardingConsumer(currencyAddressSubject, 8),
            ScreenTrackingConsumer.VARIANT_28,
            emptyAction
        ), disposables);
        
        // [2-1] Copy address
        final zd.g_2 copyResult = input.addressCopyButtonPressedStream
            .n(
                new PresenterFunction(this, 0),
                false, Integer.MAX_VALUE
            )
            .v(yd.b_2.a());
        
        n2.s_2.a(copyResult.B(
            new UiActionConsumer(this),
            BankErrorConsumer.COPY_ADDRESS,
            emptyAction
        ), disposables);
        
        // [2-2] Generate address
        final zd.g_2 generateErrorResult = input.addressGenerateButtonPressedStream
            .n(
                new app.ekyc2.IdentificationCallback(this),
                false, Integer.MAX_VALUE
            )

            .v(yd.b_2.a())
            .n(
                new IdentificationCallback(this),
                false, Integer.MAX_VALUE
            )

            .n(
                new IdentificationMenuCallback(this),
                false, Integer.MAX_VALUE
            );

        // Errors from generating reach WalletErrorConsumer.GENERATE_ADDRESS, which ignores them,
        // so no error is shown for this path.
        n2.s_2.a(generateErrorResult.B(
            new StateForwardingConsumer(currencyAddressSubject, 10),
            WalletErrorConsumer.GENERATE_ADDRESS,
            emptyAction
        ), disposables);
        
        // [3] About Receive Currency
        n2.s_2.a(input.aboutReceivePressedStream.B(
            new ResultDispatcher(this),
            AnalyticsEventHandler.silentError27Handler,
            emptyAction
        ), disposables);
        
        // Error view visibility from the address stream and the failure stream.
        t_2 addressShownStream = new t_2<>(currencyAddressSubject, MappingFunctions.alwaysFalse);
        // Built from the address stream and the generate-processing stream, so both feed error
        // view visibility.
        final zd.g_2 showErrorStream = zd.g_2.t(
            addressShownStream,
            new t_2<>(generateProcessingSubject, ShowErrorMapper.INSTANCE)
        );
        
        return new ReceivePresenter.ReceiveOutput(
            processingSubject,
            currencyAddressSubject,
            processingSubject,
            showErrorStream
        );
    }
    
}
