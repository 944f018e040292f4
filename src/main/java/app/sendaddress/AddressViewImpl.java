/*
 * Routes the address book screen: once attachView stores a root view, the navigation calls find
 * the NavController through it and push or pop destinations, while startQrScan and showError use
 * its context. showDeleteAlert runs its dialog Single whether or not a view is attached.
 */
package app.sendaddress;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.Navigation;

import java.util.List;

import app.callback.ToastUtils;
import io.reactivex.rxjava3.core.Single;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;

/**
 * The address book screen's navigation and dialogs. Holds no view until attachView, and until
 * then every call that needs one is skipped.
 */
public final class AddressViewImpl implements AddressView {
    public View view;

    @Override
    public void attachView(View view) {
        this.view = view;
    }

    @Override
    public Single<Boolean> processingStream() {
        // Always answers that nothing is processing, as a one-item Single of FALSE.
        return Single.just(Boolean.FALSE);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void showAddresses(List<CurrencyObviLio> addresses) {
    }

    @Override
    public void navigateBack() {
        if (view != null) {
            // popBackStack returns to the previous destination of the graph that holds the view.
            Navigation.findNavController(view).popBackStack();
        }
    }

    @Override
    public void navigateToEditAddress(CurrencyObviLio address) {
        if (view != null) {
            Navigation.findNavController(view).navigate(new EditAddressDirections(address));
        }
    }

    @Override
    public void navigateToAddAddress(List<CurrencyObviLio> addresses) {
        if (view != null) {
            // The directions take an array, so the list is copied into one that toArray sizes to
            // the list.
            Navigation.findNavController(view).navigate(
                    new AddAddressDirections(addresses.toArray(new CurrencyObviLio[0])));
        }
    }

    /** Asks whether to delete an address; the answer comes back through AlertDialogLauncher's Single. */
    @Override
    public void showDeleteAlert(View anchor) {
        // create runs AlertDialogLauncher only on subscription, so this subscribe is what shows
        // the dialog; both lambdas take the outcome without further action.
        Single.create(new AlertDialogLauncher(anchor, 0)).subscribe(answer -> { }, error -> { });
    }

    @Override
    public void startQrScan(Activity barcodeScanActivity) {
        if (view != null) {
            // Only the class of the given activity is used, to build an explicit Intent that
            // starts a new instance of it from the view's context.
            view.getContext().startActivity(new Intent(view.getContext(), barcodeScanActivity.getClass()));
        }
    }

    @Override
    public void showError(Throwable throwable) {
        if (view != null) {
            // The throwable itself goes to ToastUtils, shown for the short toast length.
            ToastUtils.showToast(throwable, view.getContext(), Toast.LENGTH_SHORT);
        }
    }
}
