/*
 * Exercises a FIDO UAF SDK and its face and voice authenticators on a Robolectric device that
 * device() sets up with granted permissions, a front camera, a microphone feature and an
 * AndroidKeyStore provider. Many tests start an operation through the SDK's public calls or its
 * activities and then poll. Callbacks write a payload into out[0] and a result code into out[1],
 * and the wait helpers idle the main looper until out[1] is no longer null. Screen-based flows
 * build the activity a call started, click its buttons or finish it, and read its result intent.
 * The voice tests feed synthetic harmonic audio through ShadowAudioRecord and share the
 * VoiceprintManager singleton.
 */
package com.zenlabex.android.nc7000_3a_fs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;

import com.zenlabex.android.nc7000_3a_fs.asm.ui.ASMActivity;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FaceprintManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.VoiceprintScoreInfo;
import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.VoiceprintManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui.VoiceprintFeatureManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.recognition.SpeakerRecognizer;
import com.zenlabex.android.nc7000_3a_fs.common.RSAKeyPreference;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSCallback;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSClient;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSClientFactory;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSGetInfoCompletion;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSParameter;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSUAFClient;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;

import java.io.ByteArrayOutputStream;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Jobs 32 to 34: the FIDO UAF client and its face and voice authenticators, through the SDK's own entry points. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FidoJobsTest {
    private Application app;
    /**
     * Result slots filled by the callbacks: index 0 holds the payload (a list, a response string
     * or "ok"/"failed") and index 1 the result code. A null at index 1 means no answer has arrived
     * yet. JUnit creates a new instance for each test, so every test starts with all slots null.
     */
    private final Object[] out = new Object[3];

    @Before
    public void device() {
        app = RuntimeEnvironment.getApplication();
        // The authenticators need the fingerprint, camera and audio permissions, so without these
        // grants they would be refused before any flow under test runs.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Builds one front-facing camera so the face enrolment screen has a camera to open. The
        // capabilities array must be present for camera code that reads
        // REQUEST_AVAILABLE_CAPABILITIES.
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        Shadows.shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        Shadows.shadowOf(front).set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[]{0});
        // Registers the prepared characteristics under camera id "1" with the shadow
        // CameraManager.
        Shadows.shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("1", front);
        // Reports a microphone through PackageManager.hasSystemFeature for the voice
        // authenticator.
        Shadows.shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_MICROPHONE, true);
        // The device's "AndroidKeyStore", which the authenticators' key backend deletes keys from.
        hostkeystore.AndroidKeyStoreProvider.install();
    }

    /**
     * Advances the main looper's clock one simulated second per pass, with no real sleep, and
     * stops once out[1] is set. It suits timers on the looper, for example idleUntilResult(90)
     * lets up to 90 seconds of screen timeouts fire. Work on other threads gets no extra time
     * here.
     */
    private void idleUntilResult(int seconds) {
        for (int i = 0; i < seconds && out[1] == null; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    /**
     * Registration callback shared by the enrolment tests: success records "ok" with code 0, and
     * failure records "failed" with the failure code.
     */
    private FeatureManager.RegistrationCallback registration() {
        return new FeatureManager.RegistrationCallback() {
            @Override public void onSuccess(FeatureManager.FeatureRegInfo info, String message) { out[0] = "ok"; out[1] = 0; }
            @Override public void onFailed(int code, String message, String extra) { out[0] = "failed"; out[1] = code; }
        };
    }

    @Test
    public void discoverListsTheFaceAndVoiceAuthenticators() throws Exception {
        FSClientFactory.createInstance(app).discover(new FSParameter(), new FSGetInfoCompletion() {
            @Override public void onCompletion(List<Map<String, Object>> authenticators, int resultCode, String message) {
                out[0] = authenticators; out[1] = resultCode;
            }
        });
        // Each pass runs pending main-looper tasks and then sleeps 100 ms of real time so work on
        // other threads can post back. Up to 200 passes allow about 20 seconds.
        for (int i = 0; i < 200 && out[1] == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertEquals(0, out[1]);
        // The list's toString prints each map as key=value. The verification values appear as 16.0
        // and 8.0, so the assertions below expect them held as doubles.
        String found = String.valueOf(out[0]);
        // The face (user verification 16) and the voice (8) authenticators of this SDK.
        assertTrue(found, found.contains("aaid=0047#0004") && found.contains("userVerification=16.0"));
        assertTrue(found, found.contains("aaid=0047#0008") && found.contains("userVerification=8.0"));
    }

    /** The extra data of a calling activity of this signed app, as the README's example passes it. */
    private FSParameter callingActivity() throws Exception {
        // Re-installs this app's own package with a signature, so SDK code reading the caller's
        // signing certificates through PackageManager finds one.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        info.signatures = new Signature[]{new Signature("0123456789abcdef")};
        Shadows.shadowOf(app.getPackageManager()).installPackage(info);
        FSParameter parameter = new FSParameter();
        // The calling activity is a plain Activity inside this app's package, so the caller's
        // package is the one given the signature above.
        parameter.callingActivity = new ComponentName(app, Activity.class);
        parameter.origin = "android:apk-key-hash:Z2VuZXJhdGVkLWZvci10ZXN0cw";
        return parameter;
    }

    private FSCallback uafResult() {
        return new FSCallback() {
            // Records the UAF response message and its result code for awaitResult and the
            // assertions.
            @Override public void onCompletion(String response, int code, String message, Map<String, Object> extras) {
                out[0] = response; out[1] = code;
            }
        };
    }

    /**
     * Up to 400 passes, each advancing 200 ms of looper time and sleeping 50 ms of real time. That
     * is at most 80 simulated seconds and about 20 real seconds, and it returns as soon as out[1]
     * is set.
     */
    private void awaitResult() throws InterruptedException {
        for (int i = 0; i < 400 && out[1] == null; i++) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    @Test
    public void uafRegistrationStopsAtTheLicenceCheck() throws Exception {
        FSParameter parameter = callingActivity();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A Reg request whose policy accepts only authenticator 0047#0004, which the discover test
        // finds with userVerification 16.
        String request = "[{\"header\":{\"upv\":{\"major\":1,\"minor\":0},\"op\":\"Reg\",\"appID\":\"\",\"serverData\":\"c2VydmVy\"},"
                + "\"challenge\":\"H9iW9yA9aAXF_lelQoi_DhUk514Ad8Tqv0zCnCqKDpo\",\"username\":\"alice\","
                + "\"policy\":{\"accepted\":[[{\"aaid\":[\"0047#0004\"]}]]}}]";
        // The host activity is the SDK's context, so the confirmation dialog can be shown on it.
        FSClientFactory.createInstance(host).UAFoperation(request, parameter, uafResult());
        View accept = null;
        // Polls the shown dialogs until one that is still showing contains the accept button. It
        // gives up after 400 passes, leaving accept null for the assertion below.
        for (int i = 0; i < 400 && accept == null; i++) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
                if (shown.isShowing() && shown.findViewById(com.zenlabex.android.nc7000_3a_fs.fsclient.R.id.fs_authntr_confirm_button_accept) != null) {
                    accept = shown.findViewById(com.zenlabex.android.nc7000_3a_fs.fsclient.R.id.fs_authntr_confirm_button_accept);
                }
            }
        }
        assertNotNull("the authenticator confirmation shows", accept);
        // Accepting the confirmation moves the registration on to the authenticator. awaitResult
        // then waits for the final code.
        accept.performClick();
        awaitResult();
        // The engine's licence check answers -1 (no licence here), so the authenticator refuses.
        assertEquals(5, out[1]);
    }

    @Test
    public void uafAuthenticationWithNothingRegisteredAnswersAndFreesTheClient() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // One client for both calls, so the second call checks the state that the first operation
        // left behind.
        FSClient client = FSClientFactory.createInstance(host);
        client.UAFoperation("[{\"header\":{\"upv\":{\"major\":1,\"minor\":0},\"op\":\"Auth\",\"appID\":\"\",\"serverData\":\"c2VydmVy\"},"
                + "\"challenge\":\"H9iW9yA9aAXF_lelQoi_DhUk514Ad8Tqv0zCnCqKDpo\",\"policy\":{\"accepted\":[[{\"aaid\":[\"0047#0004\"]}]]}}]",
                callingActivity(), uafResult());
        awaitResult();
        // 1004: no authenticator the policy accepts holds a registration.
        assertEquals(1004, out[1]);
        // Clears the old 1004 so the next awaitResult waits for discover's own answer instead of
        // returning at once.
        out[1] = null;
        // Discover on the same client must still answer 0 after the failed authentication.
        client.discover(new FSParameter(), new FSGetInfoCompletion() {
            @Override public void onCompletion(List<Map<String, Object>> authenticators, int resultCode, String message) {
                out[1] = resultCode;
            }
        });
        awaitResult();
        assertEquals(0, out[1]);
    }

    @Test
    public void transactionsOfAnAuthenticationPassTheClientAndTheAsmChecks() throws Exception {
        // The same transaction array goes into both the client's Auth request and the ASM request,
        // so both layers check identical content.
        String transaction = "\"transaction\":[{\"contentType\":\"text/plain\",\"content\":\"UGF5IDEwMCB5ZW4\"}]";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FSClientFactory.createInstance(host).UAFoperation("[{\"header\":{\"upv\":{\"major\":1,\"minor\":0},\"op\":\"Auth\",\"appID\":\"\",\"serverData\":\"c2VydmVy\"},"
                + "\"challenge\":\"H9iW9yA9aAXF_lelQoi_DhUk514Ad8Tqv0zCnCqKDpo\"," + transaction + ",\"policy\":{\"accepted\":[[{\"aaid\":[\"0047#0004\"]}]]}}]",
                callingActivity(), uafResult());
        awaitResult();
        // Past the transaction checks (1 would be a refused request) to the registrations: none.
        assertEquals(1004, out[1]);
        // An ASM Authenticate request addressed to authenticator index 1, passed through the
        // EXTRA_MESSAGE extra as ASMActivity reads it.
        Intent asm = new Intent().putExtra(ASMActivity.EXTRA_MESSAGE, "{\"requestType\":\"Authenticate\",\"asmVersion\":{\"major\":1,\"minor\":0},\"authenticatorIndex\":1,"
                + "\"args\":{\"appID\":\"https://rp.example\",\"finalChallenge\":\"ZmluYWw\"," + transaction + "}}");
        ActivityController<ASMActivity> screen = Robolectric.buildActivity(ASMActivity.class, asm).setup();
        // Idles until ASMActivity calls finish, after which its result intent holds the exit code.
        for (int i = 0; i < 100 && !screen.get().isFinishing(); i++) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // 2002: no registration for this appID, found only after the request passed its checks.
        assertEquals(2002, Shadows.shadowOf(screen.get()).getResultIntent().getIntExtra(ASMActivity.EXTRA_EXIT_CODE, -1));
    }

    @Test
    public void uafDeregistrationRequestIsAccepted() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A Dereg request naming one authenticator and key ID. No registration is needed, and the
        // assertions expect code 0 and a Dereg message back.
        FSClientFactory.createInstance(host).UAFoperation("[{\"header\":{\"upv\":{\"major\":1,\"minor\":0},\"op\":\"Dereg\",\"appID\":\"\"},"
                + "\"authenticators\":[{\"aaid\":\"0047#0004\",\"keyID\":\"H9iW9yA9aAXF_lelQoi_DhUk514Ad8Tqv0zCnCqKDpo\"}]}]",
                callingActivity(), uafResult());
        awaitResult();
        assertEquals(0, out[1]);
        assertTrue(String.valueOf(out[0]), String.valueOf(out[0]).contains("\"op\":\"Dereg\""));
    }

    @Test
    public void aCallerThatOnlyDeclaresTheBrowserPermissionIsRefused() throws Exception {
        // An installed package that only lists the browser permission. A flags value of 0 leaves
        // PackageInfo.REQUESTED_PERMISSION_GRANTED unset, so the permission counts as requested
        // but not granted.
        PackageInfo browser = new PackageInfo();
        browser.packageName = "com.example.browser";
        browser.requestedPermissions = new String[]{"org.fidoalliance.uaf.permissions.ACT_AS_WEB_BROWSER"};
        browser.requestedPermissionsFlags = new int[]{0};
        Shadows.shadowOf(app.getPackageManager()).installPackage(browser);
        // A UAF intent built as an outside caller sends it: the operation type, the protocol
        // message wrapped in a JSON object under uafProtocolMessage, an origin and channel
        // bindings.
        Intent request = new Intent(FSUAFClient.ACTION_FIDO_OPERATION).putExtra("UAFIntentType", "UAF_OPERATION")
                .putExtra("message", new JSONObject().put("uafProtocolMessage", "[{\"header\":{\"upv\":{\"major\":1,\"minor\":0},\"op\":\"Dereg\",\"appID\":\"\"},"
                        + "\"authenticators\":[{\"aaid\":\"0047#0004\",\"keyID\":\"H9iW9yA9aAXF_lelQoi_DhUk514Ad8Tqv0zCnCqKDpo\"}]}]").toString())
                .putExtra("origin", "https://rp.example").putExtra("channelBindings", "{}");
        ActivityController<FSUAFClient> screen = Robolectric.buildActivity(FSUAFClient.class, request);
        // Set on the shadow before setup, so the calling activity is already known when the
        // activity starts.
        Shadows.shadowOf(screen.get()).setCallingActivity(new ComponentName("com.example.browser", "com.example.browser.Main"));
        screen.setup();
        for (int i = 0; i < 400 && !screen.get().isFinishing(); i++) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // The permission was never granted, so the request is refused: code 1, sent to the caller as 6.
        Intent result = Shadows.shadowOf(screen.get()).getResultIntent();
        assertNotNull("the refusal is sent back at once", result);
        // The error code is read as a short extra, with -1 as the value when it is absent.
        assertEquals((short) 6, result.getShortExtra("errorCode", (short) -1));
    }

    @Test
    public void aPreferenceKeyEncryptsWithItsOwnPair() {
        // Keeps the key pair in a field instead of persistent storage. encrypt and decrypt work
        // only through these overrides, and isExists turns true once saveKeyPair has run.
        RSAKeyPreference key = new RSAKeyPreference() {
            private KeyPair saved;
            @Override public boolean isExists(Context context) { return saved != null; }
            @Override public boolean remove(Context context) { saved = null; return true; }
            @Override public String getKeyName(Context context) { return "test"; }
            @Override public PublicKey loadPublicKey(Context context) { return saved.getPublic(); }
            @Override public PrivateKey loadPrivateKey(Context context) { return saved.getPrivate(); }
            @Override public boolean saveKeyPair(Context context, PrivateKey key, PublicKey publicKey) { saved = new KeyPair(publicKey, key); return true; }
        };
        ByteArrayOutputStream sealed = new ByteArrayOutputStream();
        ByteArrayOutputStream opened = new ByteArrayOutputStream();
        assertTrue(key.encrypt(app, "secret".getBytes(), sealed));
        // One RSA-2048 block, not the plain bytes.
        assertEquals(256, sealed.size());
        assertTrue(key.decrypt(app, sealed.toByteArray(), opened));
        // toString decodes the bytes with the platform charset, which round-trips the ASCII text
        // "secret".
        assertEquals("secret", opened.toString());
    }

    @Test
    public void theFaceEngineLoadsFromTheAppsAssets() throws Exception {
        // FeatureManager.initialize waits for the engine's load: 0 once it is ready, 5004 if it failed.
        Future<Integer> loaded = Executors.newSingleThreadExecutor().submit(() -> new FaceprintManager().initialize(app));
        assertEquals(Integer.valueOf(0), loaded.get(30, TimeUnit.SECONDS));
    }

    @Test
    public void faceEnrolmentOpensTheCameraScreenAndEndsOnItsTimeLimitWithoutFrames() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts pre-registration for user "alice". register launches an enrolment activity from
        // host instead of returning a result.
        new FaceprintManager().register(host, null, null, FeatureManager.REGSUB_MODE.MODE_PRE_REG, "alice", null, registration());
        // Reads the intent the host started, then builds that screen so it actually runs under
        // Robolectric.
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        Robolectric.buildActivity(activityClass(started), started).setup();
        // No camera frames are ever delivered, so only the screen's timer can end it. The test
        // expects code 96 after up to 90 simulated seconds.
        idleUntilResult(90);
        assertEquals(96, out[1]);
    }

    @Test
    public void voiceEnrolmentCancelledHandsBackTheCancelCode() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new VoiceprintFeatureManager().register(host, null, null, FeatureManager.REGSUB_MODE.MODE_PRE_REG, "bob", null, registration());
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(activityClass(started), started).setup();
        Activity voice = screen.get();
        // Lets the voice screen's startup work on the main looper run before the cancel button is
        // clicked.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Makes ActivityManager report one running task whose top activity is a plain Activity of
        // this app instead of the voice screen.
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(app, Activity.class);
        Shadows.shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
        // Clicks the screen's own cancel button. Further idling and the full lifecycle teardown
        // let the callback fire, and the test expects code 97.
        voice.findViewById(com.zenlabex.android.nc7000_3a_fs.fsasm.R.id.fs_voice_cancel).performClick();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        screen.pause().stop().destroy();
        idleUntilResult(20);
        assertEquals(97, out[1]);
    }

    @Test
    public void voiceEnrolmentScreenFinishedFromOutsideEndsItsSession() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new VoiceprintFeatureManager().register(host, null, null, FeatureManager.REGSUB_MODE.MODE_PRE_REG, "carol", null, registration());
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(activityClass(started), started).setup();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(app, Activity.class);
        Shadows.shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
        // Finished by something other than its own buttons, e.g. the caller.
        screen.get().finish();
        // Drives pause, stop and destroy as the system would after finish, so the screen's
        // teardown runs.
        screen.pause().stop().destroy();
        idleUntilResult(20);
        assertEquals(97, out[1]);
        // The manager is a process-wide singleton, so it must be back in IDLE for a later session
        // to start.
        assertEquals(VoiceprintManager.ManagerState.IDLE, VoiceprintManager.getInstance(app).state);
    }

    /** Two seconds of a voiced sound at 8 kHz: the harmonics of pitch hz, falling off with their order. */
    private static short[] voice(double hz) {
        // 16000 samples make 2 seconds at 8000 samples per second.
        short[] samples = new short[16000];
        for (int i = 0; i < samples.length; i++) {
            double x = 0;
            // Sums harmonics 1 to 12 with amplitude 2500/k. The peak is at most 2500 × (1 + 1/2 +
            // … + 1/12) ≈ 2500 × 3.103 ≈ 7758, well inside the short range, so the cast never
            // wraps.
            for (int k = 1; k <= 12; k++) x += Math.sin(2 * Math.PI * k * hz * i / 8000) * 2500 / k;
            samples[i] = (short) x;
        }
        return samples;
    }

    @Test
    public void voiceVerificationNamesTheStoredFeatureThatMatches() throws Exception {
        SpeakerRecognizer engine = new SpeakerRecognizer();
        engine.initialize(app, false, code -> { });
        short[] spoken = voice(220);
        // Two reference features, one from a 130 Hz voice and one from the 220 Hz voice that will
        // be heard. Each is extracted into its own 32768-byte buffer.
        byte[] other = new byte[32768], same = new byte[32768];
        assertEquals(0, engine.extractFeature(app, voice(130), other, null));
        assertEquals(0, engine.extractFeature(app, spoken, same, null));
        // A one-element array, so the anonymous audio source can advance the read position.
        int[] heard = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                // Serves the 220 Hz samples once, in chunks of at most the requested size, then
                // returns 0 once all 16000 have been read.
                int n = Math.min(size, spoken.length - heard[0]);
                System.arraycopy(spoken, heard[0], buffer, offset, n);
                heard[0] += n;
                return n;
            }
        });
        VoiceprintManager manager = VoiceprintManager.getInstance(app);
        manager.setCallback(new VoiceprintManager.ManagerCallback() {
            @Override public void onAudio(int code, byte[] feature) { }
            @Override public void onResult(int code, byte[] feature, List<Number> matched, VoiceprintScoreInfo score) { out[0] = matched; out[1] = code; }
            @Override public void onStateChanged(int state) { }
        });
        assertEquals(0, manager.startCapture(app, false));
        // The references are passed in the order [other, same], so a match on the heard voice is
        // reported as index 1.
        assertEquals(0, manager.startVerify(app, Arrays.asList(other, same)));
        // Waits up to 5 real seconds (100 × 50 ms) for capture to read every sample before
        // pausing.
        for (int i = 0; i < 100 && heard[0] < spoken.length; i++) Thread.sleep(50);
        manager.pause(app);
        awaitResult();
        // The audio source is static shadow state, so it is cleared so later tests do not read
        // from it.
        ShadowAudioRecord.clearSource();
        // Closes the shared singleton manager, so its capture does not carry over into other
        // tests.
        manager.close(app);
        assertEquals(0, out[1]);
        // The second stored feature is the speaker's.
        assertEquals(Collections.singletonList(1), out[0]);
    }

    @Test
    public void waitingForTheVoiceEngineLastsUntilItsBackgroundStartEnds() {
        short[] spoken = voice(220);
        SpeakerRecognizer engine = new SpeakerRecognizer();
        // The engines' start threads are held for half a second, as on a busy device.
        List<Looper> held = new ArrayList<>();
        // Collects the loopers of threads with this exact name and pauses them, so the engine's
        // start work on them cannot run until they are unpaused.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper.getThread().getName().equals("speaker_recog_initiazizer")) held.add(looper);
        }
        held.forEach(ShadowLooper::pauseLooper);
        engine.initialize(app, true, code -> { });
        // Unpauses the held loopers after 500 ms of real time on another thread. Meanwhile
        // waitForInit blocks the test thread, so it must wait for that start to finish.
        Executors.newSingleThreadScheduledExecutor().schedule(() -> held.forEach(ShadowLooper::unPauseLooper), 500, TimeUnit.MILLISECONDS);
        engine.waitForInit();
        // Started: a feature can be taken at once (8003 would be an engine not ready yet).
        assertEquals(0, engine.extractFeature(app, spoken, new byte[32768], null));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
