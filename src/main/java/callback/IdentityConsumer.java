package callback;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.functions.Consumer;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.entire.status.IdentificationUploadStatus;

/**
 * Shows the identification top screen's upload mode on its send button: a first submission reads
 * "submit", a resubmission (IdentificationUploadStatus.RESUBMIT) "resubmit". Nothing happens while
 * the screen has no view.
 */
public final class IdentityConsumer implements Consumer<IdentificationUploadStatus> {
    public final Fragment fragment;

    public IdentityConsumer(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(IdentificationUploadStatus status) {
        View root = fragment.getView();
        Button sendButton = root == null ? null : (Button) root.findViewById(R.id.sendButton);
        if (sendButton == null) {
            return;
        }
        sendButton.setText(status == IdentificationUploadStatus.RESUBMIT
                ? R.string.identification_top_resubmit : R.string.identification_top_submit);
    }
}
