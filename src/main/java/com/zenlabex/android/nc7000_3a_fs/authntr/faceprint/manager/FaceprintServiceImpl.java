/*
 * Face-authentication implementation of the feature manager interface. initialize blocks the
 * caller until a worker thread has brought the native wrapper to a ready or failed state.
 * authenticate and register each set the shared view-config key and generate a UUID callback id.
 * They register the caller's callback either on a host activity class read from extra-parameter
 * storage, through reflection, or on the built-in recognition activity. They then start that
 * activity with the id and a mode in the intent extras. The remaining methods check permissions,
 * hardware ability and enrollment, or open the feature settings screen.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zenlabex.android.nc7000_3a_fs.asm.storage.ExtraParamStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FaceRecognitionActivity;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FaceRecognitionPopup;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FaceRecognitionSecretActivity;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManagerActivity;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.config.FaceprintConfig;
import com.zenlabex.android.nc7000_3a_fs.config.LivenessConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.jni.PermissionChecker;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import jp.melvono.NeoFaceGLiteTest.NeoFaceWrapper;
import jp.melvono.NeoFaceWrapperSample.SecretActionLivenessHandler;

/**
 * 顔認証機能の実装クラス
 */
public final class FaceprintServiceImpl implements FeatureManagerImpl{

    @Override
    public int getFeatureMode() {
        return 0;
    }
        /**
    * 機能毎の初期化処理を実装する
    * @param context アプリケーションのContext.
    * @return 処理結果（0:正常終了、0以外:エラー）
    */
    @Override
    public int initialize(Context context) {
        // A null context is rejected with an exception rather than an error code.
        if (context == null) {
            throw new IllegalArgumentException();
        }

        // The latch count of 1 is released once, at the end of run, so await returns only after
        // initResult is written; the latch also makes that write visible to this thread.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        NeoFaceInitTask neoFaceInitTask = new NeoFaceInitTask(context, countDownLatch);
        neoFaceInitTask.start();
        try {
            countDownLatch.await();
        }
        catch (InterruptedException e) {
            e.printStackTrace();
            // An interrupt of the waiting caller returns 99 while the worker thread keeps running.
            return 99;
        }

        return neoFaceInitTask.initResult;
    }

    /**
     * Worker thread that starts native initialization and polls its state. initResult starts at 99
     * and ends as 0 for success or 5004 for any failure, before the latch is released.
     */
    public static final class NeoFaceInitTask extends Thread {
        public int initResult = 99;
        private int status = 0;
        private final Context context;
        private final CountDownLatch latch;

        public NeoFaceInitTask(Context context, CountDownLatch countDownLatch) {
            this.context = context;
            this.latch = countDownLatch;
        }

        @Override
        public final void run() {
            NeoFaceWrapper neoFaceWrapper = NeoFaceWrapper.getInstance();
            status = neoFaceWrapper.initialize(context, true);
            // Only a return of 1 from initialize leads to polling; any other value goes straight
            // to 5004.
            if (status == 1) {
                // status is reused: it is reset to 0 so the loop runs, then holds the polled state
                // until that state reaches 2 or 3.
                status = 0; // state
                // 初期化完了(2)または失敗(3)まで待機する
                while (status != 2 && status != 3) {
                    try {
                        Thread.sleep(100L);
                    }
                    catch (InterruptedException e) {
                        // An interrupt is treated as failure state 3.
                        status = 3;
                        break;
                    }
                    status = neoFaceWrapper.getState();
                }
                // Turns the polled state back into the 1/0 flag tested below: ready state 2
                // becomes 1, and anything else becomes 0.
                if (status == 2) {
                    status = 1;
                }
                else {
                    status = 0;
                }
            }

            if (status != 1) {
                initResult = 5004;
            }
            else {
                initResult = 0;
            }

            // Must stay the last step, after initResult is set, because initialize reads that
            // field as soon as await returns.
            latch.countDown();
        }
    }

    /**
    * 認証画面を起動する。
    * @param context アプリケーションのContext.
    * @param fidoMode FIDOモード
    * @param guideMsg ｶﾒﾗ画面に表示するｿﾌﾄ使い方ガイダンス
    * @param faceprintName 顔特徴量ID
    * @param faceActionInfos 顔アクション情報
    * @param authenticationCallback 認証完了時のコールバック
    */
    @Override
    public void authenticate(Context context, final FeatureManager.FIDO_MODE fidoMode, final String guideMsg,
                             final String faceprintName, final ArrayList<SecretActionLivenessHandler.ActionSequence> faceActionInfos,
                             final FeatureManager.AuthenticationCallback authenticationCallback) {

        // Becomes true only when the host activity's setAuthCallback accepts the callback. True
        // selects the host activity as the intent target; false leads to the built-in activity
        // path.
        boolean badIntent = false;

        if (context == null) {
            throw new IllegalArgumentException();
        }
        // Sets the shared view key before the config is loaded, so getCurrentViewConfig below
        // reads the matching settings. FIDOMODE_REGISTER gives "fidoreg_view",
        // FIDOMODE_AUTHENTICATE gives "fidoauth_view", and anything else gives "config_view".
        applyViewConfigKey(fidoMode, null);

        FSConfig fsConfig;
        try {
            // A failure to load the configuration reaches the caller as IllegalArgumentException.
            fsConfig = ConfigLoader.load(context);
        } catch (FSException e) {
            throw new IllegalArgumentException();
        }

        Intent intent = null;
        // A fresh random id keys the callback in the registry and is sent as "fs_callback_id",
        // tying one launch to one callback.
        String uuid = UUID.randomUUID().toString();
        try {
            ExtraParamStorage extraParamStorage = new ExtraParamStorage();
            // Any failure in this block is logged and falls back to the built-in activity: a null
            // class name, an unknown class or method, or a non-boolean return.
            extraParamStorage.load(context, "3a_fs_extraParamdb");
            String activityClassName = null;
            activityClassName = extraParamStorage.contents.activityClass;
            Logger.i("---->activityClassName(authenticate) "+activityClassName);
            Class activityClass = Class.forName(activityClassName);
            Logger.i("---->Class activityClass(authenticate) "+activityClass);
            // The host class needs a static setAuthCallback(String, AuthenticationCallback)
            // returning boolean. invoke passes a null receiver, so an instance method throws here
            // and falls back.
            Method callBackResult = activityClass.getMethod("setAuthCallback", String.class, FeatureManager.AuthenticationCallback.class);
            badIntent = (boolean)callBackResult.invoke(null, uuid, authenticationCallback);
            if(badIntent) {
                Logger.i("---->On callBackResult set intent(authenticate) "+activityClass);
                intent = new Intent(context, activityClass);
            }
        } catch (Exception e) {
            Logger.e("---->Error occured(authenticate) "+e.getMessage());
        }

        if (!badIntent) {
            // A false return from the built-in registry is reported through onFailed with code 3,
            // and no activity is started.
            if (!FaceRecognitionActivity.setAuthCallback(uuid, authenticationCallback)) {
                authenticationCallback.onFailed(3, context.getString(R.string.FS_EMSG_05001),null);
                return;
            }
            // Picks the activity from the view configuration selected by applyViewConfigKey above.
            intent = createIntent(context, fsConfig.mFaceprint.getCurrentViewConfig());
        }
        intent.putExtra("fs_callback_id", uuid);
        // Mode 2 marks authentication and register sends 1, the same values checkPermission
        // accepts.
        intent.putExtra("fs_mode", 2);
        intent.putExtra("fs_regSubMode", FeatureManager.REGSUB_MODE.MODE_EMPTY);
        intent.putExtra("fs_fidoMode", fidoMode);
        intent.putExtra("fs_regSubMode", FeatureManager.REGSUB_MODE.MODE_EMPTY);
        intent.putExtra("fs_faceActionInfos", faceActionInfos);

        // Optional extras are added only when non-null, so the activity finds them absent rather
        // than null.
        if ( guideMsg != null ) {
            intent.putExtra("fs_guideMsg", guideMsg);
        }
        if ( faceprintName != null ) {
            intent.putExtra("fs_featureID", faceprintName);
        }

        context.startActivity(intent);
        // Passing 0 and 0 opens the screen without a transition animation; this is only possible
        // when the context is an Activity.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * 登録画面を起動する。
     * @param context アプリケーションのContext.
     * @param appId アプリケーションＩＤ
     * @param userId userID
     * @param regSubMode UIｵﾌﾟｼｮﾝ
     * @param guideMsg ｶﾒﾗ画面に表示するｿﾌﾄ使い方ガイダンス
     * @param bioDataFilePath 事前にユーザーが指定する生体データ保存ファイル名
     * @param registerCallback 登録完了時のコールバック
     */
    @Override
    public void register(Context context, final String appId, final String userId, final FeatureManager.REGSUB_MODE regSubMode,
                         final String guideMsg, final String bioDataFilePath,final FeatureManager.RegistrationCallback registerCallback) {
        // Follows the same flow as authenticate, using the registration callback and the host
        // class's static setRegCallback.
        boolean badIntent = false;

        if (context == null) {
            throw new IllegalArgumentException();
        }
        // With no FIDO mode given, MODE_AUTO_REG selects "fidoreg_view" and every other sub-mode
        // selects "config_view".
        applyViewConfigKey(null, regSubMode);

        FSConfig fsConfig;
        try {
            fsConfig = ConfigLoader.load(context);
        } catch (FSException e) {
            throw new IllegalArgumentException();
        }

        Intent intent = null;
        String uuid = UUID.randomUUID().toString();
        try {
            ExtraParamStorage extraParamStorage = new ExtraParamStorage();
            extraParamStorage.load(context, "3a_fs_extraParamdb");
            String activityClassName = null;
            activityClassName = extraParamStorage.contents.activityClass;
            Logger.i("---->activityClassName(register) "+activityClassName);
            Class activityClass = Class.forName(activityClassName);
            Logger.i("---->Class activityClass(register) "+activityClass);
            Method callBackResult = activityClass.getMethod("setRegCallback", String.class, FeatureManager.RegistrationCallback.class);
            // A false or failed host registration falls back to the built-in registry; if that
            // also refuses, onFailed gets code 3.
            badIntent = (boolean)callBackResult.invoke(null, uuid, registerCallback);
            if(badIntent) {
                Logger.i("---->On callBackResult set intent(register) "+activityClass);
                intent = new Intent(context, activityClass);
            }
        } catch (Exception e) {
            Logger.e("---->Error occured(register) "+e.getMessage());
        }

        if (!badIntent) {
            if (!FaceRecognitionActivity.setRegCallback(uuid, registerCallback)) {
                registerCallback.onFailed(3, context.getString(R.string.FS_EMSG_05001), null);
                return;
            }
            intent = createIntent(context, fsConfig.mFaceprint.getCurrentViewConfig());
        }

        intent.putExtra("fs_callback_id", uuid);
        // Registration always sends mode 1 and FIDOMODE_REGISTER together with the caller's
        // sub-mode.
        intent.putExtra("fs_mode", 1);
        intent.putExtra("fs_regSubMode", regSubMode);
        intent.putExtra("fs_fidoMode", FeatureManager.FIDO_MODE.FIDOMODE_REGISTER);

        if ( appId != null ) {
            intent.putExtra("fs_appid", appId);
        }
        if ( userId != null ) {
            intent.putExtra("fs_username", userId);
        }
        if ( guideMsg != null ) {
            intent.putExtra("fs_guideMsg", guideMsg);
        }

        if ( bioDataFilePath != null ) {
            intent.putExtra("fs_bioDatafile", bioDataFilePath);
        }

        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * Intent を生成する。
     * <p>
     * 表示形式を切り替える。
     * </p>
     *
     * @param context アプリケーションのContext.
     * @param fsFactorConfig 画面表示設定
     * @return 諸設定情報インテント
     */
    public static Intent createIntent(Context context, FaceprintConfig.FaceprintViewConfig fsFactorConfig) {
        // クラス名を設定ファイルから動的に生成する
        Intent intent = null;
        // Target order: the class named in mRecognitionScreen if it loads; otherwise the
        // secret-action activity for the secret-action liveness type, then the popup for the popup
        // window style, and FaceRecognitionActivity in every other case.
        if (!TextUtils.isEmpty(fsFactorConfig.mRecognitionScreen)) {
            try {
                Class<?> clazz = Class.forName(fsFactorConfig.mRecognitionScreen);
                intent = new Intent(context, clazz);
            } catch (ClassNotFoundException ex) {
                // ここで例外は発生しないことを想定しているが、
                // 例外発生時に処理を継続できるようにするため
                // 下記の従来処理対応に回して処理続行する
                intent = null;
            }
        }

        if (null == intent) {
            // mType and mWindowStyle must both be non-null here, since equals is called on one and
            // compareTo receives the other.
            if (fsFactorConfig.mLiveness.mType.equals(LivenessConfig.LIVENESS_TYPE_SECRET_ACTION)) {
                intent = new Intent(context, FaceRecognitionSecretActivity.class);
            }
            else if (FaceprintConfig.FaceprintViewConfig.WINDOW_STYLE_POPUP.compareTo(fsFactorConfig.mWindowStyle) == 0) {
                intent = new Intent(context, FaceRecognitionPopup.class);
            }
            else {
                intent = new Intent(context, FaceRecognitionActivity.class);
            }
        }
        return intent;
    }

    /**
     * 登録または認証に必要な権限が付与されているか返す。
     *
     * @param context アプリケーションのContext.
     * @param mode mode：1…登録　mode：2…認証
     * @return true 利用可能 false 利用不可能
     */
    @Override
    public boolean checkPermission(Context context, int mode) {
        if (context == null) {
            throw new IllegalArgumentException();
        }
        // Any mode other than 1 or 2 is reported as permitted without a check.
        if (mode == 1) {
            return PermissionChecker.checkRegistable(context);
        }
        else if (mode == 2) {
            return PermissionChecker.checkAuthable(context);
        }
        return true;
    }


    /**
     * 顔特徴量の管理画面を起動する。
     *
     * @param context アプリケーションのContext.
     */
    @Override
    public void openSettings(Context context) {
        if (context == null) {
            throw new IllegalArgumentException();
        }
        // The pre-registration sub-mode matches no special case, so the settings screen uses
        // "config_view".
        applyViewConfigKey(null, FeatureManager.REGSUB_MODE.MODE_PRE_REG);

        Intent intent;
        intent = new Intent(context, FeatureManagerActivity.class);
        intent.putExtra("fs_managerMode", 0);

        context.startActivity(intent);
    }

    /**
     * 利用端末が物理的に顔認証可能であるか返す。
     *
     * @param context アプリケーションのContext.
     * @return true 利用可能 false 利用不可能
     */
    @Override
    public boolean checkAbility(Context context) {
        if (context == null) {
            throw new IllegalArgumentException();
        }
        return AbilityChecker.checkAbility(context);
    }

    /**
     * 顔認証に係る情報が登録済みであれば true それ以外は false
     *
     * @param context アプリケーションのContext.
     * @return 顔特徴量ファイルに情報が存在する場合は true それ以外は false
     */
    @Override
    public boolean isEnrolled(Context context) {
        if (context == null) {
            throw new IllegalArgumentException();
        }
        // Answered from the cached existence flag, which is recomputed from the storage file only
        // after the cache has been cleared or on first use.
        return FeatureExistenceCache.hasStoredFeature(context, FeatureConfig.FEATURE_DB_NAME);
    }

    /**
     * A register FIDO mode or the auto-registration sub-mode takes precedence over the
     * authenticate check. With both arguments null, the key is "config_view".
     */
    private static void applyViewConfigKey(FeatureManager.FIDO_MODE fidoMode, FeatureManager.REGSUB_MODE regSubMode) {
        String key = "config_view";
        if (fidoMode == FeatureManager.FIDO_MODE.FIDOMODE_REGISTER ||
                regSubMode == FeatureManager.REGSUB_MODE.MODE_AUTO_REG) {
            key = "fidoreg_view";
        }
        else if (fidoMode == FeatureManager.FIDO_MODE.FIDOMODE_AUTHENTICATE) {
            key = "fidoauth_view";
        }

        FaceprintConfig.setCurrentViewConfigKey(key);
    }
}
