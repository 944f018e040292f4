/*
 * Handles stream values for the additional-info identification screen, and kind selects the
 * handler in accept. With kind 0 a Boolean toggles two views: true hides thirdLayout and
 * secondContainer, false shows them, and nothing happens while the fragment's binding is null. Any
 * other kind takes a String and makes it the only item in the fragment's multiple-select adapter.
 */
package app.identification.callbacks;

import android.view.View;

import jp.torreza.android.ui.identification.basicinfo.addtionalInfo.IdentificationAdditionalInfoFragment;

import app.ui.binding.IdentificationAdditionalInfoBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

public final class AdditionalInfoToggleCallback implements Consumer {
    public final int kind;
    public final IdentificationAdditionalInfoFragment fragment;

    public AdditionalInfoToggleCallback(IdentificationAdditionalInfoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }


    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0: {
                IdentificationAdditionalInfoFragment fragment = (IdentificationAdditionalInfoFragment) this.fragment;
                Boolean isOn = (Boolean) object;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                IdentificationAdditionalInfoBinding binding = (IdentificationAdditionalInfoBinding) fragment.binding;
                if (binding != null) {
                    // isOn is unboxed by the if below, so a null value fails here with a message
                    // naming it rather than at the unboxing.
                    Intrinsics.checkNotNullExpressionValue(isOn, "isOn");
                    // GONE rather than INVISIBLE, so the hidden views also give up their space in
                    // the layout.
                    if (isOn) {
                        binding.thirdLayout.setVisibility(View.GONE);
                        binding.secondContainer.setVisibility(View.GONE);
                    } else {
                        binding.thirdLayout.setVisibility(View.VISIBLE);
                        binding.secondContainer.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
            default: {
                IdentificationAdditionalInfoFragment fragment = (IdentificationAdditionalInfoFragment) this.fragment;
                String text = (String) object;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Clearing first means each emission replaces the previous item instead of adding
                // to it, so the adapter holds just this one text afterwards.
                fragment.getMultipleSelectAdapter().clear();
                fragment.getMultipleSelectAdapter().add(text);
            }
        }
    }
}
