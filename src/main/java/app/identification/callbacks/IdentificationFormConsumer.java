/*
 * Consumer bound to the additional-info fragment; its mode selects which stream value it renders.
 * Mode 0 receives an IdentityStatus: it shows the footer only for a rejected status and fills in
 * the deny reason. Any other mode receives an AdditionalInfo and copies it into the form: the
 * currency summary, the trading-frequency spinner and seven text fields. Every path reads
 * fragment.binding first and skips the update when the binding is null.
 */
package app.identification.callbacks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.entire.status.IdentityStatus;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.edd.attributes.AdditionalInfoOptions;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.edd.attributes.TradingFrequency;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.ui.identification.basicinfo.addtionalInfo.IdentificationAdditionalInfoFragment;

import app.ui.binding.IdentificationAdditionalInfoBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final /* synthetic */ class IdentificationFormConsumer
implements io.reactivex.rxjava3.functions.Consumer {

    /**
     * The mode decides how accept reads t, so the value a stream emits must match that mode:
     * IdentityStatus for 0, AdditionalInfo otherwise.
     */
    public IdentificationFormConsumer(IdentificationAdditionalInfoFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * @param t the value
     */
    @Override
    public final void accept(Object t) {
        switch (mode) {
            default:
            IdentificationAdditionalInfoFragment
            fragment = (IdentificationAdditionalInfoFragment) this.fragment;
            AdditionalInfo additionalInfo = (AdditionalInfo) t;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // With a null binding nothing is updated, not even the adapter below.
            IdentificationAdditionalInfoBinding binding = (IdentificationAdditionalInfoBinding) fragment.binding;
            if (binding != null) {
                // An empty planned-currencies name shows the "select multiple" placeholder string;
                // a non-empty name is shown as it is.
                String plannedCurrenciesName =
                additionalInfo.getPlannedCurrenciesName().length() == 0
                ? fragment.getString(R.string.identification_additional_info_select_multiple)
                : additionalInfo.getPlannedCurrenciesName();
                Intrinsics.checkNotNullExpressionValue(plannedCurrenciesName,
                "if (additionalInfo.plann…nfo.plannedCurrenciesName");
                // Clearing before adding leaves the adapter holding exactly one entry, the current
                // display text, however often values arrive.
                fragment.getMultipleSelectAdapter().clear();
                fragment.getMultipleSelectAdapter().add(plannedCurrenciesName);
                AdditionalInfoOptions additionalInfoOptions = additionalInfo.getAdditionalInfoOptions();
                // The spinner is positioned only when both the options and their display
                // frequencies are present; otherwise it keeps its current selection.
                if (additionalInfoOptions != null) {
                    List<TradingFrequency> displayTradingFrequencies =
                    additionalInfoOptions.getDisplayTradingFrequencies();
                    if (displayTradingFrequencies != null) {
                        // The list of ids keeps the order of the display frequencies, so an index
                        // into it is also a spinner position.
                        ArrayList frequencyIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(displayTradingFrequencies, 10));
                        for (TradingFrequency tradingFrequency : displayTradingFrequencies) {
                            frequencyIds.add(Integer.valueOf(tradingFrequency.getId()));
                        }
                        TradingFrequency currentFrequency = additionalInfo.getTradingFrequency();
                        // With ids 3, 5, 7 and a current frequency of id 5, indexOf gives 1. A
                        // null or unlisted frequency gives -1, which is passed to setSelection
                        // unchanged.
                        int indexOf = frequencyIds.indexOf(currentFrequency == null ? null : Integer.valueOf(currentFrequency.getId()));
                        binding.secondSpinner.setSelection(indexOf);
                    }
                }
                // The numbered edit texts do not follow field order. Work address goes to
                // firstEditText, work details to secondEditText, work name to thirdEditText and
                // phone to fourthEditText. Postal code goes to fifthEditText, department to
                // sixthEditText and position to seventhEditText.
                binding.thirdEditText.setText(additionalInfo.getWorkName());
                binding.secondEditText.setText(additionalInfo.getWorkDetails());
                binding.fifthEditText.setText(additionalInfo.getWorkPostalCode());
                binding.firstEditText.setText(additionalInfo.getWorkAddress());
                binding.fourthEditText.setText(additionalInfo.getWorkPhoneNumber());
                binding.sixthEditText.setText(additionalInfo.getWorkDepartment());
                binding.seventhEditText.setText(additionalInfo.getPosition());
            }
            return;
            case 0:
            fragment = (IdentificationAdditionalInfoFragment) this.fragment;
            IdentityStatus identityStatus = (IdentityStatus) t;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // The binding is read and null-checked separately for the footer and for the message,
            // so each view is updated on its own.
            IdentificationAdditionalInfoBinding binding2 = (IdentificationAdditionalInfoBinding) fragment.binding;
            LinearLayout linearLayout = binding2 == null ? null : binding2.footerLayout;
            if (linearLayout != null) {
                // The footer shows only for a rejected status.
                linearLayout.setVisibility(identityStatus.isReject() ? View.VISIBLE : View.GONE);
            }
            IdentificationAdditionalInfoBinding binding3 = (IdentificationAdditionalInfoBinding) fragment.binding;
            TextView textView = binding3 == null ? null : binding3.messageTextView;
            if (textView != null) {
                // The deny reason is written whatever the status, including when the footer is
                // hidden.
                textView.setText(identityStatus.getDenyReason());
            }
            return;
        }
    }

    public final /* synthetic */ int mode;
    public final /* synthetic */ IdentificationAdditionalInfoFragment fragment;
}
