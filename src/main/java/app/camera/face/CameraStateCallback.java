/*
 * Handles camera2 device state for a Camera2Preview by writing into its shared fields. onOpened
 * stores the device and, once the surface holder and preview size are set, builds a preview
 * request aimed at both the ImageReader surface and the display surface. It then opens a session
 * whose state goes to CaptureSessionStateCallback. onDisconnected and onError close the device and
 * clear the field, and each callback releases cameraOpenCloseLock first.
 */
package app.camera.face;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.view.Surface;

import java.util.Arrays;

/**
 * カメライベントをハンドリングする Callback
 **/
public final class CameraStateCallback extends CameraDevice.StateCallback {
    public Camera2Preview preview;

    public CameraStateCallback(Camera2Preview p) {
        preview = p;
    }

    @Override
    public final void onOpened(CameraDevice camera) {
        // カメラデバイス排他解除
        preview.cameraOpenCloseLock.release();

        preview.cameraDevice = camera;

        // プレビューを開始する
        synchronized (preview) {
            // If any of these is missing, the opened device stays assigned with no session.
            if (preview.cameraDevice == null ||
                    preview.surfaceHolder == null ||
                    preview.previewSize == null) {
                // カメラデバイス未接続、プレビューサーフェス未設置、プレビューサイズ未設置では処理しない
                return;
            }

            // プレビューサーフェスとイメージリーダーサーフェスを取得
            Surface surface = preview.surfaceHolder.getSurface();
            Surface imageReaderSurface = preview.imageReader.getSurface();

            try {
                // プレビュー用キャプチャリクエスト ビルダーを生成して取得する
                preview.previewRequestBuilder = preview.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                // キャプチャリクエストビルダーにイメージリーダーを追加する
                preview.previewRequestBuilder.addTarget(imageReaderSurface);

                // キャプチャリクエストビルダーにサーフェスを追加する
                preview.previewRequestBuilder.addTarget(surface);

                // カメラデバイスに対してキャプチャーセッションを生成する
                preview.cameraDevice.createCaptureSession(Arrays.asList(imageReaderSurface, surface),
                        new CaptureSessionStateCallback(preview), null);
            } catch (CameraAccessException e) {
                // 例外ハンドラ
                e.printStackTrace();
                camera.close();
                preview.cameraDevice = null;
            }
        }
    }

    @Override
    public final void onDisconnected(CameraDevice camera) {
        // カメラデバイスをクローズする
        preview.cameraOpenCloseLock.release();
        camera.close();
        preview.cameraDevice = null;
    }

    @Override
    public final void onError(CameraDevice camera, int error) {
        // カメラデバイスをクローズする
        preview.cameraOpenCloseLock.release();
        camera.close();
        preview.cameraDevice = null;
    }

}
