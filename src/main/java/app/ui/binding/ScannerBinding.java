/*
 * Holds the views a barcode scanning screen needs after inflation: the root CoordinatorLayout, the
 * BarcodeView and the toolbar.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.journeyapps.barcodescanner.BarcodeView;

/**
 * Scanner screen.
 */
public final class ScannerBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  /**
   * BarcodeView from the zxing-android-embedded library shows the camera preview and decodes
   * barcodes. This binding only holds it and does not start or stop it.
   */
  @NonNull
  public final BarcodeView barcodeView;

  @NonNull
  public final MaterialToolbar toolbar;

  // The action layout and the flash button are passed in but not kept.
  public ScannerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout actionBtnLayout, @NonNull ImageView flashBtn,
      @NonNull BarcodeView barcodeView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
