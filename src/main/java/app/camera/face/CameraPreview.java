/*
 * A SurfaceView that drives the legacy android.hardware.Camera API. initialize registers the
 * surface callback, the tap-to-focus listener and a rotation-vector sensor listener. startCamera
 * opens the first front camera, applies a preview size of at least 800x600 and the display, starts
 * the preview and attaches PreviewFrameCallback. stopCamera releases the camera and unregisters
 * the sensor. Sensor events keep the display orientation in step with the screen, and the empty
 * onPreviewFrame and subSurface methods are hooks that the callbacks invoke.
 */
package app.camera.face;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.Image;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.zenlabex.android.nc7000_3a_fs.utils.ImageUtils;
import com.zenlabex.android.kycasm.kycwrapper.LocalSize;

import java.io.IOException;
import java.util.List;
import app.facerecog.PreviewCallback;

/**
 * カメラでのプレビューを提供する アプリ独自のライフサイクルを実装する SurfaceView を継承する
 **/
public class CameraPreview extends SurfaceView implements SensorEventListener {
    /**
     * プレビューフレーム イベントをハンドリングする Callback
     **/
    private Camera.PreviewCallback mPreviewCallback = new PreviewFrameCallback(this);
    /**
     * プレビュー表示の基礎を受け持つ Surface のライフサイクルをハンドリングする Callback
     **/
    private SurfaceHolder.Callback callback = new PreviewSurfaceCallback(this);

    /**
     * タップでオートフォーカスを実行するリスナ
     **/
    private View.OnClickListener onSurfaceClickListener = new FocusOnClickListener(this);

    /**
     * デフォルト カメラのIDを取得したものを記録する。
     **/
    public int mDefaultCameraId = -1;
    /**
     * プレビューを実行中にマークするフラグ
     **/
    Boolean mPreviewing = false;

    /**
     * 使用する カメラデバイス を保持するオブジェクト
     **/
    public Camera mCamera = null;
    /**
     * 設定された Surface を保持する Holder オブジェクト
     **/
    public SurfaceHolder mSurfaceHolder = getHolder();

    /**
     * デフォルト コンストラクタ
     **/
    public CameraPreview(Context context) {
        super(context);
    }

    /**
     * 拡張用 コンストラクタ
     **/
    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * カメラデバイスを取得する
     **/
    public void getCameraDevice() {
        if (mCamera != null) {
            // すでに開いていれば何もしない
            return;
        }

        // カメラデバイス Id を取得する
        int cameraCount = Camera.getNumberOfCameras();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // Keeps the first front-facing index; if none is found, mDefaultCameraId keeps its earlier
        // value, which is -1 on a fresh view.
        for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
            Camera.getCameraInfo(camIdx, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                mDefaultCameraId = camIdx;
                break;
            }
        }
        if (mDefaultCameraId == -1) {
            // カメラを検出できなかったので何もしない
            return;
        }

        // カメラデバイス Id で指定したカメラデバイスをオープンする
        mCamera = Camera.open(mDefaultCameraId);
        // カメラデバイス が画面方向に吸着されるように設定する
        updateCamera();
    }

    /**
     * カメラデバイスをユーザ解放する
     **/
    public void stopCamera() {
        if (mCamera != null) {
            // The frame callback is cleared before stopping and releasing, so no further frame is
            // delivered for a released camera.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
            mPreviewing = false;
        }

        // The sensor is unregistered even when no camera was open, pairing with the registration
        // in initialize.
        Context context = this.getContext();
        if (context instanceof Activity) {
            SensorManager manager = (SensorManager) ((Activity) context).getSystemService(Context.SENSOR_SERVICE);
            manager.unregisterListener(this);
        }
    }

    /**
     * カメラデバイスにプレビューサイズを設定する
     *
     * @param parameter プレビューサイズを保持するオブジェクト。
     **/
    public void setPreviewSize(LocalSize parameter) {
        if (parameter == null) {
            return;
        }

        // Requires an open camera; only a null size is guarded here.
        Camera.Parameters param = mCamera.getParameters();
        param.setPreviewSize(parameter.getWidth(), parameter.getHeight());
        mCamera.setParameters(param);
    }

    /**
     * カメラデバイスにプレビューサーフェスを設定する
     *
     * @param holder プレビューを受け取る先の Surface を保持するオブジェクト。
     **/
    public void setPreviewDisplay(SurfaceHolder holder) {
        // Passing false keeps the size in the width-by-height order of getSupportedPreviewSizes,
        // without the portrait swap.
        LocalSize parameter = getPreviewSize(false);
        if (parameter == null) {
            return;
        }
        setPreviewSize(parameter);

        try {
            // An IOException is only printed; startCamera still goes on to startPreview.
            mCamera.setPreviewDisplay(holder);
        } catch (IOException e) {
            // 例外ハンドラ
            e.printStackTrace();
        }
    }

    /**
     * カメラプレビュー表示を開始する
     **/
    public void startCamera() {
        if (mPreviewing) {
            // すでに開始している
            return;
        }

        // Opens the camera if needed; with no front camera on a fresh view the id stays -1 and the
        // block below is skipped.
        getCameraDevice();

        if (!mPreviewing && mDefaultCameraId != -1) {

            // The display and size are set before startPreview, and the frame callback is attached
            // once the preview is running.
            setPreviewDisplay(mSurfaceHolder);
            mCamera.startPreview();

            mCamera.setPreviewCallback(mPreviewCallback);

            mPreviewing = true;
        }
    }

    /**
     * カメラ設定を更新する
     **/
    public void updateCamera() {
        if (mCamera == null) {
            return;
        }
        // Runs on every rotation-vector event, so the orientation is recomputed continuously from
        // ImageUtils.getImageRotation.
        mCamera.setDisplayOrientation(ImageUtils.getImageRotation(getContext()));
    }

    /**
     * サーフェスのコールバック、タップ時のリスナ、回転ベクトルセンサーのリスナを登録する。
     *
     * @return 常に true を返す。
     **/
    public Boolean initialize() {
        // The callback has to be added before the surface exists, or PreviewSurfaceCallback misses
        // surfaceCreated.
        mSurfaceHolder.addCallback(callback);
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        setOnClickListener(onSurfaceClickListener);

        Context context = this.getContext();
        // The sensor is registered only when the context is an Activity; the same test guards
        // unregistering in stopCamera.
        if (context instanceof Activity) {
            SensorManager manager = (SensorManager) ((Activity) context).getSystemService(Context.SENSOR_SERVICE);
            Sensor sensor = manager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }

        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The orientation-adjusted size goes only to the hook; the camera's own preview size is
        // not changed here.
        if (mPreviewing) {
            LocalSize parameter =
                    getPreviewSize(ImageUtils.isPortrait(this.getContext()));

            subSurfaceSetPreviewSize(mSurfaceHolder, parameter);
        }
    }

    /**
     * 指定されたサイズと最も近いプレビューサイズを返します。
     *
     * @param resize   カメラで設定可能なプレビューサイズ (Camera.Size クラスのリスト)
     * @param reqWidth 希望するプレビュー幅
     * @param reqHeight 希望するプレビュー高さ
     * @return カメラで設定可能なプレビューサイズ (LocalSize クラス)
     */
    public LocalSize getPreviewSize(List<Camera.Size> resize, int reqWidth, int reqHeight) {
        // Keeps a candidate that meets both minimums and is no larger on either side than the
        // current pick. With [1920x1080, 1280x720, 1024x768] and 800x600, 1920x1080 is taken first
        // and 1280x720 replaces it. 1024x768 is taller than 720, so 1280x720 stays. When sizes are
        // not nested, the result depends on list order.
        LocalSize localSize = null;
        if (resize != null && resize.size() > 0) {
            for (int i = 0; resize.size() > i; i++) {
                Camera.Size size = resize.get(i);
                // 取得したいサイズよりも大きい、かつ、今まで取得したサイズより小さい場合は置換
                if (reqWidth <= size.width && reqHeight <= size.height) {
                    if (localSize == null ||
                            size.width <= localSize.getWidth() && size.height <= localSize.getHeight()) {
                        localSize = new LocalSize(size.width, size.height);
                    }
                }
            }

            if (localSize == null) {
                // 取得したいサイズよりも大きいサイズが無い場合に先頭に格納されているサイズを設定
                localSize = new LocalSize(resize.get(0).width, resize.get(0).height);
            }
        }

        // Null only when the list is null or empty.
        return localSize;
    }

    /**
     * プレビューサイズを取得
     *
     * @return プレビューサイズ
     */
    public LocalSize getPreviewSize(boolean portrait) {
        // カメラデバイスの State が open ではない場合は処理しない
        if (mCamera == null) {
            // A closed camera yields 0x0 rather than null.
            return new LocalSize(0, 0);
        }

        // サポートされている複数のサイズの中で指定されたサイズに最も近いプレビューサイズ
        Camera.Parameters parameters = mCamera.getParameters();
        // 800x600 以上となるサイズを選択する。
        LocalSize parameter = getPreviewSize(parameters.getSupportedPreviewSizes(),
                800, 600);
        // 縦画面の場合は、プレビューサイズの幅と高さを入れ替える
        if (parameter != null && portrait) {
            parameter = new LocalSize(parameter.getHeight(), parameter.getWidth());
        }

        return parameter;
    }

    @Override
    public void onAccuracyChanged(final Sensor sensor, final int accuracy) {
    }

    @Override
    public void onSensorChanged(final SensorEvent event) {
        updateCamera();
    }

    /**
     * プレビューフレームが到着すると呼び出される (NV21 フォーマットのみ対応) .
     *
     * @param data frame data buffer
     * @param width frame width
     * @param height frame height
     */
    public void onPreviewFrameNV21(byte[] data, int width, int height) {
    }

    /**
     * プレビューサーフェスの生成後に呼び出される
     *
     * @param holder 生成したサーフェスの SurfaceHolder.
     * @param width サーフェス width [px]
     * @param height サーフェス height [px]
     */
    public void subSurfaceCreated(Object holder, final int width, final int height) {
    }

    /**
     * プレビューサーフェスの解放時に呼び出される
     *
     * @param holder 解放したサーフェスの SurfaceHolder.
     */
    public void subSurfaceDestroyed(Object holder) {
    }

    /**
     * プレビューサーフェスのサイズが設定された時に呼び出される
     *
     * @param holder 対象サーフェスの SurfaceHolder.
     */
    public void subSurfaceSetPreviewSize(Object holder) {
    }

    /**
     * プレビューサーフェスのサイズが設定された時に呼び出される
     *
     * @param holder 対象サーフェスの SurfaceHolder.
     * @param parameter 設定したサーフェスのサイズを保持している Parameter オブジェクト。
     */
    public void subSurfaceSetPreviewSize(Object holder, LocalSize parameter) {
    }

    /**
     * 拡張プレビューフレーム通知イベントへ処理移譲する
     *
     * @param image 処理を受け取るイメージデータ
     * @param width イメージの幅
     * @param height イメージの高さ
     **/
    public void onPreviewFrameYUV420_888(Image image, int width, int height) {
    }

    public void onPreviewFrameStillImage(Bitmap bmp, int orientation, int timestamp) {
    }

}
