package com.zenlabex.android.kycasm;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.Manifest;

import app.codec.StringDecoder;
import com.zenlabex.android.dkyc.screens.activities.IvsBaseActivity;
import com.zenlabex.android.ivsmapper.dkyc.DkycFidoApi;
import com.zenlabex.android.dkyc.screens.util.ScreenId;
import jp.torreza.android.CameraFeed;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = CameraFeed.Previewing.class)
public class ProbeIvsTest {
    @Test
    public void probe() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Application app = (Application) org.robolectric.RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        final Object[] out = new Object[2];
        HashMap<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode("", '\u001e', '\0'), "1");
        System.out.println("KEYAPP=" + StringDecoder.decode("", '\u001e', '\0') + " IVS1=" + StringDecoder.decodeText("",'6','\u0003') + " A2=" + StringDecoder.decode("", '\u009b', '\u0002') + " A2b=" + StringDecoder.decode("", 'R', '\u0004'));
        DkycFidoApi.getSharedInstance().identifyWithScreenId(host, ScreenId.ivsFunction1.getScreenId(), "user-1", params,
                result -> out[0] = result, error -> out[1] = error);
        ShadowLooper.idleMainLooper();
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        System.out.println("STARTED " + started + " out1=" + out[1]);
        IvsBaseActivity screen = Robolectric.buildActivity((Class<IvsBaseActivity>) Class.forName(started.getComponent().getClassName()), started).setup().get();
        System.out.println("PREVIEW " + CameraFeed.previewing() + " fin=" + screen.isFinishing());
        com.zenlabex.android.dkyc.screens.phasemanagers.AbsIvsPhaseManager pm = (com.zenlabex.android.dkyc.screens.phasemanagers.AbsIvsPhaseManager) screen.phaseManager;
        final int[] st = {-1, 0};
        java.util.function.Supplier<CameraFeed.Scene> user = () -> {
            String ph = String.valueOf(pm.getCurrentPhase());
            if (ph.startsWith("doc")) return CameraFeed.document();
            if (!ph.equals("liveness")) return CameraFeed.face(0.5f, 0.5f);
            com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceView v = screen.getCameraSurfaceView();
            if (v.getCurrentLivenessIndex() != st[0]) { st[0] = v.getCurrentLivenessIndex(); st[1] = 0; }
            if (st[1]++ < 2) return CameraFeed.face(0.5f, 0.5f);
            int id = v.getLivenessId();
            return CameraFeed.face(id == 3000 ? 0.7f : id == 3001 ? 0.3f : 0.5f, id == 4000 ? 0.3f : id == 4001 ? 0.7f : 0.5f);
        };
        for (int k = 0; k < 12; k++) {
            String ph = String.valueOf(pm.getCurrentPhase());
            CameraFeed.show(user, () -> false, 4);
            if (k == 11) System.out.println("DONE " + CameraFeed.show(user, () -> screen.isFinishing() && (out[0] != null || out[1] != null), 200));
            System.out.println("phase " + k + " " + ph + " -> " + pm.getCurrentPhase() + " fin=" + screen.isFinishing() + " out=" + out[0] + "/" + out[1]);
        }
    }
}
