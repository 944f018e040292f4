package app.sendaddress;

import android.app.Activity;
import android.view.View;

import java.util.List;

import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;

import io.reactivex.rxjava3.core.Single;

/**
 * Screen contract for the saved transfer address list. The presenter calls these methods through
 * its view field.
 */
public interface AddressView {

    Single<Boolean> processingStream();

    void showProgress();

    void showAddresses(List<CurrencyObviLio> addresses);

    void navigateBack();

    void navigateToEditAddress(CurrencyObviLio address);

    void showDeleteAlert(View view);

    void startQrScan(Activity barcodeScanActivity);

    void showError(Throwable throwable);

    /** The screen's view, which navigation and dialogs start from. */
    void attachView(View view);

    /** Opens the "add address" screen; the book's addresses go along so a repeat is refused. */
    void navigateToAddAddress(List<CurrencyObviLio> addresses);
}
