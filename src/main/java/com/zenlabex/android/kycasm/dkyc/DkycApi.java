/*
 * Loads the SDK configuration, opens the capture screen for a screen id, and relays that screen's
 * result code to the caller as a JSON ResultObjectOutput. startScreen stores the success and error
 * callbacks in instance fields. onScreenResult, called when the screen ends, takes and clears them
 * under the object lock, so each stored pair is used at most once. screenConfig is a static field
 * that loadConfig fills for the running screen to read. Evidence removal and OCR model preparation
 * are separate operations that share only the singleton.
 */
package com.zenlabex.android.kycasm.dkyc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zenlabex.android.ivscommon.config.IVSConfig;
import com.zenlabex.android.ivscommon.config.IVSConfigException;
import com.zenlabex.android.ivscommon.config.IVSConfigLoader;
import com.zenlabex.android.ivscommon.config.IVSScreenConfig;
import com.zenlabex.android.kycasm.Utils.CommonUtil;
import com.zenlabex.android.kycasm.Utils.EvidenceUtils;
import com.zenlabex.android.kycasm.Utils.Logger;
import com.zenlabex.android.kycasm.data.ResultObjectOutput;
import com.zenlabex.android.kycasm.dkyc.ocr.OcrModelLoader;
import com.zenlabex.android.kycasm.error.DkycError;
import com.zenlabex.android.kycasm.interfaces.DkycInitializeOcrListener;
import com.zenlabex.android.kycasm.interfaces.IVSErrorCallback;
import com.zenlabex.android.kycasm.interfaces.IVSSuccessCallback;
import com.zenlabex.android.dkyc.screens.util.ScreenId;

import java.io.File;

/**
 * 書類による本人確認 SDK の窓口。設定を読み、撮影画面を開き、その結果を呼び出し元へ返す。
 */
public class DkycApi {

    /** The configuration of the screen being run. */
    public static IVSScreenConfig screenConfig;

    private static DkycApi sharedInstance;

    private IVSConfig ivsConfig;
    private OcrModelLoader ocrModelLoader;
    private IVSSuccessCallback pendingSuccess;
    private IVSErrorCallback pendingError;

    public static synchronized DkycApi getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new DkycApi();
        }
        return sharedInstance;
    }

    /** Reads the SDK configuration and picks the screen's part of it (the default one if it has none). */
    public void loadConfig(Context context, String screenId) throws IVSConfigException {
        ivsConfig = IVSConfigLoader.load(context);
        IVSScreenConfig config = ivsConfig.mFs.getScreen(screenId);
        if (config == null) {
            // Without a configuration of its own the screen runs on the defaults, filled in as a
            // configured screen's are.
            config = ivsConfig.mFs.getScreenDefault();
            config.normalize(context);
        }
        screenConfig = config;
    }

    public IVSConfig getIvsConfig() {
        return ivsConfig;
    }

    /** Prepares the OCR engine; the listener hears the download progress and the outcome. */
    public void initializeOcr(Activity activity, DkycInitializeOcrListener listener) {
        // Any earlier loader is destroyed before a new one is made, so repeated calls leave a
        // single live loader.
        if (ocrModelLoader != null) {
            ocrModelLoader.destroy();
        }
        ocrModelLoader = new OcrModelLoader(activity);
        ocrModelLoader.download(listener);
    }

    /** Deletes the evidence files the screens saved. */
    public void removeDocumentFiles(Context context, IVSSuccessCallback success, IVSErrorCallback error) {
        String path = EvidenceUtils.getSaveEvidencePath(context);
        // Passing false keeps the evidence folder itself and deletes only its contents; a null
        // path or a missing folder counts as removed.
        boolean removed = deleteTree(path == null ? null : new File(path), false);
        if (removed) {
            success.onSuccess(createResult(String.valueOf(DkycError.DKYC_ERR_NO_ERROR), null, null));
        } else {
            error.onError(createResult(String.valueOf(DkycError.DKYC_ERR_DATASTORAGE_SAVE_FAILED), null, null));
        }
    }

    /**
     * Removes depth first, because a non-empty directory can't be deleted before its children. The
     * result is true only when every deletion succeeded. A failed child still lets its siblings be
     * tried, since ok is combined with &= and that does not short-circuit. listFiles returns null
     * for a plain file, which skips the loop.
     */
    private static boolean deleteTree(File file, boolean self) {
        if (file == null || !file.exists()) {
            return true;
        }
        boolean ok = true;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                ok &= deleteTree(child, true);
            }
        }
        // For a child, delete is attempted even when one of its own children failed; for the root
        // call only the children's outcome counts.
        return self ? file.delete() && ok : ok;
    }

    /**
     * Opens the screen of the given id; the callbacks hear its result once it closes.
     *
     * @return false when no screen has that id
     */
    public boolean startScreen(Context context, String screenId, IVSSuccessCallback success, IVSErrorCallback error) {
        // A null from ScreenId.of, or an id with no activity, returns false before the callbacks
        // are stored, so a refused id never overwrites a pending pair.
        Class<? extends Activity> screen = screenClass(ScreenId.of(screenId));
        if (screen == null) {
            return false;
        }
        synchronized (this) {
            pendingSuccess = success;
            pendingError = error;
        }
        Intent intent = new Intent(context, screen);
        // A non-activity context has no task to start the activity in, so Android requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    public synchronized boolean isRunning() {
        // True from startScreen until onScreenResult clears the callbacks.
        return pendingSuccess != null || pendingError != null;
    }

    private static Class<? extends Activity> screenClass(ScreenId id) {
        if (id == null) {
            return null;
        }
        String name;
        switch (id) {
            case ivsFunction1: name = "IvsFunction1Activity"; break;
            case ivsFunction2: name = "IvsFunction2Activity"; break;
            case ivsFunction3: name = "IvsFunction3Activity"; break;
            case ivsFunction4: name = "IvsFunction4Activity"; break;
            case ivsFunction7: name = "IvsFunction7Activity"; break;
            case ivsFunctionA1: name = "IvsFunctionA1Activity"; break;
            case ivsFunctionA2: name = "IvsFunctionA2Activity"; break;
            case ivsFunctionA3: name = "IvsFunctionA3Activity"; break;
            case ivsFunctionA4: name = "IvsFunctionA4Activity"; break;
            default: return null;
        }
        try {
            // Activities are looked up by name at run time, so an id whose class is absent from
            // the app is logged and yields null instead of failing to link.
            return Class.forName("com.zenlabex.android.dkyc.screens.activities." + name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            Logger.e("screen not found: " + name);
            return null;
        }
    }

    /** The camera screen ended with this result code; the waiting caller hears it once. */
    public void onScreenResult(int code, String message) {
        IVSSuccessCallback success;
        IVSErrorCallback error;
        // Taking and clearing the callbacks under the lock means a second report finds nulls and
        // notifies nobody.
        synchronized (this) {
            success = pendingSuccess;
            error = pendingError;
            pendingSuccess = null;
            pendingError = null;
        }
        // Only a success carries data, the uuid from DkycParams; an error result carries just the
        // code and the message.
        if (code == DkycError.DKYC_ERR_NO_ERROR) {
            if (success != null) {
                success.onSuccess(createResult(String.valueOf(code), message, DkycParams.getInstance().getUuid()));
            }
        } else if (error != null) {
            error.onError(createResult(String.valueOf(code), message, null));
        }
    }

    /**
     * Writes status, message and data into a ResultObjectOutput and serializes it with CommonUtil.
     */
    private static String createResult(String status, String message, String data) {
        ResultObjectOutput result = new ResultObjectOutput();
        result.setStatus(status);
        result.setMsg(message);
        result.setData(data);
        return CommonUtil.fromObjToJson(result);
    }
}
