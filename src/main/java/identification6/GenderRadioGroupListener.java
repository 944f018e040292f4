/*
 * Turns the checked button of a gender radio group into a GenderType value on the basic-info
 * fragment's genderStream. The binding supplies the two button views, and their ids are compared
 * with the checked id the group reports.
 */
package identification6;

import android.widget.RadioGroup;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.GenderType;
import jp.torreza.android.ui.identification.basicinfo.IdentificationBasicInfoFragment;

import app.ui.binding.TransferFormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class GenderRadioGroupListener implements RadioGroup.OnCheckedChangeListener {
    public final TransferFormBinding binding;
    public final IdentificationBasicInfoFragment fragment;

    public GenderRadioGroupListener(TransferFormBinding transferFormBinding, IdentificationBasicInfoFragment identificationBasicInfoFragment) {
        this.binding = transferFormBinding;
        this.fragment = identificationBasicInfoFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        TransferFormBinding transferFormBinding = this.binding;
        IdentificationBasicInfoFragment identificationBasicInfoFragment = this.fragment;
        Intrinsics.checkNotNullParameter(transferFormBinding, "$binding");
        Intrinsics.checkNotNullParameter(identificationBasicInfoFragment, "this$0");
        // altRadioButton yields MALE and typeRadioButton yields FEMALE. Any other id, including -1
        // when the group's selection is cleared, emits nothing.
        if (i == transferFormBinding.altRadioButton.getId()) {
            identificationBasicInfoFragment.genderStream.accept(GenderType.MALE);
        } else if (i == transferFormBinding.typeRadioButton.getId()) {
            identificationBasicInfoFragment.genderStream.accept(GenderType.FEMALE);
        }
    }
}
