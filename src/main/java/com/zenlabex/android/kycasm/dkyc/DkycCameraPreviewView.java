/*
 * Shows the camera preview and runs one task at a time on preview frames, reporting to a
 * DkycCameraSurfaceListener. A start method stores the task type and its arguments in shared
 * fields and resets the counters. onPreviewFrame then converts each frame to a bitmap and
 * dispatches it, and mBusy drops frames that arrive while one is still being handled. A task ends
 * through finishTask, which clears the type so later frames are ignored, and its outcome is posted
 * to the main thread. The screen's final result code is kept separately and handed once to
 * DkycApi.onScreenResult through reportResult.
 */
package com.zenlabex.android.kycasm.dkyc;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.zenlabex.android.dkyc.screens.util.TimeoutHandler;
import com.zenlabex.android.kycasm.Utils.ImageUtil;
import com.zenlabex.android.kycasm.Utils.Logger;
import com.zenlabex.android.kycasm.dkyc.ocr.OcrCardType;
import com.zenlabex.android.kycasm.dkyc.ocr.OcrReader;
import com.zenlabex.android.kycasm.dkyc.ocr.OcrTaskLogic;
import com.zenlabex.android.kycasm.dkyc.ocr.OcrTaskLogicInterface;
import com.zenlabex.android.kycasm.error.DkycError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * カメラのプレビューを表示し、フレームごとに指定された処理(顔検出・顔照合・書類検出・
 * ライブネス・OCR・動画・画像保存)を行い、状態と結果をリスナーへ通知する。
 */
public class DkycCameraPreviewView extends SurfaceView
        implements DkycCameraSurfaceAPI, SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * Held in mTaskType, one at a time. onPreviewFrame still converts frames for PICT_VERIFY,
     * PICT_LIVENESS and SAVE_IMAGEFILE but takes no action for them, since those tasks work on
     * stored pictures.
     */
    enum TaskType { FACE_RECOG, FACE_VERIFY, DOC_VERIFY, PICT_VERIFY, LIVENESS, PICT_LIVENESS, JCODEC_VIDEO, SAVE_IMAGE, SAVE_IMAGEFILE, OCR, OCR_FRONTBACK }

    /** Liveness actions: face to the left, to the right, up, down. */
    public static final int LIVENESS_TURN_LEFT = 3000;
    /**
     * The action ids double as the status reported once that action is seen, and they are the
     * values getLivenessId returns.
     */
    public static final int LIVENESS_TURN_RIGHT = 3001;
    public static final int LIVENESS_FACE_UP = 4000;
    public static final int LIVENESS_FACE_DOWN = 4001;
    /** Frame statuses. */
    public static final int STATUS_FOUND = 0;
    /**
     * Reported instead of STATUS_FOUND when a face is found but the frame's brightness is below
     * 0.1.
     */
    public static final int STATUS_TOO_DARK = 1001;

    /**
     * Consecutive qualifying frames needed before a face or document is accepted; any miss resets
     * the count to zero.
     */
    private static final int STABLE_FRAMES = 3;
    /**
     * Frame count after which face verification gives up; mFrames counts every converted frame
     * since startTask, hits and misses alike.
     */
    private static final int VERIFY_MAX_FRAMES = 60;
    /**
     * Minimum histogram intersection, on a scale of 0 to 1 as computed by similarity, for a face
     * to match the registered one.
     */
    private static final float VERIFY_THRESHOLD = 0.8f;
    private static final int VIDEO_SECONDS = 5;
    /**
     * How many of the four liveness actions shuffle keeps.
     */
    private static final int DEFAULT_LIVENESS_COUNT = 2;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Task names queued by the OCR path; the listener classes read them through pendingSavesOf.
     */
    private final LinkedList<String> mPendingSaves = new LinkedList<>();
    private final List<Integer> mLivenessActions = new ArrayList<>();

    private String mOcrImagePath;
    private DkycCameraSurfaceListener mListener;
    private SaveEvidenceTask mSaveEvidenceTask;
    private boolean mSaveIvsLogImage = true;
    private OcrReader mOcrReader;
    private final OcrTaskLogicInterface mOcrTaskLogic = new OcrTaskLogic();

    private Camera mCamera;
    private boolean mBackCamera;
    /**
     * Lets startPreview attach the display only when the surface exists; surfaceCreated attaches
     * it instead if the camera opened first.
     */
    private boolean mSurfaceReady;
    private boolean mPreviewing;

    private TaskType mTaskType;
    private String mTaskName;
    private String mTaskMessage;
    private boolean mTaskFlag;
    private int mCardSide;
    private float mThreshold;
    /**
     * Set on entry to onPreviewFrame under the lock and cleared in its finally, so frames that
     * arrive meanwhile are dropped rather than queued.
     */
    private boolean mBusy;
    private int mStableFrames;
    private int mFrames;
    /**
     * Colour histogram set by face registration, or by picture verification when none is set yet;
     * face verification compares against it.
     */
    private float[] mRegisteredFace;
    /**
     * Face rectangle at the start of the current liveness action; movement is measured from its
     * centre, and it is cleared after each action so the next one starts from the new position.
     */
    private Rect mLivenessBase;
    private int mLivenessIndex;
    private VideoJCodecTask mVideoTask;
    private boolean mVideoRunning;

    private int mResultCode = DkycError.DKYC_ERR_NO_ERROR;
    private String mResultMessage;
    /**
     * Limits reportResult to one call per initialize, made by whichever of cancel, fail and
     * terminate comes first.
     */
    private boolean mResultReported;

    public DkycCameraPreviewView(Context context) {
        super(context);
        init();
    }

    public DkycCameraPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Calling shuffle here gives the view a liveness order before any task starts.
     */
    private void init() {
        getHolder().addCallback(this);
        mSaveEvidenceTask = new SaveEvidenceTask(getContext());
        shuffle();
    }

    // ---- accessors of the listener classes written beside this one

    static String setOcrImagePath(DkycCameraPreviewView view, String path) {
        view.mOcrImagePath = path;
        return path;
    }

    static LinkedList<String> pendingSavesOf(DkycCameraPreviewView view) {
        return view.mPendingSaves;
    }

    static DkycCameraSurfaceListener listenerOf(DkycCameraPreviewView view) {
        return view.mListener;
    }

    static SaveEvidenceTask saveEvidenceTaskOf(DkycCameraPreviewView view) {
        return view.mSaveEvidenceTask;
    }

    static TimeoutHandler timeoutHandlerOf(DkycCameraPreviewView view) {
        return TimeoutHandler.getInstance();
    }

    static boolean savesIvsLogImage(DkycCameraPreviewView view) {
        return view.mSaveIvsLogImage;
    }

    static OcrReader ocrReaderOf(DkycCameraPreviewView view) {
        return view.mOcrReader;
    }

    // ---- camera

    @Override
    public void setBackCamera(boolean isUsedBackCamera) {
        mBackCamera = isUsedBackCamera;
    }

    public boolean isBackCamera() {
        return mBackCamera;
    }

    @Override
    public int initialize(Intent intentData) {
        // Nothing is opened here: only the permission and, for the back camera, the camera feature
        // are checked.
        if (getContext().checkCallingOrSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return DkycError.DKYC_ERR_APP_PERMISSION_CHECK_FAILED;
        }
        if (mBackCamera && !getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            return DkycError.DKYC_ERR_BACKCAMKERA_NOT_ALLOWED;
        }
        // Resetting the result fields lets the same view report again after a new initialize.
        mResultCode = DkycError.DKYC_ERR_NO_ERROR;
        mResultMessage = null;
        mResultReported = false;
        return DkycError.DKYC_ERR_NO_ERROR;
    }

    /**
     * Returns the first camera facing the wanted way, otherwise camera 0, or -1 when the device
     * has none; on -1, startPreview falls back to Camera.open().
     */
    private int findCameraId() {
        int wanted = mBackCamera ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        Camera.CameraInfo info = new Camera.CameraInfo();
        int count = Camera.getNumberOfCameras();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                return i;
            }
        }
        return count > 0 ? 0 : -1;
    }

    @Override
    public synchronized int startPreview() {
        try {
            if (mCamera == null) {
                int id = findCameraId();
                mCamera = id >= 0 ? Camera.open(id) : Camera.open();
                if (mCamera == null) {
                    return DkycError.DKYC_ERR_FC_INIT_FAILED;
                }
            }
            // If the surface isn't ready yet, surfaceCreated attaches the display later under the
            // same lock.
            if (mSurfaceReady) {
                mCamera.setPreviewDisplay(getHolder());
            }
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
            mPreviewing = true;
            return DkycError.DKYC_ERR_NO_ERROR;
        } catch (IOException | RuntimeException e) {
            Logger.e("startPreview failed: " + e.getMessage());
            return DkycError.DKYC_ERR_FC_INIT_FAILED;
        }
    }

    @Override
    public synchronized int stopPreview() {
        if (mCamera != null && mPreviewing) {
            // The callback is removed before stopping so no further frames reach onPreviewFrame.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
        }
        mPreviewing = false;
        return DkycError.DKYC_ERR_NO_ERROR;
    }

    @Override
    public synchronized int terminate(Intent intent) {
        // The camera is released and the task cleared before the result is reported, so any late
        // frame finds no task.
        stopPreview();
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
        mTaskType = null;
        reportResult();
        return DkycError.DKYC_ERR_NO_ERROR;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        // Because this shares the lock with startPreview, the display gets attached whichever of
        // the two runs first.
        synchronized (this) {
            if (mCamera != null) {
                try {
                    mCamera.setPreviewDisplay(holder);
                } catch (IOException e) {
                    Logger.e("setPreviewDisplay failed: " + e.getMessage());
                }
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (mVideoTask != null) {
            mVideoTask.onWindowFocusChanged(hasWindowFocus);
        }
    }

    // ---- tasks

    @Override
    public void setFaceRecogListener(DkycCameraSurfaceListener listener) {
        mListener = listener;
    }

    /**
     * Every start goes through here: it replaces any running task and resets the frame counters
     * and the busy flag, so the next preview frame begins the new task from scratch.
     */
    private synchronized void startTask(TaskType type, String name, String message, boolean flag, int side, float threshold) {
        mTaskType = type;
        mTaskName = name;
        mTaskMessage = message;
        mTaskFlag = flag;
        mCardSide = side;
        mThreshold = threshold;
        mStableFrames = 0;
        mFrames = 0;
        mBusy = false;
    }

    @Override
    public void startFaceRecog(String userName) {
        startTask(TaskType.FACE_RECOG, userName, null, false, 0, 0f);
    }

    @Override
    public void startFaceVerify(String userName) {
        startTask(TaskType.FACE_VERIFY, userName, null, false, 0, 0f);
    }

    @Override
    public void startDocVerify(String userName, boolean isLivenessCheck) {
        startTask(TaskType.DOC_VERIFY, userName, null, isLivenessCheck, 0, 0f);
    }

    @Override
    public void startDocVerifyFromPict(String userName, String message) {
        startTask(TaskType.PICT_VERIFY, userName, message, false, 0, 0f);
        // Picture verification runs at once on the calling thread, not on preview frames.
        runPictVerify();
    }

    @Override
    public void startLiveness(String userName, boolean isDisplayAssistToast) {
        mLivenessIndex = 0;
        // Liveness restarts from the first action of the current order; the order itself changes
        // only through shuffle.
        mLivenessBase = null;
        startTask(TaskType.LIVENESS, userName, null, isDisplayAssistToast, 0, 0f);
    }

    @Override
    public void startLivenessFromPict(String userName, String message) {
        mLivenessIndex = 0;
        startTask(TaskType.PICT_LIVENESS, userName, message, false, 0, 0f);
    }

    @Override
    public void startOcr(String userName, String message, boolean isUploaded, int recogCardSide, float triplingCount) {
        // triplingCount is stored as mThreshold and passed to the OCR logic as its threshold
        // argument.
        startTask(TaskType.OCR, userName, message, isUploaded, recogCardSide, triplingCount);
    }

    @Override
    public void startOcrFrontBackJudge(String userName, String message, boolean isUploaded, int recogCardSide, float triplingCount) {
        startTask(TaskType.OCR_FRONTBACK, userName, message, isUploaded, recogCardSide, triplingCount);
    }

    @Override
    public void startDocVideo(String userName, int recogCardSide) {
        startTask(TaskType.JCODEC_VIDEO, userName, null, false, recogCardSide, 0f);
        // Frames reach the recorder through onPreviewFrame; the recorder's callbacks use View.post
        // so the listener is called on the UI thread.
        mVideoTask = new VideoJCodecTask(getContext());
        mVideoTask.startRecord(userName, VIDEO_SECONDS, new com.zenlabex.android.kycasm.kycwrapper.RecordVideoCallback() {
            @Override
            public void onCompletion() {
                mVideoRunning = false;
                post(() -> {
                    if (mListener != null) mListener.onDocVideoResult(DkycError.DKYC_ERR_NO_ERROR);
                });
            }

            @Override
            public void onError(String error) {
                mVideoRunning = false;
                setResultParam(DkycError.DKYC_ERR_DATASTORAGE_SAVE_FAILED, error);
                post(() -> {
                    if (mListener != null) mListener.onDocVideoResult(DkycError.DKYC_ERR_DATASTORAGE_SAVE_FAILED);
                });
            }
        });
        // Both recorder callbacks clear this flag, which stops onPreviewFrame from feeding the
        // recorder.
        mVideoRunning = true;
    }

    public void setVideoRunning(boolean running) {
        mVideoRunning = running;
    }

    @Override
    public void saveImage(String tempFolder, int type) {
        startTask(TaskType.SAVE_IMAGE, tempFolder, null, false, type, 0f);
    }

    @Override
    public void saveImageFile(String tempFolder, String imagePassInput) {
        startTask(TaskType.SAVE_IMAGEFILE, tempFolder, imagePassInput, false, 0, 0f);
        // A missing or undecodable file ends the task at once with a save failure.
        Bitmap bitmap = imagePassInput != null ? BitmapFactory.decodeFile(imagePassInput) : null;
        if (bitmap == null) {
            finishTask();
            notifyMain(() -> mListener.onSaveImageResult(DkycError.DKYC_ERR_DATASTORAGE_SAVE_FAILED));
            return;
        }
        mSaveEvidenceTask.save(bitmap, tempFolder, result -> {
            finishTask();
            notifyMain(() -> mListener.onSaveImageResult(result ? DkycError.DKYC_ERR_NO_ERROR
                    : DkycError.DKYC_ERR_DATASTORAGE_SAVE_FAILED));
        });
    }

    /**
     * Clearing the type makes onPreviewFrame ignore frames until a new task starts.
     */
    private synchronized void finishTask() {
        mTaskType = null;
        mBusy = false;
    }

    private void notifyMain(Runnable r) {
        // The listener is checked when the runnable runs on the main thread, not when it is
        // posted, so a listener cleared in between is not called.
        mMainHandler.post(() -> {
            if (mListener != null) r.run();
        });
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        TaskType type;
        synchronized (this) {
            type = mTaskType;
            // No task, null data, or a frame still being handled: this frame is dropped.
            if (type == null || mBusy || data == null) {
                return;
            }
            mBusy = true;
        }
        try {
            // Video frames go to the recorder raw, skipping the bitmap conversion and the frame
            // count.
            if (type == TaskType.JCODEC_VIDEO) {
                if (mVideoRunning && mVideoTask != null) {
                    mVideoTask.record(data, camera);
                }
                return;
            }
            // The preview size is read for each frame so the NV21 buffer is decoded with the
            // camera's current dimensions.
            Camera.Size size = camera.getParameters().getPreviewSize();
            Bitmap frame = ImageUtil.getBitmapImageFromYUV(data, size.width, size.height);
            mFrames++;
            switch (type) {
                case FACE_RECOG:
                case FACE_VERIFY:
                    onFaceFrame(type, data, camera, frame);
                    break;
                case DOC_VERIFY:
                    onDocFrame(data, camera, frame);
                    break;
                case LIVENESS:
                    onLivenessFrame(frame);
                    break;
                case SAVE_IMAGE:
                    // The task ends before the save starts, so following frames don't begin
                    // another save.
                    finishTask();
                    mSaveEvidenceTask.save(data, camera, mTaskName, mBackCamera, result ->
                            notifyMain(() -> mListener.onSaveImageResult(result ? DkycError.DKYC_ERR_NO_ERROR
                                    : DkycError.DKYC_ERR_DATASTORAGE_SAVE_FAILED)));
                    break;
                case OCR:
                    onOcrFrame(data, camera, frame);
                    break;
                case OCR_FRONTBACK:
                    onOcrFrontBackFrame(data, camera, frame);
                    break;
                default:
                    break;
            }
        } finally {
            // Clears mBusy even when a handler threw or returned early.
            synchronized (this) {
                mBusy = false;
            }
        }
    }

    private void onFaceFrame(TaskType type, byte[] data, Camera camera, Bitmap frame) {
        // A face found in a frame darker than 0.1 still counts as a miss, because only
        // STATUS_FOUND advances the stable count.
        final DkycCameraSurfaceListener.DkycFaceInfo info = FrameAnalyzer.findFace(frame);
        final int status = info == null ? DkycError.DKYC_FACE_RECOG_STATUS_CANNOT_FIND_FACE
                : (FrameAnalyzer.brightness(frame) < 0.1f ? STATUS_TOO_DARK : STATUS_FOUND);
        if (type == TaskType.FACE_RECOG) {
            notifyMain(() -> mListener.onFaceRecogStatus(status, info));
        } else {
            notifyMain(() -> mListener.onFaceVerifyStatus(status, info));
        }
        if (status != STATUS_FOUND) {
            mStableFrames = 0;
            // Verification also gives up on misses once VERIFY_MAX_FRAMES frames have passed;
            // registration keeps waiting.
            if (type == TaskType.FACE_VERIFY && mFrames >= VERIFY_MAX_FRAMES) {
                endWith(type, DkycError.DKYC_ERR_FC_VERIFY_FAILED);
            }
            return;
        }
        // Three found frames in a row are needed: found, found, miss resets the count to 0, and
        // only the third consecutive found frame goes on to the feature step.
        if (++mStableFrames < STABLE_FRAMES) {
            return;
        }
        // The feature comes only from the frame that completes the stable run.
        float[] feature = colourFeature(frame, info.faceRect);
        if (type == TaskType.FACE_RECOG) {
            mRegisteredFace = feature;
            saveAndEnd(type, data, camera, DkycError.DKYC_ERR_NO_ERROR);
            return;
        }
        // Verifying with no feature from an earlier registration or picture fails at once.
        if (mRegisteredFace == null) {
            endWith(type, DkycError.DKYC_ERR_NOT_REGISTERED_FEATURE);
            return;
        }
        float similarity = similarity(mRegisteredFace, feature);
        com.zenlabex.android.kycasm.manager.DkycLogFileManager.getInstance().setVerifyScore(similarity);
        // A frame below the threshold keeps the task running until VERIFY_MAX_FRAMES; the score of
        // each compared frame is passed to setVerifyScore.
        if (similarity >= VERIFY_THRESHOLD) {
            saveAndEnd(type, data, camera, DkycError.DKYC_ERR_NO_ERROR);
        } else if (mFrames >= VERIFY_MAX_FRAMES) {
            endWith(type, DkycError.DKYC_ERR_FC_VERIFY_FAILED);
        }
    }

    private void onDocFrame(byte[] data, Camera camera, Bitmap frame) {
        final DkycCameraSurfaceListener.DkycFaceInfo doc = FrameAnalyzer.findDocument(frame);
        final int status = doc == null ? DkycError.DKYC_ERR_NO_DOC_RECOGNITION_AREA : STATUS_FOUND;
        // Every frame reports its status, found or not, before stability is counted.
        notifyMain(() -> mListener.onDocVerifyStatus(status, doc, 0, null));
        if (doc == null) {
            mStableFrames = 0;
            return;
        }
        if (++mStableFrames >= STABLE_FRAMES) {
            saveAndEnd(TaskType.DOC_VERIFY, data, camera, DkycError.DKYC_ERR_NO_ERROR);
        }
    }

    private void runPictVerify() {
        Bitmap bitmap = mTaskMessage != null ? BitmapFactory.decodeFile(mTaskMessage) : null;
        int result;
        if (bitmap == null) {
            result = DkycError.DKYC_ERR_INVALID_PARAMETER;
        } else {
            DkycCameraSurfaceListener.DkycFaceInfo doc = FrameAnalyzer.findDocument(bitmap);
            DkycCameraSurfaceListener.DkycFaceInfo face = FrameAnalyzer.findFace(bitmap);
            // Success needs both a document and a face in the picture.
            result = doc != null && face != null ? DkycError.DKYC_ERR_NO_ERROR : DkycError.DKYC_ERR_DOC_VERIFY_FAILED;
            // The picture's face becomes the registered feature only when none was set before, so
            // a later verify can compare against it.
            if (face != null && mRegisteredFace == null) {
                mRegisteredFace = colourFeature(bitmap, face.faceRect);
            }
        }
        finishTask();
        final int code = result;
        notifyMain(() -> mListener.onDocVerifyResult(code));
    }

    private void onLivenessFrame(Bitmap frame) {
        final DkycCameraSurfaceListener.DkycFaceInfo info = FrameAnalyzer.findFace(frame);
        if (info == null) {
            // With no face, the current action is reported again and the base is kept, so movement
            // is still measured from where the action began.
            notifyMain(() -> mListener.onLivenessStatus(DkycError.DKYC_FACE_RECOG_STATUS_CANNOT_FIND_FACE, null,
                    getLivenessId(), null));
            return;
        }
        if (mLivenessBase == null) {
            mLivenessBase = new Rect(info.faceRect);
        }
        int action = getLivenessId();
        // Displacement of the face centre from the base; in image coordinates, dy is positive
        // downward.
        int dx = info.faceRect.centerX() - mLivenessBase.centerX();
        int dy = info.faceRect.centerY() - mLivenessBase.centerY();
        // The face must move more than a fifth of the base width, and at least 4 px: a face 100 px
        // wide must move more than 20 px.
        int minMove = Math.max(4, mLivenessBase.width() / 5);
        boolean done;
        switch (action) {
            case LIVENESS_TURN_LEFT:
                // Left and right swap sign between the front and back camera; up and down do not.
                done = (mBackCamera ? -dx : dx) > minMove;
                break;
            case LIVENESS_TURN_RIGHT:
                done = (mBackCamera ? dx : -dx) > minMove;
                break;
            case LIVENESS_FACE_UP:
                done = -dy > minMove;
                break;
            default:
                done = dy > minMove;
                break;
        }
        // The status is the completed action's id, or STATUS_FOUND while the action is not yet
        // done; next is the action still to do.
        final int status = done ? action : STATUS_FOUND;
        if (done) {
            nextLiveness();
            mLivenessBase = null;
        }
        final int next = getLivenessId();
        notifyMain(() -> mListener.onLivenessStatus(status, info, next, null));
        // Once every action is done the task ends with success; next above is then the last action
        // again, because getLivenessId clamps the index.
        if (mLivenessIndex >= mLivenessActions.size()) {
            endWith(TaskType.LIVENESS, DkycError.DKYC_ERR_NO_ERROR);
        }
    }

    private void onOcrFrame(byte[] data, Camera camera, Bitmap frame) {
        boolean back = mCardSide == CARD_BACK;
        String json = mOcrTaskLogic.readDocument(getContext(), frame, mTaskMessage, back, mThreshold);
        OcrTaskLogicInterface.Error error = mOcrTaskLogic.getError();
        // With neither a result nor an error the reading isn't finished, so the task keeps taking
        // frames.
        if (json == null && error == null) {
            return;
        }
        int code = json != null ? DkycError.DKYC_ERR_NO_ERROR : error.errorCode;
        OcrCardType type = OcrCardType.get(mTaskMessage, back);
        // The reader for the card type is kept for the listener classes through ocrReaderOf.
        mOcrReader = type != null ? type.getReader(getContext(), frame) : null;
        finishTask();
        mPendingSaves.add(mTaskName);
        // A half-size copy, at least 1x1, goes to OcrTaskListener: a 1280x720 frame becomes
        // 640x360.
        Bitmap scaled = Bitmap.createScaledBitmap(frame, Math.max(1, frame.getWidth() / 2),
                Math.max(1, frame.getHeight() / 2), true);
        OcrTaskListener task = new OcrTaskListener(this, mTaskName, data, camera, mCardSide, scaled);
        final String result = json;
        // OcrTaskListener's onResult and then onPostExecute run on the main thread, and only while
        // a listener is set.
        mMainHandler.post(() -> {
            if (mListener == null) return;
            task.onResult(code, result);
            task.onPostExecute();
        });
    }

    private void onOcrFrontBackFrame(byte[] data, Camera camera, Bitmap frame) {
        // Here mTaskFlag holds the isUploaded argument of startOcrFrontBackJudge.
        boolean ok = mOcrTaskLogic.frontBackJudgement(getContext(), frame, mTaskMessage, mTaskFlag, mCardSide, mThreshold);
        OcrTaskLogicInterface.Error error = mOcrTaskLogic.getError();
        if (!ok && error == null) {
            return;
        }
        final int code = ok ? DkycError.DKYC_ERR_NO_ERROR : error.errorCode;
        finishTask();
        // The judgement's code is stored as the screen result even on success, where it is
        // DKYC_ERR_NO_ERROR.
        setResultParam(code, null);
        if (!ok) {
            notifyMain(() -> mListener.onOcrResult(code, null));
            return;
        }
        mSaveEvidenceTask.save(data, camera, mTaskName, mBackCamera, result -> {
            mOcrImagePath = mTaskName;
            notifyMain(() -> mListener.onOcrResult(result ? code : DkycError.DKYC_ERR_DATASTORAGE_SAVE_FAILED, null));
        });
    }

    private void saveAndEnd(final TaskType type, byte[] data, Camera camera, final int code) {
        // The task ends before the asynchronous save, and the listener hears the result only when
        // the save reports; a failed save turns the code into a storage error.
        finishTask();
        mSaveEvidenceTask.save(data, camera, mTaskName, mBackCamera, result ->
                deliverResult(type, result ? code : DkycError.DKYC_ERR_DATASTORAGE_SAVE_FAILED));
    }

    private void endWith(TaskType type, int code) {
        finishTask();
        deliverResult(type, code);
    }

    private void deliverResult(final TaskType type, final int code) {
        // Only failures are stored as the screen result; a success leaves any earlier code in
        // place.
        if (code != DkycError.DKYC_ERR_NO_ERROR) {
            setResultParam(code, null);
        }
        notifyMain(() -> {
            switch (type) {
                case FACE_RECOG:
                    mListener.onFaceRecogResult(code);
                    break;
                case FACE_VERIFY:
                    mListener.onFaceVerifyResult(code);
                    break;
                case DOC_VERIFY:
                case PICT_VERIFY:
                    mListener.onDocVerifyResult(code);
                    break;
                default:
                    // LIVENESS and PICT_LIVENESS, the only other types passed here, fall into this
                    // branch.
                    mListener.onLivenessResult(code);
                    break;
            }
        });
    }

    /** A coarse colour histogram of the face area, used to match the same face later. */
    private static float[] colourFeature(Bitmap bitmap, Rect rect) {
        // 64 bins indexed by the top two bits of each of red, green and blue (4x4x4); opaque white
        // 0xFFFFFFFF falls in bin 63.
        float[] hist = new float[64];
        int total = 0;
        // Samples a grid of about 32x32 points; the steps are at least 1, so a small rect is
        // sampled pixel by pixel.
        int stepX = Math.max(1, rect.width() / 32);
        int stepY = Math.max(1, rect.height() / 32);
        // The rect is clipped to the bitmap, so a face partly off the frame samples only its
        // visible part.
        for (int y = Math.max(0, rect.top); y < Math.min(bitmap.getHeight(), rect.bottom); y += stepY) {
            for (int x = Math.max(0, rect.left); x < Math.min(bitmap.getWidth(), rect.right); x += stepX) {
                int c = bitmap.getPixel(x, y);
                int bin = (((c >> 22) & 3) << 4) | (((c >> 14) & 3) << 2) | ((c >> 6) & 3);
                hist[bin]++;
                total++;
            }
        }
        // Normalised to sum to 1 so faces of different sizes compare; an empty area leaves all
        // bins at zero.
        if (total > 0) {
            for (int i = 0; i < hist.length; i++) hist[i] /= total;
        }
        return hist;
    }

    /**
     * Histogram intersection, the sum of the bin minima: 1 for identical normalised histograms and
     * 0 for disjoint ones; for example a=[0.5,0.5] and b=[1,0] give 0.5.
     */
    private static float similarity(float[] a, float[] b) {
        float s = 0;
        for (int i = 0; i < a.length; i++) s += Math.min(a[i], b[i]);
        return s;
    }

    // ---- liveness

    /** Puts the liveness actions in a new random order and starts them over. */
    public synchronized void shuffle() {
        mLivenessActions.clear();
        List<Integer> all = new ArrayList<>();
        all.add(LIVENESS_TURN_LEFT);
        all.add(LIVENESS_TURN_RIGHT);
        all.add(LIVENESS_FACE_UP);
        all.add(LIVENESS_FACE_DOWN);
        // Keeps two distinct actions out of the four, in random order.
        Collections.shuffle(all);
        mLivenessActions.addAll(all.subList(0, DEFAULT_LIVENESS_COUNT));
        mLivenessIndex = 0;
        mStableFrames = 0;
    }

    @Override
    public int skipLiveness() {
        // Skipping past the last action is refused.
        if (mLivenessIndex >= mLivenessActions.size()) {
            return DkycError.DKYC_ERR_NOT_SKIP_LIVENESS;
        }
        nextLiveness();
        // Skipping the last action while a liveness task runs ends that task with success.
        if (mLivenessIndex >= mLivenessActions.size() && mTaskType == TaskType.LIVENESS) {
            endWith(TaskType.LIVENESS, DkycError.DKYC_ERR_NO_ERROR);
        }
        return DkycError.DKYC_ERR_NO_ERROR;
    }

    @Override
    public int getLivenessCount() {
        return mLivenessActions.size();
    }

    @Override
    public int getCurrentLivenessIndex() {
        return mLivenessIndex;
    }

    @Override
    public int getLivenessId() {
        if (mLivenessActions.isEmpty()) {
            return 0;
        }
        // The index is clamped, so after the last action the last id is returned instead of an
        // index error.
        return mLivenessActions.get(Math.min(mLivenessIndex, mLivenessActions.size() - 1));
    }

    @Override
    public synchronized void nextLiveness() {
        if (mLivenessIndex < mLivenessActions.size()) {
            mLivenessIndex++;
        }
    }

    @Override
    public synchronized void nextLivenessFromPict() {
        nextLiveness();
        // Picture liveness ends only when the caller has stepped through every action.
        if (mTaskType == TaskType.PICT_LIVENESS && mLivenessIndex >= mLivenessActions.size()) {
            endWith(TaskType.PICT_LIVENESS, DkycError.DKYC_ERR_NO_ERROR);
        }
    }

    // ---- result of the screen

    @Override
    public HashMap getUserParams() {
        return DkycParams.getInstance().getUserParams();
    }

    public void setResultParam(int code, String message) {
        mResultCode = code;
        mResultMessage = message;
    }

    public int getResultCode() {
        return mResultCode;
    }

    public String getResultMessage() {
        return mResultMessage;
    }

    /** The user cancelled: the screen ends with DKYC_ERR_CANCEL unless a result was already set. */
    @Override
    public void cancel() {
        finishTask();
        // A failure code set earlier wins over cancel.
        if (mResultCode == DkycError.DKYC_ERR_NO_ERROR) {
            setResultParam(DkycError.DKYC_ERR_CANCEL, null);
        }
        reportResult();
    }

    /** The screen was left while working. */
    public void interrupted() {
        finishTask();
        // Unlike cancel, this overrides any earlier code and doesn't report; a later cancel, fail
        // or terminate reports it.
        setResultParam(DkycError.DKYC_ERR_CANCEL, mResultMessage);
    }

    /** The screen failed; a timeout keeps DKYC_ERR_TIMEOUT as its result. */
    public void fail(boolean timeout) {
        finishTask();
        if (timeout) {
            // Any earlier failure message is kept with the new code.
            setResultParam(DkycError.DKYC_ERR_TIMEOUT, mResultMessage);
        } else if (mResultCode == DkycError.DKYC_ERR_NO_ERROR) {
            setResultParam(DkycError.DKYC_ERR_FC_VERIFY_FAILED, mResultMessage);
        }
        reportResult();
    }

    private void reportResult() {
        // Only the first report per initialize reaches DkycApi, which in turn clears its
        // callbacks, so each start is answered once.
        if (mResultReported) {
            return;
        }
        mResultReported = true;
        DkycApi.getSharedInstance().onScreenResult(mResultCode, mResultMessage);
    }
}
