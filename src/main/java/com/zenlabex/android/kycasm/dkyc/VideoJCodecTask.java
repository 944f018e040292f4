package com.zenlabex.android.kycasm.dkyc;

import android.content.Context;
import android.hardware.Camera;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import app.codec.StringDecoder;

import com.zenlabex.android.kycasm.Utils.EvidenceUtils;
import com.zenlabex.android.kycasm.Utils.Logger;
import com.zenlabex.android.kycasm.kycwrapper.RecordVideoCallback;
import com.zenlabex.android.kycasm.kycwrapper.RecordVideoTask;
import com.zenlabex.android.kycasm.kycwrapper.VideoMessageData;

import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.FileChannelWrapper;

import org.jcodec.common.model.Rational;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import org.jcodec.api.android.AndroidSequenceEncoder;

class VideoJCodecTask {

    private Context mContext;
    private static final int VIDEO_HANDLER_MSG = 591751049;
    private static final int FPS = 5;
    private static final double VIDEO_IMG_SCALE = 0.5;
    private static final int VIDEO_IMG_QUALITY = 50;

    private HandlerThread videoRecordHandlerThread;
    private RecordVideoTask videoTask = null;
    private AndroidSequenceEncoder videoEncoder = null;
    private SeekableByteChannel videoChannel = null;
    private boolean isRecording = false;
    private int previewCounter;
    private int timerCount = 0;
    private boolean hasWindowFocus = true;

    public VideoJCodecTask(Context context) {
        mContext = context;
        videoRecordHandlerThread = new HandlerThread(StringDecoder.decode("", '\u00e9', 'q', '\u0001'));
    }

    public void onWindowFocusChanged(boolean hasWindowFocus) { this.hasWindowFocus = hasWindowFocus; }

    public void record(byte[] data, Camera camera) {
        if (!isRecording) {
            return;
        }

        int previewWidth = camera.getParameters().getPreviewSize().width;
        int previewHeight = camera.getParameters().getPreviewSize().height;
        VideoMessageData videoMessageData = new VideoMessageData(data, previewWidth, previewHeight,
                VIDEO_IMG_SCALE, VIDEO_IMG_QUALITY, previewCounter);
        Message message = videoTask.obtainMessage();
        message.what = VIDEO_HANDLER_MSG;
        message.obj = videoMessageData;
        videoTask.sendMessage(message);
        previewCounter++;
    }

    public void startRecord(final String filename, int timeSec, final RecordVideoCallback callback) {
        String filepath = EvidenceUtils.getSaveEvidencePath(mContext);

        filepath = getAppendPath(filepath, filename + StringDecoder.decodeText("", '\f', '\u0003'));
        videoEncoder = initVideoSetting(filepath);
        videoRecordHandlerThread.start();

        int timeMillis = timeSec * 1000;
        videoTask = RecordVideoTask.getRecordVideoTask(mContext, videoRecordHandlerThread.getLooper(), videoEncoder, FPS,
                timeMillis, new RecordVideoCallback() {
            @Override
            public void onCompletion() {
                Logger.d(StringDecoder.decodeText("", '\u00ff', '\0'));
                videoRecordHandlerThread.quit();

                try {
                    if (null != videoEncoder) {
                        videoEncoder.finish();
                        videoEncoder = null;
                    }
                    if (null != videoChannel) {
                        NIOUtils.closeQuietly(videoChannel);
                    }
                    videoChannel = null;
                    callback.onCompletion();
                } catch (IOException e) {
                    Logger.e(e, StringDecoder.decode("", '\u00df', 'b', '\u0002'));
                    callback.onError(StringDecoder.decode("", '\b', '\u0084', '\u0002') + e.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                Logger.d(StringDecoder.decodeText("", '\u00bd', '\u0002') + error + StringDecoder.decodeText("", '[', '\u0004'));
                videoRecordHandlerThread.quit();
                callback.onError(error);
            }
        }, VIDEO_HANDLER_MSG);

        previewCounter = 0;
        // the countdown runs once per second, so it is kept in seconds
        timerCount = timeSec;
        isRecording = true;

        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                if (!hasWindowFocus) {
                    Logger.e(StringDecoder.decodeText("", '\u00d5', '\u0005'));
                    cancel();
                    isRecording = false;
                    videoTask.removeCallbacks(videoRecordHandlerThread, VIDEO_HANDLER_MSG);
                    if (videoRecordHandlerThread.isAlive()) {
                        videoRecordHandlerThread.quit();
                    }
                    callback.onError(null);
                    return;
                }

                if (timerCount < 0) {
                    Logger.d(StringDecoder.decodeText("", '\u00b7', '\u0001'));
                    cancel();
                    isRecording = false;
                    videoTask.removeCallbacks(videoRecordHandlerThread, VIDEO_HANDLER_MSG);
                }
                --timerCount;
            }
        };
        new Timer().scheduleAtFixedRate(timerTask, 0, 1000);
    }

    private AndroidSequenceEncoder initVideoSetting(String filePath) {
        File filePathCheck = new File(filePath);
        if (null != filePathCheck.getParentFile()) {
            if (filePathCheck.getParentFile().mkdirs()) {
                Logger.d(StringDecoder.decode("", '!', '\u00d6', '\u0001'));
            }
        }
        if (filePathCheck.exists()) {
            if (filePathCheck.delete()) {
                Logger.d(StringDecoder.decodeText("", '\u00ff', '\u0003') + filePathCheck.getName() + StringDecoder.decode("", '\u00bf', '\u0097', '\0'));
            }
        }
        try {
            Logger.d(StringDecoder.decodeText("", 'Z', '\u0002'));
            videoChannel = new FileChannelWrapper(new FileOutputStream(filePath).getChannel());
            return new AndroidSequenceEncoder((FileChannelWrapper) videoChannel, new Rational(5, 1));
        } catch (IOException e) {
            Logger.e(e, StringDecoder.decode("", '|', '\u00d2', '\u0003'));
        }
        return null;
    }

    private String getAppendPath(String filepath, String filename) {
        try {
            if (!TextUtils.isEmpty(filepath) && !TextUtils.isEmpty(filename)) {
                StringBuilder filepathBuilder = new StringBuilder();
                filepathBuilder.append(filepath);
                filepathBuilder.append(StringDecoder.decode("", '\u00f0', 'N', '\0'));
                filepathBuilder.append(filename);
                return filepathBuilder.toString();
            }
            return filepath;
        } catch (Exception e) {
            throw e;
        }
    }
}
