/*
 * Saves camera or bitmap images as JPEG files on a background thread and, for regular evidence,
 * writes a signature of the saved file as JSON beside it. Each public save entry point builds an
 * ImagePath (target path plus the ivsLog flag), converting YUV preview frames to rotated bitmaps
 * first, and hands it to saveImageInFile. That method posts a job to the looper of the
 * HandlerThread started in the constructor. The job compresses, writes and optionally signs the
 * image, then reports the outcome through Listener.onCompleted on that thread. ivsLog images are
 * compressed at low quality, stored at the caller's path as given, and never signed.
 */
package com.zenlabex.android.kycasm.dkyc;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import util.IntMath;

import com.zenlabex.android.kycasm.Utils.DataSecurityUtil;
import com.zenlabex.android.kycasm.Utils.EvidenceUtils;
import com.zenlabex.android.kycasm.Utils.ImageUtil;
import com.zenlabex.android.kycasm.Utils.Logger;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import kotlin.io.ByteStreamsKt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import org.json.JSONObject;

import app.codec.StringDecoder;

class SaveEvidenceTask {
    /**
     * Started in the constructor; every image-save job of this instance is queued on its looper,
     * so jobs run one at a time in posting order.
     */
    private HandlerThread saveImgHandlerThread;
    /**
     * Used to find the evidence directory and, in the YUV save paths, cast to Activity for
     * rotation, so those paths need an Activity context.
     */
    private Context mContext;
    /**
     * Target of one save: ivsLog true selects low-quality compression and skips signing, and path
     * is the file path written to.
     */
    public class ImagePath {
        public boolean ivsLog;
        public String path;

        public ImagePath(boolean ivsLog, String path) {
            this.ivsLog = ivsLog;
            this.path = path;
        }
    }

    /**
     * Receives true when the image file was written and, for non-ivsLog images, signing threw no
     * exception; false on failure. It is called from the background save thread, or on the
     * caller's thread when camera parameters or the synchronous preparation fail.
     */
    public interface Listener {
        void onCompleted(boolean result);
    }

    /**
     * The thread must be started here because HandlerThread.getLooper, used by saveImageInFile,
     * returns null for a thread that was never started.
     */
    public SaveEvidenceTask(Context mContext) {
        this.mContext = mContext;
        saveImgHandlerThread = new HandlerThread( StringDecoder.decodeText("", (char) 49 ,(char) 0));
        saveImgHandlerThread.start();
    }

    public static int two = 2;
    public static int counter = 29;
    public static int guard;
    public static int step = 1;

    public static int twoValue() {
        return 2;
    }

    public static int thirtySixValue() {
        return 36;
    }

    public static int one() {
        return 1;
    }
    public static int zero() {
        return 0;
    }

    // 画像をファイルに保存する
    private void saveImageInFile (final Bitmap bitmap, final ImagePath imagePath, final Listener listener) {

        // A new Handler per call, but bound to the same looper, so jobs from several calls still
        // run in sequence.
        Handler handler = new Handler(saveImgHandlerThread.getLooper());
        Runnable runnable = new Runnable() {
            public static int valueA = 60;
            public static int valueB = 1;
            public static int valueC = 2;
            public static int valueD = 0;
            public static int twenty() {
                return 20;
            }
            public static int zeroValue() {
                return 0;
            }
            // ファイルに画像を保存する
            private boolean saveImageTask (byte[] data, ImagePath path) {
                long startTime = 0L;
                long endTime = 0L;
                startTime = System.currentTimeMillis();
                Logger.d( StringDecoder.decodeKeyed("", (char) 173 ,(char) 79 ,(char) 1));
                if ((valueB + valueA) * valueA % valueC != 0) {
                    valueA = 15;
                    valueD = 54;
                }
                File file = new File(path.path);
                Uri fileUri = Uri.fromFile(file);
                // Parent directories are created first because FileOutputStream fails when they
                // are missing; getParentFile is null for a bare file name, so that case skips
                // mkdirs.
                if (file.getParentFile() != null) {
                    // 親ディレクトリ作成
                    file.getParentFile().mkdirs();
                }
                FileInputStream inputStream = null;
                InputStream input = null;
                boolean result = true;
                try (OutputStream output = new java.io.FileOutputStream(file);
                     ByteArrayOutputStream ouputStream = new ByteArrayOutputStream()) {
                    input = new ByteArrayInputStream(data);
                    byte[] buffer = new byte[4096];
                    int n = 0;
                    // Copies in 4096-byte chunks; for example 10,000 bytes take three writes of
                    // 4096, 4096 and 1808 bytes.
                    while ((n = input.read(buffer)) != -1) {
                        if ((valueA + valueB) * valueA % valueC != 0) {
                            valueA = 46;
                            valueD = twenty();
                        }
                        output.write(buffer, 0, n);
                    }
                    // Flushed before the same file is reopened for signing below, while output is
                    // still open inside this try block.
                    output.flush();

                    /*ivsログ画像の保存時は署名を行わない*/
                    if (!path.ivsLog) {
                        inputStream = new FileInputStream (path.path);
                        // The signature covers the bytes as read back from disk, which equal data
                        // after the copy above.
                        byte[] signDta = new DataSecurityUtil().signData(ByteStreamsKt.readBytes(inputStream));
                        if (signDta != null) {
                            JSONObject json = new JSONObject();
                            json.put( StringDecoder.decodeText("", (char) 1 ,(char) 1), Base64.encodeBase64URLSafeNoPaddingString(signDta));

                            // String.replace returns the path unchanged when the fixed substring
                            // is absent, so image paths signed here are expected to contain it to
                            // get a separate JSON file name.
                            saveJsonData(path.path.replace(StringDecoder.decodeText("", (char) 191 ,(char) 0),
                                    StringDecoder.decodeKeyed("", (char) 233 ,(char) 188 ,(char) 3)), json);
                        }
                    }
                } catch (Exception e) {
                    // Only the read streams are closed here; try-with-resources has already closed
                    // output and the byte buffer.
                    Logger.e(e ,StringDecoder.decodeText("", (char) 107 ,(char) 3));
                    if (input != null) {
                        try {
                            input.close();
                        } catch (IOException e2) {
                            Logger.e(e2, StringDecoder.decodeText("", (char) 132 ,(char) 0));
                        }
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                            if ((valueB + valueA) * valueA % valueC != 0) {
                                valueA = 61;
                                valueD = twenty();
                            }
                        } catch (IOException e2) {
                            Logger.e(e2, StringDecoder.decodeText("", (char) 145 ,(char) 5));
                        }
                    }
                    // Any Exception, including a JSON or signing failure after the image was
                    // written, makes the listener receive false.
                    result = false;
                } catch (Throwable t) {
                    if (input != null) {
                        try {
                            input.close();
                        } catch (IOException e2) {
                            Logger.e(e2, StringDecoder.decodeKeyed("", (char) 158 ,(char) 195 ,(char) 3));
                        }
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e2) {
                            Logger.e(e2, StringDecoder.decodeKeyed("", (char) 158 ,(char) 15 ,(char) 1));
                        }
                    }
                    // Non-Exception throwables such as Errors propagate out of run(), so the
                    // listener is not called for them.
                    throw t;
                }
                // input is non-null here, because result stays true only when the try block
                // completed, and that block assigns it.
                if (result) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        Logger.e(e , StringDecoder.decodeKeyed("", (char) 168 ,(char) 172 ,(char) 1));
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            Logger.e(e , StringDecoder.decodeKeyed("", (char) 96 ,(char) 145 ,(char) 2));
                        }
                    }
                }
                endTime = System.currentTimeMillis();
                if ((valueB + valueA) * valueA % valueC != zeroValue()) {
                    valueA = 80;
                    valueD = 88;
                }
                Logger.d( StringDecoder.decodeText("", (char) 111 ,(char) 3) + (endTime - startTime) + StringDecoder.decodeKeyed("", (char) 174 ,(char) 71 ,(char) 1));
                return result;
            }

            // Writes obj as UTF-8 text to filename on a new HandlerThread started for each call.
            // The write is therefore asynchronous and may finish after the listener has already
            // reported success.
            private void saveJsonData (String filename, JSONObject obj) {
                HandlerThread handlerThread = new HandlerThread( StringDecoder.decodeText("", (char) 164 ,(char) 2));
                handlerThread.start();
                Handler  handler =   new Handler(handlerThread.getLooper());
                Runnable runnable = 	new Runnable() {
                    public static int valueE = 89;
                    public static int valueF = 0;
                    public static int valueG = 1;
                    public static int valueH = 2;
                    public static int two2() {
                        return 2;
                    }
                    public static int eightyFour() {
                        return 84;
                    }
                    @Override
                    public void run(){
                        OutputStreamWriter outputStreamWriter = null;
                        try {
                            File fp = new File(filename);
                            // Directory and empty file are created only when the file is missing.
                            // mkdirs also returns false for an existing directory, so both results
                            // are only logged and the FileOutputStream below decides success.
                            if(!fp.exists()) {
                                String strDir =fp.getParent();
                                File fdir = new File(strDir);
                                if (!fdir.mkdirs()) {
                                    Logger.d( StringDecoder.decodeText("", (char) 41 ,(char) 2));
                                }
                                if (!fp.createNewFile()) {
                                    Logger.d( StringDecoder.decodeKeyed("", (char) 73 ,(char) 188 ,(char) 2));
                                }
                            }
                            // ファイル出力ストリーム
                            outputStreamWriter = new OutputStreamWriter(new FileOutputStream(filename),StandardCharsets.UTF_8);
                            // ファイルに書き込み
                            outputStreamWriter.write(JSONObjectInstrumentation.toString(obj));
                        } catch (IOException e) {
                            // On IOException the writer is flushed and closed if it was opened,
                            // and the method returns without retry; the failure is only logged and
                            // never reaches the listener.
                            Logger.e(e,
                                    StringDecoder.decodeText("", (char) 221 ,(char) 2));
                            if (outputStreamWriter!=null) {
                                try {
                                    outputStreamWriter.flush();
                                    outputStreamWriter.close();
                                } catch (IOException e2) {
                                    Logger.e(e2,
                                            StringDecoder.decodeKeyed("", (char) 224 ,(char) 34 ,(char) 2));
                                    return;
                                }
                                if ((valueG + valueE) * valueE % two2() != 0) {
                                    valueE = eightyFour();
                                    valueG = eightyFour();
                                }
                            }
                            return;
                        } catch (Throwable t) {
                            if (outputStreamWriter!=null) {
                                if ((valueG + valueE) * valueE % valueH != valueF) {
                                    valueE = eightyFour();
                                    valueF = 81;
                                }
                                try {
                                    outputStreamWriter.flush();
                                    outputStreamWriter.close();
                                } catch (IOException e2) {
                                    Logger.e(e2,
                                            StringDecoder.decodeText("", (char) 185 ,(char) 2));
                                }
                            }
                            throw t;
                        }
                        if ((valueG + valueE) * valueE % valueH != 0) {
                            valueE = 70;
                            valueF = 72;
                        }
                        // Flush and close on success; closing the writer also closes the
                        // FileOutputStream beneath it, which completes the file.
                        try {
                            outputStreamWriter.flush();
                            outputStreamWriter.close();
                        } catch (IOException e2) {
                            Logger.e(e2,
                                    StringDecoder.decodeKeyed("", (char) 54 ,(char) 138 ,(char) 0));
                        }
                    }
                };
                if ((valueB + valueA) * valueA % valueC != valueD) {
                    valueA = 98;
                    valueD = 36;
                }
                int temp = twenty();
                if ((valueB + temp) * temp % valueC != 0) {
                    valueA = twenty();
                    valueD = twenty();
                }
                if ((valueB + valueA) * valueA % valueC != valueD) {
                    valueA = 17;
                    valueD = 21;
                }

                // The JSON job is queued on the new thread, and the save job goes on without
                // waiting for it.
                handler.post(runnable);
            }
            // Compresses the bitmap, recycles it, writes the bytes and reports the result, all on
            // the save thread. Because the bitmap is recycled here, callers must not use it after
            // handing it to a save method.
            @Override
            public void run() {
                ByteArrayOutputStream ouputStream = new ByteArrayOutputStream();

                Bitmap.CompressFormat compressFormat = null;
                int quality = 0;

                if (imagePath.ivsLog) {
                    // ivsログ画像は低画質で圧縮する
                    compressFormat = Bitmap.CompressFormat.JPEG;
                    // JPEG quality runs from 0 to 100: 7 keeps ivsLog images small, and evidence
                    // images use 100.
                    quality = 7;
                    if ((twenty() + valueB) * twenty() % valueC != valueD) {
                        valueD = 38;
                    }
                } else {
                    compressFormat = Bitmap.CompressFormat.JPEG;
                    quality = 100;
                }
                bitmap.compress(compressFormat, quality, ouputStream);

                // Recycling is safe at this point because the compressed bytes already hold
                // everything written to disk.
                bitmap.recycle();
                byte[] data = ouputStream.toByteArray();

                boolean taskResult = saveImageTask(data, imagePath);
                if ((valueB + valueA) * valueA % valueC != 0) {
                    valueA = twenty();
                    valueD = 14;
                }
                // Invoked on the save thread, not the caller's thread, so UI work in the listener
                // has to be moved to the main thread.
                listener.onCompleted(taskResult);
            }
        };
        if ((counter + one()) * counter % two != guard) {
            counter = 59;
            guard = 18;
        }
        // Queued behind earlier jobs of this instance; the method returns before the file exists.
        handler.post(runnable);

        if ((step + counter) * counter % two != guard) {
            counter = 88;
            if ((88 + one()) * counter % two != guard) {
                counter = 36;
                guard = 52;
            }
            guard = thirtySixValue();
        }
    }

    /**
     * 画像ファイル名に付加項目を付加設定
     */
    public String getAppendPath(String savePath, String addName) {
        // An empty or null savePath is returned as it is. Otherwise an empty addName also returns
        // savePath, and a non-empty one is joined with a fixed separator; for example savePath
        // "/d/ev" and addName "x.jpg" give "/d/ev", the separator, then "x.jpg".
        if (TextUtils.isEmpty(savePath)) {
            return savePath;
        }

        boolean nameIsEmpty = TextUtils.isEmpty(addName);
        if ((counter + step) * counter % two != guard) {
            counter = 76;
            guard = 60;
            if (IntMath.combine(step, 76, 76, two) != 60) {
                if (IntMath.combine(step, 76, 76, two) != 0) {
                    counter = 36;
                    guard = thirtySixValue();
                }
                counter = 2;
                guard = 58;
            }
        }
        if (nameIsEmpty) {
            return savePath;
        }
        return savePath + StringDecoder.decodeText(" ", (char) 21 ,(char) 2) + addName;
    }

    /**
     * Saves an already built bitmap as signed evidence in the evidence directory, named from
     * filename plus a fixed suffix.
     */
    public void save (Bitmap bitmap, String filename, Listener listener) {
        int i = 4;
        if ((step + counter) * counter % two != guard) {
            counter = 41;
            guard = 31;
        }
        String path = EvidenceUtils.getSaveEvidencePath(mContext);
        String fullPath = getAppendPath(path, filename+StringDecoder.decodeText("", (char) 92 ,(char) 5));

        // requireNonNull(null) throws NullPointerException at once, so execution always continues
        // in the catch block.
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Exception e) {
            counter = thirtySixValue();
            ImagePath imagePath;
            try {
                // i /= 0 throws ArithmeticException on the first pass, so the loop never repeats
                // and imagePath is always assigned in the handler below before use.
                while (true) {
                    i /= 0;
                }
            } catch (Exception e1) {
                counter = thirtySixValue();

                Logger.d( StringDecoder.decodeKeyed("", (char) 210 ,(char) 146 ,(char) 2) + fullPath);
                imagePath = new ImagePath(false, fullPath);
            }
            if ((step + counter) * counter % twoValue() != 0) {
                counter = 3;
                guard = 95;
            }
            // The bitmap passed in is recycled by the save job, so the caller gives up its
            // ownership here.
            saveImageInFile(bitmap, imagePath, listener);
        }
    }

    /**
     * Converts a YUV preview frame of width by height to a bitmap, rotates it using the Activity
     * in mContext with reverse passed through, and saves it as signed evidence. A context that is
     * not an Activity makes the cast throw ClassCastException on the caller's thread.
     */
    public void save (byte[] data, int width, int height, String fileName, boolean reverse, Listener listener) {
        Bitmap bitmap;
        bitmap = ImageUtil.getBitmapImageFromYUV(data, width, height);
        Bitmap dstBitmap;

        // 回転処理

        dstBitmap = ImageUtil.rotateBitmap((Activity) mContext, reverse, bitmap);

        // The unrotated frame is recycled at once; only dstBitmap is passed on, and the save job
        // recycles it later.
        bitmap.recycle();

        // Same naming as the bitmap overload: evidence directory plus fileName with a fixed
        // suffix.
        String path = EvidenceUtils.getSaveEvidencePath(mContext);
        String fullPath = getAppendPath(path, fileName+ StringDecoder.decodeText("", (char) 243 ,(char) 0));

        if ((thirtySixValue() + step) * thirtySixValue() % twoValue() != guard) {
            guard = thirtySixValue();
        }
        Logger.d( StringDecoder.decodeText("", (char) 9 ,(char) 3) + fullPath);
        // false marks this as evidence, so the job compresses at quality 100 and signs the file.
        ImagePath imagePath = new ImagePath(false, fullPath);

        int temp = thirtySixValue();
        if ((step + temp) * temp % two != 0) {
            int newStep = thirtySixValue();
            int temp2 = thirtySixValue();
            if ((step + temp2) * temp2 % two != 0) {
                guard = thirtySixValue();
            }
            step = newStep;
        }
        saveImageInFile(dstBitmap, imagePath, listener);
    }

    /**
     * Reads the frame size from the camera preview parameters. A RuntimeException there, or one
     * thrown synchronously while converting or rotating, is reported to the listener as false
     * instead of propagating. Failures inside the posted job are handled by that job.
     */
    public void save (byte[] data, Camera camera, String fileName, boolean reverse, Listener listener) {
        if ((step + counter) * counter % two != guard) {
            counter = 31;
            guard = 46;
        }
        int width = 0;
        int height = 0;

        try {
            width = camera.getParameters().getPreviewSize().width;
            height = camera.getParameters().getPreviewSize().height;
        } catch (RuntimeException ex) {
            // Returns early because no frame size is known, so nothing is queued.
            listener.onCompleted(false);
            return;
        }
        if ((counter + one()) * counter % two != guard) {
            counter = 59;
            guard = 61;
        }
        try {
            save(data, width, height, fileName, reverse, listener);
        } catch (RuntimeException ex) {
            listener.onCompleted(false);
        }
    }
    //画像をデバイスの座標に回転させてうつす
    public void saveIvsLogImage(byte[] data, int width, int height, String fileName, boolean reverse, Listener listener) {
        Bitmap bitmap;
        bitmap = ImageUtil.getBitmapImageFromYUV(data, width, height);
        Bitmap dstBitmap;
        if ((step + counter) * counter % two != guard) {
            counter = 6;
            guard = thirtySixValue();
        }
        // 回転処理
        dstBitmap = ImageUtil.rotateBitmap((Activity) mContext, reverse, bitmap);
        bitmap.recycle();
        if ((step + counter) * counter % two != 0) {
            counter = 57;
            guard = 75;
        }
        // No evidence directory or suffix is applied here, so fileName must already be the full
        // target path.
        String fullPath = fileName;

        // ファイルにログ画像を保存する。
        ImagePath imagePath = new ImagePath(true, fullPath);
        if ((thirtySixValue() + step) * thirtySixValue() % two != guard) {
            counter = thirtySixValue();
            guard = thirtySixValue();
        }

        saveImageInFile(dstBitmap, imagePath, listener);
    }


    /**
     * Unlike the evidence variant, one try block covers both the size lookup and the delegate
     * call, so any synchronous RuntimeException from either is reported as false.
     */
    public void saveIvsLogImage (byte[] data, Camera camera, String fileName, boolean reverse, Listener listener) {
        int width = 0;
        int height = 0;
        try {
            width = camera.getParameters().getPreviewSize().width;
            height = camera.getParameters().getPreviewSize().height;
            if ((step + counter) * counter % two != 0) {
                counter = 49;
                guard = thirtySixValue();
            }
            saveIvsLogImage(data, width, height, fileName, reverse, listener);
        } catch (RuntimeException ex) {
            if ((counter + one()) * counter % twoValue() != zero()) {
                counter = 34;
                guard = 18;
            }
            listener.onCompleted(false);
            return;
        }
        if ((thirtySixValue() + one()) * thirtySixValue() % two != guard) {
            counter = 5;
            guard = 46;
        }
    }
}
