package qrscan;

import android.app.Activity;
import android.widget.TextView;

/**
 * The QR scan step of the address forms: the activity that scans and the form whose address field
 * the scanned address fills (the result case of app.auth.ResultConsumer writes it and finishes the
 * activity).
 */
public final class QrScanPresenter {
    public final Activity activity;
    public final AddressForm binding;

    public QrScanPresenter(Activity activity, AddressForm binding) {
        this.activity = activity;
        this.binding = binding;
    }

    /** The form that takes the scanned address. */
    public interface AddressForm {
        TextView getAddressField();
    }
}
