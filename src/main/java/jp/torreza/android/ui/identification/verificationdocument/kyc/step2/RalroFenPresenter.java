/*
 * Keeps a View given through setView and uses it for error toasts, navigation and a photo chooser;
 * each of these returns early, or returns an error Single, while no view is stored. showFragment
 * registers the activity-result launcher, and it must run before observeSelfieImagePath, or the
 * chooser is built but never started. observeSelfieImagePath creates a temporary JPEG and gives a
 * camera intent its FileProvider URI. It puts the camera beside an image picker in one chooser and
 * returns a Single created from EkycLambda holding this presenter.
 */
package jp.torreza.android.ui.identification.verificationdocument.kyc.step2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import app.callback.ToastUtils;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleError;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.view.IdentificationKycAdditionalDocumentFragmentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.identification.kyc.EkycLambda;

import app.ralrofen.IdentificationRalroFenView;
import app.ralrofen.ToIdentificationKycAdditionalDocumentFragment;

import amount.AmountFactory;

public final class RalroFenPresenter implements IdentificationRalroFenView {
    /**
     * Null until setView stores it; it supplies both the context and the navigation controller.
     */
    public View view;
    /**
     * Public and set before the chooser launches, so callbacks given this presenter can reach the
     * file the camera writes.
     */
    public File pendingPhotoFile;
    public Function1<? super String, Unit> resultCallback;
    /**
     * Registered in showFragment; while it is null, observeSelfieImagePath launches nothing.
     */
    public ActivityResultLauncher<Intent> photoLauncher;

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void showError(Throwable throwable) {
        View currentView = this.view;
        if (currentView == null) return;
        ToastUtils.showToast(throwable, currentView.getContext(), 0);
    }

    @Override
    public void showFragment(Fragment fragment) {
        // StartActivityForResult hands the raw ActivityResult to a callback built from the
        // fragment and this presenter. AndroidX requires registration before the fragment starts.
        this.photoLauncher = fragment.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new androidx.biometric.f_2(fragment, this)
        );
    }

    @Override
    public Single<String> observeSelfieImagePath() {
        View currentView = this.view;
        if (currentView == null) {
            // With no view there is no context, so the Single fails at once with a message-less
            // Throwable.
            return new SingleError<>(Functions.justSupplier(new Throwable()));
        }
        // Image-only, openable content, so the picker lists images that can be read as streams.
        Intent chooseFile = new Intent(Intent.ACTION_GET_CONTENT, (Uri) null);
        chooseFile.setType("image/*");
        chooseFile.addCategory(Intent.CATEGORY_OPENABLE);

        File photoFile;
        try {
            Context context = currentView.getContext();
            photoFile = createImageFile(context);
        } catch (IOException ex) {
            // A failure creating the file yields the localized storage error, and the chooser is
            // never built.
            return new SingleError<>(Functions.justSupplier(new Throwable(TorrezaApplication.getInstance().getString(R.string.error_storage))));
        }

        this.pendingPhotoFile = photoFile;
        // The authority must match a declared FileProvider, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(
                currentView.getContext(),
                "jp.torreza.android.fileprovider",
                photoFile
        );

        // The camera is offered next to the file picker inside the chooser.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.resolveActivity(currentView.getContext().getPackageManager());

        // The camera writes its full-size image to the temporary file through this URI.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        Intent chooseIntent = new Intent(Intent.ACTION_CHOOSER);
        chooseIntent.putExtra(Intent.EXTRA_INTENT, chooseFile);
        chooseIntent.putExtra(Intent.EXTRA_TITLE, currentView.getContext().getString(R.string.common_choose_photo));

        // Adds the camera as an extra chooser entry beside the picker apps.
        chooseIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{takePictureIntent});

        ActivityResultLauncher<Intent> launcher = this.photoLauncher;
        if (launcher != null) {
            // The chosen photo comes back through the callback registered in showFragment.
            launcher.launch(chooseIntent, null);
        }

        // Created lazily; nothing runs until the caller subscribes.
        return new SingleCreate<>(new EkycLambda(this));
    }

    /**
     * The random digits from createTempFile keep names distinct within one timestamp. A null
     * storage directory makes createTempFile use the system temporary directory.
     */
    public final File createImageFile(Context context) throws IOException {
        String timeStamp = AmountFactory.formatFileTimestamp(new Date());
        String imageFileName = "DCIM_" + timeStamp + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        return image;
    }


    @Override
    public void showKycInfo(KycInfo kycInfo, boolean isLocal, boolean isInAppShoot) {
        View currentView = this.view;
        if (currentView == null) return;

        NavController navigation = Navigation.findNavController(currentView);
        // Type SECOND with the KYC info and both flags passed unchanged to the additional document
        // destination.
        NavDirections direction = new ToIdentificationKycAdditionalDocumentFragment(
                IdentificationKycAdditionalDocumentFragmentType.SECOND,
                kycInfo,
                isLocal,
                isInAppShoot
        );
        navigation.navigate(direction);
    }

    @Override
    public void navigateToNext() {
        View currentView = this.view;
        if (currentView == null) return;
        // Argument-free navigation to the selfie help destination.
        NavDirections direction = new ActionOnlyNavDirections(R.id.toIdentificationIdSelfieHelpFragment);
        Navigation.findNavController(currentView).navigate(direction);
    }
}
