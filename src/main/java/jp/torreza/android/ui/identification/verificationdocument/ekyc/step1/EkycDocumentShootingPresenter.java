/*
 * Launches the camera for document photos and drives navigation for the document shooting screen,
 * using objects other callbacks store on the presenter. onShootingClick stores the View,
 * showFragment registers the camera launcher, and showPermissionDialog stores the
 * FragmentActivity. Until those calls happen, the navigation, toast and camera methods do nothing
 * or return an error Single. getResidenceCardText creates a temporary JPEG and shares it through a
 * FileProvider URI as the capture output, then starts the camera and returns a Single built around
 * this presenter. validateExpirationDate wraps a DatePickerAction around the stored activity and
 * the given date.
 */
package jp.torreza.android.ui.identification.verificationdocument.ekyc.step1;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.navigation.Navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import app.callback.ToastUtils;

import identification6.DatePickerAction;
import app.callbacks2.TaggedHandler;



import app.identification.ActionDispatcher;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;

import app.identification.kyc.EkycCallbacks;
import app.identification.kyc.ToFrontLivenessDirections;

import kotlin.Unit;

import amount.AmountFactory;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

import java.io.File;
import java.io.IOException;
import java.util.Date;

/**
 * Launches the camera for document photos and navigates away from the document shooting screen.
 */
public final class EkycDocumentShootingPresenter implements EkycCallbacks {
    public View view;
    public File imageFile;
    public ActivityResultLauncher<Intent> cameraLauncher;
    public FragmentActivity fragmentManager;
    public Function1<? super String, Unit> imagePathCallback;

    /**
     * createTempFile inserts a generated string between prefix and suffix, giving for example
     * DCIM_<stamp>_<digits>.jpg, so two calls with the same timestamp still get distinct files; it
     * throws IOException when the file cannot be created.
     */
    public final File createImageFile(Context context) throws IOException {
        String timeStamp = AmountFactory.formatFileTimestamp(new Date());

        return File.createTempFile(
                "DCIM_" + timeStamp + '_',
                ".jpg",
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        );
    }

    /**
     * Navigates to the document help screen; without a stored view it returns silently.
     */
    @Override
    public void hideProgress() {
        View view = this.view;
        if (view == null) {
            return;
        }
        Navigation.findNavController(view).navigate(new androidx.navigation.ActionOnlyNavDirections(
                R.id.toIdentificationDocumentHelpFragment
        ));
    }

    /**
     * The only place the view is stored, so every navigation, toast and camera method depends on
     * this being called first.
     */
    @Override
    public void onShootingClick(View view) {
        this.view = view;
    }

    @Override
    public Single<String> getResidenceCardText() {
        // With no view there is no context for the file or the intent, so the Single fails at once
        // with an empty Throwable.
        View view = this.view;
        if (view == null) {
            return Single.error(new Throwable());
        }

        File file;
        try {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            file = createImageFile(context);
        } catch (IOException e) {
            Throwable error = new Throwable(
                    TorrezaApplication.getInstance().getString(R.string.error_storage)
            );
            return Single.error(error);
        }

        // Each call replaces the previously held file reference.
        this.imageFile = file;

        // The authority must match a FileProvider declared by the app, and the file must lie under
        // one of its configured paths, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(view.getContext(), "jp.torreza.android.fileprovider", file);

        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.resolveActivity(view.getContext().getPackageManager());
        // "output" is the value of MediaStore.EXTRA_OUTPUT, so the camera writes the full image to
        // the shared URI rather than returning a thumbnail.
        intent.putExtra("output", uri);

        // The launcher stays null until showFragment runs; in that case no camera opens, but the
        // Single is still returned.
        ActivityResultLauncher<Intent> cameraLauncher = this.cameraLauncher;
        if (cameraLauncher != null) {
            cameraLauncher.launch(intent, null);
        }

        return Single.create(new TaggedHandler(this));
    }

    @Override
    public void showFragment(androidx.fragment.app.Fragment fragment) {
        // registerForActivityResult must be called before the fragment reaches STARTED, otherwise
        // it throws IllegalStateException.
        this.cameraLauncher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActionDispatcher(this));
    }

    @Override
    public void close() {
        View view = this.view;
        if (view == null) {
            return;
        }
        // Pops the current destination off the navigation back stack; this is a no-op without a
        // stored view.
        Navigation.findNavController(view).popBackStack();
    }

    @Override
    public void showPermissionDialog(FragmentActivity fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void navigateToLiveness(EkycInfo ekycInfo, UserIdentificationInfo userIdentificationInfo) {
        // Only userIdentificationInfo is null-checked; a null value throws here before anything
        // else runs, while ekycInfo is passed on as given.
        Intrinsics.checkNotNullParameter(userIdentificationInfo, "userIdentificationInfo");
        View view = this.view;
        if (view == null) {
            return;
        }
        Navigation.findNavController(view).navigate(new ToFrontLivenessDirections(ekycInfo, userIdentificationInfo));
    }

    @Override
    public void showError(Throwable th) {
        View view = this.view;
        if (view == null) {
            return;
        }
        ToastUtils.showToast(th, view.getContext(), 0);
    }

    @Override
    public Single<Date> validateExpirationDate(Date date) {
        FragmentActivity fragmentManager = this.fragmentManager;
        // Without an activity from showPermissionDialog, no date picker can be shown, so the
        // Single fails with an empty Throwable.
        return fragmentManager == null ? Single.<Date>error(new Throwable())
                : Single.<Date>create(new DatePickerAction(date, fragmentManager, 1));
    }
}
