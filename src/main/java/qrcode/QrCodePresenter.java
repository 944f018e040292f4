package qrcode;

import android.app.Activity;

import com.journeyapps.barcodescanner.BarcodeResult;

import io.reactivex.rxjava3.core.Observable;
import jp.torreza.android.ui.wallet.currencydetail.send.address.register.view.QrCodeReaderFragment;
import kotlin.Unit;
import obvilio.ObviLioPresenter;

/**
 * Presenter of the address book's QR code reader (QrCodeReaderFragment): the camera scans while
 * the screen is in front; the first code read is handed to the "add address" screen's presenter
 * as its address, scanning stops and the reader closes.
 */
public final class QrCodePresenter {
    public final ObviLioPresenter addressPresenter;
    public Activity activity;

    public QrCodePresenter(ObviLioPresenter addressPresenter) {
        this.addressPresenter = addressPresenter;
    }

    public void bind(Activity activity) {
        this.activity = activity;
    }

    public Output transform(Input input) {
        Observable<Boolean> captured = input.qrCodeStream.take(1).map(result -> {
            addressPresenter.getAddress().accept(addressOf(result.getText()));
            if (activity != null) {
                activity.onBackPressed();
            }
            return Boolean.FALSE;
        });
        // true resumes the camera preview, false pauses it.
        return new Output(Observable.merge(input.onResumeTrigger.map(unit -> Boolean.TRUE),
                input.onPauseTrigger.map(unit -> Boolean.FALSE), captured));
    }

    /**
     * The bare address of a scanned code, as the scanner's result rule reads it: a payment URI
     * such as "bitcoin:ADDR?amount=1" loses its scheme and its query ("ADDR"); plain text is trimmed.
     */
    public static String addressOf(String scanned) {
        String text = scanned == null ? "" : scanned.replace("bitcoin:", "");
        int query = text.indexOf('?');
        return (query < 0 ? text : text.substring(0, query)).trim();
    }

    public static final class Input {
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<BarcodeResult> qrCodeStream;

        public Input(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger,
                Observable<BarcodeResult> qrCodeStream) {
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.qrCodeStream = qrCodeStream;
        }
    }

    public static final class Output {
        /** Whether the camera preview runs (see QrCodeReaderFragment's consumer). */
        public final Observable<Boolean> capturedCode;

        public Output(Observable<Boolean> capturedCode) {
            this.capturedCode = capturedCode;
        }
    }
}
