/*
 * Screen that scans a QR code with a BarcodeView while a transfer address is being registered,
 * routing results through a QrCodePresenter fetched lazily from Koin. onCreateView checks the
 * required child views, builds the binding and binds the presenter to the activity. onViewReady
 * passes the resume and pause triggers and qrCodeStream to the presenter, then subscribes to its
 * captured code on the main thread. onViewBound configures the toolbar and camera. It starts the
 * scanner right away if camera permissions are held; otherwise it requests them with code 12, and
 * onRequestPermissionsResult starts the scanner only when that request is fully granted.
 */
package jp.torreza.android.ui.wallet.currencydetail.send.address.register.view;

import com.jakewharton.rxrelay3.PublishRelay;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import com.journeyapps.barcodescanner.BarcodeResult;

import com.journeyapps.barcodescanner.camera.CameraSettings;

import com.google.android.material.appbar.MaterialToolbar;
import com.journeyapps.barcodescanner.BarcodeView;

import app.identification.kyc.EkycLambda;
import app.bindings.FragmentClickListener2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.sendaddress.UiActionConsumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import app.ui.binding.ScannerBinding;
import receive.address.BankErrorConsumer;
import qrcode.CameraPermissions;
import qrcode.QrCodePresenter;

import java.util.Arrays;

import jp.torreza.android.R;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import permissions.dispatcher.PermissionUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class QrCodeReaderFragment extends BaseFragment {

    public static final int DEFAULT_INT = 0;

    public final Lazy presenter$delegate;

    /**
     * Relay of scan results handed to the presenter as input. It holds no value, so results
     * accepted before transform subscribes are not delivered.
     */
    public final PublishRelay<BarcodeResult> qrCodeStream;

    public QrCodeReaderFragment() {

        super();
        // Resolved under a lock on the first getValue, so the presenter bound in onCreateView is
        // the same one transformed in onViewReady.
        this.presenter$delegate =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new QrCodeReaderFragment.QrCodePresenterProvider(this, null, null));
        this.qrCodeStream = PublishRelay.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_qr_code_reader, container, false);
        // Id of the view that is checked next; reported if it is missing.
        int viewId = R.id.constraintLayout;
        // The lookup order is fixed, and viewId is advanced before each lookup, so the exception
        // below names the first view that is missing.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.constraintLayout);
        if (constraintLayout != null) {
            viewId = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.imageView);
            if (imageView != null) {
                viewId = R.id.qrCodeReaderView;
                BarcodeView qrCodeReaderView = (BarcodeView) ViewBindings.findChildViewById(root, R.id.qrCodeReaderView);
                if (qrCodeReaderView != null) {
                    viewId = R.id.topAppBar;
                    MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(root, R.id.topAppBar);
                    if (topAppBar != null) {
                        // The root is cast to CoordinatorLayout, so the layout's top-level element
                        // must be one.
                        ScannerBinding binding = new ScannerBinding((CoordinatorLayout) root, constraintLayout, imageView, qrCodeReaderView, topAppBar);
                        // After bindView, the presenter is bound to getActivity(), which is null
                        // when the fragment is not attached.
                        View it = this.bindView(binding);
                        ((QrCodePresenter) this.presenter$delegate.getValue()).bind(this.getActivity());
                        return it;
                    }
                }
            }
        }

        // Reached only when one of the four lookups returned null. The stored id is turned into
        // its resource name for the message.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewReady() {
        QrCodePresenter presenter = (QrCodePresenter) this.presenter$delegate.getValue();
        QrCodePresenter.Input input = new QrCodePresenter.Input(this.resumeTrigger, this.pauseTrigger, this.qrCodeStream);
        // transform builds the outputs. capturedCode is moved to the main thread because its
        // consumer is built with this fragment, and the subscription is kept in stateHolder.
        DisposableKt.addTo(presenter.transform(input).capturedCode.observeOn(AndroidSchedulers.mainThread()).subscribe(new UiActionConsumer(this), BankErrorConsumer.QR_CODE_ERROR, Functions.EMPTY_ACTION), this.stateHolder);
    }

    @Override
    public void onViewBound() {
        ScannerBinding binding = (ScannerBinding) this.binding;
        if (binding != null) {
            this.setLoadingVisible(false);
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            binding.toolbar.setNavigationOnClickListener(new FragmentClickListener2(this));
            // The settings object is read, changed and written back, so requestedCameraId is the
            // only setting that differs from the view's current ones.
            CameraSettings cameraSettings = binding.barcodeView.getCameraSettings();
            cameraSettings.requestedCameraId = 0;
            binding.barcodeView.setCameraSettings(cameraSettings);
            FragmentActivity activity = this.requireActivity();
            String[] permissions = CameraPermissions.PERMISSIONS;
            // hasSelfPermissions takes varargs, so a copy of the array is passed. If the
            // permissions are held, the scanner starts immediately; otherwise the decision moves
            // to onRequestPermissionsResult.
            if (PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
                this.startScanner();
            } else {
                // Request code 12 must match the check in onRequestPermissionsResult. If the two
                // differ, the scanner never starts after a grant.
                this.requestPermissions(permissions, 12);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // Results with another request code, or with a denied permission, are ignored. The scanner
        // stays stopped, and this method makes no new request.
        if (requestCode == 12 && PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
            this.startScanner();
        }
    }

    /**
     * Does nothing when binding or its barcodeView is null. decodeMode and callback are assigned
     * before startDecoderThread, so they are in place when decoding begins.
     */
    public final void startScanner() {
        ScannerBinding binding = (ScannerBinding) this.binding;
        if (binding != null) {
            BarcodeView barcodeView = binding.barcodeView;
            if (barcodeView != null) {
                EkycLambda callback = new EkycLambda(this);
                barcodeView.decodeMode = 2;
                barcodeView.callback = callback;
                barcodeView.startDecoderThread();
            }
        }
    }

    /**
     * Koin lookup used by presenter$delegate. It resolves QrCodePresenter through the owner
     * fragment's Koin instance.
     */
    public static final class QrCodePresenterProvider extends Lambda implements Function0 {

        public final ComponentCallbacks owner;

        @Override
        public final Object invoke() {
            return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(QrCodePresenter.class), null, null);
        }

        /**
         * Only owner is kept. The qualifier and parameters are accepted but not stored, and invoke
         * passes null for both.
         */
        public QrCodePresenterProvider(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.owner = owner;
        }
    }
}
