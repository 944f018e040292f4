package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of fragment_identification_additional_info (the work information form).
 *
 * The seven text inputs and their layouts are numbered in the order of their layout ids, which is
 * how the screen's callbacks address them: first company address, second company details, third
 * company (work) name, fourth company phone number, fifth company postal code, sixth work
 * department, seventh work position. secondSpinner is the trading frequency spinner, secondContainer
 * the company information block, footerLayout the reject block and messageTextView its detail text.
 */
public final class IdentificationAdditionalInfoBinding implements ViewBinding {
    @NonNull public final CoordinatorLayout rootView;
    @NonNull public final TextInputEditText firstEditText;
    @NonNull public final TextInputLayout firstLayout;
    @NonNull public final TextInputEditText secondEditText;
    @NonNull public final TextInputLayout secondLayout;
    @NonNull public final LinearLayout secondContainer;
    @NonNull public final TextInputEditText thirdEditText;
    @NonNull public final TextInputLayout thirdLayout;
    @NonNull public final TextInputEditText fourthEditText;
    @NonNull public final TextInputLayout fourthLayout;
    @NonNull public final TextInputEditText fifthEditText;
    @NonNull public final TextInputLayout fifthLayout;
    @NonNull public final Button confirmButton;
    @NonNull public final AppCompatCheckBox copyAddressCheckBox;
    @NonNull public final RetryBinding errorLayout;
    @NonNull public final Button rejectDetailButton;
    @NonNull public final TextView messageTextView;
    @NonNull public final LinearLayout footerLayout;
    @NonNull public final MaterialToolbar topAppBar;
    @NonNull public final Spinner tradingCurrencySpinner;
    @NonNull public final Spinner secondSpinner;
    @NonNull public final TextInputEditText sixthEditText;
    @NonNull public final TextInputLayout sixthLayout;
    @NonNull public final AppCompatCheckBox workInformationCheckBox;
    @NonNull public final TextInputEditText seventhEditText;
    @NonNull public final TextInputLayout seventhLayout;

    /**
     * The views in the alphabetical order of their layout ids: companyAddressEditText,
     * companyAddressTextInputLayout, companyDetailsEditText, companyDetailsTextInputLayout,
     * companyInformationLayout, companyNameEditText, companyNameTextInputLayout,
     * companyPhoneNumberEditText, companyPhoneNumberTextInputLayout, companyPostalCodeEditText,
     * companyPostalCodeTextInputLayout, confirmButton, copyAddressCheckBox, errorLayout,
     * rejectDetailButton, rejectDetailTextView, rejectLayout, topAppBar, tradingCurrencySpinner,
     * tradingFrequencySpinner, workDepartmentEditText, workDepartmentTextInputLayout,
     * workInformationCheckBox, workPositionEditText, workPositionTextInputLayout.
     */
    public IdentificationAdditionalInfoBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextInputEditText firstEditText, @NonNull TextInputLayout firstLayout,
            @NonNull TextInputEditText secondEditText, @NonNull TextInputLayout secondLayout,
            @NonNull LinearLayout secondContainer,
            @NonNull TextInputEditText thirdEditText, @NonNull TextInputLayout thirdLayout,
            @NonNull TextInputEditText fourthEditText, @NonNull TextInputLayout fourthLayout,
            @NonNull TextInputEditText fifthEditText, @NonNull TextInputLayout fifthLayout,
            @NonNull Button confirmButton, @NonNull AppCompatCheckBox copyAddressCheckBox,
            @NonNull RetryBinding errorLayout, @NonNull Button rejectDetailButton,
            @NonNull TextView messageTextView, @NonNull LinearLayout footerLayout,
            @NonNull MaterialToolbar topAppBar, @NonNull Spinner tradingCurrencySpinner,
            @NonNull Spinner secondSpinner,
            @NonNull TextInputEditText sixthEditText, @NonNull TextInputLayout sixthLayout,
            @NonNull AppCompatCheckBox workInformationCheckBox,
            @NonNull TextInputEditText seventhEditText, @NonNull TextInputLayout seventhLayout) {
        this.rootView = rootView;
        this.firstEditText = firstEditText;
        this.firstLayout = firstLayout;
        this.secondEditText = secondEditText;
        this.secondLayout = secondLayout;
        this.secondContainer = secondContainer;
        this.thirdEditText = thirdEditText;
        this.thirdLayout = thirdLayout;
        this.fourthEditText = fourthEditText;
        this.fourthLayout = fourthLayout;
        this.fifthEditText = fifthEditText;
        this.fifthLayout = fifthLayout;
        this.confirmButton = confirmButton;
        this.copyAddressCheckBox = copyAddressCheckBox;
        this.errorLayout = errorLayout;
        this.rejectDetailButton = rejectDetailButton;
        this.messageTextView = messageTextView;
        this.footerLayout = footerLayout;
        this.topAppBar = topAppBar;
        this.tradingCurrencySpinner = tradingCurrencySpinner;
        this.secondSpinner = secondSpinner;
        this.sixthEditText = sixthEditText;
        this.sixthLayout = sixthLayout;
        this.workInformationCheckBox = workInformationCheckBox;
        this.seventhEditText = seventhEditText;
        this.seventhLayout = seventhLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
