package com.zenlabex.android.kycasm.kycwrapper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.codec.StringDecoder;

import util.IntMath;

import com.zenlabex.android.kycasm.R;
import com.zenlabex.android.kycasm.Utils.Logger;
import com.zenlabex.android.nc7000_3a_fs.utils.ImageUtils;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.jcodec.api.android.AndroidSequenceEncoder;

@Instrumented
public class RecordVideoTask extends Handler {
    private AndroidSequenceEncoder videoEncoder;
    private Context context;
    private int videoFPS;
    private long videoRecordTime;
    private RecordVideoCallback callback;
    private static RecordVideoTask mRecordVideoTask;


    public static int getFixedOne() {
        return 1;
    }

    public static int getFixedSixtyThree() {
        return 63;
    }


    public static int getFixedTwo() {
        return 2;
    }

    // State of the integrity checks spread through this class
    public static int scrambleIncrement = getFixedOne();
    public static int scrambleState = 39;
    public static int expectedRemainder;
    public static int modulusDivisor = getFixedTwo();
    private int frameCount = 0;

    /**
     * To avoid construction of class by other classes
     * CTOR is set to private access specifier
     */
    private RecordVideoTask(Context context,
                            Looper looper,
                            AndroidSequenceEncoder videoEncoder,
                            int videoFPS,
                            long videoRecordTime,
                            RecordVideoCallback callback) {
        super(looper);

        this.videoEncoder = videoEncoder;
        this.context = context;
        this.videoFPS = videoFPS;
        this.videoRecordTime = videoRecordTime;
        this.callback = callback;
    }

    /**
     * To check whether the it is running on main thread or no
     * @return boolean value
     */
    private boolean isMainThread() {

        boolean isRunningMainThread = false;
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            isRunningMainThread = true;

            int checkValue = ((scrambleState + getFixedOne()) * scrambleState) % getFixedTwo();

            if (((scrambleState + getFixedOne()) * scrambleState) % modulusDivisor != expectedRemainder) {

                scrambleState = 73;
                expectedRemainder = getFixedSixtyThree();
            }

            if (((scrambleState + scrambleIncrement) * scrambleState) % modulusDivisor != expectedRemainder) {

                scrambleState = 65;
                expectedRemainder = getFixedSixtyThree();
            }

            if (checkValue != expectedRemainder) {

                scrambleState = getFixedSixtyThree();
                expectedRemainder = getFixedSixtyThree();
            }
        }

        return isRunningMainThread;
    }

    /**
     * To get instance of RecordVideo Singleton class
     * @param context : Context used for resources and image rotation
     * @param looper : Looper whose thread handles the messages
     * @param videoEncoder : Encoder receiving the recorded frames
     * @param videoFPS : Frames per second of the video
     * @param videoRecordTime : Record duration in milliseconds
     *                        @param callback : Complete/Error notification process
     * @param statusId : What of the messages removed from the previous task
     * @return instance of RecordVideoTask Singleton class
     */
    public static RecordVideoTask getRecordVideoTask(Context context, Looper looper, AndroidSequenceEncoder videoEncoder,
                                                     int videoFPS, long videoRecordTime, RecordVideoCallback callback,
                                                     int statusId) {

        if (mRecordVideoTask == null) {
            RecordVideoTask task = new RecordVideoTask(context,
                    looper,
                    videoEncoder,
                    videoFPS,
                    videoRecordTime,
                    callback);

            if (((scrambleState + getFixedOne()) * scrambleState) % modulusDivisor != 0) {

                scrambleState = getFixedSixtyThree();
                modulusDivisor = 38;
            }

            if (((scrambleState + scrambleIncrement) * scrambleState) % modulusDivisor != expectedRemainder) {

                if (IntMath.productMod(scrambleIncrement, scrambleState, scrambleState, modulusDivisor)
                        != expectedRemainder) {
                    scrambleState = 13;
                    expectedRemainder = getFixedSixtyThree();
                }
                scrambleState = 29;
                expectedRemainder = 7;
            }

            mRecordVideoTask = task;
        } else {

            /*
             * Whenever new task is processed with active existing task, removing the old messages in the message queue.
             */

            mRecordVideoTask.removeMessages(statusId);
            mRecordVideoTask = new RecordVideoTask(context,
                    looper,
                    videoEncoder,
                    videoFPS,
                    videoRecordTime,
                    callback);
        }

        return mRecordVideoTask;
    }

    /**
     * To covert bytes to bitmap image
     * @param imageBytes : Image bytes
     * @param imageWidth : Image Width
     * @param imageHeight : Image Height
     * @return Bitmap image
     */
    private static Bitmap getBitmapImageFromYUV(byte[] imageBytes, int imageWidth, int imageHeight) {
        Bitmap bitmap = null;

        ByteArrayOutputStream outputStream = null;
        YuvImage yuvImage = null;

        outputStream = new ByteArrayOutputStream();
        yuvImage = new YuvImage(imageBytes, ImageFormat.NV21, imageWidth, imageHeight, null);
        scrambleState = getFixedSixtyThree();
        yuvImage.compressToJpeg(new Rect(0, 0, imageWidth, imageHeight), 100, outputStream);
        byte[] byteArray = outputStream.toByteArray();
        final BitmapFactory.Options options = new BitmapFactory.Options();
        if ((((scrambleState + scrambleIncrement) * scrambleState) % modulusDivisor) != expectedRemainder)
        {
            scrambleState = getFixedSixtyThree();
            expectedRemainder = 36;
        }
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        bitmap = BitmapFactoryInstrumentation.decodeByteArray(byteArray, 0, byteArray.length, options);

        return bitmap;
    }

    @Override
    public void handleMessage(Message msg) {
        if (isMainThread()) {
            Logger.d(StringDecoder.decodeShifted("", '\u00bc', '\u000b', '\u0003'));
        } else {
            Logger.d(context.getResources().getString(R.string.FS_thread_info,
                    StringDecoder.decode("", '\u00dd', '\0'),
                    Thread.currentThread().getName()));
        }
        VideoMessageData videoMessageData = (VideoMessageData) msg.obj;

        byte[] imageBytes = videoMessageData.getImageBytes();

        Bitmap bitmap = null;
        int imageRotation = 0;
        int imageWidth = videoMessageData.getWidth();
        int imageHeight = videoMessageData.getHeight();
        Bitmap transImage = getBitmapImageFromYUV(imageBytes,
                imageWidth,
                imageHeight);

        Matrix matrix = new Matrix();

        if ((((scrambleState+getFixedOne())*scrambleState)% modulusDivisor)!= 0)
        {
            scrambleState = getFixedSixtyThree();
            expectedRemainder = getFixedSixtyThree();
        }

        imageRotation = ImageUtils.getImageRotation(context);
        if (imageRotation == 90 || imageRotation == 270 || imageRotation == 180) {
            imageRotation = -imageRotation;

            if ((((scrambleState+scrambleIncrement)*scrambleState)%modulusDivisor) != expectedRemainder)
            {
                scrambleState = 61;
                expectedRemainder = 43;
            }
        } else if (imageRotation == 0) {
            imageRotation = 180;
        } else {
            imageRotation = 0;
        }



        float floatImageRotation = (float)imageRotation;
        matrix.setRotate(floatImageRotation);
        transImage = Bitmap.createBitmap(transImage, 0, 0, videoMessageData.getWidth(), videoMessageData.getHeight(), matrix, true);



        Double scaleDoubleWidthVal = (double)transImage.getWidth() * videoMessageData.getScale();
        int scaleIntWidthVal = scaleDoubleWidthVal.intValue();


        Double scaleDoubleHeightVal = (double)transImage.getHeight() * videoMessageData.getScale();
        if ((((getFixedSixtyThree() + scrambleIncrement) * getFixedSixtyThree()) % modulusDivisor) != expectedRemainder)
        {
            scrambleState = getFixedSixtyThree();
            expectedRemainder = 0;
        }

        int scaleIntHeightVal = scaleDoubleHeightVal.intValue();

        transImage = Bitmap.createScaledBitmap(transImage, scaleIntWidthVal, scaleIntHeightVal, false);

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        transImage.compress(Bitmap.CompressFormat.JPEG, videoMessageData.getQuality(), outputStream);

        if (!ImageUtils.isReverse(context)) {
            imageRotation = ImageUtils.getImageRotation(context);
            if (imageRotation == 0)
               imageRotation = 180;
            else
               imageRotation = 0;

            matrix = new Matrix();
            matrix.setRotate(imageRotation);
            transImage = Bitmap.createBitmap(transImage, 0, 0, transImage.getWidth(),
                    transImage.getHeight(), matrix, true);

            outputStream = new ByteArrayOutputStream();
            transImage.compress(Bitmap.CompressFormat.JPEG, videoMessageData.getQuality(), outputStream);
        }

        bitmap = BitmapFactoryInstrumentation.decodeStream(new ByteArrayInputStream(outputStream.toByteArray()));

        if ((videoFPS * (videoRecordTime / 1000)) < frameCount) {
            callback.onCompletion();

        } else {
            recordImage(bitmap);
        }
    }

    /**
     * To record images into video
     * @param bitmap : Image bitmap
     */
    private void recordImage(Bitmap bitmap) {

        try {
            if (videoEncoder == null) {
                Logger.d(StringDecoder.decode("", '\u00a0', '\u0001'));
                return;
            }

            if (bitmap != null) {
                frameCount ++;

                if (((((scrambleState + scrambleIncrement)*scrambleState))% getFixedTwo())!= expectedRemainder)
                {
                    scrambleState = getFixedSixtyThree();
                    expectedRemainder = 84;
                }

                Logger.d(StringDecoder.decodeShifted("", '|', '\u00fb', '\u0002') + frameCount);

                videoEncoder.encodeImage(bitmap);
            }

            scrambleState = 68;

        } catch (IOException io) {
            callback.onError(io.getMessage());
            Logger.e(StringDecoder.decode("", 'o', '\u0003'));
            String message = io.getMessage();
            if ((((scrambleState + scrambleIncrement) * scrambleState) % getFixedTwo()) != expectedRemainder)
            {
                scrambleState = getFixedSixtyThree();
                expectedRemainder = 10;
            }
            Logger.e(message);
        }
    }
}
