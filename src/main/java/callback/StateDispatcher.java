package callback;

import android.view.View;

import binding.IdentificationEkycFrontLivenessConfirmBinding;
import binding.IdentificationEkycThicknessConfirmBinding;
import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step2.IdentificationEkycFrontLivenessConfirmFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step3.IdentificationEkycThicknessConfirmFragment;

/**
 * Applies a flag emitted by an e-KYC confirmation screen's presenter to that screen's views. The
 * front liveness confirmation gets whether its next button is enabled; the thickness confirmation
 * gets whether the document is a My Number card, which shows or hides its My Number checkbox.
 * While the screen holds no binding, the flag changes nothing.
 */
public final class StateDispatcher implements Consumer<Object> {
    private final int type;
    private final Object target;

    public StateDispatcher(IdentificationEkycFrontLivenessConfirmFragment fragment) {
        this.type = 0;
        this.target = fragment;
    }

    public StateDispatcher(IdentificationEkycThicknessConfirmFragment fragment) {
        this.type = 1;
        this.target = fragment;
    }

    @Override
    public void accept(Object value) {
        boolean flag = (Boolean) value;
        if (type == 0) {
            IdentificationEkycFrontLivenessConfirmBinding binding =
                    (IdentificationEkycFrontLivenessConfirmBinding) ((IdentificationEkycFrontLivenessConfirmFragment) target).binding;
            if (binding != null) {
                binding.nextButton.setEnabled(flag);
            }
        } else {
            IdentificationEkycThicknessConfirmBinding binding =
                    (IdentificationEkycThicknessConfirmBinding) ((IdentificationEkycThicknessConfirmFragment) target).binding;
            if (binding != null) {
                binding.myNumberCheckBox.setVisibility(flag ? View.VISIBLE : View.GONE);
            }
        }
    }
}
