package com.zenlabex.android.kycasm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.HandlerThread;

import app.codec.StringDecoder;
import com.zenlabex.android.dkyc.screens.activities.IvsBaseActivity;
import com.zenlabex.android.dkyc.screens.activities.IvsFunction1Activity;
import com.zenlabex.android.dkyc.screens.activities.IvsFunctionA2Activity;
import com.zenlabex.android.dkyc.screens.phasemanagers.AbsIvsPhaseManager;
import com.zenlabex.android.dkyc.screens.util.IVSPhases;
import com.zenlabex.android.dkyc.screens.util.ScreenId;
import com.zenlabex.android.ivscommon.config.IVSConfigException;
import com.zenlabex.android.ivscommon.config.IVSConfigLoader;
import com.zenlabex.android.kycasm.Utils.CommonUtil;
import com.zenlabex.android.kycasm.Utils.EvidenceUtils;
import com.zenlabex.android.kycasm.Utils.ImageUtil;
import com.zenlabex.android.kycasm.dkyc.DkycParams;
import com.zenlabex.android.kycasm.error.DkycError;
import com.zenlabex.android.kycasm.verifyFace.VerifyFace;
import com.zenlabex.android.ivsmapper.dkyc.DkycFidoApi;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorage;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import jp.melvono.NeoFaceGLiteTest.NeoFaceWrapper;
import jp.torreza.android.CameraFeed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The document SDK's capture screens, driven through its entry point as the host app calls
 * it, on the camera stand-in's frames (CameraFeed).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = CameraFeed.Previewing.class)
public class DocumentSdkTest {
    private final Object[] out = new Object[2];

    @Test
    public void documentCaptureOpensItsScreenAndReportsToTheHostWithoutCameraPermission() throws Exception {
        Intent started = open(ScreenId.ivsFunctionA2.getScreenId(), "user-1", false);
        assertEquals(IvsFunctionA2Activity.class.getName(), started.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(IvsFunctionA2Activity.class, started).setup().get();
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        // Without the camera permission the screen closes and hands its error to the host.
        assertTrue(screen.isFinishing());
        assertNull(out[0]);
        assertNotNull(out[1]);
    }

    /** The face screen (liveness step) runs its phases on the camera's frames and hands its evidence to the host. */
    @Test
    public void faceScreenChecksFaceDocumentAndLivenessFromCameraFrames() throws Exception {
        IvsBaseActivity screen = CameraFeed.capture(open(ScreenId.ivsFunction1.getScreenId(), "user-2", true));
        assertEquals(IVSPhases.success, ((AbsIvsPhaseManager) screen.phaseManager).getCurrentPhase());
        assertNull(out[1]);
        assertTrue(String.valueOf(out[0]).contains("user-2"));
        // The SDK names its evidence after the request's evidence path.
        DkycParams.getInstance().setUuid("user-2");
        File evidence = new File(EvidenceUtils.getSaveEvidencePath(screen));
        String[] saved = evidence.getParentFile().list((dir, name) -> name.startsWith(evidence.getName()));
        assertTrue(saved != null && saved.length >= 3);
    }

    /** The user cancels the capture and closes the screen: the host hears of the cancellation. */
    @Test
    public void cancelledCaptureIsReportedToTheHost() throws Exception {
        Intent started = open(ScreenId.ivsFunction1.getScreenId(), "user-3", true);
        ActivityController<IvsFunction1Activity> controller = Robolectric.buildActivity(IvsFunction1Activity.class, started).setup();
        IvsBaseActivity screen = controller.get();
        screen.findViewById(R.id.btn_cancel).performClick();
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.btn_close).performClick();
        assertTrue(CameraFeed.show(CameraFeed.user(screen), screen::isFinishing, 100));
        controller.pause().stop().destroy();
        assertNull(out[0]);
        assertTrue(String.valueOf(out[1]).contains(String.valueOf(DkycError.DKYC_ERR_CANCEL)));
    }

    /** A retry on the same VerifyFace runs again and reports again, like the first check. */
    @Test
    public void documentFaceCheckCanBeRetriedOnTheSameInstance() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VerifyFace verifyFace = new VerifyFace(host);
        CountDownLatch reported = new CountDownLatch(2);
        for (int attempt = 0; attempt < 2; attempt++) {
            verifyFace.verifyDocTask(null, true, host, result -> reported.countDown(), error -> reported.countDown());
        }
        assertTrue(reported.await(20, TimeUnit.SECONDS));
    }

    /** A document face that matches the stored face is a success, also when no score log is asked for. */
    @Test
    public void documentFaceThatMatchesIsReportedAsSuccessWithoutTheLogFlag() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap card = CameraFeed.bitmap(CameraFeed.face(0.5f, 0.5f), 200, 160);
        // The user's face as face enrolment stores it, taken from the same picture.
        NeoFaceWrapper engine = NeoFaceWrapper.getInstance();
        engine.initialize(host, false);
        assertTrue(engine.extractFeatures(1, 0, ImageUtil.convertToDIB(card), 200, 160, new int[1]) > 0);
        ByteBuffer feature = ByteBuffer.allocateDirect(VerifyFace.FEATURE_SIZE);
        assertEquals(1, engine.enrollFace(host, 1, feature));
        byte[] stored = new byte[VerifyFace.FEATURE_SIZE];
        feature.get(stored);
        FeatureStorage faces = FeatureStorage.loadFeatureDB(host);
        FeatureStorage.saveFeatureDB(host, faces, stored, null, 1, null, "app", "alice", 0, new ArrayList<>(), false);
        faces.save(host, StringDecoder.decodeText("", (char) 148, '\0')); // under the entry the check reads

        CountDownLatch reported = new CountDownLatch(1);
        new VerifyFace(host).verifyDocTask(card, false, host, result -> { out[0] = result; reported.countDown(); },
                error -> { out[1] = error; reported.countDown(); });
        assertTrue(reported.await(20, TimeUnit.SECONDS));
        assertNull(out[1]);
        assertNotNull(out[0]);
    }

    /** A configuration text that is not well-formed JSON fails validation. */
    @Test(expected = IVSConfigException.class)
    public void configurationThatIsNotJsonFailsValidation() throws Exception {
        IVSConfigLoader.validate(RuntimeEnvironment.getApplication(), "{\"ivs\": {");
    }

    /** Saving a JSON file writes it and leaves no thread of its own running. */
    @Test
    public void savingJsonDataWritesTheFileAndEndsItsThread() throws Exception {
        File file = File.createTempFile("score", ".json");
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        CommonUtil.saveJsonData(file.getPath(), "{}");
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof HandlerThread && !before.contains(thread)) {
                thread.join(5000);
                assertFalse(thread.isAlive());
            }
        }
        assertEquals("{}", new String(Files.readAllBytes(file.toPath())));
    }

    /** Calls the SDK as the host app does for a document of SDK type 1; returns the screen it starts. */
    private Intent open(String screenId, String user, boolean cameraAllowed) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        if (cameraAllowed) {
            Shadows.shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        // The host's parameters, under the key the capture screens read the document type by.
        HashMap<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode("", '\u001e', '\0'), "1");
        DkycFidoApi.getSharedInstance().identifyWithScreenId(host, screenId, user, params,
                result -> out[0] = result, error -> out[1] = error);
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(host).getNextStartedActivity();
    }
}
