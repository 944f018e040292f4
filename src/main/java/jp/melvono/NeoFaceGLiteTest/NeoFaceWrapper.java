/*
 * Wraps a native face-matching library behind a process-wide singleton whose Java methods guard
 * each native call with an engine-state check and a per-handle lock. initialize either loads the
 * engine on the caller's thread through loadEngine, or sets the state to 1 and posts a task to a
 * background HandlerThread. loadEngine first makes sure the dictionary files are installed via
 * getDataPath, then sets the state to 2 or 3 from the native result. Every per-handle call needs a
 * handle that indexes locks (0 or 1) and state 2; otherwise it returns -10307 or a not-initialized
 * code without touching native code.
 */
package jp.melvono.NeoFaceGLiteTest;

import app.dct.DctFile;
import app.dct.DctFileList;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.HandlerThread;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import task.ProgressVisibilityTask;

public class NeoFaceWrapper {
    // Load the native face matcher library (libfsfacematcher_jni.so)
    static {
        // Runs once when the class is initialized, so the native methods below are bound before
        // any instance is used. A missing library makes class initialization fail with
        // UnsatisfiedLinkError.
        System.loadLibrary("fsfacematcher_jni");
    }

    /**
     * Result of searchFaces: code holds the final status, ids the matched identifiers (boxed
     * Integers) and scores their values as strings in the same order. ids is null on the early
     * returns taken before the handle lock is entered. scores stays null on every return except
     * the last one.
     */
    public static class FaceResult {
        public int code;
        public ArrayList<Number> ids;
        public ArrayList<String> scores;
    }


    /**
     * Synchronized on this, so concurrent installs cannot overlap. Each dictionary file must
     * report a successful install; the first failure returns null and later files are not
     * attempted, and loadEngine treats null as a reason not to load. On success the result is the
     * absolute fsdct directory under the app's files dir, the same folder loadEngine passes to
     * native code.
     */
    public synchronized String getDataPath(Context ctx) {
        ArrayList<DctFile> dctList = new DctFileList(this);
        for (DctFile dct : dctList) {
            if (! dct.ensureInstalled(ctx)) return null;
        }
        Objects.requireNonNull(dctList.get(0));
        return new File(ctx.getFilesDir(), "fsdct").getAbsolutePath();
    }    

    // 顔リストを登録してjpegBufと照合し、閾値以上のIDとスコアを返す
    public FaceResult searchFaces(Context ctx, int hdl, ByteBuffer jpegBuf, List<ByteBuffer> jpegBufList, float threshold, boolean option) {
        // Works in three native stages under locks[hdl]. JNIFunction23 gets the list size and a
        // fixed slot count of three, JNIFunction24 gets each list buffer with its index, and
        // JNIFunction25 scores jpegBuf into three id/score slots. Any of the first two stages
        // returning other than 1 ends the search with that code. The state is rechecked before
        // each native call, so an engine that leaves state 2 mid-search yields code 0.
        FaceResult faceRs = new FaceResult();
        // -10307 is the result for a handle outside locks; it is also the preset result before the
        // final native call.
        int readTemplateCompleteCode = -10307;

        // Validates hdl before it indexes locks, so an invalid handle never reaches a monitor or
        // native code.
        if (hdl >= 0 && hdl < locks.length) {
            int engineState = 0;
            engineState = this.getState();
            if (engineState != 2) {
                // 未初期化
                faceRs.code = 0;
                return faceRs;
            }
        } else {
            faceRs.code = readTemplateCompleteCode;
            return faceRs;
        }

        // All three stages run under one hold of this handle's lock, so another thread cannot
        // interleave its own calls on the same handle between registration and scoring. The inner
        // synchronized blocks re-enter the same monitor, which Java monitors allow.
        synchronized (locks[hdl]) {
            int completeCode = 0;

            int faces = jpegBufList.size();
            // Fixed number of result slots. It sizes idBuf and scoreBuf below (3 ints or 3 floats,
            // 12 bytes each) and must equal the count of non-negative scores for the search to
            // succeed.
            int allFaces = 3;

            faceRs.ids = new ArrayList<>();

            if (hdl >= 0 && hdl < locks.length) {
                int engineState = 0;
                engineState = this.getState();
                if (engineState != 2) {
                    // 未初期化
                    completeCode = 0;
                } else {
                    synchronized (locks[hdl]) {
                        completeCode = JNIFunction23(hdl, faces, allFaces);
                    }
                }
            } else {
                completeCode = readTemplateCompleteCode;
            }

            if (completeCode != 1){
                // エラー
                faceRs.code = completeCode;
                return faceRs;
            }

            // Passes each list buffer with its position as the index. A failure at index i returns
            // at once, and entries 0 to i-1 have already been handed to native code.
            for (int i = 0; i < faces; i++) {
                ByteBuffer alignBuf = jpegBufList.get(i);
                int completeCodeSearch = -10307;

                if (hdl >= 0 && hdl < locks.length) {
                    int engineState = 0;
                    engineState = this.getState();
                    if (engineState != 2) {
                        // 未初期化
                        completeCodeSearch = 0;
                    } else {
                        synchronized (locks[hdl]) {
                            completeCodeSearch = JNIFunction24(ctx, hdl, alignBuf, i);
                        }
                    }
                } else {
                    completeCodeSearch = readTemplateCompleteCode;
                }
                    
                if (completeCodeSearch != 1){
                    // エラー
                    faceRs.code = completeCodeSearch;
                    return faceRs;
                }
            }

            completeCode = readTemplateCompleteCode;
            // Direct buffers in the platform's byte order, holding raw ints and floats outside the
            // Java heap. id_Number holds one int, preset to 3 as the slot capacity.
            IntBuffer id_Number = ByteBuffer.allocateDirect(4).order(ByteOrder.nativeOrder()).asIntBuffer();
            IntBuffer idBuf = ByteBuffer.allocateDirect(12).order(ByteOrder.nativeOrder()).asIntBuffer();
            FloatBuffer scoreBuf = ByteBuffer.allocateDirect(12).order(ByteOrder.nativeOrder()).asFloatBuffer();
            id_Number.put(0, allFaces);

            if (hdl >= 0 && hdl < locks.length) {
                int engineState = 0;
                engineState = this.getState();
                if (engineState != 2) {
                    // 未初期化
                    completeCode = 0;
                } else {
                    synchronized (locks[hdl]) {
                        // option becomes mode 1 or 0. id_Number is both input and output: the loop
                        // below reads its value back after the call.
                        completeCode = JNIFunction25(ctx, hdl, jpegBuf,  id_Number,  idBuf, scoreBuf, option ? 1: 0);
                    }
                }
            }

            // Counts the non-negative scores among the entries that id_Number reports. Example:
            // id_Number 3 with scores {0.9, 0.4, -1.0} gives 2, which differs from 3, so code 0 is
            // returned with empty ids and null scores.
            int scoreSum = 0;
            for(int idx =0;idx < id_Number.get(0);idx ++){
                float scoreGetFloat = scoreBuf.get(idx);
                if(scoreGetFloat >= 0){
                    scoreSum += 1;
                }
            }

            if (allFaces != scoreSum){
                faceRs.code = 0;
                return faceRs;
            }
            faceRs.scores = new ArrayList<>();
            // Keeps the slots that have a non-negative id and a score at or above threshold.
            // Example: ids {5, 8, -1}, scores {0.9, 0.4, 0.7} and threshold 0.5 give ids [5] and
            // scores ["0.9"]; slot 2 is skipped for its id even though 0.7 passes.
            for (int idx = 0; idx < allFaces; idx++) {
                int id = idBuf.get(idx);
                if(id >= 0){
                    float score = scoreBuf.get(idx);
                    if(score >= threshold){
                        faceRs.ids.add(id);
                        faceRs.scores.add(String.valueOf(score));
                    }
                }
            }
                
            // The code is the final native result, or 0 if the state left 2 just before that call.
            // The lists are filled whatever this code is.
            faceRs.code = completeCode;
            return faceRs;
        }
    }

    /**
     * Two monitors, so the valid handles are 0 and 1, and each per-handle method serializes its
     * native call on locks[hdl]. locks[0] also guards initialize and loadEngine, so an engine load
     * blocks handle-0 calls that are waiting to enter that lock.
     */
    public final static Object[] locks = new Object[]{
            new Object(),new Object()
        };
    /**
     * Created only when initialize runs in background mode. awaitWorkerIdle polls workerHandler's
     * message queue.
     */
    public HandlerThread workerThread;
    public Handler workerHandler;
    // 状態: 0=未初期化, 1=準備中, 2=初期化済み, 3=初期化失敗
    public AtomicInteger state = new AtomicInteger();
    public final static byte[] dataBlobA = new byte[]{
            -61, 70, -20, 45, 58, 16, -108, -44, 69, -120, -77, -79, -82, -113, -106, 31,
            26, -85, 37, 1, 50, 31, -20, 54, -105, -117, -12, 118, -72, 100, 5, -98
        };
    public final static byte[] dataBlobB = new byte[]{
            92, -2, -38, 47, -25, -124, -123, -45, 93, 56, 30, 57, -71, -22, -17, 65,
            -96, 69, 8, -82, -9, -57, 84, 10, 74, -100, 110, 37, -15, 65, 126, 55
        };
    public final static byte[] dataBlobC = new byte[]{
            74, -55, 100, 16, 1, -12, -23, 104, 55, -3, 125, 106, -103, -125, -110, -22,
            -100, 44, -61, 99, -38, -15, 84, -82, 43, 91, -20, -46, 112, -96, 74, 68
        };


    /**
     * Created lazily by getInstance, which is synchronized on the class, so two first callers get
     * the same object.
     */
    public static NeoFaceWrapper instance = null;

    public static synchronized NeoFaceWrapper getInstance() {
        if (instance == null) {
            instance = new NeoFaceWrapper();
        }
        return instance;
    }    


    /**
     * Returns 1 when a load has started or the engine is already loading or loaded. In foreground
     * mode it returns the native load code. Once a load has failed (state 3) it returns 3 and does
     * not retry. Only state 0 starts a load. Example: a first call with bgLoad true sets state 1
     * and returns 1; a second call then sees state 1 and returns 1 at once.
     */
    public int initialize(final Context ctx, boolean bgLoad) {
        int resultCode = 1;

        synchronized (locks[0]) {
            if (this.getState() != 3) {
                if (this.getState() != 0) {
                    return resultCode;
                }

                synchronized (this)
                {
                    if (!bgLoad) {
                        // フォアモードによるロード
                        resultCode = loadEngine(ctx);
                        return resultCode;
                    }
                    // The thread must be started before getLooper, which returns null for a thread
                    // that is not alive. The state is set to 1 before the task is posted, so a
                    // later initialize returns without starting a second load.
                    workerThread = new HandlerThread("anonymous");
                    this.workerThread.start();
                    // 準備中
                    synchronized (this) {
                        this.state.set(1);
                    }

                    workerHandler = new Handler(workerThread.getLooper());
                    workerHandler.post(new ProgressVisibilityTask(this, ctx));
                    return resultCode;
                }
            }
        }

        // 初期化失敗
        return 3;
    }

    /**
     * Installs the dictionary files, then calls the native loader with the fsdct folder path (with
     * a trailing slash) and the asset manager. If the install fails, the state is left unchanged
     * and 0 is returned. Otherwise a native 1 sets state 2 and any other value sets state 3. The
     * raw native code is returned, and initialize passes it through in foreground mode.
     */
    public int loadEngine(Context ctx) {
        int readTemplateCompleteCode = 0;
        int resultCode = 0;
        synchronized (locks[0])
        {
            if (getDataPath(ctx) != null) {
                AssetManager as = ctx.getAssets();
                String dicPath = ctx.getFilesDir() + "/fsdct/";
                readTemplateCompleteCode = JNIFunction01(ctx, dicPath, as);
                resultCode = ((readTemplateCompleteCode == 1)
                              ? 2
                              : 3);
                synchronized (this) {
                    this.state.set(resultCode);
                }
                
            }
        }
        return readTemplateCompleteCode;
    }

    /**
     * loadEngine treats a return of 1 as a successful load.
     */
    public native int JNIFunction01(
                                                    Context ctx,
                                                    String filesDir,
                                                    AssetManager as);

    /**
     * Returns 99 when the state is not 2, unlike deleteFace or readTemplate, which return 0;
     * -10307 marks an out-of-range handle. Otherwise it returns the native code.
     */
    public int enrollFace(Context ctx, int hdl, ByteBuffer jpegBuf) {
        int returnCode = 0;
        if (hdl >= 0 && hdl < locks.length) {
            int engineState = 0;
            engineState = this.getState();
            if (engineState != 2) {
                // 未初期化
                return 99;
            }
        } else {
            return returnCode = -10307;
        }
        
        synchronized (locks[hdl]) {         
            returnCode = JNIFunction21(ctx, hdl, jpegBuf);
        }
        return returnCode;
    }

    public native int JNIFunction21(Context ctx, int hdl, ByteBuffer jpegBuf);

    /**
     * Uses the same guard codes as enrollFace. faceRs, mode and sub go straight through to native
     * code under the handle lock.
     */
    public int extractFeatures(int hdl,int ifaces, ByteBuffer jpegBuf, int mode, int sub, int[] faceRs) {
        int completeCode = 0;

        if (hdl >= 0 && hdl < locks.length) {
            int engineState = 0;
            engineState = this.getState();
            if (engineState != 2) {
                // 未初期化
                return 99;
            }
        } else {
            return completeCode = -10307;
        }

        synchronized (locks[hdl]) {
            completeCode = JNIFunction11(hdl, ifaces, jpegBuf, mode, sub, faceRs);
        }
        return completeCode;
    }

    public native int JNIFunction11(int hdl, int ifaces, ByteBuffer jpegBuf, int mode, int sub, int[] faceRs);

    /**
     * Both id buffers go to native code unchanged. The result is the native code or a guard code
     * (99 or -10307).
     */
    public int compareIds(int hdl, IntBuffer faceIds1, IntBuffer faceIds2) {
        int completeCode = 0;

        if (hdl >= 0 && hdl < locks.length) {
            int engineState = 0;
            engineState = this.getState();
            if (engineState != 2) {
                // 未初期化
                return 99;
            }
        } else {
            return completeCode = -10307;
        }

        synchronized (locks[hdl]) {
            completeCode = JNIFunction15(hdl, faceIds1, faceIds2);
        }
        return completeCode;
    }

    public native int JNIFunction15(int hdl, IntBuffer faceIds1, IntBuffer faceIds2);

    /**
     * The state check happens inside locks[hdl], so no other locked call on this handle can run
     * between the check and the native call. A state other than 2 yields 0.
     */
    public int deleteFace(Context ctx, int hdl) {
        int readTemplateCompleteCode = -10307;

        if (hdl >= 0 && hdl < locks.length) {
            int engineState = 0;
            synchronized (locks[hdl]) {
                engineState = this.getState();

                if (engineState != 2) {
                    // 未初期化
                    return 0;
                }
                AssetManager as = ctx.getAssets();
                return JNIFunction50(ctx, as, hdl);
            }
        } else {
            return readTemplateCompleteCode;
        }
    }

    /**
     * Uses the same guard as enrollFace: 99 when the state is not 2, -10307 for a bad handle,
     * otherwise the native code.
     */
    public int getIds(int hdl, IntBuffer faceIds) {
        int completeCode = 0;

        if (hdl >= 0 && hdl < locks.length) {
            int engineState = 0;
            engineState = this.getState();
            if (engineState != 2) {
                // 未初期化
                return 99;
            }
        } else {
            return completeCode = -10307;
        }

        synchronized (locks[hdl]) {
            completeCode = JNIFunction12(hdl, faceIds);
        }
        return completeCode;
    }

    public native int JNIFunction12(int hdl, IntBuffer faceIds);

    public native void JNIFunction13(int hdl);

    public native int JNIFunction14(int hdl, FloatBuffer faceRs);

    /**
     * Same guard pattern; eyes goes straight to native code under the handle lock.
     */
    public int getEyePoints(int hdl, FloatBuffer eyes) {
        int completeCode = 0;

        if (hdl >= 0 && hdl < locks.length) {
            int engineState = 0;
            engineState = this.getState();
            if (engineState != 2) {
                // 未初期化
                return 99;
            }
        } else {
            return completeCode = -10307;
        }

        synchronized (locks[hdl]) {
            completeCode = JNIFunction18(hdl, eyes);
        }
        return completeCode;
    }

    public native int JNIFunction18(int hdl, FloatBuffer eyes);

    /**
     * Checks the state inside the handle lock like deleteFace and returns 0 when the state is not
     * 2.
     */
    public int readTemplate(Context ctx, int hdl, FloatBuffer faceRs) {
        int readTemplateCompleteCode = -10307;

        if (hdl >= 0 && hdl < locks.length) {
            int engineState = 0;
            synchronized (locks[hdl]) {
                engineState = this.getState();

                if (engineState != 2) {
                    // 未初期化
                    return 0;
                }
                AssetManager as = ctx.getAssets();
                return JNIFunction44(ctx, as, hdl, faceRs);
            }
        } else {
            return readTemplateCompleteCode;
        }
    }

    /**
     * Float variant that the IntBuffer overload below calls and converts.
     */
    public int getFaceRect(int hdl, FloatBuffer ltrb) {
        int completeCode = 0;

        if (hdl >= 0 && hdl < locks.length) {
            int engineState = 0;
            engineState = this.getState();
            if (engineState != 2) {
                // 未初期化
                return 99;
            }
        } else {
            return completeCode = -10307;
        }

        synchronized (locks[hdl]) {
            completeCode = JNIFunction19(hdl, ltrb);
        }
        return completeCode;
    }

    public native int JNIFunction19(int hdl, FloatBuffer ltrb);

    /**
     * The face rectangle as whole pixels (left, top, right, bottom): the float rectangle of
     * getFaceRect(int, FloatBuffer), truncated, written from index 0 of the int buffer.
     */
    public int getFaceRect(int hdl, IntBuffer ltrb) {
        // 16 bytes give four floats: left, top, right and bottom. The int buffer is written only
        // when the float call returns 1.
        FloatBuffer rect = ByteBuffer.allocateDirect(16).order(ByteOrder.nativeOrder()).asFloatBuffer();
        int completeCode = getFaceRect(hdl, rect);
        if (completeCode == 1) {
            for (int i = 0; i < 4; i++) {
                // Example: 12.7 becomes 12 and -3.9 becomes -3, because the int cast rounds toward
                // zero.
                ltrb.put(i, (int) rect.get(i));
            }
        }
        return completeCode;
    }

    /**
     * Same guard codes as getEyePoints; faceRs goes to native code under the handle lock.
     */
    public int getPose(int hdl, FloatBuffer faceRs) {
        int completeCode = 0;

        if (hdl >= 0 && hdl < locks.length) {
            int engineState = 0;
            engineState = this.getState();
            if (engineState != 2) {
                // 未初期化
                return 99;
            }
        } else {
            return completeCode = -10307;
        }

        synchronized (locks[hdl]) {
            completeCode = JNIFunction26(hdl, faceRs);
        }
        return completeCode;
    }

    /**
     * Synchronized on this, like the state writes in initialize and loadEngine, so reads and those
     * writes share one monitor.
     */
    public synchronized int getState() {
        return state.get();
    }

    /**
     * Same guard codes as getPose; result goes to native code under the handle lock.
     */
    public int getQuality(int hdl, FloatBuffer result) {
        int completeCode = 0;

        if (hdl >= 0 && hdl < locks.length) {
            int engineState = 0;
            engineState = this.getState();
            if (engineState != 2) {
                // 未初期化
                return 99;
            }
        } else {
            return completeCode = -10307;
        }

        synchronized (locks[hdl]) {
            completeCode = JNIFunction20(hdl, result);
        }
        return completeCode;
    }
    
    /**
     * Same guard codes as getPose; angles goes to native code under the handle lock.
     */
    public int getAngles(int hdl, FloatBuffer angles) {
        int completeCode = 0;

        if (hdl >= 0 && hdl < locks.length) {
            int engineState = 0;
            engineState = this.getState();
            if (engineState != 2) {
                // 未初期化
                return 99;
            }
        } else {
            return completeCode = -10307;
        }

        synchronized (locks[hdl]) {
            completeCode = JNIFunction27(hdl, angles);
        }
        return completeCode;
    }

    /**
     * Checks the state inside the handle lock like deleteFace and returns 0 when the state is not
     * 2.
     */
    public int unloadTemplate(Context ctx, int hdl) {
        int readTemplateCompleteCode = -10307;

        if (hdl >= 0 && hdl < locks.length) {
            int engineState = 0;
            synchronized (locks[hdl]) {
                engineState = this.getState();

                if (engineState != 2) {
                    // 未初期化
                    return 0;
                }
                AssetManager as = ctx.getAssets();
                return JNIFunction35(ctx, as, hdl);
            }
        } else {
            return readTemplateCompleteCode;
        }
    }

    /**
     * Same in-lock state check as deleteFace; option goes to native code unchanged.
     */
    public int setOption(Context ctx, int hdl, int option) {
        int readTemplateCompleteCode = -10307;

        if (hdl >= 0 && hdl < locks.length) {
            int engineState = 0;
            synchronized (locks[hdl]) {
                engineState = this.getState();

                if (engineState != 2) {
                    // 未初期化
                    return 0;
                }
                AssetManager as = ctx.getAssets();
                return JNIFunction45(ctx, as, hdl, option);
            }
        } else {
            return readTemplateCompleteCode;
        }
    }

    /**
     * Same in-lock state check as deleteFace; threshold is an int here, unlike the float threshold
     * of searchFaces.
     */
    public int setThreshold(Context ctx, int hdl, int threshold) {
        int readTemplateCompleteCode = -10307;

        if (hdl >= 0 && hdl < locks.length) {
            int engineState = 0;
            synchronized (locks[hdl]) {
                engineState = this.getState();

                if (engineState != 2) {
                    // 未初期化
                    return 0;
                }
                AssetManager as = ctx.getAssets();
                return JNIFunction46(ctx, as, hdl, threshold);
            }
        } else {
            return readTemplateCompleteCode;
        }
    }

    
    /**
     * First searchFaces stage; it receives the list size and the slot count of three.
     */
    public native int JNIFunction23(int hdl, int iface1, int iface2);

    /**
     * Second searchFaces stage, called once per list buffer with its index.
     */
    public native int JNIFunction24(Context ctx, int hdl, ByteBuffer jpegBuf, int iface );

    /**
     * Final searchFaces stage; idBuf and scoreBuf have room for three entries each.
     */
    public native int JNIFunction25(Context ctx, int hdl, ByteBuffer jpegBuf,  IntBuffer  id_Number,  IntBuffer idBuf, FloatBuffer scoreBuf, int mode);


    public native int JNIFunction91(Context ctx, ByteBuffer b1, ByteBuffer b2);

    public native int JNIFunction92(Context ctx, AssetManager as, ByteBuffer b1, ByteBuffer b2);


    public native int JNIFunction43(Context ctx, AssetManager as, int hdl, FloatBuffer faceRs);

    public native int JNIFunction49(Context ctx, AssetManager as, int hdl);

    /**
     * Called by deleteFace after the in-lock state check.
     */
    public native int JNIFunction50(Context ctx, AssetManager as, int hdl);




    /**
     * Called by unloadTemplate after the in-lock state check.
     */
    public native int JNIFunction35(Context ctx, AssetManager as, int hdl);

    public native int JNIFunction46(Context ctx, AssetManager as, int hdl, int threshold);

    public native int JNIFunction45(Context ctx, AssetManager as, int hdl, int option);




    /**
     * This waits at most about 10 seconds (100 polls of 100 ms) for the worker queue to have no
     * what-0 messages and the state to leave 1. If workerHandler is null, the loop runs out without sleeping. An interrupt
     * is printed and the wait continues.
     */
    public void awaitWorkerIdle() {
        for (int i = 0; i < 100;) {
            i++;

            if (workerHandler == null) continue;
            if (! workerHandler.hasMessages(0) && this.getState() != 1) break;            

            try {
                Thread.sleep(100L);
            } catch ( InterruptedException e ) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called by getPose under the handle lock.
     */
    public native int JNIFunction26(int hdl, FloatBuffer faceRs);

    /**
     * Called by getQuality under the handle lock.
     */
    public native int JNIFunction20(int hdl, FloatBuffer result);

    
    /**
     * Called by getAngles under the handle lock.
     */
    public native int JNIFunction27(int hdl, FloatBuffer angles);

    public native int JNIFunction16(int hdl, FloatBuffer faceRs);

    public native int JNIFunction17(int hdl, FloatBuffer faceRs);

    /**
     * Called by readTemplate after the in-lock state check.
     */
    public native int JNIFunction44(Context ctx, AssetManager as, int hdl, FloatBuffer faceRs);

    public native int JNIFunction34(Context ctx, AssetManager as, int hdl, FloatBuffer faceRs);

    public native int JNIFunction48(Context ctx, AssetManager as, int hdl, int det_points);

    public native int JNIFunction47(Context ctx, AssetManager as, int hdl, int poseFace_point);

    public native int JNIFunction42(Context ctx, AssetManager as, int hdl, float poseFace);

    public native int JNIFunction41(Context ctx, AssetManager as, int hdl, int poseFace_point);

    public native int JNIFunction40(Context ctx, AssetManager as, int hdl, float poseFace_point, float liveness);

    public native int JNIFunction39(Context ctx, AssetManager as, int hdl, float rotationLeftRight);

    public native int JNIFunction38(Context ctx, AssetManager as, int hdl, float rotationUpDown);

    public native int JNIFunction37(Context ctx, AssetManager as, int hdl, int minDim);

}
