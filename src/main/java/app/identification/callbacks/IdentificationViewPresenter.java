/*
 * Carries out the additional-info screen's view actions on a View supplied through onViewAttached.
 * The actions are showing a toast for errors, navigating to the reject screen or the basic-info
 * confirmation screen, showing a support-telephone dialog and building the currency-selection
 * Single. Each action first reads the stored view. When no view is attached, each action does
 * nothing, except validateCurrencies, which returns a failing Single. So onViewAttached must come
 * before any action has an effect.
 */
package app.identification.callbacks;
import androidx.navigation.Navigation;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.edd.attributes.AdditionalInfoCurrency;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.ui.identification.top.view.IdentificationRejectFragmentType;

import app.action.SwitchCallback;
import app.callback.ToastUtils;
import app.chart.flow.ContactDialogListener;
import app.rensario.NoOpDialogClickListener;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleError;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.functions.Supplier;

public final class IdentificationViewPresenter implements AdditionalInfoView {
    @Override
    public void onViewAttached(View view) {
        this.view = view;
    }

    @Override
    public void showError(Throwable throwable) {
        View view = this.view;
        if (view == null) {
            return;
        }
        ToastUtils.showToast(throwable, view.getContext(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onIdentityLoaded(Identity identity) {
        View view = this.view;
        if (view == null) {
            return;
        }
        // The reject screen is opened with type INFO, no user identification info and
        // isFirstSubmit false.
        Navigation.findNavController(view).navigate(
        new ToIdentificationRejectFragment(identity, IdentificationRejectFragmentType.INFO, null, false));

    }

    @Override
    public void onFinish() {
        View view = this.view;
        if (view == null) {
            return;
        }

        // The dialog title and message are written straight into the builder's parameter object,
        // while the buttons use the builder's setters.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(view.getContext());
        String title = TorrezaApplication.getInstance2().getString(R.string.support_telephone_alert_title);
        builder.P.mTitle = title;
        String message = TorrezaApplication.getInstance2().getString(R.string.support_telephone_alert_message);
        builder.P.mMessage = message;
        // The positive button gets a ContactDialogListener built from the view and mode 2; the
        // negative button gets a listener that does nothing.
        builder.setPositiveButton(TorrezaApplication.getInstance2().getString(R.string.support_telephone_alert_ok_button_title), new ContactDialogListener(view, 2));
        builder.setNegativeButton(TorrezaApplication.getInstance2().getString(R.string.common_close), NoOpDialogClickListener.INSTANCE);
        builder.create().show();
    }

    @Override
    public Single<List<String>> validateCurrencies(List<AdditionalInfoCurrency> currencies, List<String> selected) {
        // Only selected is null-checked here; currencies is iterated unchecked further down.
        Intrinsics.checkNotNullParameter(selected, "selected");

        View view = this.view;
        // Without a view, the caller gets a Single that fails with a bare Throwable for each
        // subscriber, not an exception thrown here.
        if (view == null) {
            Throwable throwable = new Throwable();
            Supplier result = Functions.justSupplier(throwable);
            SingleError errorSingle = new SingleError(result);
            return errorSingle;
        }
        Iterable currencyItems = currencies;

        // Builds one flag per currency, in currency order, saying whether that code is in
        // selected. For currencies A, B, C and selected containing only B, the flags are false,
        // true, false.
        Collection selectedFlags = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(currencyItems, 10)));
        Iterator iterator = currencyItems.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();

            AdditionalInfoCurrency currency = (AdditionalInfoCurrency) item;

            Boolean isSelected = selected.contains(currency.getCode());
            selectedFlags.add(isSelected);
        }

        boolean[] booleanSelected = CollectionsKt.toBooleanArray(selectedFlags);
        SwitchCallback switchCallback = new SwitchCallback(view, currencies, booleanSelected);
        // SingleCreate runs the SwitchCallback only when the Single is subscribed, so nothing
        // happens until then; the flag array is built once, here.
        SingleCreate singleCreate = new SingleCreate(switchCallback);
        return singleCreate;
    }

    @Override
    public void submitInfo(BasicInfo basicInfo, AdditionalInfo additionalInfo) {
        Intrinsics.checkNotNullParameter(basicInfo, "basicInfo");
        View view = this.view;
        if (view == null) {
            return;
        }

        // additionalInfo may be null here; the confirmation direction's hashCode handles a null
        // additionalInfo.
        androidx.navigation.NavDirections navDirections = new ToIdentificationBasicInfoConfirmFragment(basicInfo, additionalInfo);
        Navigation.findNavController(view).navigate(navDirections);

    }

    /**
     * Null until onViewAttached is called; every method reads it once into a local before using
     * it.
     */
    public View view;
}
