/*
 * Stores a View and a FragmentActivity handed in through interface callbacks, then uses them for
 * navigation, error toasts, switching the bottom navigation tab, a date picker and a photo
 * chooser. showBackButton stores the view and navigateBack stores the activity, so they must run
 * before the methods that read them: those methods return early, or return an error Single, while
 * the field is null. showDialog must also run first, because it registers the launcher that starts
 * the chooser. expirationDateInput creates a temporary JPEG, gives its FileProvider URI to a
 * camera intent, offers that camera next to an image picker in one chooser, and returns a Single
 * built from ActionDispatcher holding this presenter.
 */
package jp.torreza.android.ui.identification.verificationdocument.kyc.step1;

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
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import app.callback.ToastUtils;

import identification6.DatePickerAction;

import app.identification.ActionDispatcher;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleError;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.view.IdentificationKycAdditionalDocumentFragmentType;
import jp.torreza.android.ui.tab.TabActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.identification2.KycDocumentShootingView;
import app.identification2.ToAdditionalDocumentDirections;
import app.identification2.ToIdSelfieDirections;

import amount.AmountFactory;

public final class KycStep1Presenter implements KycDocumentShootingView {

    /**
     * Source of navigation controllers and context. It is null until showBackButton stores one,
     * and every method that needs it returns early or errors while it is null.
     */
    public View view;
    /**
     * Activity stored by navigateBack. showGallery acts on it only when it is a TabActivity, and
     * validateExpirationDate needs it for the date picker.
     */
    public FragmentActivity host;
    /**
     * Temporary file that the camera is told to write into. It is public and set before the
     * chooser launches, so the result callback and ActionDispatcher, which are both given this
     * presenter, can read it.
     */
    public File pendingPhotoFile;
    public Function1<? super String, Unit> resultCallback;
    /**
     * Null until showDialog registers it; while it is null, expirationDateInput builds the chooser
     * but starts nothing.
     */
    public ActivityResultLauncher<Intent> photoLauncher;

    @Override
    public void showBackButton(View view) {
        this.view = view;
    }

    @Override
    public void navigateBack(FragmentActivity activity) {
        this.host = activity;
    }

    @Override
    public void showDialog(Fragment fragment) {
        // StartActivityForResult delivers the raw ActivityResult to a callback built from the
        // fragment and this presenter. AndroidX requires this registration before the fragment is
        // started.
        this.photoLauncher = fragment.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new androidx.biometric.f_2(fragment, this)
        );
    }

    @Override
    public void showCamera() {
        View currentView = this.view;
        if (currentView == null) return;

        // Action-only direction carrying no arguments, leading to the document help destination.
        NavDirections direction = new ActionOnlyNavDirections(R.id.toIdentificationDocumentHelpFragment);
        Navigation.findNavController(currentView).navigate(direction);
    }

    @Override
    public void showGallery() {
        FragmentActivity activity = this.host;
        // Only a TabActivity exposes the binding with the bottom navigation; any other activity,
        // or null, makes this a no-op.
        TabActivity tabActivity = activity instanceof TabActivity ? (TabActivity) activity : null;
        if (tabActivity == null) return;
        // Setting the selected item id switches the bottom navigation to the identification tab as
        // if the user had tapped it.
        tabActivity.getBinding().bottomNavigation.setSelectedItemId(R.id.identification);
    }

    @Override
    public void showError(Throwable throwable) {
        View currentView = this.view;
        if (currentView == null) return;
        ToastUtils.showToast(throwable, currentView.getContext(), 0);
    }

    @Override
    public void navigateToIdSelfie(KycInfo kycInfo, boolean isLocalShooting, boolean isUploadedByInAppShooting) {
        View currentView = this.view;
        if (currentView == null) return;
        // The KYC info and both shooting flags pass through unchanged as destination arguments.
        Navigation.findNavController(currentView)
                .navigate(new ToIdSelfieDirections(kycInfo, isLocalShooting, isUploadedByInAppShooting));
    }

    @Override
    public Single<String> expirationDateInput() {
        View currentView = this.view;
        if (currentView == null) {
            // Without a view there is no context for the file or the chooser, so the Single fails
            // at once with a message-less Throwable.
            return new SingleError<>(Functions.justSupplier(new Throwable()));
        }

        // GET_CONTENT limited to image MIME types and openable content, so the picker offers only
        // images that can be opened as streams.
        Intent chooseFile = new Intent(Intent.ACTION_GET_CONTENT, (Uri) null);
        chooseFile.setType("image/*");
        chooseFile.addCategory(Intent.CATEGORY_OPENABLE);

        File photoFile;
        try {
            Context context = currentView.getContext();
            photoFile = createImageFile(context);
        } catch (IOException ex) {
            // A storage failure while creating the file becomes an error carrying the localized
            // storage message, and nothing is launched.
            return new SingleError<>(Functions.justSupplier(new Throwable(TorrezaApplication.getInstance().getString(R.string.error_storage))));
        }

        this.pendingPhotoFile = photoFile;
        // Turns the app-private file into a content URI that the camera app may write to. The
        // authority must match a FileProvider declared for the app, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(
                currentView.getContext(),
                "jp.torreza.android.fileprovider",
                photoFile
        );

        // The camera is offered next to the file picker inside the chooser.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.resolveActivity(currentView.getContext().getPackageManager());

        // EXTRA_OUTPUT makes the camera write the full-size image to that URI instead of returning
        // a thumbnail.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        Intent chooseIntent = new Intent(Intent.ACTION_CHOOSER);
        chooseIntent.putExtra(Intent.EXTRA_INTENT, chooseFile);
        chooseIntent.putExtra(Intent.EXTRA_TITLE, currentView.getContext().getString(R.string.common_choose_photo));

        // The camera intent appears as an extra entry beside the apps that answer the picker
        // intent.
        chooseIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{takePictureIntent});

        ActivityResultLauncher<Intent> launcher = this.photoLauncher;
        if (launcher != null) {
            // The result arrives later at the callback registered in showDialog, not in this
            // method.
            launcher.launch(chooseIntent, null);
        }

        // Returned whether or not the launcher existed; its work starts only when something
        // subscribes.
        return new SingleCreate<>(new ActionDispatcher(this));
    }

    /**
     * createTempFile appends random digits to the prefix and creates the empty file, so two calls
     * within the same timestamp still get distinct names such as "DCIM_<timestamp>_<digits>.jpg".
     * If getExternalFilesDir returns null, createTempFile falls back to the system temporary
     * directory.
     */
    public final File createImageFile(Context context) throws IOException {
        String timeStamp = AmountFactory.formatFileTimestamp(new Date());
        String imageFileName = "DCIM_" + timeStamp + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        return image;
    }

    @Override
    public Single<Date> validateExpirationDate(Date expirationDate) {
        FragmentActivity activity = this.host;
        if (activity == null) {
            return new SingleError<>(Functions.justSupplier(new Throwable()));
        }
        // Wraps DatePickerAction with the given date, the stored activity and 1; without an
        // activity the Single fails immediately instead.
        return new SingleCreate<>(new DatePickerAction(expirationDate, activity, 1));
    }

    @Override
    public void navigateToAdditionalDocument(KycInfo kycInfo, boolean isLocalShooting, boolean isUploadedByInAppShooting) {
        View currentView = this.view;
        if (currentView == null) return;
        NavController navigation = Navigation.findNavController(currentView);
        // Type SECOND plus the KYC info and both flags, passed unchanged to the additional
        // document destination.
        NavDirections direction = new ToAdditionalDocumentDirections(
                IdentificationKycAdditionalDocumentFragmentType.SECOND,
                kycInfo, isLocalShooting, isUploadedByInAppShooting);
        navigation.navigate(direction);
    }

    /**
     * Leaves the shooting screen: pops it off the back stack once the KYC info is saved. Does
     * nothing while no view is stored.
     */
    @Override
    public void close() {
        View currentView = this.view;
        if (currentView == null) return;
        Navigation.findNavController(currentView).popBackStack();
    }
}
