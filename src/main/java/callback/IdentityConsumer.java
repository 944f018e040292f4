package callback;

import app.ui.binding.IdentificationTopBinding;

import io.reactivex.rxjava3.functions.Consumer;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.entire.status.IdentificationUploadStatus;
import jp.torreza.android.ui.identification.top.IdentificationTopFragment;

/**
 * Shows the identification top screen's upload mode on its send button: a first submission reads
 * "submit", a resubmission (IdentificationUploadStatus.RESUBMIT) "resubmit". Nothing happens while
 * the screen has no view.
 */
public final class IdentityConsumer implements Consumer<IdentificationUploadStatus> {
    public final IdentificationTopFragment fragment;

    public IdentityConsumer(IdentificationTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(IdentificationUploadStatus status) {
        IdentificationTopBinding binding = (IdentificationTopBinding) fragment.binding;
        if (binding == null) {
            return;
        }
        binding.sendButton.setText(status == IdentificationUploadStatus.RESUBMIT
                ? R.string.identification_top_resubmit : R.string.identification_top_submit);
    }
}
