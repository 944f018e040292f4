package com.zenlabex.android.kycasm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.codec.StringDecoder;
import com.zenlabex.android.dkyc.screens.activities.IvsBaseActivity;
import com.zenlabex.android.dkyc.screens.activities.IvsFunctionA2Activity;
import com.zenlabex.android.dkyc.screens.phasemanagers.AbsIvsPhaseManager;
import com.zenlabex.android.dkyc.screens.util.IVSPhases;
import com.zenlabex.android.dkyc.screens.util.ScreenId;
import com.zenlabex.android.kycasm.Utils.EvidenceUtils;
import com.zenlabex.android.kycasm.dkyc.DkycParams;
import com.zenlabex.android.ivsmapper.dkyc.DkycFidoApi;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import jp.torreza.android.CameraFeed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Job 31: the document SDK's capture screen, driven through its entry point as the host app calls it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = CameraFeed.Previewing.class)
public class DocumentSdkTest {
    @Test
    public void documentCaptureOpensItsScreenAndReportsToTheHostWithoutACamera() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        final Object[] out = new Object[2];
        // The host's parameters, under the keys the capture screen reads them by.
        HashMap<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode("", '\u009b', '\u0002'), "1");
        params.put(StringDecoder.decode("", 'R', '\u0004'), "1");
        DkycFidoApi.getSharedInstance().identifyWithScreenId(host, "ivs_function_a2", "user-1", params,
                result -> out[0] = result, error -> out[1] = error);
        ShadowLooper.idleMainLooper();
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(IvsFunctionA2Activity.class.getName(), started.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(IvsFunctionA2Activity.class, started).setup().get();
        assertNotNull(screen.findViewById(R.id.doc_image_view));
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        // Robolectric has no camera: the screen closes and hands its error to the host.
        assertTrue(screen.isFinishing());
        assertNull(out[0]);
        assertNotNull(out[1]);
    }

    /** The face screen (liveness step) runs its phases on the camera's frames and hands its evidence to the host. */
    @Test
    public void faceScreenChecksFaceDocumentAndLivenessFromCameraFrames() throws Exception {
        Activity host = host();
        Application app = host.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        final Object[] out = new Object[2];
        HashMap<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode("", '\u001e', '\0'), "1");
        DkycFidoApi.getSharedInstance().identifyWithScreenId(host, ScreenId.ivsFunction1.getScreenId(), "user-2", params,
                result -> out[0] = result, error -> out[1] = error);
        ShadowLooper.idleMainLooper();
        IvsBaseActivity screen = CameraFeed.capture(Shadows.shadowOf(host).getNextStartedActivity());
        assertEquals(IVSPhases.success, ((AbsIvsPhaseManager) screen.phaseManager).getCurrentPhase());
        assertNull(out[1]);
        assertTrue(String.valueOf(out[0]).contains("user-2"));
        DkycParams.getInstance().setUuid("user-2");
        // The SDK names its evidence after the request's evidence path.
        File evidence = new File(EvidenceUtils.getSaveEvidencePath(app));
        String[] saved = evidence.getParentFile().list((dir, name) -> name.startsWith(evidence.getName()));
        assertTrue(saved != null && saved.length >= 3);
    }

    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }
}
