/*
 * Brokers JSON requests for the local authenticators: broker parses the text into a typed request,
 * optionally loads configuration carried in a request extension, and schedules a handler from
 * HandlerFactory as a Runnable task. A task scheduled from the main thread is posted to run later
 * on the main looper. A task scheduled from any other thread queues on a one-thread executor, so
 * such tasks run one at a time in order. A lazily created shared instance owns the detected
 * authenticators and the persisted registration storage; initASM loads that storage and wipes it
 * when no token is stored. Feature-storage notifications come back through FeatureStorageListener
 * and can remove the registrations of one AAID. Failures are reported to the caller's ASMCallBack,
 * and the nested AuthntrEntry holds static helpers for hashing, TLV extension lookup, display
 * content choice and weighted selection.
 */
package com.zenlabex.android.nc7000_3a_fs.asm;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.zenlabex.android.nc7000_3a_fs.asm.handler.AsmRequestHandler;
import com.zenlabex.android.nc7000_3a_fs.asm.handler.AuthenticateHandler;
import com.zenlabex.android.nc7000_3a_fs.asm.handler.DeregisterHandler;
import com.zenlabex.android.nc7000_3a_fs.asm.handler.GetInfoHandler;
import com.zenlabex.android.nc7000_3a_fs.asm.handler.GetRegistrationsHandler;
import com.zenlabex.android.nc7000_3a_fs.asm.handler.HandlerFactory;
import com.zenlabex.android.nc7000_3a_fs.asm.handler.OpenSettingsHandler;
import com.zenlabex.android.nc7000_3a_fs.asm.handler.RegisterHandler;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMRequest;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMResponse;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticateIn;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticatorInfo;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.DeregisterIn;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.RegisterIn;
import com.zenlabex.android.nc7000_3a_fs.asm.storage.ASMStorage;
import com.zenlabex.android.nc7000_3a_fs.asm.storage.RegistrationInfo;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthntrOperations;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.FaceprintOperationHandler;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FaceprintManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint.FingerprintCommands;
import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.VoiceprintOperations;
import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui.VoiceprintFeatureManager;
import com.zenlabex.android.nc7000_3a_fs.common.ASMRequestType;
import com.zenlabex.android.nc7000_3a_fs.common.Common;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.Tag;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.Tags;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.TagsEnum;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.TlvAssertionParser;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.jni.InstallID;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;
import com.zenlabex.android.nc7000_3a_fs.utils.JsonUtils;
import com.zenlabex.android.nc7000_3a_fs.utils.TLVUtils;
import com.zenlabex.android.nc7000_3a_fs.utils.TinyNotificationCenter;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import app.fenvotia.Exts;
import app.fenvotia.TcDisplayPngCharacteristics;
import app.fenvotia.Transaction;

import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

@Instrumented
public class ASM
{
    /**
     *
     * native lib
     *
     */
    static {
        // Runs once, when the class is first initialized, so the library is loaded before any
        // instance or static method of this class is used; if it cannot be loaded, class
        // initialization fails and no request can be brokered.
        System.loadLibrary("fsasm_jni");
    }

    /**
     *
     * 共通定数
     *
     */

    /**
     *  デバッグフラグ
     */
    static public int DEBUG_ASM  = 0;

    /**
     * Bit flag for broker's opt argument. When this bit is set, broker does not load the
     * "com.zenlabex.fs.config" extension from the request.
     */
    public final static long OPT_INTERNAL = 1L;

    /**
     *  変数
     */
    /**
     *  認証器インスタンスのリスト
     */
    public List<AuthntrEntry> authntrs = new ArrayList<AuthntrEntry>();
    /**
     *  ASMストレージ
     */
    public ASMStorage asmdb = new ASMStorage();




    /**
     *
     * メソッド
     *
     */
    //---------------------------------------------------------------

    /**
     *  設定情報をロードする
     *
     */
    public static FSConfig loadDynamicConfig(Context context, ASMRequest requestObj) throws FSException
    {
        // Stays null when the request has no "com.zenlabex.fs.config" extension or the extension
        // carries no data, and that null is what ConfigLoader.loadDynamic then receives.
        String dynamicConfigContent = null;
        Exts extFsConfig = ASMRequest.findExt(requestObj.exts , "com.zenlabex.fs.config");
        if (extFsConfig != null && extFsConfig.data != null){
            try {
                // The extension data is Base64 URL-safe text without padding; it is decoded to
                // bytes and read as UTF-8, and a decode failure is rethrown as an FSException with
                // error code 4, which broker answers through its first catch.
                dynamicConfigContent = new String(Base64.decodeBase64URLSafeNoPaddingString(extFsConfig.data),
                        Charset.forName("UTF-8"));
            }catch(IOException e){
                throw new FSException("IllegalArgumentException", e.getMessage(), 4);
            }
        }

        return ConfigLoader.loadDynamic(context,dynamicConfigContent);
    }

    /**
     * リクエストの処理を実行する
     *
     * @param context
     * @param json リクエストデータ(Json)
     * @param opt FS-SDKオプション
     * @param callBack 実行結果を返却するためのコールバッククラス
     *
     */
    public static synchronized void broker(Context context,
                                           String json,
                                           long opt,
                                           ASMCallBack callBack)
    {
        // Declared outside the try so the catch and the second dispatch below can reach them;
        // request is still null if parsing failed, and that null is what the error handler at the
        // catch is built with.
        ASMRequest request = null;
        ASM instance = null;
        // Only FSException is caught around this block, so any other exception thrown while
        // parsing, loading config or scheduling propagates out of broker to its caller.
        try {
            // getInstance builds the shared instance on first use; parseRequest then turns the
            // JSON into the concrete request subclass that the casts below rely on, throwing
            // FSException for null, malformed or unknown-type input.
            instance = ASM.getInstance( context );
            request = instance.parseRequest(context, json);

            // OPT_INTERNAL is bit 0 of opt: with opt 1 or 3 the extension config is not loaded,
            // with opt 0 or 2 it is, and the load happens after parsing but before any handler is
            // created.
            if ((opt & OPT_INTERNAL) == 0) {
                // 設定情報をロード
                loadDynamicConfig(context, request);
            }

            // リクエストの種類によって処理を分岐する
            switch(ASMRequestType.ASMGetRequest(request.requestType))
            {
                case Register:
                    // 登録・更新処理を実行する
                    instance.register_(context, (RegisterIn) request, callBack);
                    return;

                case Authenticate:
                    // 認証処理を実行する
                    instance.authenticate(context, (AuthenticateIn) request, callBack);
                    return;

                case Deregister:
                    // 登録抹消処理を実行する
                    instance.deregister(context, (DeregisterIn) request, callBack);
                    return;

                case GetInfo:
                    // 対応している認証器の情報を取得する
                    instance.getInfo(context, request, callBack);
                    return;

                case GetRegistrations:
                    // ユーザーが登録してある情報を取得する
                    instance.getRegistrations(context, request, callBack);
                    return;

                // Types not dispatched in this switch, such as OpenSettings, leave the try and are
                // handled by the second switch below.
                default:
                    break;
            }
        } catch (FSException e) {
            // Errors raised while parsing, loading config or creating a handler are answered with
            // a serialized ASMResponse whose statusCode is the category toCategory derives from
            // the error code, sent together with the raw code and message.
            ASMResponse aSMResponse = new ASMResponse();
            aSMResponse.statusCode = new AsmRequestHandler(request, callBack).toCategory(e.errorCode);

            // コールバックで通知する
            try {
                // An exception thrown by the caller's callback is swallowed so it cannot escape
                // broker.
                callBack.onCompletion(GsonInstrumentation.toJson(new Gson(), aSMResponse, ASMResponse.class), e.errorCode, e.getMessage());
            }catch (Exception callBackE){
                // nop
            }
            return;
        }

        // 設定画面表示と不正なリクエストタイプはレスポンスを付けずにエラーを通知する
        try {
            // Requests reaching this switch get a null response string when they fail, unlike the
            // first block, which always sends a serialized ASMResponse.
            switch(ASMRequestType.ASMGetRequest(request.requestType))
            {
                case Deregister:
                    instance.deregister(context, (DeregisterIn) request, callBack);
                    break;

                case OpenSettings:
                    // 設定画面を開く
                    instance.openSettings(context, request, callBack);
                    break;

                // Any other type ends here with error code 1 and a message naming the rejected
                // request type.
                default:
                    // 不正なリクエストタイプ値をセットされた場合はエラーを返す
                    throw new FSException("IllegalArgumentException", context.getString(R.string.FS_EMSG_02008, request.requestType), 1);
            }
        } catch (FSException e) {
            try {
                callBack.onCompletion(null, e.errorCode, e.getMessage());
            }catch (Exception callBackE){
                // nop
            }
        }
    }

    private static void convertStorage(Context context)
    {
    }

    private static ASM asmInstance = null;
    /**
     * Synchronized so concurrent first calls construct only one instance; later calls return that
     * instance whatever Context they pass, so only the first caller's context is used for
     * initialization.
     */
    public static synchronized ASM getInstance( Context context )
    {
        if( asmInstance == null ){
            asmInstance = new ASM(context);
            convertStorage(context);
        }

        return asmInstance;
    }

    /* ThreadPoolExecutor */
    private ThreadPoolExecutor subThreadExecutor;
    /**
     * Builds a new executor when none exists yet or the current one is shut down, terminating or
     * terminated, so later tasks still have somewhere to run.
     */
    private ThreadPoolExecutor getSubThreadExecutor(){
        if(subThreadExecutor == null
                || subThreadExecutor.isShutdown()
                || subThreadExecutor.isTerminating()
                || subThreadExecutor.isTerminated()){

            /*
             corePoolSize 0
             maximumPoolSize 常に１
             keepAliveTime 1000ms
             */

            subThreadExecutor = new ThreadPoolExecutor(0, 1, 1000L, TimeUnit.MILLISECONDS,
                    new LinkedBlockingDeque<Runnable>(), new ThreadFactory(){
                @Override
                public Thread newThread(final Runnable r)
                {
                    // 別のスレッドで FAR動作させる
                    return new Thread(r, "FaceAuthenticationRequester thread");
                }
            });
        }
        return subThreadExecutor;
    }


    /**
     * 登録処理
     */
    class RegisterTask implements Runnable {
        private RegisterHandler requester;
        private Context mContext;
        private ASMCallBack mCallBack;
        /**
         * Only captures the handler, context and callback; nothing runs until run is invoked on
         * the thread the task was scheduled to.
         */
        public RegisterTask(RegisterHandler requester, Context context, ASMCallBack callBack){
            this.requester=requester;
            this.mContext=context;
            this.mCallBack=callBack;

        }
        /**
         * The task calls the callback only when execute throws: an FSException passes its own code
         * and a null response, any other exception passes code 99, and an exception thrown by the
         * callback itself is ignored.
         */
        public final void run() {
            try {
                requester.execute(mContext);
            }catch(FSException e) {
                try {
                    mCallBack.onCompletion(null, e.errorCode, e.getMessage());
                } catch (Exception callBackE) {
                    // nop
                }
            }catch(Exception e) {
                try {
                    mCallBack.onCompletion(null, 99, e.getMessage());
                } catch (Exception callBackE) {
                    // nop
                }
            }
        }
    }

    /**
     *  登録処理
     *
     * @param context
     * @param registerIn 登録リクエスト
     * @param callBack  リクエスト結果返却用コールバッククラス
     *
     */
    public void register_(Context context, RegisterIn registerIn, ASMCallBack callBack) throws FSException
    {
        // The handler is created before anything is scheduled, so a creation failure surfaces
        // synchronously in broker's first catch; the cast assumes HandlerFactory returns a
        // RegisterHandler for a RegisterIn.
        RegisterHandler requester = (RegisterHandler) HandlerFactory.createHandler(context, registerIn , callBack);

        RegisterTask task = new RegisterTask(requester, context, callBack);

        // On the main thread the task is posted rather than run inline, so it starts only after
        // the current main-thread message, and broker, have returned; from any other thread it
        // goes to the single worker, so such requests run serially.
        if (Common.isMainThread()){
            mainHandler.post(task);
        }
        else {
            getSubThreadExecutor().execute(task);
        }
    }


    /**
     * 認証処理
     */
    class AuthenticateTask implements Runnable {
        private AuthenticateHandler requester;
        private Context mContext;
        private ASMCallBack mCallBack;
        public AuthenticateTask(AuthenticateHandler requester, Context context, ASMCallBack callBack){
            this.requester=requester;
            this.mContext=context;
            this.mCallBack=callBack;
        }
        /**
         * Reports failures the same way as RegisterTask.run, except that an exception thrown by
         * the callback is printed instead of dropped.
         */
        public final void run() {
            try {
                requester.execute(mContext);
            }catch(FSException e) {
                try {
                    mCallBack.onCompletion(null, e.errorCode, e.getMessage());
                } catch (Exception callBackE) {
                    callBackE.printStackTrace();
                }
            }catch(Exception e) {
                try {
                    mCallBack.onCompletion(null, 99, e.getMessage());
                } catch (Exception callBackE) {
                    callBackE.printStackTrace();
                }
            }
        }
    }
    /**
     *  認証処理
     *
     * @param context
     * @param authenticateIn 認証リクエスト
     * @param callBack  リクエスト結果返却用コールバッククラス
     *
     */
    public void authenticate(Context context, AuthenticateIn authenticateIn, ASMCallBack callBack) throws FSException
    {
        // Created eagerly so that handler creation errors reach broker before scheduling; the task
        // then follows the same main-thread or worker rule as register_.
        AuthenticateHandler requester = (AuthenticateHandler) HandlerFactory.createHandler(context, authenticateIn , callBack);

        AuthenticateTask task=new AuthenticateTask(requester, context,callBack);
        if (Common.isMainThread()){
            mainHandler.post(task);
        }
        else {
            getSubThreadExecutor().execute(task);
        }
    }

    /**
     * 登録削除処理
     */
    class DeregisterTask implements Runnable {
        private DeregisterHandler requester;
        private Context mContext;
        private ASMCallBack mCallBack;
        public DeregisterTask(DeregisterHandler requester, Context context, ASMCallBack callBack){
            this.requester=requester;
            this.mContext=context;
            this.mCallBack=callBack;
        }
        /**
         * Same failure reporting as AuthenticateTask.run: a null response with the FSException's
         * code or code 99, with callback exceptions printed.
         */
        public final void run() {
            try {
                requester.execute(mContext);
            }catch(FSException e) {
                try {
                    mCallBack.onCompletion(null, e.errorCode, e.getMessage());
                } catch (Exception callBackE) {
                    callBackE.printStackTrace();
                }
            }catch(Exception e) {
                try {
                    mCallBack.onCompletion(null, 99, e.getMessage());
                } catch (Exception callBackE) {
                    callBackE.printStackTrace();
                }
            }
        }
    }
    /**
     *  登録削除処理
     * @param context
     * @param deregisterIn 登録削除リクエスト
     * @param callBack  リクエスト結果返却用コールバッククラス
     *
     */
    public void deregister(Context context, DeregisterIn deregisterIn, ASMCallBack callBack) throws FSException
    {
        // The handler is built synchronously; only its execute call is deferred to the main looper
        // or the worker thread.
        DeregisterHandler requester = (DeregisterHandler) HandlerFactory.createHandler(context, deregisterIn , callBack);

        DeregisterTask task=new DeregisterTask(requester,context,callBack);
        if (Common.isMainThread()){
            mainHandler.post(task);
        }
        else {
            getSubThreadExecutor().execute(task);
        }


    }

    /**
     * 対応している認証器の情報を取得する
     *
     * @param context
     * @param request 認証器情報取得リクエスト
     * @param callBack  リクエスト結果返却用コールバッククラス
     *
     */
    public void getInfo(Context context, ASMRequest request, ASMCallBack callBack) throws FSException
    {
        GetInfoHandler requester = (GetInfoHandler) HandlerFactory.createHandler(context, request, callBack);

        // Unlike the other tasks, GetInfoTask is a separate class and also receives this ASM
        // instance.
        GetInfoTask task = new GetInfoTask(this, requester, context, callBack);

        // The filter is set after the task is built but before it is scheduled; the task holds
        // this same handler object, so execute sees FIRST when it runs.
        requester.filter = AsmRequestHandler.AsmVersionConstants.FIRST;

        if (Common.isMainThread()){
            mainHandler.post(task);
        }
        else {
            getSubThreadExecutor().execute(task);
        }
    }


    /**
     * 登録しているユーザの情報を取得する
     *
     * @param context
     * @param request 登録情報取得リクエスト
     * @param callBack  リクエスト結果返却用コールバッククラス
     *
     */
    public void getRegistrations(Context context, ASMRequest request, ASMCallBack callBack) throws FSException
    {
        // Built and scheduled like the other requests; a handler creation failure is thrown before
        // any task exists.
        GetRegistrationsHandler requester = (GetRegistrationsHandler) HandlerFactory.createHandler(context, request, callBack);

        GetRegistrationsTask task = new GetRegistrationsTask(requester, context, callBack);

        if (Common.isMainThread()){
            mainHandler.post(task);
        }
        else {
            getSubThreadExecutor().execute(task);
        }

    }
    /**
     * 登録情報取得処理
     */
    class GetRegistrationsTask implements Runnable {
        private GetRegistrationsHandler requester;
        private Context mContext;
        private ASMCallBack mCallBack;
        public GetRegistrationsTask(GetRegistrationsHandler requester, Context context, ASMCallBack callBack){
            this.requester=requester;
            this.mContext=context;
            this.mCallBack=callBack;
        }
        /**
         * Reports failures like AuthenticateTask.run, passing code 99 for exceptions that are not
         * FSException.
         */
        public final void run() {
            try {
                requester.execute(mContext);
            }catch(FSException e) {
                try {
                    mCallBack.onCompletion(null, e.errorCode, e.getMessage());
                } catch (Exception callBackE) {
                    callBackE.printStackTrace();
                }
            }catch(Exception e) {
                try {
                    mCallBack.onCompletion(null, 99, e.getMessage());
                } catch (Exception callBackE) {
                    callBackE.printStackTrace();
                }
            }
        }
    }

    /**
     *  設定画面を開く
     *
     * @param context
     * @param request リクエスト
     * @param callBack  リクエスト結果返却用コールバッククラス
     *
     */
    public void openSettings(Context context, ASMRequest request, ASMCallBack callBack) throws FSException
    {
        // Reached only from broker's second switch, so a failure thrown here is reported with a
        // null response rather than a serialized ASMResponse.
        OpenSettingsHandler requester = (OpenSettingsHandler) HandlerFactory.createHandler(context, request, callBack);

        OpenSettingsTask task = new OpenSettingsTask(requester, context, callBack);

        if (Common.isMainThread()){
            mainHandler.post(task);
        }
        else {
            getSubThreadExecutor().execute(task);
        }

    }
    /**
     * 設定画面表示処理
     */
    class OpenSettingsTask implements Runnable {
        private OpenSettingsHandler requester;
        private Context mContext;
        private ASMCallBack mCallBack;
        public OpenSettingsTask(OpenSettingsHandler requester, Context context, ASMCallBack callBack){
            this.requester=requester;
            this.mContext=context;
            this.mCallBack=callBack;
        }
        /**
         * Reports failures like the other tasks; a callback exception is printed and otherwise
         * ignored.
         */
        public final void run() {
            try {
                requester.execute(mContext);
            }catch(FSException e) {
                try {
                    mCallBack.onCompletion(null, e.errorCode, e.getMessage());
                } catch (Exception callBackE) {
                    callBackE.printStackTrace();
                }
            }catch(Exception e) {
                try {
                    mCallBack.onCompletion(null, 99, e.getMessage());
                } catch (Exception callBackE) {
                    callBackE.printStackTrace();
                }
            }
        }
    }

    /**
     *  Json文字列からクラスインスタンスへの変換
     *
     * @param asmRequestJson
     * @return リクエストクラスインスタンス
     */
    public ASMRequest parseRequest(Context context, String asmRequestJson) throws FSException
    {
        // A null JSON string is rejected with error code 1 before Gson is used.
        if (asmRequestJson == null){
            throw new FSException("IllegalArgumentException",context.getString(R.string.FS_EMSG_02004), 1 );
        }

        // This first pass reads only fields marked with @Expose into the base class, enough to
        // learn requestType; the same JSON is parsed again below into the concrete class.
        GsonBuilder builder = new GsonBuilder();
        builder.excludeFieldsWithoutExposeAnnotation();
        Gson gson = builder.create();

        Class classOfASMRequest = ASMRequest.class;
        try {
            ASMRequest base = GsonInstrumentation.fromJson(gson, asmRequestJson, ASMRequest.class);
            // Gson returns null for empty input, which is reported with the same message as
            // malformed JSON.
            if (base == null) {
                throw new FSException("IllegalArgumentException",context.getString(R.string.FS_EMSG_02005, asmRequestJson), 1 );
            }

            // Register, Authenticate and Deregister need their subclasses for the casts in broker;
            // GetInfo, GetRegistrations and OpenSettings keep the base class, and any other type
            // is rejected with code 1.
            switch(ASMRequestType.ASMGetRequest( base.requestType ))
            {
                case Register:
                    classOfASMRequest = RegisterIn.class;
                    break;
                case Authenticate:
                    classOfASMRequest = AuthenticateIn.class;
                    break;
                case Deregister:
                    classOfASMRequest = DeregisterIn.class;
                    break;
                case GetInfo:
                case GetRegistrations:
                case OpenSettings:
                    break;
                default:
                    throw new FSException("IllegalArgumentException",context.getString(R.string.FS_EMSG_02005, asmRequestJson), 1 );
            }

            // This full parse produces the chosen class; a JsonSyntaxException thrown anywhere in
            // this try becomes error code 1 with the offending JSON in the message.
            return (ASMRequest) JsonUtils.fromJson( asmRequestJson, classOfASMRequest);
        }catch( JsonSyntaxException e ){
            throw new FSException("IllegalArgumentException",context.getString(R.string.FS_EMSG_02005, asmRequestJson), 1 );
        }
    }


    /**
     * Holds the notification center created at the end of initASM, whose FeatureStorageListener
     * forwards each notification to onFeatureStorageChanged.
     */
    private TinyNotificationCenter mNotifCenter;
    /**
     * Only notifications whose action equals this string can lead to a registration cleanup; see
     * isCleanupSkip.
     */
    private static final String NOTIFY_FEATURE_STORAGE_CHANGED = "nc7000_3a_fs_feature_storage_changed";


    /**
     * Used to post tasks when a request arrives on the main thread; initASM sets it first, so it
     * already exists even when the permission check fails.
     */
    private Handler mainHandler;

    /**
     * コンストラクタ
     *
     * @param context
     */
    public ASM(Context context)
    {
        // An FSException from initASM leaves the instance in place with an empty authenticator
        // list instead of failing construction; initASM turns every other Exception into
        // FSException, so none of those escape the constructor.
        try {
            initASM(context);
        }catch(FSException e){
            // 初期化に失敗した場合は認証器を使用しない
            authntrs.clear();
        }
    }

    public void initASM(Context context) throws FSException
    {
        try
        {
            mainHandler = new Handler(Looper.getMainLooper());

            Logger.d("## installID=" + InstallID.getInstallID(context));

            FingerprintManager fingerprintManager =
                    (FingerprintManager)context.getSystemService( Context.FINGERPRINT_SERVICE );

            // Without the fingerprint permission, initialization stops here with code 5002, before
            // any authenticator is added, storage loaded, token created or listener registered.
            if( _ActivityCompat_checkSelfPermission( context ) != PackageManager.PERMISSION_GRANTED )
            {
                throw new FSException("IllegalArgumentException",context.getString(R.string.FS_EMSG_03030), 5002 );
            }

            // 指紋: 0
            if( fingerprintManager != null &&
                    fingerprintManager.isHardwareDetected() )
            {
                // The numbers 0, 1 and 2 become each entry's authenticatorIndex, and an entry is
                // added only when its check passes, so list position and index can differ: without
                // fingerprint hardware the face entry sits at position 0 with index 1.
                authntrs.add( new AuthntrEntry( 0, new FingerprintCommands( context, 0 ) ) );
            }

            // 顔: 1
            if( new FaceprintManager().checkAbility( context ) )
            {
                authntrs.add( new AuthntrEntry( 1, new FaceprintOperationHandler( context, 1 ) ) );
            }

            // 声紋: 2
            if(new VoiceprintFeatureManager().checkAbility( context ))
            {
                authntrs.add(new AuthntrEntry(2, new VoiceprintOperations(context, 2)));
            }

            //  ASMデータロード
            _Asmdb_load(context);

            //  トークンが無い場合は登録情報をクリアしてトークンを生成する
            if( asmdb.contents.asmToken == null || 0 == asmdb.contents.asmToken.length() )
            {
                // A missing or empty token is handled as first use: cleanup runs before the new
                // token is generated, so registrations and authenticator storage left from before
                // are dropped.
                cleanup(context);
                asmdb.contents.asmToken = new RandomTokenBuilder().getToken(context);

                // The new token is written at once under the same storage name that _Asmdb_load
                // reads.
                asmdb.save(context, "3a_fs_asmdb");

                try {
                    // A failure to reset the feature storage is ignored so it cannot abort
                    // initialization after the token has been saved.
                    _Storage_reset(context, new FeatureStorage());
                }catch(Exception e){}
            }

            // FeatureStorageの変更を通知するListner
            mNotifCenter = new TinyNotificationCenter(context, new FeatureStorageListener(this));


        }
        catch(FSException e){
            throw e;
        }
        catch (Exception e) {
            // FSException is rethrown above so its own code survives; every other Exception, from
            // service lookups, storage or ability checks, is reported as code 98 under the
            // "OutOfMemory" label whatever its real cause.
            throw new FSException("OutOfMemory", context.getString(R.string.FS_EMSG_02001), 98 );
        }
    }

    public int _ActivityCompat_checkSelfPermission(Context context) {
        // Checks USE_FINGERPRINT; the face and voice entries are added only after this permission
        // check has passed.
        return ContextCompat.checkSelfPermission( context, Manifest.permission.USE_FINGERPRINT );
    }

    public void _Asmdb_load(Context context) {
        // The storage name must match the one every asmdb.save in this class uses; it is loaded
        // before the token check, which reads the loaded contents.
        asmdb.load(context, "3a_fs_asmdb");
    }

    public FSConfig _ConfigLoader_load(Context context) throws FSException {
        // Reads the static configuration rather than the dynamic one from loadDynamicConfig;
        // onFeatureStorageChanged calls it on every notification that passes isCleanupSkip.
        return ConfigLoader.load(context);
    }

    public void _Storage_reset(Context context, FeatureStorage storage) throws FSException {
        // Resets the storage named "3a_fsfc", which is separate from the ASM storage name.
        storage.reset(context, "3a_fsfc");
    }


    /**
     * FeatureStorage変更時のイベントメソッド
     *
     * @param context コンテキスト
     * @param action 通知アクション
     * @param aaid AAID
     * @param storage StorageType
     * @param operation EventType
     */
    public void onFeatureStorageChanged(Context context, String action, String aaid, int storage, int operation)
    {
        // Returns early for other actions, a null AAID, or storage 1 with operation 1; storage 1
        // with operation 2, for example, goes on to the cleanup.
        if(isCleanupSkip(action, aaid, storage, operation)) {
            return;
        }
        // 現行セット設定時のみ削除する
        try {
            // Registrations are removed only when the loaded configuration's mFeatureCurrentSet
            // flag is set; a failed config load is printed and leaves registrations unchanged.
            if( _ConfigLoader_load(context).mCommon.mFeatureCurrentSet ){
                this.cleanupByAaid(context, aaid);
            }
        }
        catch (FSException e) {
            e.printStackTrace();
        }
    }
    // 特徴ストレージ変更通知でない場合、AAIDが無い場合、
    // ストレージ 1 の操作 1 の場合はクリーンアップしない
    public boolean isCleanupSkip(String feat_not, String aaid, int storage, int ops)
    {
        // Returns false only for a matching action with a non-null aaid that is not storage 1 with
        // operation 1: (matching action, "x", 2, 1) gives false, while (matching action, "x", 1,
        // 1) and (other action, "x", 2, 0) give true.
        if(NOTIFY_FEATURE_STORAGE_CHANGED.equals(feat_not) && aaid != null){
            if(1 == storage){
                if(1 == ops){
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     *  登録情報のクリア処理
     * @param context
     */
    public void cleanup(Context context)
    {
        try {
            // The map is replaced and saved before authenticators are reset, so the persisted
            // registrations are empty even if a reset fails; an exception is only logged and
            // leaves the remaining authenticators unreset.
            asmdb.contents.regInfos = new HashMap<String, RegistrationInfo>();

            asmdb.save( context, "3a_fs_asmdb" );

            for( AuthntrEntry authntr : authntrs )
            {
                authntr.authenticator.resetStorage( context );
            }
        }catch (Exception e){
            Logger.d("cleanup failed");
        }
    }

    /**
     * ユーザの登録情報をクリアする
     *
     * @param context
     * @param aaid cleanupを行うAAID
     */
    public void cleanupByAaid(Context context, String aaid)
    {
        // AAIDがnullの時は全クリア
        if(aaid == null) {
            cleanup(context);
        }else {
            try {
                // The index must be looked up before the records are deleted, because
                // getAuthntrIndexByAaid searches those same records and would return -1
                // afterwards.
                int authenticatorIndex = getAuthntrIndexByAaid(aaid);

                // ストレージからaaidに合致する情報を削除
                asmdb.contents.deleteReginfosByAaid(aaid);
                asmdb.save( context, "3a_fs_asmdb" );

                // 最初に一致した認証器のみリセットする
                for( AuthntrEntry authntr : authntrs )
                {
                    // With -1, meaning no record had this AAID, no entry matches and only the ASM
                    // records change.
                    if(authntr.authenticatorIndex == authenticatorIndex){
                        authntr.authenticator.resetStorage( context );
                        break;
                    }
                }
            }catch (Exception e){
                Logger.d("cleanup failed");
            }
        }
    }

    /*
     * AAID値よりAuthntrインデックスを取得する。
     *  入力がnull、AAID値が無い場合、-1を返す。
     *
     * @return 認証器インデックス
     */
    public int getAuthntrIndexByAaid( String aaid )
    {
        // Returns the index of whichever matching record the map iteration reaches first; records
        // with a null AAID are skipped, and a null aaid or null map yields -1.
        if(aaid != null
                && asmdb.contents.regInfos != null) {
            for(RegistrationInfo regInfo : asmdb.contents.regInfos.values()){
                if(regInfo != null
                        && regInfo.AAID != null
                        && regInfo.AAID.equals( aaid ))
                {
                    return regInfo.authenticatorIndex;
                }
            }
        }
        return -1;
    }


    /*
     * 0 origin index値より AuthntrEntry を取得する
     *  入力Indexが正しく無い場合、nullを返す。
     *
     * @return AuthntrEntry
     */
    public AuthntrEntry findAuthntrByIndex( int index )
    {
        // Looks up by list position, not by authenticatorIndex; with only face and voice
        // available, index 0 returns the face entry and index 2 returns null.
        if( index < 0 || index >= authntrs.size() )
        {
            return null;
        }
        return authntrs.get( index );
    }


    /*
     * Authentcatorのindex値より AuthntrEntry を取得する
     *  該当するものが無い場合、nullを返す。
     *
     * @return AuthntrEntry
     */
    public AuthntrEntry findAuthntrByAuthntrIndex( int index )
    {
        // Looks up by authenticatorIndex; with the same face-and-voice list, index 2 returns the
        // voice entry and index 0 returns null.
        for( AuthntrEntry authntr : authntrs )
        {
            if( authntr.authenticatorIndex == index )
            {
                return authntr;
            }
        }
        return null;
    }


    /**
     * Pairs an authenticator's operations with the fixed index initASM assigns it; the static
     * helpers below use no entry state and serve hashing, TLV extension lookup, display selection
     * and weighted choice.
     */
    static public class AuthntrEntry {

        final public AuthntrOperations authenticator;
        final public int authenticatorIndex;

        public AuthntrEntry( int authenticatorId, AuthntrOperations authn )
        {
            authenticatorIndex = authenticatorId;
            authenticator = authn;
        }

        /**
         * Hashes key alone or, with fKeyHash, key, user, app and counter in that order, giving
         * SHA-256 of the UTF-8 text in unpadded URL-safe Base64, 43 characters for the 32-byte
         * digest; null key, user and counter count as empty, while a null app is appended as the
         * text null.
         */
        public static String computeHash(int index, boolean fKeyHash, String key, String user, String app, String counter){
            StringBuilder sb = new StringBuilder();
            sb.append( key != null ? key : "" );
            if( fKeyHash )
            {
                sb.append( user != null ? user : "" );
                sb.append( app );
                sb.append( counter != null ? counter : "" );
            }
            String s = sb.toString();

            String firstHash = Base64.encodeBase64URLSafeNoPaddingString( sha256(s) );
            return firstHash;
        }

        public static String computeKeyHash(int index, String uniqueId, String user){
            // Hashes uniqueId followed by user, with a null user counting as empty, using the same
            // SHA-256 and Base64 encoding as computeHash; uniqueId "u1" with user null hashes the
            // text "u1".
            String keyHash = Base64.encodeBase64URLSafeNoPaddingString( sha256(uniqueId + (user == null ? "" : user)) );
            return keyHash;
        }

        public static boolean isVoiceSupported(Context context) {
            // Requires both the voice-matching native library and a microphone feature; the
            // library load is tried first, and its failure becomes false instead of an error.
            if(!loadNativeLibrary("fsvoicematcher_jni")){
                return false;
            }
            if(!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_MICROPHONE)){
                return false;
            }
            return  true;
        }

        public static Boolean loadNativeLibrary(String s){
            // Throwable is caught because a missing library is signalled by an Error, which a
            // catch of Exception would not stop.
            try {
                System.loadLibrary(s);
            }catch(Throwable e){
                return false;
            }
            return true;
        }

        /**
         *  拡張データの値を数値として取得する
         */
        public static Number getIntValue(Map<Integer,Tag> tags, String id)
        {
            // Returns null when the extension is absent or its value cannot be decoded or
            // converted.
            String value = findExtensionValue(tags,id);
            if( null == value )
            {
                return null;
            }

            // 数値チェック
            try {
                // テストデコード
                Base64.decodeBase64URLSafeNoPaddingString(value);
                // The decode just above only validates the text; an IOException from it, or a
                // BufferUnderflowException from the conversion, ends in the null return below.
                return TLVUtils.convBase642Int(value);
            }catch(IOException|BufferUnderflowException e){}
             return null;
        }

        public static boolean checkExtensionIds(Map<Integer,Tag> tags , List<String> okIds){
            // 拡張IDを列挙し、許可されたID以外が一つでもあればＮＧにする

            TlvAssertionParser parser = new TlvAssertionParser();

            // Used as a set of the extension IDs found, so an ID that occurs twice is kept once.
            HashMap<String,String> extIds = new HashMap<String,String>();

            try {
                {
                    // Only TAG_EXTENSION and its siblings are scanned, not
                    // TAG_EXTENSION_NON_CRITICAL; each value is re-encoded to Base64 so the parser
                    // can read its nested TLV and find its TAG_EXTENSION_ID.
                    Tag upExtension = tags.get(TagsEnum.TAG_EXTENSION.id);
                    if (upExtension != null) {
                        Tag upExtensionId = parser.parse(Base64.encodeBase64URLSafeNoPaddingString(upExtension.value)).getTags().get(TagsEnum.TAG_EXTENSION_ID.id);
                        String extensionIdString = new String(upExtensionId.value, Charset.forName("UTF-8"));
                        extIds.put(extensionIdString, extensionIdString);
                        for (Tag extension : upExtension.siblings) {
                            Tag upExtensionIdSibling = parser.parse(Base64.encodeBase64URLSafeNoPaddingString(extension.value)).getTags().get(TagsEnum.TAG_EXTENSION_ID.id);
                            extensionIdString = new String(upExtensionIdSibling.value, Charset.forName("UTF-8"));
                            extIds.put(extensionIdString, extensionIdString);
                        }
                    }
                }

                // True only when every found ID is in okIds: with no extension tag the set is
                // empty and the result is true, while IDs {a, b} with okIds [a] leave b and give
                // false; any exception, such as an extension without an ID tag, also gives false.
                for( String okid :okIds)
                {
                    extIds.remove(okid);
                }
                if( 0 == extIds.size() )
                {
                    return true;
                }
            } catch(Exception x){}

            return false;
        }

        public static String getDecodedValue(Map<Integer,Tag> tags , String id){
            // An absent extension and undecodable data both yield the empty string, so callers
            // cannot tell them apart from an extension whose decoded value is empty.
            String encStr = findExtensionValue(tags, id);
            if(encStr == null){
                return "";
            }
            try {
                byte[] data = Base64.decodeBase64URLSafeNoPaddingString(encStr);
                return new String(data, Charset.forName("UTF-8"));
            }catch(IOException e){
                return "";
            }
        }

        /**
         * Extension ID が EXTENSIONまたはEXTENSION_NON_CRITICALに存在する場合にEXTENSION_DATAの値を返す
         * @param tags TLVデータ
         * @param id EXTENSION_IDの値
         * @return 存在する場合はEXTENSION_DATAのBase64エンコード済の文字列、存在しない場合はnull。
         */
        public static String findExtensionValue(Map<Integer,Tag> tags , String id)
        {
            // A null or empty map returns null without searching; the critical extension tag is
            // searched first, so an ID present under both tags returns the critical one's data.
            if(tags == null || tags.size() == 0) {
                return null;
            }
            String value = findExtValue(tags, TagsEnum.TAG_EXTENSION.id, id);
            if (value == null) {
                value = findExtValue(tags, TagsEnum.TAG_EXTENSION_NON_CRITICAL.id, id);
            }
            return value;
        }

        private static byte[] sha256( String s ){
            try {
                // Returns the 32-byte digest of the UTF-8 bytes; null comes back only if the
                // platform has no SHA-256 provider.
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                byte[] input = s.getBytes( Charset.forName("UTF-8") );
                byte[] digest = messageDigest.digest( input );
                return digest;

            } catch (NoSuchAlgorithmException e) {}

            return null;
        }

        public static Transaction selectDisplayContent(List<Transaction> transactions , AuthenticatorInfo aInfo ) {
            // Returns null for null inputs or an authenticator with no display content type; for
            // "text/plain" it returns the first transaction with that content type, and a null
            // element met before a match throws NullPointerException.
            if (transactions == null || aInfo == null) {
                return null;
            }

            if (aInfo.tcDisplayContentType == null) {
                return null;
            }

            if (aInfo.tcDisplayContentType.equals("text/plain")) {
                // The first text/plain candidate is used.
                for (Transaction transaction : transactions) {
                    Objects.requireNonNull(transaction);
                    if ("text/plain".equals(transaction.contentType)) return transaction;
                }
                return null;
            }

            if (aInfo.tcDisplayContentType.equals("image/png")) {
                // AuthenticatorInfo に報告されているサイズを取得
                long max = 0;
                List<TcDisplayPngCharacteristics> pngCharacteristicses = aInfo.tcDisplayPNGCharacteristics;
                if (pngCharacteristicses != null) {
                    for (TcDisplayPngCharacteristics pngCharacteristics : pngCharacteristicses) {
                        long a = pngCharacteristics.width * pngCharacteristics.height;
                        if (max < a) {
                            max = a;
                        }
                    }
                }

                // 候補が一件でもあれば NullPointerException となる
                for (Transaction transaction : transactions) {
                    Objects.requireNonNull(transaction);
                    throw new NullPointerException();
                }
                return null;
            }

            return null;
        }

        public static String findExtValue( Map<Integer,Tag> tags, Integer tag_id, String exts_id ){
            // 指定タグが存在する場合、拡張IDに一致する先頭要素のデータを返す
            List<Exts> exts = new ArrayList<Exts>(); // 空リスト作成
            // The tag_id lookup only gates the search: if that tag is absent, or Tags.findExts
            // finds no extension with exts_id, the result is null, otherwise the data of the first
            // match.
            Tag tagExtension = tags.get( tag_id );
            if( tagExtension != null ){
                exts = Tags.findExts(tags, exts_id );
            }
            if( tagExtension == null || ( exts.size() == 0 ) ){
                return null;
            }

            return exts.get(0).data;
        }

        /**
         * The choice is made deterministically from count, not at random; mismatched or empty
         * arrays return null, and the chosen item is returned as stored.
         */
        public static Object pickWeighted(long count ,long[] ratio, Object[] items){
            // 例：[ 9999, 1] => 9999/10000, 1/10000 の確率で呼び出し回数countで items[0]かitems[1] を返却
            if(ratio.length != items.length || ratio.length == 0 ){
                return null;
            }
            long sum = 0;
            for(long w : ratio){
                sum += w;
            }
            // val cycles through 0 to sum as count grows; with ratio [2, 1] the sum is 3, so val
            // is count mod 4.
            long val = count % ( sum + 1 );
            int idx = ratio.length-1;
            long ptr = 0;
            // ptr is the total weight before item i, so item i takes values up to ptr + ratio[i]:
            // with [2, 1], val 0, 1 or 2 picks items[0] and val 3 picks items[1], three picks of
            // four going to the first item.
            for(int i = 0; i < ratio.length; ptr += ratio[i], i++){
                if( val <= ptr + ratio[i] ){
                    idx = i;
                    break;
                }
            }
            return items[idx];
        }
    }
}
