package com.zenlabex.android.kycasm.verifyFace;


import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.HandlerThread;

import app.codec.StringDecoder;

import com.zenlabex.android.dkyc.screens.util.ScreenId;
import com.zenlabex.android.ivscommon.config.IVSConfigException;
import com.zenlabex.android.ivscommon.config.IVSConfigLoader;
import com.zenlabex.android.ivscommon.config.IVSScreenConfig;
import com.zenlabex.android.kycasm.R;
import com.zenlabex.android.kycasm.Utils.ImageUtil;
import com.zenlabex.android.kycasm.Utils.Logger;
import com.zenlabex.android.kycasm.interfaces.IVSErrorCallback;
import com.zenlabex.android.kycasm.interfaces.IVSSuccessCallback;
import com.zenlabex.android.kycasm.manager.DkycLogFileManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.FaceScoreInfoBuilder;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.FaceStatistics;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FaceInfo;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageContentsT;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.melvono.NeoFaceGLiteTest.NeoFaceWrapper;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyFace {

    private Context mContext;
    private DkycLogFileManager logFileManager;
    private String idCardType;
    private FSConfig mConfig;
    private IVSScreenConfig screenConfig;
    private NeoFaceWrapper mNeoFaceWrapper;
    private FaceStatistics mFaceStatistics;
    public String scoreInfo = null;
    private String currentVerificationStage = null;
    private HandlerThread verify_doc_thread = new HandlerThread(StringDecoder.decodeText("", (char) 236, (char) 4));

    private boolean mNeoFaceInitialized;
    private FaceInfo mRecentFaceInfo;
    private List<byte[]> mTargetFeatures;
    private List<ByteBuffer> mTargetFeatureBuffers;
    private static final String EXTRA_FEATUREID = StringDecoder.decodeTriple("", (char) 148, '&', '\0');

    private String value = null;
    private String code = StringDecoder.decodeText("", (char) 119, (char) 2);
    private String TAG = StringDecoder.decodeText("", (char) 82, (char) 3);
    private String featureId = null;

    private boolean result = false;
    public static final int FEATURE_SIZE = 2000;

    public VerifyFace(Context mContext) {
        this.mNeoFaceWrapper = null;
        this.mFaceStatistics = new FaceStatistics();
        this.mNeoFaceInitialized = false;
        this.mRecentFaceInfo = new FaceInfo();
        this.mTargetFeatures = new ArrayList<>();
        this.mTargetFeatureBuffers = new ArrayList<>();
        this.mContext = mContext;
    }

    private boolean verifyFaceImage(Context context, Bitmap bitmap) {
        Logger.i(StringDecoder.decodeText("", (char) 226, (char) 1));
        try {
            this.screenConfig = IVSConfigLoader.load(context).mFs.getScreen(ScreenId.ivsFunction6.getScreenId());
            this.mConfig = ConfigLoader.load(context);
            if (this.mNeoFaceWrapper == null) {
                Logger.d(StringDecoder.decodeText("", '0', (char) 2));
                this.mNeoFaceWrapper = NeoFaceWrapper.getInstance();
                int initialize = this.mNeoFaceWrapper.initialize(context, false);
                this.mNeoFaceInitialized = true;
                if (initialize != 1) {
                    Logger.d(StringDecoder.decodeText("", '8', (char) 5));
                    return false;
                }
            }
        } catch (UnsatisfiedLinkError | IVSConfigException | FSException e) {
            this.value = StringDecoder.decodeTriple("", (char) 127, '%', (char) 2);
            Logger.e(e.getMessage());
            return false;
        }
        getFeatureStoarge(context);
        if (this.mTargetFeatures.size() <= 0) {
            Logger.d(StringDecoder.decodeTriple("", '<', (char) 223, (char) 3));
            this.value = StringDecoder.decodeText("", (char) 223, (char) 4);
            return false;
        }
        for (byte[] bArr : this.mTargetFeatures) {
            ByteBuffer allocateDirect = ByteBuffer.allocateDirect(2000);
            allocateDirect.order(ByteOrder.nativeOrder());
            if (bArr != null) {
                allocateDirect.put(bArr, 0, FEATURE_SIZE);
            }
            this.mTargetFeatureBuffers.add(allocateDirect);
            allocateDirect.clear();
        }
        if (bitmap == null || bitmap.getWidth() > 3240 || bitmap.getHeight() > 3240) {
            this.value = StringDecoder.decodeTriple("", (char) 138, (char) 178, (char) 1);
            return false;
        }
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
        ByteBuffer convertToDIB = ImageUtil.convertToDIB(scaledBitmap);
        synchronized (this) {
            Logger.i(StringDecoder.decodeTriple("", 'G', '\u0010', '\u0002'));
            boolean detectImgFace = detectImgFace(convertToDIB, scaledBitmap.getWidth(), scaledBitmap.getHeight());
            Logger.i(StringDecoder.decodeText("", (char) 17, '\0'));
            if (detectImgFace) {
                Logger.i(StringDecoder.decodeText("", (char) 253, '\0'));
                byte[] createFeature = createFeature();
                getFeatureStoarge(context);
                if (createFeature.length > 0) {
                    List<ByteBuffer> list = this.mTargetFeatureBuffers;
                    if (!(list == null || list.isEmpty())) {
                        Logger.i(StringDecoder.decodeText("", '.', (char) 1));
                        ByteBuffer allocateDirect2 = ByteBuffer.allocateDirect(FEATURE_SIZE);
                        allocateDirect2.order(ByteOrder.nativeOrder());
                        allocateDirect2.put(createFeature, 0, createFeature.length);
                        Logger.i(StringDecoder.decodeTriple("", (char) 160, '\u000e', '\u0003') + getVerifyScore());
                        NeoFaceWrapper.FaceResult searchFaces = this.mNeoFaceWrapper.searchFaces(this.mContext, 1, allocateDirect2, this.mTargetFeatureBuffers, getVerifyScore(), false);
                        ArrayList<Number> arrayList = searchFaces.ids;
                        if (searchFaces.code == 1) {
                            if (arrayList == null || arrayList.isEmpty()) {
                                Logger.d(StringDecoder.decodeText("", (char) 152, (char) 5));
                                Logger.i(context.getResources().getString(R.string.FS_verify_img_feature_ended));
                                this.value = StringDecoder.decodeText("", (char) 15, (char) 1);
                                return false;
                            }
                            Logger.d(StringDecoder.decodeTriple("", '>', '\u001e', '\u0001'));
                            collectDocVerifyScoreInfo(searchFaces, this.mRecentFaceInfo, this.currentVerificationStage);
                            Logger.i(context.getResources().getString(R.string.FS_verify_img_feature_ended));
                            return true;
                        }
                        Logger.d(StringDecoder.decodeText("", '|', '\0'));
                        Logger.i(context.getResources().getString(R.string.FS_verify_img_feature_ended));
                        this.value = StringDecoder.decodeText("", '\u0007', '\0');
                        return false;
                    }
                }
                Logger.e(createFeature.length > 0 ? StringDecoder.decodeText("", '4', (char) 5) : StringDecoder.decodeText("", (char) 224, (char) 5));
                this.value = StringDecoder.decodeText("", (char) 239, (char) 4);
                Logger.i(context.getResources().getString(R.string.FS_verify_img_feature_ended));
                return false;
            }
            Logger.d(StringDecoder.decodeText("", (char) 163, (char) 2));
            Logger.i(context.getResources().getString(R.string.FS_verify_img_feature_ended));
            this.value = StringDecoder.decodeText("", 't', (char) 2);
            return false;
        }
    }

    private float getVerifyScore() {
        return screenConfig != null ? screenConfig.mVerifyScore : mConfig.mFaceprint.getCurrentViewConfig().mVerifyScore;
    }

    private void getFeatureStoarge(Context context) {
        Logger.d(StringDecoder.decodeText("", (char) 225, '\0'));
        FeatureStorageContentsT loadFeatureDB = loadFeatureDB(context);
        if (loadFeatureDB.records.size() <= 0) {
            Logger.d(StringDecoder.decodeText("", ']', (char) 5));
            this.value = StringDecoder.decodeTriple("", (char) 161, (char) 233, (char) 1);
            Logger.d(StringDecoder.decodeText("", 'b', (char) 5));
            return;
        }
        Iterator<FeatureStorageRecord> it = loadFeatureDB.records.iterator();
        while (it.hasNext()) {
            FeatureStorageRecord next = it.next();
            Logger.d(StringDecoder.decodeText("", '\"', (char) 1));
            // Loading stops at the first record without a stored feature
            if (next == null || next.feature == null) {
                Logger.d(StringDecoder.decodeText("", (char) 143, (char) 1));
                return;
            }
            try {
                byte[] decodeBase64URLSafeNoPaddingString = Base64.decodeBase64URLSafeNoPaddingString(next.feature);
                if (!(decodeBase64URLSafeNoPaddingString == null || decodeBase64URLSafeNoPaddingString.length == 0)) {
                    Logger.d(StringDecoder.decodeTriple("", (char) 247, '\u0007', (char) 2));
                    this.featureId = ((FeatureStorageRecord) loadFeatureDB.records.get(0)).featureID;
                    Logger.d(StringDecoder.decodeText("", (char) 167, (char) 4));
                    this.mTargetFeatures.add(decodeBase64URLSafeNoPaddingString);
                }
            } catch (IllegalArgumentException | java.io.IOException e) {
                Logger.e(e.getMessage());
            }
        }
        Logger.d(StringDecoder.decodeText("", 'b', (char) 5));
    }

    private static FeatureStorageContentsT<FeatureStorageRecord> loadFeatureDB(Context context) {
        FeatureStorage featureStorage = new FeatureStorage();
        featureStorage.load(context, StringDecoder.decodeText("", (char) 148, '\0'));
        return featureStorage.contents;
    }

    private boolean detectImgFace(ByteBuffer byteBuffer, int i, int i2) {
        Logger.d(StringDecoder.decodeTriple("", (char) 150, (char) 20, (char) 1));
        int[] iArr = new int[1];
        Logger.i(StringDecoder.decodeText("", (char) 164, '\0'));
        int findFaceInImage = findFaceInImage(byteBuffer, i, i2, iArr);
        Logger.i(StringDecoder.decodeText("", 'b', '\0'));
        boolean z = findFaceInImage != 99 && findFaceInImage > 0;
        if (!z) {
            Logger.d(StringDecoder.decodeTriple("", 'B', (char) 158, (char) 3));
            this.value = StringDecoder.decodeText("", (char) 128, '\0');
        } else {
            Logger.d(StringDecoder.decodeTriple("", '<', (char) 137, (char) 1));
            if (findFaceInImage == 100) {
                Logger.d(StringDecoder.decodeTriple("", 'M', (char) 245, (char) 1));
                this.value = StringDecoder.decodeText("", 'A', '\0');
            } else if (findFaceInImage == 101) {
                this.value = StringDecoder.decodeText("", (char) 121, (char) 1);
                Logger.d(StringDecoder.decodeText("", (char) 208, '\0'));
            } else if (findFaceInImage != 102) {
                this.value = StringDecoder.decodeText("", (char) 214, (char) 4);
            } else {
                this.value = StringDecoder.decodeText("", (char) 24, (char) 2);
                Logger.d(StringDecoder.decodeTriple("", 'l', (char) 132, (char) 1));
            }
        }
        Logger.d(StringDecoder.decodeTriple("", 'W', (char) 224, '\0') + z);
        return z;
    }

    private int findFaceInImage(ByteBuffer byteBuffer, int i, int i2, int[] iArr) {
        Logger.i(StringDecoder.decodeTriple("", 'X', 'W', '\0'));
        synchronized (this) {
            int extractFeatures = this.mNeoFaceWrapper.extractFeatures(1, 0, byteBuffer, i, i2, iArr);
            if (extractFeatures == 99) {
                Logger.i(StringDecoder.decodeTriple("", '4', (char) 203, (char) 1) + extractFeatures);
            } else if (extractFeatures > 0) {
                IntBuffer asIntBuffer = ByteBuffer.allocateDirect(16).order(ByteOrder.nativeOrder()).asIntBuffer();
                Logger.d(this.mNeoFaceWrapper.getIds(1, asIntBuffer) == 1 ? StringDecoder.decodeText("", (char) 28, (char) 3) + extractFeatures + StringDecoder.decodeTriple("", (char) 233, 'l', (char) 3) + iArr[0] + StringDecoder.decodeText("", '[', (char) 4) : StringDecoder.decodeTriple("", (char) 229, 'g', (char) 2));
            } else {
                Logger.i(StringDecoder.decodeTriple("", (char) 21, 'E', '\0'));
            }
            Logger.d(StringDecoder.decodeText("", '7', (char) 2));
            return extractFeatures;
        }
    }

    private byte[] createFeature() {
        ByteBuffer allocateDirect = ByteBuffer.allocateDirect(FEATURE_SIZE);
        allocateDirect.order(ByteOrder.nativeOrder());
        int enrollFace = this.mNeoFaceWrapper.enrollFace(this.mContext, 1, allocateDirect);
        if (enrollFace == 1) {
            allocateDirect.clear();
            byte[] bArr = new byte[allocateDirect.capacity()];
            allocateDirect.duplicate().get(bArr);
            return bArr;
        }
        Logger.d(StringDecoder.decodeTriple("", (char) 15, (char) 147, (char) 3));
        return new byte[0];
    }

    private void collectDocVerifyScoreInfo(NeoFaceWrapper.FaceResult faceResult, FaceInfo faceInfo, String str) {
        this.logFileManager = DkycLogFileManager.getInstance();
        if (faceResult != null) {
            this.mFaceStatistics.addDocIdentifyScoreInfoWithStage(this.mContext, faceResult, faceInfo, str);
            this.logFileManager.setScore(null,faceResult);
        }
    }

    public void verifyDocTask(final Bitmap rotatedDocBmp, final boolean logFileFlag, final Context context, final IVSSuccessCallback successCallback, final IVSErrorCallback callback) {
        Logger.d(StringDecoder.decodeTriple("", (char) 4, (char) 252, (char) 1));
        if (this.verify_doc_thread.getState() == Thread.State.NEW) this.verify_doc_thread.start();
        Handler handler = new Handler(this.verify_doc_thread.getLooper());
        Runnable verifyTask = new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                if (!(rotatedDocBmp == null || rotatedDocBmp.getHeight() == 0 || rotatedDocBmp.getWidth() == 0)) {
                    if (rotatedDocBmp.getWidth() <= 480) {
                        Logger.d(StringDecoder.decodeText("", (char) 2, (char) 1));
                        int width = rotatedDocBmp.getWidth() * 4;
                        int height = rotatedDocBmp.getHeight() * 4;
                        bitmap = Bitmap.createScaledBitmap(rotatedDocBmp, width, height, false);
                    } else if (rotatedDocBmp.getWidth() <= 1080) {
                        Logger.d(StringDecoder.decodeText("", (char) 205, (char) 1));
                        int width2 = rotatedDocBmp.getWidth() * 3;
                        int height2 = rotatedDocBmp.getHeight() * 3;
                        bitmap = Bitmap.createScaledBitmap(rotatedDocBmp, width2, height2, false);
                    } else if (rotatedDocBmp.getWidth() <= 1440) {
                        Logger.d(StringDecoder.decodeText("", '_', (char) 1));
                        bitmap = Bitmap.createScaledBitmap(rotatedDocBmp, rotatedDocBmp.getWidth() * 2, rotatedDocBmp.getHeight() * 2, false);
                    } else {
                        Logger.d(StringDecoder.decodeText("", '1', (char) 5));
                        bitmap = rotatedDocBmp;
                    }
                }
                Logger.d(StringDecoder.decodeText("", (char) 228, (char) 1));
                Logger.d(StringDecoder.decodeText("", (char) 231, (char) 3));
                VerifyFace.this.currentVerificationStage = StringDecoder.decodeTriple("", (char) 141, (char) 252, (char) 1);
                result = verifyFaceImage(context, bitmap);
                if (bitmap != null) {
                    bitmap.recycle();
                }
                JSONObject jSONObject = new JSONObject();
                try {
                    FaceScoreInfoBuilder faceScoreInfoBuilder = new FaceScoreInfoBuilder();
                    scoreInfo = faceScoreInfoBuilder.build(mFaceStatistics);
                    if (result) {
                        if (logFileFlag) {
                            jSONObject.put(StringDecoder.decodeTriple("", 'B', (char) 253, (char) 3), scoreInfo);
                        }
                        successCallback.onSuccess(JSONObjectInstrumentation.toString(jSONObject));
                        return;
                    }
                    jSONObject.put(code, value);
                    callback.onError(JSONObjectInstrumentation.toString(jSONObject));
                } catch (JSONException e) {
                    Logger.e(e.getMessage());
                }
            }
        };
        handler.post(verifyTask);
        handler.post(this::destructor);
    }

    private void destructor() {
        if (this.mNeoFaceInitialized) {
            this.mNeoFaceWrapper.awaitWorkerIdle();
            this.mNeoFaceWrapper = null;
        }
    }

    private static Bitmap zoom(Bitmap bitmap, int i, int i2) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float f = ((float) i) / ((float) width);
        float f2 = ((float) i2) / ((float) height);
        matrix.postScale(f, f2);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
    }

    public String getFeatureId() {
        return this.featureId;
    }

    public void setFeatureId(String str) {
        this.featureId = str;
    }

    public FaceStatistics getmFaceStatistics() {
        return this.mFaceStatistics;
    }

    public String getIdCardType() {
        return this.idCardType;
    }

    private String concatStringArray(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i != 0) {
                sb.append(StringDecoder.decodeText("", '\u0099', (char) 1));
            }
            if (list.get(i) == null) {
                sb.append("");
            } else {
                sb.append(list.get(i));
            }
        }
        return sb.toString();
    }

    static {
        opaqueState = 22;
        opaqueModulus = 2;
    }

    public static int opaqueState;
    public static int opaqueOne = 1;
    public static int opaqueModulus = 2;
    public static int opaqueMarker;

    public static int opaqueZero() {
        return 0;
    }

    public static int opaqueTwo() {
        return 2;
    }

    public static int opaqueEighty() {
        return 80;
    }

    public static int opaqueUnit() {
        return 1;
    }
}
