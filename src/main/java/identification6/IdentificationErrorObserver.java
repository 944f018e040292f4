/*
 * A Consumer for IdentificationBasicInfoFragment whose mode picks one of two handlers. Mode 0
 * replaces the birthday adapter's contents with one emitted String. Any other mode takes a list of
 * IdentityRejectType and marks the matching form fields. This class only adds error marks and
 * visibility; it never clears them.
 */
package identification6;

import android.view.View;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.entire.attributes.IdentityRejectType;
import jp.torreza.android.ui.identification.basicinfo.IdentificationBasicInfoFragment;

import app.ui.binding.TransferFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class IdentificationErrorObserver implements Consumer {
    public final int mode;
    public final IdentificationBasicInfoFragment fragment;
    
    public IdentificationErrorObserver(IdentificationBasicInfoFragment identificationBasicInfoFragment, int mode) {
        this.mode = mode;
        this.fragment = identificationBasicInfoFragment;
    }
    
    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                IdentificationBasicInfoFragment identificationBasicInfoFragment = this.fragment;
                // The emitted String becomes the adapter's only entry, since the adapter is
                // cleared first.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(identificationBasicInfoFragment, "this$0");
                identificationBasicInfoFragment.getBirthdayAdapter().clear();
                identificationBasicInfoFragment.getBirthdayAdapter().add(str);
                break;
            default:
                IdentificationBasicInfoFragment identificationBasicInfoFragment2 = this.fragment;
                // Each reject type is checked independently, so one list can flag several fields;
                // an empty list changes nothing. A null binding skips all marks.
                List<? extends IdentityRejectType> list = (List) obj;
                Intrinsics.checkNotNullParameter(identificationBasicInfoFragment2, "this$0");
                TransferFormBinding transferFormBinding = (TransferFormBinding) identificationBasicInfoFragment2.binding;
                if (transferFormBinding != null) {
                    // NAME marks secondInputLayout and KANA_NAME marks firstInputLayout. Each
                    // enables the error slot before setting the shared input error string.
                    if (list.contains(IdentityRejectType.NAME)) {
                        transferFormBinding.secondInputLayout.setErrorEnabled(true);
                        transferFormBinding.secondInputLayout.setError(identificationBasicInfoFragment2.getString(R.string.identification_basic_info_error_input));
                    }
                    if (list.contains(IdentityRejectType.KANA_NAME)) {
                        transferFormBinding.firstInputLayout.setErrorEnabled(true);
                        transferFormBinding.firstInputLayout.setError(identificationBasicInfoFragment2.getString(R.string.identification_basic_info_error_input));
                    }
                    // A birthday rejection makes titleView visible; the absence of BIRTHDAY does
                    // not hide it again.
                    if (list.contains(IdentityRejectType.BIRTHDAY)) {
                        transferFormBinding.titleView.setVisibility(View.VISIBLE);
                    }
                    // HOME_ADDRESS marks memoLayout, the layout whose memoInput holds the home
                    // address in the other observers.
                    if (list.contains(IdentityRejectType.HOME_ADDRESS)) {
                        transferFormBinding.memoLayout.setErrorEnabled(true);
                        transferFormBinding.memoLayout.setError(identificationBasicInfoFragment2.getString(R.string.identification_basic_info_error_input));
                    }
                    break;
                }
                break;
        }
    }
}
