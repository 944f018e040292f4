/*
 * Carries out the actions that the KycAdditionalDocumentView interface asks for: image capture or
 * selection, navigation, an alert dialog, toasts and bottom tab selection. The view, the activity,
 * the launcher and the pending result callback are mutable fields that callers must supply first.
 * showPreview stores the view that most actions check before doing anything, openDocumentPicker
 * stores the activity that hideLoading uses, and showConfirmDialog registers the launcher that
 * imagePathStream uses. imagePathStream builds a chooser offering a gallery picker and the camera,
 * launches it, and returns a Single that completes when resultCallback receives a path or null.
 */
package jp.torreza.android.ui.identification.verificationdocument.kyc.step3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.biometric.f_2;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import app.callback.ToastUtils;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import io.reactivex.rxjava3.internal.functions.Functions;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.view.IdentificationKycAdditionalDocumentFragmentType;
import jp.torreza.android.ui.tab.TabActivity;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleError;

import kycdocument.KycAdditionalDocumentView;
import kycdocument.ToIdentificationKycAdditionalDocumentFragment;
import kycdocument.ToIdentificationKycAdditionalDocumentSelectFragment;

import kotlin.Unit;

import amount.AmountFactory;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.core.Single;

public final class KycAdditionalDocumentNavigator implements KycAdditionalDocumentView {

  /**
   * The temp file the camera writes to through the FileProvider URI; each imagePathStream call
   * replaces it.
   */
  public File imageFile;
  public ActivityResultLauncher<Intent> pickerLauncher;
  /**
   * Set when the Single returned by imagePathStream is subscribed; a later subscription replaces
   * it, so only the latest subscriber is completed.
   */
  public Function1<? super String, Unit> resultCallback;

  public Activity activity;
  public View view;

  @Override
  public void showConfirmDialog(Fragment fragment) {
    // registerForActivityResult throws if called after the fragment reaches STARTED, so this must
    // run early in the fragment's life. Results go to f_2, which receives both the fragment and
    // this navigator.
    pickerLauncher = fragment.registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        new f_2(fragment, this));
  }

  @Override public void openDocumentPicker(Activity currentActivity) {
    activity = currentActivity;
  }

  @Override
  public Single<String> imagePathStream() {
    // Without a view there is no context for the file or the chooser, so the stream fails at once
    // with a Throwable that has no message.
    if (this.view == null) {
      return new SingleError<>(Functions.justSupplier(new Throwable()));
    }

    Intent getContentIntent =
        new Intent(Intent.ACTION_GET_CONTENT, null);
    getContentIntent.setType("image/*");
    getContentIntent.addCategory(Intent.CATEGORY_OPENABLE);
    // On IOException the caller gets a Single error carrying the localized storage error text, and
    // nothing is thrown from here.
    try {
      imageFile = createImageFile(view.getContext());
    } catch (IOException e) {
      String errorMessage = TorrezaApplication.getInstance2().getString(R.string.error_storage);
      return new SingleError<>(Functions.justSupplier(new Throwable(errorMessage)));
    }

    // The authority must match a FileProvider declared in the manifest, or getUriForFile throws
    // IllegalArgumentException; the camera app writes the full-size image to this URI.
    Uri contentUri = FileProvider.getUriForFile(
        this.view.getContext(),
        "jp.torreza.android.fileprovider",
        this.imageFile
    );
    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    cameraIntent.resolveActivity(this.view.getContext().getPackageManager());
    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);

    // The chooser's main target is the get-content picker, and the camera intent is offered
    // alongside it through EXTRA_INITIAL_INTENTS.
    Intent chooserIntent =
        new Intent(Intent.ACTION_CHOOSER);
    chooserIntent.putExtra(Intent.EXTRA_INTENT, getContentIntent);
    chooserIntent.putExtra(Intent.EXTRA_TITLE,
        this.view.getContext().getString(R.string.common_choose_photo));
    Intent[] initialIntent = {cameraIntent};
    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntent);

    // The chooser launches when this method is called, not when the Single is subscribed. With no
    // registered launcher, nothing is shown and the Single still waits for a callback.
    if (pickerLauncher != null) {
      pickerLauncher.launch(chooserIntent, null);
    }

    // A null path is reported as an error and a non-null path as the success value.
    return new SingleCreate<>(emitter -> {
      resultCallback = path -> {
        if (path == null) {
          emitter.onError(new Throwable());
          return Unit.INSTANCE;
        }
        emitter.onSuccess(path);
        return Unit.INSTANCE;
      };
    });
  }

  @Override
  public void showKycInfo(KycInfo kycInfo) {
    if (view == null) {
      return;
    }
    // findNavController throws IllegalStateException if the view is not inside a NavHost; the
    // selection screen receives the KYC info as its argument.
    NavController navController = Navigation.findNavController(view);
    ToIdentificationKycAdditionalDocumentSelectFragment navDirections =
        new ToIdentificationKycAdditionalDocumentSelectFragment(kycInfo);
    navController.navigate(navDirections);
  }

  @Override
  public void showFragmentType(IdentificationKycAdditionalDocumentFragmentType
      someFragmentType) {
    if (view == null) {
      return;
    }

    // Only SECOND shows the alert, and every other type returns with no effect. The close button
    // has a null listener, so tapping it just dismisses the dialog.
    if (someFragmentType == IdentificationKycAdditionalDocumentFragmentType.SECOND) {
      AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());

      String informationText = TorrezaApplication.getInstance2()
          .getString(R.string.identification_additional_document_confirmation_alert_title);
      builder.setTitle(informationText);

      String message = TorrezaApplication.getInstance2()
          .getString(R.string.identification_additional_document_confirmation_alert_message);
      builder.setMessage(message);

      builder.setPositiveButton(TorrezaApplication.getInstance2().getString(R.string.common_close), null);

      AlertDialog dialog = builder.create();
      dialog.show();
      return;
    }
  }

  @Override
  public void showSummary(KycInfo kycInfo, boolean isFirstSubmit,
      boolean isAppliedAddressChanged) {
    if (this.view == null) {
      return;
    }

    // Navigates to this screen's destination again with type THIRD, carrying the info and both
    // flags.
    NavController navController = Navigation.findNavController(this.view);
    ToIdentificationKycAdditionalDocumentFragment toIdentificationKycAdditionalDocumentFragment
        = new ToIdentificationKycAdditionalDocumentFragment(
        IdentificationKycAdditionalDocumentFragmentType.THIRD,
        kycInfo,
        isFirstSubmit,
        isAppliedAddressChanged
    );
    navController.navigate(toIdentificationKycAdditionalDocumentFragment);
  }

  @Override
  public void showError(Throwable throwable) {
    if (this.view == null) {
      return;
    }
    // Shown as a short toast using the view's context.
    ToastUtils.showToast(throwable, this.view.getContext(), Toast.LENGTH_SHORT);
  }

  @Override
  public void showLoading() {
    if (this.view == null) {
      return;
    }

    // 書類撮影ガイドへ遷移する
    NavController navController = Navigation.findNavController(view);
    // Uses the same NavController lookup as showKycInfo, with an action that carries no arguments.
    ActionOnlyNavDirections navDirections =
        new ActionOnlyNavDirections(R.id.toIdentificationDocumentHelpFragment
        );
    navController.navigate(navDirections);
  }

  @Override
  public void hideLoading() {
    // Uses the activity from openDocumentPicker, not the view; when that activity is missing or is
    // not a TabActivity, nothing happens. Otherwise the bottom navigation switches to the
    // identification item.
    if (this.activity instanceof TabActivity) {
      TabActivity tabActivity = (TabActivity) this.activity;
      tabActivity.getBinding().bottomNavigation.setSelectedItemId(R.id.identification);
    }
  }

  @Override
  public void showPreview(View view) {
    this.view = view;
  }

  public final File createImageFile(Context context) throws IOException {
    // The prefix is DCIM_ plus the timestamp plus an underscore, and createTempFile appends a
    // unique part and .jpg. The file goes in the app's own external pictures directory, or in the
    // system temp directory when getExternalFilesDir returns null.
    String timeStamp = AmountFactory.formatFileTimestamp(new Date());
    String imageFileName = "DCIM" + "_" + timeStamp + "_";
    File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

    File image = File.createTempFile(
        imageFileName,  /* prefix */
        ".jpg",         /* suffix */
        storageDir      /* directory */
    );

    return image;
  }

}
