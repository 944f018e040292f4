package callback;

import android.view.View;
import java.io.File;

import app.ui.binding.IdentificationKycDocumentShootingBinding;
import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step1.IdentificationKycDocumentShootingFragment;

/**
 * Renders the front side photo of the KYC document shooting screen from the path its view model
 * emits; the back side has the same rule in ObserverDispatcher. A path to an existing file shows
 * the photo and its retake button in place of the camera button; any other path shows the camera
 * button again.
 */
public final class FrontSideImageCallback implements Consumer<String> {
    public final IdentificationKycDocumentShootingFragment fragment;

    public FrontSideImageCallback(IdentificationKycDocumentShootingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(String path) {
        IdentificationKycDocumentShootingBinding binding = (IdentificationKycDocumentShootingBinding) this.fragment.binding;
        if (binding == null) {
            return;
        }
        File photo = new File(path);
        if (!photo.exists()) {
            binding.frontSideImageLayout.setVisibility(View.GONE);
            binding.frontSideCameraButton.setVisibility(View.VISIBLE);
            return;
        }
        binding.frontSideImageLayout.setVisibility(View.VISIBLE);
        binding.frontSideCameraButton.setVisibility(View.GONE);
        com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.get().load(photo);
        request.resize(640, 640);
        request.centerCrop();
        request.into(binding.frontSideImageView, null);
    }
}
