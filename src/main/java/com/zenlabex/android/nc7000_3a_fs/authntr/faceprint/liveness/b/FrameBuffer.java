/*
 * Stores frames as numbered files in a directory under the app's files directory and reads them
 * back by index. count is both the number of stored frames and the index of the next file: store
 * writes file N and then increments, and load accepts only indexes below count. prepare wipes the
 * directory, zeroes count and recreates the directory, and reset is clear followed by prepare. The
 * file methods are synchronized on the instance, while count is atomic, so getCount and direct
 * reads of the field take no lock.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness.b;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class FrameBuffer {

    /**
     * The field is public so that MovingTask can read it directly. It rises only after a write
     * succeeds.
     */
    public AtomicInteger count;

    public FrameBuffer() {
        count = new AtomicInteger();
    }

    /**
     * For example, index 3 maps to data778_3 inside the data_storage directory.
     */
    private String filePath(final Context context, final int index) {
        return storageDir(context) + "/data778_" + index;
    }

    /**
     * Removes the whole storage directory by running an external rm -rf process and waits for it.
     * Errors are only printed, and count returns to zero either way.
     */
    private void deleteAll(final Context context) {
        try {
            Process p = Runtime.getRuntime().exec(new String[]{"rm", "-rf", storageDir(context)});
            p.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        }
        count.set(0);
    }

    private String storageDir(final Context context) {
        return context.getFilesDir() + "/data_storage";
    }

    public final int getCount() {
        return count.get();
    }

    public final synchronized void prepare(final Context context) throws FSException {
        deleteAll(context);
        File dir = new File(storageDir(context));
        if (!dir.exists()) {
            // FSException 5011 is thrown only when the directory is missing and mkdirs fails.
            if (!dir.mkdirs()) throw new FSException("IOException", "cannot create " + dir, 5011);
        }
    }

    public final synchronized void store(final Context context, final byte[] data) throws FSException {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(filePath(context, count.get()));
            fos.write(data, 0, data.length);
            // count is incremented after the write, so a failed write leaves count unchanged and
            // the next store reuses the same index.
            count.incrementAndGet();
        } catch (final IOException e) {
            throw new FSException("IOException", e.getMessage(), 5011);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final synchronized byte[] load(final Context context, final int index) throws FSException {
        // An index out of range returns null instead of throwing, and MovingTask treats null as
        // the end of the frames.
        if (index < 0 || index >= count.get()) {
            return null;
        }
        byte[] result = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(filePath(context, index));
            // The array is sized from available() and filled by a single read call.
            result = new byte[fis.available()];
            fis.read(result);
        } catch (final IOException e) {
            throw new FSException("IOException", e.getMessage(), 5011);
        } finally {
            if (fis != null)
                try {
                    fis.close();
                } catch (final IOException e) {
                    e.printStackTrace();
                }
        }
        return result;
    }

    public final synchronized void clear(final Context context) throws FSException {
        deleteAll(context);
    }

    public final synchronized void reset(final Context context) throws FSException {
        clear(context);
        prepare(context);
    }
}
