/*
 * Turns the session's latest preview bytes into a DIB for a width × height frame rotated to match
 * the device, and stores it in the session as frameBuffer and frameSize. Unless the session state
 * is already SUCCESS or FAIL, it then gives frameListener a copy of the frame and passes the
 * buffer to processFrame. If the conversion fails, the task returns and the session keeps its
 * previous frame.
 */
package jp.melvono.NeoFaceWrapperSample;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.utils.DibUtil;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.utils.Size;
import com.zenlabex.android.nc7000_3a_fs.utils.ImageUtils;
import com.zenlabex.android.kycasm.kycwrapper.LocalSize;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class DibConvertTask implements Runnable {
    public int width;
    public int height;
    public FaceRecognitionSession owner;

    @Override
    public final void run() {
        byte[] renderedIntArray;
        int width = this.width;
        int height = this.height;
        int[] buffer = new int[width * height];
        int dibSize = DibUtil.getDibByteSize(width, height);
        byte[] working = new byte[dibSize];
        renderedIntArray = owner.previewBytes;
        // The rotation passed is 360 minus the device rotation. For example, a rotation of 90
        // becomes 270.
        if (!DibUtil.convertToDib(renderedIntArray, buffer, new Size(width, height), 360 - ImageUtils.getImageRotation(owner.context), working)) {
            return;
        }
        int outputW = width;
        int outputH = height;
        // In portrait the reported size is swapped. For example, 640×480 input becomes a 480×640
        // frame.
        if (ImageUtils.isPortrait(owner.context)) {
            outputW = height;
            outputH = width;
        }
        // Each frame gets a new direct buffer in native byte order.
        owner.frameBuffer = ByteBuffer.allocateDirect(dibSize);
        owner.frameBuffer.order(ByteOrder.nativeOrder());
        owner.frameBuffer.put(working, 0, dibSize);
        owner.frameSize = new LocalSize(outputW, outputH);
        FaceRecoView.RecoStatus mode = owner.state;
        if (!(mode == FaceRecoView.RecoStatus.SUCCESS || mode == FaceRecoView.RecoStatus.FAIL)) {
            byte[] frame = new byte[dibSize];
            ((Buffer) owner.frameBuffer).position(0);
            // The put left the position at dibSize, so the buffer is rewound first. The listener
            // gets its own array, while processFrame gets the shared buffer with its position back
            // at dibSize.
            owner.frameBuffer.get(frame, 0, dibSize);
            owner.frameListener.onImage(frame, owner.frameSize);
            owner.processFrame(owner.frameBuffer, owner.frameSize.getWidth(), owner.frameSize.getHeight());
        }
    }

    public DibConvertTask(FaceRecognitionSession session, int width, int height) {
        owner = session;
        this.width = width;
        this.height = height;
    }
}
