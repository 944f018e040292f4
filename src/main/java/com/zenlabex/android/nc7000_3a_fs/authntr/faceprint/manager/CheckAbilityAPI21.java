/*
 * Decides through the camera2 API whether the device has a usable front camera, in two stages. It
 * first scans every camera ID for a lens that faces front. It then builds a preview check or a
 * reprocess check, depending on whether the front camera advertises YUV reprocessing. Building the
 * check object is itself the test: a RuntimeException there makes the result false, and so does a
 * CameraAccessException during the scan.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import com.zenlabex.android.nc7000_3a_fs.common.Logger;

import jp.melvono.NeoFaceWrapperSample.FrontCameraPreviewCheck;
import jp.melvono.NeoFaceWrapperSample.CameraUtils;
import jp.melvono.NeoFaceWrapperSample.FrontCameraReprocessCheck;

class CheckAbilityAPI21 {
    /**
     * コンストラクタ
     */
    public CheckAbilityAPI21() {
    }

    /**
     * API21以上の端末で、フロントカメラが利用可能かチェックする。
     *
     * @param context アプリケーションのContext.
     * @return 真偽値
     */
    public static boolean checkAbilityAPI21(Context context) {
        boolean cameraSupport = false;
        try {
            CameraManager manager = (CameraManager)context.getSystemService(Context.CAMERA_SERVICE);

            String[] ids = manager.getCameraIdList();
            for (String id : ids) {
                CameraCharacteristics characteristics = manager
                        .getCameraCharacteristics(id);
                // Cameras that report no lens facing are skipped rather than counted as front or
                // back.
                if (characteristics.get(CameraCharacteristics.LENS_FACING) == null) {
                    continue;
                }
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing == null) {
                    continue;
                }
                if (facing == CameraCharacteristics.LENS_FACING_FRONT) {
                    // フロントカメラがある場合
                    cameraSupport = true;
                    // The first front camera found ends the scan, so later IDs are never examined.
                    break;
                }
            }
        } catch (CameraAccessException ex) {
            // カメラにアクセスできない場合
            Logger.d(ex.getMessage());
            return false;
        }

        if (!cameraSupport) {
            // フロントカメラがない場合
            return false;
        }

        try {
            // The created instance is not kept; only whether its constructor throws affects the
            // result.
            if (!CameraUtils.hasCapability(context, CameraCharacteristics.LENS_FACING_FRONT, CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_YUV_REPROCESSING)) {
                // 機能がない場合
                new FrontCameraPreviewCheck(context);
            } else {
                // 機能がある場合
                new FrontCameraReprocessCheck(context);
            }
        } catch (RuntimeException ex) {
            // 予期しない実行時例外の場合
            Logger.d(ex.getMessage());
            return false;
        }

        // 認証可能
        return true;
    }

}
