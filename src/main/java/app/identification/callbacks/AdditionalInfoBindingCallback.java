/*
 * Handles stream values for the additional-info identification screen, and kind picks one of two
 * handlers in accept. With kind 0 it takes a Pair of an occupation flag and an AdditionalInfo. If
 * the flag is set, it fills the work postal code, address and phone fields from that info and
 * disables them; otherwise it re-enables them. Any other kind takes AdditionalInfoOptions and
 * refills the fragment's single-select adapter with the names of the trading frequencies to
 * display. Both handlers work on the fragment passed to the constructor.
 */
package app.identification.callbacks;

import java.util.ArrayList;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.edd.attributes.AdditionalInfoOptions;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.edd.attributes.TradingFrequency;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.ui.identification.basicinfo.addtionalInfo.IdentificationAdditionalInfoFragment;

import app.ui.binding.IdentificationAdditionalInfoBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Pair;

public final class AdditionalInfoBindingCallback implements Consumer {
    /**
     * Set once by the constructor; 0 selects the occupation and work-field handler, and every
     * other value selects the trading-frequency handler.
     */
    public final int kind;
    public final IdentificationAdditionalInfoFragment fragment;

    public AdditionalInfoBindingCallback(IdentificationAdditionalInfoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0: {
                IdentificationAdditionalInfoFragment fragment = (IdentificationAdditionalInfoFragment) this.fragment;
                Pair<Boolean, AdditionalInfo> pair = (Pair) object;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                boolean isOccupationIsWorkForOrganization = pair.getFirst();
                AdditionalInfo info = pair.getSecond();
                IdentificationAdditionalInfoBinding binding = (IdentificationAdditionalInfoBinding) fragment.binding;
                // A null binding means there are no views to update, so the value is dropped
                // instead of throwing.
                if (binding != null) {
                    // When true, the work fields are overwritten with the stored values and then
                    // locked. When false, they are only unlocked and keep whatever text they
                    // already hold.
                    if (isOccupationIsWorkForOrganization) {
                        binding.fifthEditText.setText(info.getWorkPostalCode());
                        binding.firstEditText.setText(info.getWorkAddress());
                        binding.fourthEditText.setText(info.getWorkPhoneNumber());
                        binding.fifthLayout.setEnabled(false);
                        binding.firstLayout.setEnabled(false);
                        binding.fourthEditText.setEnabled(false);
                    } else {
                        binding.fifthLayout.setEnabled(true);
                        binding.firstLayout.setEnabled(true);
                        binding.fourthEditText.setEnabled(true);
                    }
                }
                break;
            }
            default: {
                IdentificationAdditionalInfoFragment fragment = (IdentificationAdditionalInfoFragment) this.fragment;
                AdditionalInfoOptions options = (AdditionalInfoOptions) object;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Iterable tradingFrequencies = options.getDisplayTradingFrequencies();
                // The list is presized to the collection's size, or to 10 when the iterable does
                // not report a size.
                ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tradingFrequencies, 10));
                for (TradingFrequency frequency : (Iterable<TradingFrequency>) tradingFrequencies) {
                    names.add(frequency.getName());
                }
                // Clearing before addAll replaces the entries rather than appending, so repeated
                // emissions do not duplicate names; an empty options list leaves the adapter
                // empty.
                fragment.getSingleSelectAdapter().clear();
                fragment.getSingleSelectAdapter().addAll(names);
            }
        }
    }
}
