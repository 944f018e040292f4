/*
 * Implements IdentityView by navigating, showing toasts and dialogs, and opening pickers from a
 * stored root view and activity. setLoadingView stores the view that the navigation, toast, dialog
 * and purpose-selection methods need, and showBirthdayPicker only stores the activity that
 * validateBirthday needs later, so both must be called first. Without the view,
 * selectTradingPurposes returns a failed Single and the other methods return silently; without the
 * activity, validateBirthday returns a failed Single.
 */
package identification6;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import io.reactivex.rxjava3.internal.functions.Functions;

import app.rensario.NoOpDialogClickListener;

import app.chart.flow.ContactDialogListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.TradingPurpose;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.ui.identification.top.view.IdentificationRejectFragmentType;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleError;

import app.callback.ToastUtils;

import app.callbacks2.TradingPurposeSelectOnSubscribe;
import io.reactivex.rxjava3.core.Single;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.functions.Supplier;

public final class IdentificationViewImpl implements IdentityView {
    public FragmentActivity activity;
    public View rootView;

    @Override
    public void setLoadingView(View loadingView) {
        this.rootView = loadingView;
    }

    @Override
    public Single<List<Integer>> selectTradingPurposes(List<TradingPurpose> purposes, List<Integer> selected) {
        View view = this.rootView;
        if (view == null) {
            // A Throwable with no message reports the missing view to the subscriber instead of
            // throwing when the method is called.
            Throwable error = new Throwable();
            Supplier errorSupplier = Functions.justSupplier(error);
            return new SingleError<>(errorSupplier);
        }
        // One flag per purpose, in the order of purposes, set when its id appears in selected. For
        // example, ids 1, 2 and 3 with selected [2] give [false, true, false].
        ArrayList<Boolean> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(purposes, 10));
        for (TradingPurpose tradingPurpose : purposes) {
            arrayList.add(Boolean.valueOf(selected.contains(Integer.valueOf(tradingPurpose.getId()))));
        }
        boolean[] checked = CollectionsKt.toBooleanArray(arrayList);
        TradingPurposeSelectOnSubscribe onSubscribe = new TradingPurposeSelectOnSubscribe(view, purposes, checked);
        // firstOrError takes the first emission and fails if the source completes without one.
        return io.reactivex.rxjava3.core.Observable.create(onSubscribe).firstOrError();
    }

    @Override
    public void showIdentity(Identity identity) {
        View rootView = this.rootView;
        if (rootView == null) {
            return;
        }
        // findNavController searches from rootView upward, so the view must sit inside a
        // navigation host.
        NavController navController = Navigation.findNavController(rootView);
        IdentificationRejectFragmentType fragmentType = IdentificationRejectFragmentType.INFO;
        navController.navigate(new ToIdentificationRejectFragmentDirections(identity, fragmentType, null, false));
    }

    @Override
    public void showBasicInfo(BasicInfo basicInfo) {
        View rootView = this.rootView;
        if (rootView == null) {
            return;
        }
        NavController navController = Navigation.findNavController(rootView);
        navController.navigate(new ToIdentificationBasicInfoConfirmFragmentDirections(basicInfo, null));
    }

    @Override
    public void showUserInfo(UserIdentificationInfo info, Identity identity) {
        View rootView = this.rootView;
        if (rootView == null) {
            return;
        }
        Navigation.findNavController(rootView).navigate(new ToIdentificationAdditionalInfoFragmentDirections(info, identity));
    }

    @Override
    public void showError(Throwable error) {
        View rootView = this.rootView;
        if (rootView == null) {
            return;
        }
        ToastUtils.showToast(error, rootView.getContext(), 0);
    }

    @Override
    public void showSupportDialog() {
        View view = this.rootView;
        if (view == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        // Title and message are written into the builder's parameters directly instead of through
        // setters.
        builder.P.mTitle = TorrezaApplication.getInstance().getString(R.string.support_telephone_alert_title);
        builder.P.mMessage = TorrezaApplication.getInstance().getString(R.string.support_telephone_alert_message);
        // ContactDialogListener of kind 1 handles the positive button, and either button closes
        // the dialog, as AlertDialog buttons do.
        builder.setPositiveButton(TorrezaApplication.getInstance().getString(R.string.support_telephone_alert_ok_button_title), new ContactDialogListener(view, 1));
        builder.setNegativeButton(TorrezaApplication.getInstance().getString(R.string.common_close), NoOpDialogClickListener.INSTANCE);
        builder.create().show();
    }

    @Override
    public void showBirthdayPicker(FragmentActivity activity) {
        // Only stores the activity; no picker appears until a Single from validateBirthday is
        // subscribed.
        this.activity = activity;
    }

    @Override
    public Single<Date> validateBirthday(Date currentDate) {
        FragmentActivity activity = this.activity;
        if (activity == null) {
            Throwable error = new Throwable();
            Supplier errorSupplier = Functions.justSupplier(error);
            return new SingleError<>(errorSupplier);
        }
        // Kind 0 selects the birthday range in DatePickerAction, and SingleCreate waits until
        // subscription before opening the picker.
        DatePickerAction action = new DatePickerAction(currentDate, activity, 0);
        return new SingleCreate<>(action);
    }
}
