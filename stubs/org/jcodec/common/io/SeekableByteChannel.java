// Stand-in for JCodec (org.jcodec), which is not served here: the channel type its encoders write to.
package org.jcodec.common.io;

import java.io.IOException;
import java.nio.channels.ByteChannel;

public interface SeekableByteChannel extends ByteChannel {
    long position() throws IOException;

    SeekableByteChannel setPosition(long newPosition) throws IOException;

    long size() throws IOException;
}
