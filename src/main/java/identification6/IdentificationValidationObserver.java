/*
 * A Consumer for IdentificationBasicInfoFragment that applies validation results to the form. Mode
 * 0 takes an industry-required Boolean that shows or hides contentLayout. Any other mode takes a
 * KatakanaAndCountryInputValidation that sets or clears the error on firstInputLayout and toggles
 * labelView. Each view is reached through the fragment's binding and skipped when that binding is
 * null.
 */
package identification6;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.KatakanaAndCountryInputValidation;
import jp.torreza.android.ui.common.fragment.BaseFragment;
import jp.torreza.android.ui.identification.basicinfo.IdentificationBasicInfoFragment;

import app.ui.binding.TransferFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class IdentificationValidationObserver implements Consumer {
    public final int mode;
    public final IdentificationBasicInfoFragment fragment;
    
    public IdentificationValidationObserver(IdentificationBasicInfoFragment identificationBasicInfoFragment, int mode) {
        this.mode = mode;
        this.fragment = identificationBasicInfoFragment;
    }
    
    @Override // Consumer
    public final void accept(Object obj) {
        int i = View.GONE;
        // i (GONE) is used by the default branch and i3 (VISIBLE) by branch 0; each changes only
        // on the opposite outcome.
        int i3 = View.VISIBLE;
        switch (this.mode) {
            case 0:
                BaseFragment baseFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                TransferFormBinding transferFormBinding = (TransferFormBinding) baseFragment.binding;
                LinearLayout linearLayout2 = transferFormBinding == null ? null : transferFormBinding.contentLayout;
                if (linearLayout2 != null) {
                    // true shows contentLayout, and false hides it.
                    Intrinsics.checkNotNullExpressionValue(bool, "industryRequired");
                    if (!bool.booleanValue()) {
                        i3 = View.GONE;
                    }
                    linearLayout2.setVisibility(i3);
                }
                // When the industry is not required, contentSpinner is also reset to position 0,
                // so an earlier industry choice does not stay selected while its layout is hidden.
                // This runs even when contentLayout was missing.
                if (!bool.booleanValue()) {
                    TransferFormBinding transferFormBinding2 = (TransferFormBinding) baseFragment.binding;
                    Spinner stateSpinner = transferFormBinding2 == null ? null : transferFormBinding2.contentSpinner;
                    if (stateSpinner != null) {
                        stateSpinner.setSelection(0);
                        break;
                    }
                }
                break;
            default:
                BaseFragment baseFragment2 = this.fragment;
                KatakanaAndCountryInputValidation katakanaAndCountryInputValidation = (KatakanaAndCountryInputValidation) obj;
                Intrinsics.checkNotNullParameter(baseFragment2, "this$0");
                TransferFormBinding transferFormBinding3 = (TransferFormBinding) baseFragment2.binding;
                TextInputLayout textInputLayout = transferFormBinding3 == null ? null : transferFormBinding3.firstInputLayout;
                if (textInputLayout != null) {
                    // A null error clears any earlier message, so a valid katakana entry removes
                    // the error mark that an invalid one set.
                    textInputLayout.setError(katakanaAndCountryInputValidation.isValidKatakana ? null : baseFragment2.getString(R.string.identification_basic_info_error_input));
                }
                TransferFormBinding transferFormBinding4 = (TransferFormBinding) baseFragment2.binding;
                TextView textView2 = transferFormBinding4 == null ? null : transferFormBinding4.labelView;
                if (textView2 != null) {
                    // labelView is shown for an invalid country and hidden for a valid one;
                    // BasicInfoFormObserver also hides it when its country Boolean is true.
                    if (!katakanaAndCountryInputValidation.isValidCountry) {
                        i = View.VISIBLE;
                    }
                    textView2.setVisibility(i);
                    break;
                }
                break;
        }
    }
}
