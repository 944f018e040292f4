/*
 * Writes buffered page data to a file channel one chunk at a time. flushChunk records each chunk's
 * starting file position in chunkOffsets and each buffer's byte size in chunkSizes. It adds a
 * block index entry whenever the number of buffers per chunk changes, then empties the pending
 * list.
 */
package pagewriter;

import common.SizeTracker;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import collect.LongRing;
import index.BlockIndex;
import index.PageIndex;
import index.StreamIndex;
import options.WriterOptions;
import pool.BufferPool;
import sink.FileChannelSink;

public class PageWriter extends BaseWriter {
	public int streamId;
	public long timestamp;
	public long startTime;
	public long lastTime = -1L;
	public long totalSize;
	public long minTime;
	public long maxTime;
	public int lastIndex = -1;
	public boolean firstChunk;
	public List<PageIndex.Entry> pageEntries;
	public LongRing chunkOffsets;
	public SizeTracker chunkSizes;
	public SizeTracker sampleSizes;
	public List<StreamIndex.Entry> streamEntries;

	@Override
	public long getTimestamp() {
		return this.timestamp;
	}

	public PageWriter(int id, WriterOptions options) {
		super(id, options);
		this.startTime = 0L;
		this.totalSize = 0L;
		this.minTime = 0L;
		this.maxTime = 0L;
		this.firstChunk = true;
		this.pageEntries = new ArrayList<>();
		this.chunkOffsets = new LongRing(128);
		this.chunkSizes = SizeTracker.create();
		this.sampleSizes = SizeTracker.create();
		this.streamEntries = new ArrayList<>();
		this.bufferPool = new BufferPool(1, 1);
		this.writeMode = 1;
	}

	public void flushChunk(int descriptor) throws IOException {
		if (this.pendingBuffers.size() != 0) {
			LongRing offsets = this.chunkOffsets;
			// This is read before any buffer is written, so the stored offset is where this chunk
			// begins; the sink must be a FileChannelSink or the cast throws.
			long position = ((FileChannelSink)this.sink).channel.position();
			int end = offsets.end;
			long[] values = (long[]) offsets.values;
			// Grow the backing array, dropping slots before the start, when it is full
			if (end > values.length - 1) {
				// With 128 slots and start 28, the new array has 100 plus growth slots and end
				// drops from 128 to 100.
				int capacity = values.length + offsets.growth;
				int start = offsets.start;
				long[] grown = new long[capacity - start];
				System.arraycopy(values, start, grown, 0, values.length - start);
				offsets.values = grown;
				offsets.end -= offsets.start;
				offsets.start = 0;
			}
			((long[]) offsets.values)[offsets.end++] = position;

			for(ByteBuffer buffer : this.pendingBuffers) {
				// The size is taken before write, which advances the buffer's position to its
				// limit and leaves remaining() at zero.
				this.chunkSizes.add(buffer.remaining());
				((FileChannelSink)this.sink).channel.write(buffer);
			}

			int previous = this.lastBlockSize;
			// Consecutive chunks with the same buffer count share one entry, whose first index is
			// the index this chunk receives below; -1 counts as no earlier chunk.
			if (previous == -1 || previous != this.pendingBuffers.size()) {
				this.blockEntries.add(new BlockIndex.BlockEntry(this.chunkIndex + 1, this.pendingBuffers.size(), descriptor));
			}

			this.lastBlockSize = this.pendingBuffers.size();
			++this.chunkIndex;
			this.pendingBytes = 0L;
			this.pendingBuffers.clear();
		}
	}
}
