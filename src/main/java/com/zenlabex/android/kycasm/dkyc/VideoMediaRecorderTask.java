package com.zenlabex.android.kycasm.dkyc;

import android.content.Context;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.zenlabex.android.kycasm.Utils.DataSecurityUtil;
import com.zenlabex.android.kycasm.Utils.EvidenceUtils;
import com.zenlabex.android.kycasm.Utils.Logger;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;
import com.zenlabex.android.nc7000_3a_fs.utils.ImageUtils;

import kotlin.io.ByteStreamsKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import app.codec.StringDecoder;

/**
 * 動画撮影のタスククラス
 *
 */
class VideoMediaRecorderTask {
    private Context mContext = null;
    private Camera mCamera = null;
    private MediaRecorder mMediaRecorder;

    private boolean hasWindowFocus = true;
    private Listener mListener = null;
    private String videoPath = null;
    private String jsonPath = null;

    private boolean isRecording = false;
    private int timerCount = 0;

    public interface Listener {
        void onResult(boolean result);
    }

    public VideoMediaRecorderTask(Context context, Camera camera) {
        mContext = context;
        mCamera = camera;
    }

    /**
     * 新規動画のファイルパスの取得
     *
     * @param path
     * @param filename
     * @return
     */
    private String getAppendPath(String path, String filename) {
        String outputStr = path;
        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(filename)) {
            outputStr = path + StringDecoder.decodeWide("", '\u009d', '\u00bd', '\u0002') + filename;
        }
        return outputStr;
    }

    /**
     * 推奨解像度変更
     *
     * @param videoSizes
     * @param previewSizes
     * @param width
     * @param height
     * @return
     */
    private static Camera.Size getOptimalVideoSize(List<Camera.Size> videoSizes, List<Camera.Size> previewSizes, int width, int height) {
        final double ASPECT_TOLERANCE = 0.1;
        if (videoSizes == null) {
            videoSizes = previewSizes;
        }

        Camera.Size optimalSize = null;

        // Start with max value and refine as we iterate over available video sizes. This is the
        // minimum difference between view and camera height.
        double minDiff = Double.MAX_VALUE;

        // Target view height
        int targetHeight = height;

        // Try to find a video size that matches aspect ratio and the target view size.
        double targetRatio = (double) width / height;
        for (Camera.Size size : videoSizes) {
            double ratio = (double) size.width / size.height;
            if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE)
                continue;
            if (Math.abs(size.height - targetHeight) < minDiff && previewSizes.contains(size)) {
                optimalSize = size;
                minDiff = Math.abs(size.height - targetHeight);
            }
        }

        // Cannot find video size that matches the aspect ratio, ignore the requirement
        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE;
            for (Camera.Size size : videoSizes) {
                if (Math.abs(size.height - targetHeight) < minDiff && previewSizes.contains(size)) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - targetHeight);
                }
            }
        }
        return optimalSize;
    }

    /**
     * 動画撮影の準備
     */
    private boolean prepareVideoRecorder() {
        Logger.d(StringDecoder.decodeText("", '9', '\u0004'));

        //set MediaRecorder
        mMediaRecorder = new MediaRecorder();
        Camera.Parameters parameters;
        try {
            parameters = mCamera.getParameters();
        } catch (RuntimeException ex) {
            return false;
        }

        //get supportedPreviewSizes
        List<Camera.Size> mSupportedPreviewSizes = parameters.getSupportedPreviewSizes();
        List<Camera.Size> mSupportedVideoSizes = parameters.getSupportedVideoSizes();
        int width = parameters.getPreviewSize().width;
        int height = parameters.getPreviewSize().height;
        Camera.Size optimalSize = getOptimalVideoSize(mSupportedVideoSizes, mSupportedPreviewSizes, width, height);

        // Use the same size for recording profile.
        CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_TIME_LAPSE_HIGH);
        CamcorderProfile.get(CamcorderProfile.QUALITY_TIME_LAPSE_LOW);
        profile.videoFrameWidth = optimalSize.width;
        profile.videoFrameHeight = optimalSize.height;
        profile.videoBitRate = 1500000;
        profile.videoCodec = MediaRecorder.VideoEncoder.H264;
        mCamera.setParameters(parameters);
        mCamera.unlock();

        // Step 1: Unlock and set camera to MediaRecorder
        mMediaRecorder.setCamera(mCamera);

        // Step 2: Set sources
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);

        //動画の向き補正
        int rotation = ImageUtils.getImageRotation(mContext);
        switch (rotation) {
            case 0:
                rotation = 0;
                break;
            case 180:
                rotation = 360 - rotation;
                break;
            case 270:
            case 90:
                rotation = 360 - rotation;
                break;
            default:
                rotation = 180;
                break;
        }
        mMediaRecorder.setOrientationHint(rotation);

        String svrLog = StringDecoder.decodeWide("", '\u00c7', '\u001b', '\u0001');
        svrLog += profile.videoFrameRate;
        Logger.d(svrLog);

        File videoFile = new File(videoPath);
        if (videoFile.exists()) {
            videoFile.delete();
        }

        // video file make Directory
        if (!videoFile.getParentFile().exists() && videoFile.getParentFile().mkdirs()) {
            svrLog = StringDecoder.decodeWide("", '\u0088', 'C', '\u0001');
            Logger.d(svrLog);
        }

        mMediaRecorder.setProfile(profile);

        // Step 4: Set output file
        mMediaRecorder.setOutputFile(videoPath);

        // Step 5: Prepare configured MediaRecorder
        try {
            mMediaRecorder.prepare();
        } catch (IllegalStateException e) {
            Logger.e(e, StringDecoder.decodeText("", '\u00ab', '\u0001'));
            releaseMediaRecorder(true);
            return false;
        } catch (IOException e) {
            Logger.e(e, StringDecoder.decodeWide("", '\u0082', '\u008f', '\u0003'));
            releaseMediaRecorder(true);
            return false;
        }
        return true;
    }

    /**
     * 動画データの保存
     *
     * @param isError
     */
    private void releaseMediaRecorder(boolean isError) {
        Logger.d(StringDecoder.decodeText("", 'h', '\u0001'));
        boolean isStarted = true;
        try {
            if (isRecording) {
                mMediaRecorder.stop();  // stop the recording
            }
            mMediaRecorder.reset();   // clear recorder configuration
            mMediaRecorder.release(); // release the recorder object
            isRecording = false;
        } catch (IllegalStateException e) {
            Logger.e(e, StringDecoder.decodeText("", 'v', '\u0001'));
            isStarted = false;
            mMediaRecorder.release(); // a failed stop still frees the recorder
        } catch (RuntimeException e) {
            Logger.e(e, StringDecoder.decodeWide("", '\u0093', '\u0012', '\u0001'));
            isStarted = false;
            mMediaRecorder.release();
            File videoFile = new File(videoPath);
            if (videoFile.exists()) {
                videoFile.delete();
            }
        }
        mMediaRecorder = null;

        //camera lock
        if (mCamera != null) {
            try {
                mCamera.lock();
            } catch (RuntimeException e) {
                Logger.e(e, StringDecoder.decodeWide("", '\u00ac', 'J', '\u0003'));
                isStarted = false;
            }
        }

        if (isStarted && !isError) {
            FileInputStream fileInputStream = null;
            boolean failed = false;
            try {
                try {
                    //get byte data from videoFile
                    fileInputStream = new FileInputStream(videoPath);
                    byte[] b = ByteStreamsKt.readBytes(fileInputStream);

                    //sign video data
                    DataSecurityUtil dataSecurityUtil = new DataSecurityUtil();
                    byte[] sign = dataSecurityUtil.signData(b);

                    //set signature to Json
                    if (sign != null) {
                        JSONObject obj = new JSONObject();
                        obj.put(StringDecoder.decodeText("", 'B', '\u0002'), Base64.encodeBase64URLSafeNoPaddingString(sign));

                        // Json file make
                        saveJsonData(jsonPath, obj, new Listener() {
                            @Override
                            public void onResult(boolean result) {
                                mListener.onResult(result);
                            }
                        });
                    } else {
                        mListener.onResult(false);
                    }
                } catch (JSONException | IOException e) {
                    Logger.e(e, StringDecoder.decodeWide("", '\u0006', 'B', '\u0001'));
                    mListener.onResult(false);
                    failed = true;
                }
            } catch (RuntimeException | Error e) {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e2) {
                        Logger.e(e2, StringDecoder.decodeText("", '\u00cf', '\u0003'));
                    }
                }
                throw e;
            }
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    // the log message differs depending on whether reading or signing failed
                    Logger.e(e, failed
                            ? StringDecoder.decodeWide("", '\u00ef', '\u0097', '\u0003')
                            : StringDecoder.decodeWide("", '\u00d1', '[', '\u0003'));
                }
            }

        } else {
            mListener.onResult(false);
        }
    }

    /**
     * Jsonデータの保存
     *
     * @param path
     * @param obj
     * @param listener
     */
    private void saveJsonData(String path, JSONObject obj, Listener listener) {
        HandlerThread thread = new HandlerThread(StringDecoder.decodeWide("", '\u00dd', '6', '\u0001'));
        thread.start();
        Handler handler = new Handler(thread.getLooper());
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                OutputStreamWriter osw = null;
                boolean written = false;
                try {
                    try {
                        File file = new File(path);
                        if (!file.exists()) {
                            ///親フォルダ作成///
                            File parent = new File(file.getParent());
                            if (!parent.mkdirs()) {
                                Logger.d(StringDecoder.decodeText("", '\u0087', '\u0003'));
                            }
                            if (!file.createNewFile()) {
                                Logger.d(StringDecoder.decodeText("", '\u00b6', '\u0004'));
                            }
                        }

                        // ファイルにJSON出力
                        osw = new OutputStreamWriter(new FileOutputStream(path), StandardCharsets.UTF_8);
                        osw.write(obj.toString());
                        // JSONファイルを保存
                        osw.flush();
                        listener.onResult(true);
                        written = true;
                    } catch (IOException e) {
                        Logger.e(e, StringDecoder.decodeText("", '\u0085', '\u0002'));
                        listener.onResult(false);
                    }
                } catch (RuntimeException | Error e) {
                    if (osw != null) {
                        try {
                            osw.flush();
                            osw.close();
                        } catch (IOException e2) {
                            Logger.e(e2, StringDecoder.decodeText("", '\u0088', '\u0002'));
                        }
                    }
                    throw e;
                }

                if (osw == null) {
                    return;
                }
                try {
                    osw.flush();
                    osw.close();
                } catch (IOException e2) {
                    // the log message differs depending on whether writing succeeded
                    Logger.e(e2, written
                            ? StringDecoder.decodeText("", 'Z', '\u0001')
                            : StringDecoder.decodeText("", '\u00ec', '\u0001'));
                }
            }
        };
        handler.post(runnable);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        hasWindowFocus = hasFocus;
    }

    /**
     * 動画データ撮影開始
     *
     * @param filename
     * @param interval
     * @param listener
     */
    public void startRecord(String filename, int interval, Listener listener) {
        Logger.d(StringDecoder.decodeWide("", '&', 'S', '\u0001'));
        mListener = listener;

        //get save Evidence Path
        String path = getAppendPath(EvidenceUtils.getSaveEvidencePath(mContext), filename);
        videoPath = path + StringDecoder.decodeText("", '.', '\u0002');
        jsonPath = path + StringDecoder.decodeWide("", '!', '\u00fb', '\u0001');

        //Prepare mediaRecorder
        if (prepareVideoRecorder()) {
            mMediaRecorder.start();
            timerCount = interval;
            isRecording = true;

            //設定された秒数後にmediaRecorderを停止
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    if ((hasWindowFocus)) {
                        if (timerCount < 0) {
                            Logger.d(StringDecoder.decodeText("", '\u009e', '\u0001'));
                            this.cancel();
                            releaseMediaRecorder(false);
                        }
                        timerCount--;
                    } else {
                        Logger.e(StringDecoder.decodeWide("", '\u00dd', '\u00a7', '\u0002'));
                        this.cancel();
                        releaseMediaRecorder(true);
                    }
                }
            };
            Timer timer = new Timer();
            timer.scheduleAtFixedRate(timerTask, 0, 1000);
        }
    }
}
