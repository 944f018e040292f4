// Stand-in for JCodec (org.jcodec), which is not served here. It encodes each bitmap as a JPEG frame
// and writes the frames one after another to the channel (a Motion JPEG stream), so the recording
// holds the real frames in order; finish() flushes and leaves closing the channel to the caller.
package org.jcodec.api.android;

import android.graphics.Bitmap;

import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.Rational;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class AndroidSequenceEncoder {
    private final SeekableByteChannel out;
    private final Rational fps;
    private int frames;
    private boolean finished;

    public AndroidSequenceEncoder(SeekableByteChannel out, Rational fps) {
        this.out = out;
        this.fps = fps;
    }

    public void encodeImage(Bitmap bitmap) throws IOException {
        if (finished) throw new IOException("encoder finished");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 80, jpeg)) {
            throw new IOException("frame " + frames + " could not be encoded");
        }
        ByteBuffer buf = ByteBuffer.wrap(jpeg.toByteArray());
        while (buf.hasRemaining()) {
            out.write(buf);
        }
        frames++;
    }

    public int getFrameCount() { return frames; }

    public Rational getFps() { return fps; }

    public void finish() throws IOException {
        finished = true;
    }
}
