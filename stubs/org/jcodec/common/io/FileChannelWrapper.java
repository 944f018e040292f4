// Stand-in for JCodec (org.jcodec), which is not served here: a SeekableByteChannel over a FileChannel.
package org.jcodec.common.io;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class FileChannelWrapper implements SeekableByteChannel {
    private final FileChannel ch;

    public FileChannelWrapper(FileChannel ch) {
        this.ch = ch;
    }

    @Override public int read(ByteBuffer dst) throws IOException { return ch.read(dst); }
    @Override public int write(ByteBuffer src) throws IOException { return ch.write(src); }
    @Override public boolean isOpen() { return ch.isOpen(); }
    @Override public void close() throws IOException { ch.close(); }
    @Override public long position() throws IOException { return ch.position(); }
    @Override public SeekableByteChannel setPosition(long newPosition) throws IOException { ch.position(newPosition); return this; }
    @Override public long size() throws IOException { return ch.size(); }
}
