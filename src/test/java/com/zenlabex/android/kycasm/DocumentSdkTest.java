package com.zenlabex.android.kycasm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.codec.StringDecoder;
import com.zenlabex.android.dkyc.screens.activities.IvsFunctionA2Activity;
import com.zenlabex.android.ivsmapper.dkyc.DkycFidoApi;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Job 31: the document SDK's capture screen, driven through its entry point as the host app calls it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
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
}
