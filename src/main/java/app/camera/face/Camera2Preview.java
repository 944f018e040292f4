/*
 * A SurfaceView that runs a camera2 preview. openCamera sizes an ImageReader and asks the
 * CameraManager to open the camera found for lens-facing value 0. CameraStateCallback then reads
 * and writes this object's public fields to build a capture session that feeds both the display
 * surface and the reader. Frames from the reader reach processImage through
 * ImageAvailableListener, and Camera2SurfaceCallback, held as surfaceCallback, sets surface sizes
 * from choosePreviewSize. The previewing flag is the shared gate: openCamera sets it once an open
 * has been requested, and surfaceCreated clears it. applyCaptureSettings copies config values into
 * a request builder, keeping only those the device reports as supported.
 */
package app.camera.face;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.ImageFormat;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Range;
import android.util.Size;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.core.content.ContextCompat;

import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.config.FaceprintConfig;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.CameraConfigUtils;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckChoice;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckMax;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckMin;
import com.zenlabex.android.nc7000_3a_fs.utils.ImageUtils;
import com.zenlabex.android.kycasm.kycwrapper.LocalSize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Semaphore;

public class Camera2Preview extends SurfaceView implements SensorEventListener {
   /**
    * このカメラを参照しているアプリケーションコンテキストオブジェクト
    */
   public Context context;

   /**
    * カメラデバイスのインスタンス
    */
   public CameraDevice cameraDevice;
   /**
    * カメラのキャプチャーセッション
    */
   public CameraCaptureSession captureSession;
   /**
    * カメラのキャプチャーリクエストオブジェクト
    */
   public CaptureRequest.Builder previewRequestBuilder;
   /**
    * カメラがカメラデバイスオープンしていれば true, 閉じていれば false
    */
   public Boolean previewing = false;
   /**
    * プレビューサイズ
    */
   public LocalSize previewSize;
   /**
    * プレビュー表示用の Surface を保持する Holder オブジェクト
    */
   public SurfaceHolder surfaceHolder;
   /**
    * Receives YUV_420_888 frames at previewSize and holds up to five at once; openCamera creates
    * it, and CameraStateCallback adds its surface as a capture target.
    */
   public ImageReader imageReader;
   /**
    * Has a single permit; CameraStateCallback releases it in onOpened, onDisconnected and onError.
    */
   public Semaphore cameraOpenCloseLock = new Semaphore(1);
   public HandlerThread backgroundThread;
   /**
    * Passed to manager.openCamera and setOnImageAvailableListener, so device and frame callbacks
    * are delivered through it.
    */
   public Handler backgroundHandler;
   /**
    * カメラが発生させるキャプチャイベントを受け取るリスナ
    */
   public CameraCaptureSession.CaptureCallback captureCallback = new CaptureSessionCallback(this);
   /**
    * カメラオープンCALLBACK
    */
   public final CameraDevice.StateCallback stateCallback = new CameraStateCallback(this);
   /**
    * Hands each acquired frame to processImage.
    */
   public ImageReader.OnImageAvailableListener imageAvailableListener = new ImageAvailableListener(this);
   /**
    * プレビュー表示の基礎を受け持つ Surface のライフサイクルをハンドリングする Callback
    */
   public SurfaceHolder.Callback surfaceCallback = new Camera2SurfaceCallback(this);

   /**
    * @param context  コンテキスト
    * @param portrait 縦画面ならば true
    */
   public static LocalSize choosePreviewSize(Context context, boolean portrait) {
      // Reads the YUV_420_888 output sizes of the camera for lens-facing value 0; a missing
      // camera, map or size array all fall through to an empty list and the 800x600 default.
      CameraCharacteristics cameraCharacteristics =
              CameraConfigUtils.findCameraInfoByLensFacing(context, 0);
      List<Size> prvSizeMap = null;
      if (cameraCharacteristics != null) {
         StreamConfigurationMap streamMap =
                 cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
         if (streamMap != null) {
            Size[] sizes = streamMap.getOutputSizes(ImageFormat.YUV_420_888);
            if (sizes != null) {
               prvSizeMap = Arrays.asList(sizes);
            }
         }
      }

      if (prvSizeMap == null) {
         prvSizeMap = new ArrayList<Size>();
      }

      LocalSize la = null;
      if (prvSizeMap.size() > 0) {
         // The comparator order decides which qualifying size wins, because the loop below stops
         // at the first one it accepts.
         Collections.sort(prvSizeMap, new SizeAreaComparator());

         // 並べ替えた順に、W800 x H600 以上となる最初のサイズを採用する
         for (int i = 0; prvSizeMap.size() > i; i++) {
            // For example, 1280x720 passes because both sides reach 800x600, while 1024x576 fails
            // on height alone.
            if (800 <= prvSizeMap.get(i).getWidth() &&
                    600 <= prvSizeMap.get(i).getHeight() &&
                    prvSizeMap.get(i).getWidth() * prvSizeMap.get(i).getHeight() >= 800 * 600) {
               la = new LocalSize(prvSizeMap.get(i).getWidth(), prvSizeMap.get(i).getHeight());
               break;
            }
         }

         // 条件を満たすサイズが無い場合は、先頭のサイズを使う
         if (la == null) {
            la = new LocalSize(prvSizeMap.get(0).getWidth(), prvSizeMap.get(0).getHeight());
         }
      } else {
         // No sizes were reported, so 800x600 is used and the method still returns a non-null
         // size.
         la = new LocalSize(800, 600);
      }

      // 縦画面の場合、高さ優先に逆転
      if (portrait) {
         // The sides are swapped for portrait, so a 1280x720 choice becomes 720x1280.
         la = new LocalSize(la.getHeight(), la.getWidth());
      }

      return la;
   }

   /**
    * Captures the holder once; Camera2SurfaceCallback later overwrites surfaceHolder, and
    * CameraStateCallback reads it when the device opens.
    */
   public Camera2Preview(Context context) {
      super(context);
      this.context = context;
      this.surfaceHolder = getHolder();
   }

   /**
    * コンフィグのカメラ設定のうち、端末がサポートするものをリクエストへ適用する
    */
   public final CaptureRequest applyCaptureSettings(CaptureRequest.Builder builder) {
      // If the config fails to load, the request is built with only what the caller already set on
      // builder.
      FSConfig fsConfig = null;
      try {
         fsConfig = ConfigLoader.load(getContext());
      } catch (FSException e) {
         e.printStackTrace();
         return builder.build();
      }
      // Every value below comes from the current view config, and each block writes its value only
      // when the device reports that control.
      FaceprintConfig.FaceprintViewConfig vConfig = fsConfig.mFaceprint.getCurrentViewConfig();

      // All support queries target lens-facing value 0, the same camera that openCamera selects.
      Number[] autoExposureModes =
              CameraConfigUtils.getCameraSupportMode(getContext(), 0,
                      CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
      Range<Integer> exposureCompensationRange =
              CameraConfigUtils.getCameraSupportRange(getContext(), 0,
                      CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
      Number[] autoFocusModes =
              CameraConfigUtils.getCameraSupportMode(getContext(), 0,
                      CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
      Number[] autoWhiteBalanceModes =
              CameraConfigUtils.getCameraSupportMode(getContext(), 0,
                      CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
      Number[] stabilizationModes =
              CameraConfigUtils.getCameraSupportMode(getContext(), 0,
                      CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES);
      Number[] sceneModes =
              CameraConfigUtils.getCameraSupportMode(getContext(), 0,
                      CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES);

      // A control whose supported list is null or has exactly one entry is skipped and logged; an
      // empty list still reaches CheckChoice.
      if (autoExposureModes != null && autoExposureModes.length != 1) {
         int value = vConfig.mCameraConfig.mAutoExposureMode.intValue();
         CheckChoice choice = new CheckChoice(value, autoExposureModes);
         // The AE mode is written only if CheckChoice accepts the configured value; exposure
         // compensation is considered only after that succeeds.
         if (choice.check()) {
            builder.set(CaptureRequest.CONTROL_AE_MODE, value);
            if (exposureCompensationRange != null &&
                    (exposureCompensationRange.getLower() != 0 || exposureCompensationRange.getUpper() != 0)) {
               // 露出補正の範囲が 0 以外を含む場合のみ露出補正を適用する
               value = vConfig.mCameraConfig.mExposure.intValue();
               CheckMin<Number> minChk = new CheckMin<Number>(value, exposureCompensationRange.getLower());
               CheckMax<Number> maxChk = new CheckMax<Number>(value, exposureCompensationRange.getUpper());
               // Compensation is written only when it passes CheckMin against the lower bound and
               // CheckMax against the upper bound, and AE lock is set to false together with it.
               if (minChk.check() && maxChk.check()) {
                  builder.set(CaptureRequest.CONTROL_AE_LOCK, false);
                  builder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, value);
               } else {
                  Logger.d("## CameraConfig Exposure param " + value + " is not supported "
                          + "(supported = [" + exposureCompensationRange.getLower() + " ~ "
                          + exposureCompensationRange.getUpper() + "])");
               }
            } else {
               Logger.d("## CameraConfig Exposure is not supported");
            }
         } else {
            Logger.d("## CameraConfig AutoExposureMode param " + value + " is not supported "
                    + "(supported = " + Arrays.toString(autoExposureModes) + ")");
         }
      } else {
         Logger.d("## CameraConfig AutoExposureMode is not supported");
      }
      if (autoFocusModes != null && autoFocusModes.length != 1) {
         int value = vConfig.mCameraConfig.mAutoFocusMode.intValue();
         CheckChoice choice = new CheckChoice(value, autoFocusModes);
         if (choice.check()) {
            builder.set(CaptureRequest.CONTROL_AF_MODE, value);
         } else {
            Logger.d("## CameraConfig AutoFocusMode param " + value + " is not supported "
                    + "(supported = " + Arrays.toString(autoFocusModes) + ")");
         }
      } else {
         Logger.d("## CameraConfig AutoFocusMode is not supported");
      }
      if (autoWhiteBalanceModes != null && autoWhiteBalanceModes.length != 1) {
         int value = vConfig.mCameraConfig.mAutoWhiteBalanceMode.intValue();
         CheckChoice choice = new CheckChoice(value, autoWhiteBalanceModes);
         if (choice.check()) {
            // AWB lock is cleared together with the new mode; a rejected value leaves both
            // untouched.
            builder.set(CaptureRequest.CONTROL_AWB_LOCK, false);
            builder.set(CaptureRequest.CONTROL_AWB_MODE, value);
         } else {
            Logger.d("## CameraConfig AutoWhiteBalanceMode param " + value + " is not supported "
                    + "(supported = " + Arrays.toString(autoWhiteBalanceModes) + ")");
         }
      } else {
         Logger.d("## CameraConfig AutoWhiteBalanceMode is not supported");
      }
      if (stabilizationModes != null && stabilizationModes.length != 1) {
         int value = vConfig.mCameraConfig.mStabilizationMode.intValue();
         CheckChoice choice = new CheckChoice(value, stabilizationModes);
         if (choice.check()) {
            builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, value);
         } else {
            Logger.d("## CameraConfig StabilizationMode param " + value + " is not supported "
                    + "(supported = " + Arrays.toString(stabilizationModes) + ")");
         }
      } else {
         Logger.d("## CameraConfig StabilizationMode is not supported");
      }
      if (sceneModes != null && sceneModes.length != 1) {
         int value = vConfig.mCameraConfig.mSceneMode.intValue();
         CheckChoice choice = new CheckChoice(value, sceneModes);
         if (choice.check()) {
            builder.set(CaptureRequest.CONTROL_SCENE_MODE, value);
         } else {
            Logger.d("## CameraConfig SceneMode param " + value + " is not supported "
                    + "(supported = " + Arrays.toString(sceneModes) + ")");
         }
      } else {
         Logger.d("## CameraConfig SceneMode is not supported");
      }

      // builder keeps every setting written above, so the caller's builder and the returned
      // request carry the same values.
      return builder.build();
   }

   /**
    * This only requests the open; the device arrives later in stateCallback, which builds the
    * session. In portrait the arguments are swapped, so openCamera(800, 600) yields a 600x800
    * reader.
    */
   @SuppressWarnings("MissingPermission")
   public final void openCamera(int width, int height) {
      // すでに開いている場合は何もしない
      if (previewing) {
         return;
      }

      // カメラマネージャオブジェクトを取得する
      final CameraManager manager = (CameraManager) getContext().getSystemService(Context.CAMERA_SERVICE);
      // Without the camera service nothing is allocated and previewing stays false.
      if (manager == null) {
         return;
      }

      try {
         // カメラデバイス ID を取得
         String cameraId;
         cameraId = CameraConfigUtils.findCameraIdByLensFacing(context, 0);
         // No camera was found for lens-facing value 0, so the method returns before any reader is
         // created.
         if (cameraId == null) {
            return;
         }

         boolean portrait = ImageUtils.isPortrait(getContext());

         // イメージリーダーを初期化する
         previewSize = new LocalSize((portrait ? height : width),
                 (portrait ? width : height));
         // The reader must exist before the open, because onOpened adds its surface to the
         // session.
         imageReader = ImageReader.newInstance(previewSize.getWidth(),
                 previewSize.getHeight(), ImageFormat.YUV_420_888, 5);
         imageReader.setOnImageAvailableListener(imageAvailableListener, backgroundHandler);

         // The permission is checked after the reader is built, so a denied permission closes
         // imageReader again and leaves previewSize set.
         int sts = ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.CAMERA);
         if (sts != PackageManager.PERMISSION_GRANTED) {
            imageReader.close();
            imageReader = null;
            return;
         }

         // カメラを開く
         manager.openCamera(cameraId, stateCallback, backgroundHandler);

         // Set as soon as the open is requested and before onOpened runs, so a repeated call
         // during a pending open returns early; the exception path leaves it unchanged.
         previewing = true;
      } catch (CameraAccessException cae) {
         // 例外ハンドラ
         cae.printStackTrace();
         // A failed open releases the reader so the next call starts afresh; previewSize keeps its
         // new value.
         if (imageReader != null) {
            imageReader.close();
            imageReader = null;
         }
      }
   }

   public void processImage(Image image, int frameWidth, int frameHeight) {
      throw null;
   }

   public void stopCamera() {
      throw null;
   }

   public void setPreviewSurfaceSize(Object holder, LocalSize parameter) {
      throw null;
   }

   @Override
   public void onConfigurationChanged(Configuration newConfig) {
      // Only while previewing: a freshly chosen, orientation-adjusted size is handed to
      // setPreviewSurfaceSize with the current holder.
      if (previewing) {
         LocalSize parameter = Camera2Preview.choosePreviewSize(getContext(), ImageUtils.isPortrait(getContext()));
         setPreviewSurfaceSize(surfaceHolder, parameter);
      }
   }

   /**
    * Sensor callbacks are accepted but ignored by this view.
    */
   @Override
   public void onAccuracyChanged(Sensor sensor, int accuracy) {
   }

   @Override
   public void onSensorChanged(SensorEvent event) {
   }
}
