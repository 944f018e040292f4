/*
 * Supplies the face work a FrameProcessor delegates: detection goes to the wrapper's feature
 * extraction, and a flag chooses how a FaceInfo is built.
 */
package app.camera.face;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FaceInfo;

import java.nio.ByteBuffer;

import jp.melvono.NeoFaceGLiteTest.NeoFaceWrapper;
import jp.melvono.NeoFaceWrapperSample.FrameProcessor;

public final class NeoFaceEngine extends FrameProcessor {

    @Override
    public final int detectFace(NeoFaceWrapper wrapper, ByteBuffer buffer, int width, int height, int[] results) {
        // Passes the fixed values 0 and 1 ahead of the frame and returns the wrapper's result
        // unchanged.
        return wrapper.extractFeatures(0, 1, buffer, width, height, results);
    }

    @Override
    public final FaceInfo createFaceInfo(Context context, NeoFaceWrapper wrapper, boolean flag, boolean withWrapper) {
        // Without the wrapper, an empty FaceInfo is returned; with it, the last argument is always
        // true.
        return withWrapper ? new FaceInfo(context, wrapper, flag, true) : new FaceInfo();
    }

}
