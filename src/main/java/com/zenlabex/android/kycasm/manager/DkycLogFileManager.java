package com.zenlabex.android.kycasm.manager;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import util.IntMath;

import app.codec.StringDecoder;

import com.zenlabex.android.kycasm.Utils.DataSecurityUtil;
import com.zenlabex.android.kycasm.Utils.Logger;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import jp.melvono.NeoFaceGLiteTest.NeoFaceWrapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kotlin.io.ByteStreamsKt;

public class DkycLogFileManager {
    // Opaque-predicate state; these values only feed the guard checks and never affect the logged data.
    public static int guardOffset;
    public static int guardStep = 1;
    public static int guardModulus = 2;
    public static int guardState = 52;
    // Guard state used by the background writer in outputJson.
    private static int outputGuardOffset;
    private static int outputGuardModulus = 2;
    private static int outputGuardState = 79;
    private static int outputGuardStep = 1;
    private String method = null;
    private JSONObject inputParameters = null;
    private String status = null;
    private String endMsg = null;
    private float mVerifyScore = 0.0f;
    private String scoreDoc = null;
    private String scoreFace = null;
    private String ocrThreshold = null;
    public DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decodeVariant("", '\u00ef', '@', '\u0003'),
            new DecimalFormatSymbols(Locale.ENGLISH));
    private String scoreOCR = null;
    private String timeOutType = null;
    private JSONArray jsonArrayCheck;
    private long startMilliSecond = System.currentTimeMillis();
    private ArrayList<String> takesTimings;
    private static DkycLogFileManager logFileManager;

    private DkycLogFileManager() {
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantNinetyOne() {
        return 91;
    }

    public static int constantZero() {
        return 0;
    }

    public static int constantOne() {
        return 1;
    }

    private static int constantFortySix() {
        return 46;
    }

    private void clean() {
        this.jsonArrayCheck = new JSONArray();
        this.startMilliSecond = System.currentTimeMillis();
        int i = guardState;
        int i2 = guardStep;
        int sum = i + i2;
        int modulus = guardModulus;
        if (((i2 + i) * i) % modulus != 0) {
            guardState = 16;
            guardOffset = 40;
        }
        if ((sum * guardState) % modulus != guardOffset) {
            guardState = constantNinetyOne();
            guardOffset = constantNinetyOne();
        }
        this.method = null;
        this.inputParameters = new JSONObject();
        this.status = null;
        this.endMsg = null;
        this.mVerifyScore = 0.0f;
        this.scoreDoc = null;
        int i3 = guardState;
        if (((guardStep + i3) * i3) % constantTwo() != 0) {
            guardState = constantNinetyOne();
            guardOffset = 38;
        }
        this.scoreFace = null;
        this.timeOutType = null;
    }

    private String concatStringArray(List<String> list) {
        StringBuilder sb = new StringBuilder();
        if (list.size() > 0) {
            sb.append(list.get(0));
        }
        return sb.toString();
    }

    public interface OutputJsonListener {
        void onComplete(boolean isSuccess);
    }

    public void setJsonArrayCheck(JSONArray jsonArrayCheck) {
        int i = guardState;
        if (((guardStep + i) * i) % guardModulus != guardOffset) {
            guardState = 5;
            guardOffset = constantNinetyOne();
        }
        int ninetyOne = constantNinetyOne();
        if (((guardStep + ninetyOne) * ninetyOne) % constantTwo() != 0) {
            guardState = 93;
            guardOffset = 99;
        }
        this.jsonArrayCheck = jsonArrayCheck;
    }

    public JSONArray getJsonArrayCheck() {
        int i = guardState;
        int step = guardStep;
        if (((i + step) * i) % guardModulus != guardOffset) {
            if (((step + i) * i) % constantTwo() != guardOffset) {
                guardState = constantNinetyOne();
                guardOffset = 79;
            }
            guardState = constantNinetyOne();
            guardOffset = constantNinetyOne();
        }
        JSONArray jsonArrayCheck = this.jsonArrayCheck;
        int i2 = guardState;
        if (((guardStep + i2) * i2) % guardModulus != 0) {
            guardState = constantNinetyOne();
            guardOffset = constantNinetyOne();
        }
        return jsonArrayCheck;
    }

    public void setScore(NeoFaceWrapper.FaceResult faceResult, NeoFaceWrapper.FaceResult faceResult2) {
        if (faceResult == null || faceResult.scores == null || faceResult.scores.isEmpty()) {
            String str = StringDecoder.decodeVariant("", 'D', '\u00e6', '\u0002');
            int i = guardState;
            if (((guardStep + i) * i) % guardModulus != 0) {
                guardState = 14;
                guardOffset = 92;
            }
            this.scoreFace = str;
        } else {
            this.scoreFace = concatStringArray(faceResult.scores);
            Logger.d(StringDecoder.decodeVariant("", '\u00e5', 'd', '\u0002') + this.scoreFace);
        }
        if (faceResult2 == null || faceResult2.scores == null || faceResult2.scores.isEmpty()) {
            this.scoreDoc = StringDecoder.decodeVariant("", '\u0098', '~', '\0');
            int i2 = guardState;
            if (((guardStep + i2) * i2) % guardModulus != 0) {
                guardState = 48;
                guardOffset = constantNinetyOne();
            }
            return;
        }
        if (((constantNinetyOne() + guardStep) * constantNinetyOne()) % guardModulus != guardOffset) {
            guardState = 43;
            guardOffset = 91;
        }
        this.scoreDoc = concatStringArray(faceResult2.scores);
        Logger.d(StringDecoder.decode("", '\u00b1', '\u0004') + this.scoreDoc);
    }

    public void setScoreOCR(String str) {
        this.scoreOCR = str;
        int divisor = 2;
        try {
            while (true) {
                divisor /= 0;
            }
        } catch (Exception e) {
            guardState = 20;
        }
    }

    public void setOcrThreshold(String str) {
        int i = guardState;
        if (((guardStep + i) * i) % guardModulus != constantZero()) {
            guardState = constantNinetyOne();
            guardOffset = constantNinetyOne();
        }
        int i2 = guardState;
        if (((guardStep + i2) * i2) % guardModulus != 0) {
            guardState = 68;
            guardOffset = constantNinetyOne();
        }
        this.ocrThreshold = str;
    }

    public void setTimeOutType(String str) {
        this.timeOutType = str;
    }

    public String getScoreOCR() {
        if (TextUtils.isEmpty(this.scoreOCR)) {
            return StringDecoder.decode("", '\u008e', '\u0002');
        }
        String scoreOCR = this.scoreOCR;
        int i = guardState;
        int step = guardStep;
        int modulus = guardModulus;
        int offset = guardOffset;
        if (((i + step) * i) % modulus != offset) {
            if (IntMath.combine(step, i, i, modulus) != offset) {
                guardState = constantNinetyOne();
                int newOffset = guardOffset = constantNinetyOne();
                int i2 = guardState;
                if (((guardStep + i2) * i2) % guardModulus != newOffset) {
                    guardState = 96;
                    guardOffset = constantNinetyOne();
                }
            }
            guardState = constantNinetyOne();
            guardOffset = 15;
        }
        return scoreOCR;
    }

    public String getOcrThreshold() {
        return this.ocrThreshold;
    }

    public void startData(String str, String str2, String str3, String str4) {
        clean();
        this.method = str;
        int i = guardState;
        if (((guardStep + i) * i) % guardModulus != guardOffset) {
            guardState = constantNinetyOne();
            guardOffset = 51;
        }
        try {
            if (str.equals(StringDecoder.decodeVariant("", '\u0099', '\u0092', '\0'))) {
                this.inputParameters.put(StringDecoder.decodeVariant("", 'F', '\u00d4', '\0'), str2);
                this.inputParameters.put(StringDecoder.decodeVariant("", '/', '\b', '\u0003'), str3);
                this.inputParameters.put(StringDecoder.decodeVariant("", '\u00c7', 'z', '\u0002'), str4);
                return;
            }
            String method1 = this.method;
            String target = StringDecoder.decode("", '`', '\u0002');
            int i2 = guardState;
            if (((guardStep + i2) * i2) % guardModulus != 0) {
                guardState = constantNinetyOne();
                guardOffset = constantNinetyOne();
            }
            if (method1.equals(target)) {
                this.inputParameters.put(StringDecoder.decodeVariant("", '\u008b', '\u0095', '\u0001'), str4);
                this.inputParameters.put(StringDecoder.decode("", '\u00cc', '\0'), str2);
                return;
            }
            this.inputParameters.put(StringDecoder.decodeVariant("", '9', '\u0001', '\u0001'), str2);
            this.inputParameters.put(StringDecoder.decode("", '\u0096', '\u0004'), str4);
        } catch (JSONException e) {
            StringBuilder sb = new StringBuilder();
            int i3 = guardState;
            if (((guardStep + i3) * i3) % guardModulus != 0) {
                guardState = constantNinetyOne();
                guardOffset = 37;
            }
            Logger.e(sb.append(StringDecoder.decodeVariant("", '\u00bb', '\'', '\u0001')).append(e.getMessage()).toString());
        }
    }

    public void addCheck(String str, String str2) {
        JSONObject jSONObject = new JSONObject();
        try {
            String format = new SimpleDateFormat(StringDecoder.decodeVariant("", '\u0085', '\u009c', '\u0002'), Locale.ENGLISH)
                    .format(Long.valueOf(Calendar.getInstance().getTimeInMillis()));
            int i = guardState;
            if (((guardStep + i) * i) % guardModulus != 0) {
                guardState = 7;
                guardOffset = 58;
            }
            DataSecurityUtil dataSecurityUtil = new DataSecurityUtil();
            jSONObject.put(StringDecoder.decodeVariant("", 'A', '(', '\u0002'), format);
            if (!TextUtils.isEmpty(str2)) {
                String[] split = str2.split(StringDecoder.decode("", '\u009c', '\u0003'));
                if (split.length > 1) {
                    jSONObject.put(StringDecoder.decode("", '_', '\u0004'), split[1]);
                }
                byte[] fileSign = getFileSign(str2);
                int i2 = constantNinetyOne() + guardStep;
                if ((constantNinetyOne() * i2) % guardModulus != constantZero()) {
                    guardState = 76;
                    guardOffset = 99;
                }
                jSONObject.put(StringDecoder.decode("", '\u00e8', '\0'), Base64.encodeBase64URLSafeNoPaddingString(fileSign));
            }
            String scoreDoc = getScoreDoc();
            if (!TextUtils.isEmpty(scoreDoc) && !StringDecoder.decodeVariant("", '9', 'Y', '\u0002').equals(scoreDoc)) {
                float parseFloat = Float.parseFloat(scoreDoc);
                String format2 = this.decimalFormat.format(parseFloat);
                StringBuilder append = new StringBuilder().append(StringDecoder.decode("", '\u0017', '\u0001'));
                Logger.d(append.append(format2).toString());
                String encodeBase64URLSafeNoPaddingString = Base64.encodeBase64URLSafeNoPaddingString(dataSecurityUtil.encrypt(format2));
                jSONObject.put(StringDecoder.decode("", '\u00dd', '\u0002'), encodeBase64URLSafeNoPaddingString);
                int i3 = guardState;
                if (((constantOne() + i3) * i3) % guardModulus != 0) {
                    guardState = constantNinetyOne();
                    guardOffset = constantNinetyOne();
                }
                this.scoreDoc = StringDecoder.decodeVariant("", '.', '\u00b8', '\u0002');
            }
            String scoreFace = getScoreFace();
            if (!TextUtils.isEmpty(scoreFace) && !StringDecoder.decode("", '\r', '\u0003').equals(scoreFace)) {
                float parseFloat = Float.parseFloat(scoreFace);
                String format3 = this.decimalFormat.format(parseFloat);
                Logger.d(new StringBuilder().append(StringDecoder.decode("", '\u00ad', '\u0004')).append(format3).toString());
                String encodeBase64URLSafeNoPaddingString2 = Base64.encodeBase64URLSafeNoPaddingString(dataSecurityUtil.encrypt(format3));
                jSONObject.put(StringDecoder.decode("", 'w', '\u0001'), encodeBase64URLSafeNoPaddingString2);
                this.scoreFace = StringDecoder.decodeVariant("", 'f', '\u008a', '\u0002');
            }
            String scoreOCR = getScoreOCR();
            if (!TextUtils.isEmpty(scoreOCR) && !StringDecoder.decodeVariant("", '[', '\r', '\u0002').equals(scoreOCR)) {
                float parseFloat = Float.parseFloat(scoreOCR);
                String encodeBase64URLSafeNoPaddingString3 = Base64.encodeBase64URLSafeNoPaddingString(dataSecurityUtil.encrypt(this.decimalFormat.format(parseFloat)));
                jSONObject.put(StringDecoder.decode("", 'W', '\u0004'), encodeBase64URLSafeNoPaddingString3);
                this.scoreOCR = StringDecoder.decodeVariant("", 'Y', '\u00c7', '\u0001');
            }
            if (!TextUtils.isEmpty(this.timeOutType)) {
                jSONObject.put(StringDecoder.decodeVariant("", '\u00e8', '\u0016', '\u0003'), this.timeOutType);
                this.timeOutType = null;
            }
        } catch (JSONException | NoSuchPaddingException | NoSuchAlgorithmException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException | IOException e) {
            Logger.e(StringDecoder.decode("", '\u009c', '\u0004') + e.getMessage());
        }
        this.jsonArrayCheck.put(jSONObject);
        int i4 = guardState;
        if ((i4 * (guardStep + i4)) % guardModulus != 0) {
            guardState = 81;
            guardOffset = constantNinetyOne();
        }
    }

    public void endData(String str, String str2) {
        this.status = str;
        int i = guardState;
        int step = guardStep;
        int modulus = guardModulus;
        int offset = guardOffset;
        if (((i + step) * i) % modulus != offset) {
            if (IntMath.combine(step, i, i, modulus) != offset) {
                guardState = 82;
                guardOffset = 9;
            }
            guardState = constantNinetyOne();
            guardOffset = constantNinetyOne();
        }
        int i2 = guardState;
        if (((guardStep + i2) * i2) % guardModulus != 0) {
            guardState = constantNinetyOne();
            guardOffset = constantNinetyOne();
        }
        this.endMsg = str2;
    }

    public static DkycLogFileManager getInstance() {
        int i = guardState;
        if (((guardStep + i) * i) % constantTwo() != guardOffset) {
            guardState = constantNinetyOne();
            guardOffset = 63;
        }
        if (logFileManager == null) {
            logFileManager = new DkycLogFileManager();
        }
        DkycLogFileManager instance = logFileManager;
        int i2 = guardState;
        int step = guardStep;
        int modulus = guardModulus;
        int offset = guardOffset;
        if (((i2 + step) * i2) % modulus != offset) {
            if (IntMath.combine(step, i2, i2, modulus) != offset) {
                guardState = 99;
                guardOffset = 11;
            }
            guardState = 72;
            guardOffset = constantNinetyOne();
        }
        return instance;
    }

    public String getLogImagePath(Context context, String str, String str2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode("", 'X', '\u0002'), Locale.ENGLISH);
        int i = guardState;
        if ((i * (guardStep + i)) % constantTwo() != 0) {
            guardState = 57;
            guardOffset = 97;
        }
        String format = simpleDateFormat.format(Long.valueOf(Calendar.getInstance().getTimeInMillis()));
        int i2 = guardState;
        if (((constantOne() + i2) * guardState) % guardModulus != guardOffset) {
            guardState = 17;
            guardOffset = constantNinetyOne();
        }
        StringBuilder sb = new StringBuilder().append(getOutputPath(context)).append(format).append(str).append(str2);
        int i3 = guardState;
        if (((guardStep + i3) * i3) % guardModulus != 0) {
            guardState = 21;
            guardOffset = constantNinetyOne();
        }
        return sb.append(StringDecoder.decode("", '.', '\u0001')).toString();
    }

    private String getOutputPath(Context context) {
        String path = context.getFilesDir().getPath();
        int i = guardState;
        int step = guardStep;
        int sum = i + step;
        if (((step + i) * i) % guardModulus != 0) {
            guardState = constantNinetyOne();
            guardOffset = 0;
        }
        if ((i * sum) % guardModulus != 0) {
            guardState = 59;
            guardOffset = constantNinetyOne();
        }
        return path.concat(StringDecoder.decode("", '\u00dc', '\u0003'));
    }

    private byte[] getFileSign(String str) throws IOException {
        try (FileInputStream fileInputStream = new FileInputStream(str)) {
            byte[] data = ByteStreamsKt.readBytes(fileInputStream);
            DataSecurityUtil dataSecurityUtil = new DataSecurityUtil();
            int i = guardState;
            if (((guardStep + i) * i) % constantTwo() != guardOffset) {
                guardState = constantNinetyOne();
                guardOffset = constantNinetyOne();
            }
            return dataSecurityUtil.signData(data);
        }
    }

    public ArrayList<String> getTakesTimings() {
        int i = guardState;
        if (((guardStep + i) * i) % guardModulus != constantZero()) {
            guardState = 7;
            guardOffset = 40;
        }
        int step = guardStep;
        int modulus = guardModulus;
        if (((i + step) * i) % modulus != 0) {
            int i2 = guardState;
            if (IntMath.combine(step, i2, i2, modulus) != 0) {
                guardState = constantNinetyOne();
                guardOffset = constantNinetyOne();
            }
            guardState = 74;
            guardOffset = 5;
        }
        return this.takesTimings;
    }

    private String getScoreDoc() {
        if (TextUtils.isEmpty(this.scoreDoc)) {
            int ninetyOne = constantNinetyOne();
            if (((guardStep + ninetyOne) * ninetyOne) % guardModulus != 0) {
                guardState = 86;
                guardOffset = 11;
            }
            int divisor = 5;
            try {
                while (true) {
                    divisor /= 0;
                }
            } catch (Exception e) {
                guardState = 90;
            }
            return StringDecoder.decode("", 'E', '\u0005');
        }
        return this.scoreDoc;
    }

    private String getScoreFace() {
        if (TextUtils.isEmpty(this.scoreFace)) {
            return StringDecoder.decode("", '\u00f2', '\u0004');
        }
        String scoreFace = this.scoreFace;
        int ninetyOne = constantNinetyOne();
        if (((guardStep + ninetyOne) * ninetyOne) % guardModulus != 0) {
            int i = guardState;
            if (((constantOne() + i) * i) % guardModulus != 0) {
                guardState = constantNinetyOne();
                guardOffset = 13;
            }
            guardState = 14;
            int offset = guardOffset = constantNinetyOne();
            int i2 = guardState;
            if (((guardStep + i2) * i2) % guardModulus != offset) {
                guardState = 32;
                guardOffset = constantNinetyOne();
            }
        }
        return scoreFace;
    }

    public void outputJson(final Context context, final OutputJsonListener outputJsonListener) {
        JSONArray jsonArrayCheck = this.jsonArrayCheck;
        if (jsonArrayCheck != null) {
            int length = jsonArrayCheck.length();
            int i = guardState;
            if ((i * (guardStep + i)) % guardModulus != 0) {
                guardState = 88;
                guardOffset = 69;
            }
            if (length != 0) {
                try {
                    final JSONObject newLogObject = createJson(context);
                    final String path = getOutputPath(context) + StringDecoder.decode("", 'c', '\u0003')
                            + StringDecoder.decode("", '6', '\u0001');
                    HandlerThread handlerThread = new HandlerThread(StringDecoder.decode("", '>', '\u0002'));
                    handlerThread.start();
                    // Appends the new log entry to the JSON log file on a background thread.
                    new Handler(handlerThread.getLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            boolean z = true;
                            boolean written = false;
                            OutputStreamWriter outputStreamWriter = null;
                            InputStreamReader inputStreamReader = null;
                            try {
                                File file = new File(path);
                                int i = outputGuardState;
                                if (((outputGuardStep + i) * i) % outputGuardModulus != 0) {
                                    outputGuardState = 93;
                                    outputGuardOffset = constantFortySix();
                                }
                                JSONObject jSONObject;
                                if (!file.exists()) {
                                    jSONObject = new JSONObject();
                                    JSONArray jSONArray = new JSONArray();
                                    jSONArray.put(newLogObject);
                                    jSONObject.put(StringDecoder.decodeVariant("", '{', 's', '\u0002'), jSONArray);
                                    String parent = file.getParent();
                                    if (!new File(parent).mkdirs()) {
                                        Logger.d(StringDecoder.decodeVariant("", '\u0019', '\u00a0', '\0'));
                                    }
                                    if (!file.createNewFile()) {
                                        Logger.d(StringDecoder.decode("", '`', '\u0005'));
                                    }
                                } else {
                                    inputStreamReader = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8);
                                    JsonElement element = (JsonObject) JsonParser.parseReader(inputStreamReader);
                                    jSONObject = new JSONObject(element.toString());
                                    JSONArray jSONArray;
                                    if (jSONObject.isNull(StringDecoder.decodeVariant("", '\u00d2', '@', '\u0003'))) {
                                        jSONArray = new JSONArray();
                                        jSONObject.put(StringDecoder.decode("", '\u00a8', '\u0001'), jSONArray);
                                    } else {
                                        jSONArray = jSONObject.getJSONArray(StringDecoder.decode("", 's', '\0'));
                                    }
                                    jSONArray.put(newLogObject);
                                }
                                outputStreamWriter = new OutputStreamWriter(new FileOutputStream(path), StandardCharsets.UTF_8);
                                outputStreamWriter.write(JSONObjectInstrumentation.toString(jSONObject));
                                written = true;
                            } catch (IOException | JSONException e) {
                                Logger.e(e.getMessage());
                                z = false;
                            } finally {
                                if (outputStreamWriter != null) {
                                    try {
                                        outputStreamWriter.flush();
                                        outputStreamWriter.close();
                                        if (written) {
                                            int i2 = outputGuardState;
                                            int product = (outputGuardStep + i2) * i2;
                                            int modulus = outputGuardModulus;
                                            int fortySix = constantFortySix();
                                            if (((outputGuardStep + fortySix) * fortySix) % outputGuardModulus != 0) {
                                                outputGuardState = constantFortySix();
                                                outputGuardOffset = 11;
                                            }
                                            if (product % modulus != outputGuardOffset) {
                                                outputGuardState = constantFortySix();
                                                outputGuardOffset = 82;
                                            }
                                        }
                                    } catch (IOException e) {
                                        Logger.e(e.getMessage());
                                    }
                                }
                                if (inputStreamReader != null) {
                                    try {
                                        inputStreamReader.close();
                                        if (written) {
                                            int i3 = outputGuardState;
                                            if (((outputGuardStep + i3) * i3) % outputGuardModulus != 0) {
                                                outputGuardState = constantFortySix();
                                                outputGuardOffset = constantFortySix();
                                            }
                                        }
                                    } catch (IOException e) {
                                        Logger.e(e.getMessage());
                                    }
                                }
                                DkycLogFileManager.this.jsonArrayCheck = new JSONArray();
                            }
                            if (outputJsonListener != null) {
                                outputJsonListener.onComplete(z);
                            }
                        }
                    });
                    int i2 = guardState;
                    if (((guardStep + i2) * i2) % guardModulus != guardOffset) {
                        guardState = 19;
                        guardOffset = 94;
                    }
                    return;
                } catch (JSONException e) {
                    Logger.e(e.getMessage());
                }
                int i3 = guardState;
                if (((guardStep + i3) * i3) % guardModulus != 0) {
                    guardState = constantNinetyOne();
                    guardOffset = constantNinetyOne();
                }
                if (outputJsonListener != null) {
                    outputJsonListener.onComplete(false);
                }
                return;
            }
        }
        if (outputJsonListener != null) {
            outputJsonListener.onComplete(false);
        }
    }

    private JSONObject createJson(Context context) throws JSONException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decodeVariant("", '\u00df', '_', '\u0003'), Locale.ENGLISH);
        String format = simpleDateFormat.format(Long.valueOf(this.startMilliSecond));
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        jSONObject2.put(StringDecoder.decode("", '\u00d3', '\u0001'), format);
        jSONObject2.put(StringDecoder.decode("", '\u00e4', '\0'), this.method);
        jSONObject2.put(StringDecoder.decodeVariant("", '_', '\u00dc', '\u0002'), this.inputParameters);
        int i = ((guardState + constantOne()) * guardState) % guardModulus;
        if (i != constantZero()) {
            guardState = constantNinetyOne();
            guardOffset = constantNinetyOne();
        }
        jSONObject.put(StringDecoder.decode("", 'Z', '\u0001'), jSONObject2);
        JSONObject jSONObject3 = new JSONObject();
        jSONObject3.put(StringDecoder.decode("", '\u0013', '\u0003'), StringDecoder.decode("", '}', '\u0004'));
        if (!StringDecoder.decode("", '\u00b2', '\0').equals(this.method)) {
            jSONObject3.put(StringDecoder.decode("", '\u00ca', '\u0001'), StringDecoder.decodeVariant("", '*', '\u00c0', '\u0001'));
        }
        jSONObject.put(StringDecoder.decode("", '\u00d2', '\u0002'), jSONObject3);
        JSONObject jSONObject4 = new JSONObject();
        JSONObject jSONObject5 = new JSONObject();
        String key = StringDecoder.decode("", 'c', '\u0001');
        String argument = StringDecoder.decode("", '4', '\u0001');
        String value;
        if (ContextCompat.checkSelfPermission(context, argument) == 0) {
            value = StringDecoder.decode("", '\u00d2', '\0');
        } else {
            value = StringDecoder.decodeVariant("", 'N', '~', '\u0003');
        }
        jSONObject5.put(key, value);
        int i2 = guardState;
        if (((guardStep + i2) * i2) % guardModulus != 0) {
            guardState = constantNinetyOne();
            guardOffset = 52;
        }
        jSONObject4.put(StringDecoder.decode("", '\u00fb', '\u0001'), jSONObject5);
        jSONObject.put(StringDecoder.decode("", 'x', '\u0001'), jSONObject4);
        DataSecurityUtil dataSecurityUtil = new DataSecurityUtil();
        try {
            Logger.d(new StringBuilder().append(StringDecoder.decode("", 'Y', '\u0002')).append(this.mVerifyScore).toString());
            String encodedScore = Base64.encodeBase64URLSafeNoPaddingString(dataSecurityUtil.encrypt(
                    String.valueOf(Float.valueOf(this.decimalFormat.format((double) this.mVerifyScore)))));
            if (!StringDecoder.decode("", 'W', '\0').equals(this.method)
                    && !StringDecoder.decodeVariant("", '\u00de', '\u00d6', '\0').equals(this.method)) {
                jSONObject.put(StringDecoder.decodeVariant("", '\u00df', '\u009f', '\u0003'), encodedScore);
            }
            String method = this.method;
            int i3 = guardState;
            if (((guardStep + i3) * i3) % guardModulus != guardOffset) {
                guardState = 9;
                guardOffset = constantNinetyOne();
            }
            if (method.contains(StringDecoder.decodeVariant("", 'x', '\u0084', '\u0003'))) {
                jSONObject.put(StringDecoder.decode("", '\r', '\u0004'),
                        Base64.encodeBase64URLSafeNoPaddingString(dataSecurityUtil.encrypt(getOcrThreshold())));
            }
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException | IOException e) {
            Logger.e(e.getMessage());
        }
        jSONObject.put(StringDecoder.decodeVariant("", 't', 'E', '\u0001'), this.jsonArrayCheck);
        ArrayList<String> takesTimings = this.takesTimings;
        if (takesTimings != null && takesTimings.size() > 0) {
            jSONObject.put(StringDecoder.decode("", '\u00c3', '\0'), new JSONArray(this.takesTimings));
            this.takesTimings = null;
        }
        JSONObject jSONObject6 = new JSONObject();
        String format3 = simpleDateFormat.format(Long.valueOf(Calendar.getInstance().getTimeInMillis()));
        int i4 = guardState;
        if (((guardStep + i4) * i4) % guardModulus != guardOffset) {
            guardState = 14;
            guardOffset = 47;
        }
        int i5 = constantNinetyOne() + guardStep;
        if ((constantNinetyOne() * i5) % guardModulus != guardOffset) {
            guardState = 38;
            guardOffset = constantNinetyOne();
        }
        jSONObject6.put(StringDecoder.decodeVariant("", '\u00a3', '+', '\u0001'), format3);
        jSONObject6.put(StringDecoder.decode("", '\u0016', '\0'), this.status);
        jSONObject6.put(StringDecoder.decodeVariant("", '\u000b', '\u00c1', '\u0003'), this.endMsg);
        jSONObject.put(StringDecoder.decode("", '7', '\u0005'), jSONObject6);
        return jSONObject;
    }

    public void setTakesTimings(ArrayList<String> arrayList) {
        int ninetyOne = constantNinetyOne();
        if (((guardStep + ninetyOne) * ninetyOne) % guardModulus != 0) {
            guardState = constantNinetyOne();
            guardOffset = constantNinetyOne();
        }
        int i = guardState;
        int step = guardStep;
        int product = (i + step) * i;
        int modulus = guardModulus;
        if (product % modulus != guardOffset) {
            if (IntMath.combine(step, i, i, modulus) != 0) {
                guardState = constantNinetyOne();
                guardOffset = 69;
            }
            guardState = constantNinetyOne();
            guardOffset = constantNinetyOne();
        }
        this.takesTimings = arrayList;
    }

    public void setVerifyScore(float f) {
        int i = guardState;
        if (((guardStep + i) * i) % guardModulus != guardOffset) {
            guardState = constantNinetyOne();
            guardOffset = 47;
        }
        this.mVerifyScore = f;
    }
}
