package com.zenlabex.android.nc7000_3a_fs.common;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

/**
 * This class is base class for internal storage.
 */
public abstract class Storage {

    public final void load(Context context, String fileName) {
        // Load and save both lock this, and save is re-entered from inside load.
        synchronized (this) {
            String strFS = readStorage(context, fileName);
            ContentsConverter.CONVERT_STATUS versionCheck = deserializeContents(context, strFS);
            try {
                // Only a successful conversion is written back, so storage keeps the converted
                // form.
                if (versionCheck == ContentsConverter.CONVERT_STATUS.SUCCESS) {
                    save(context, fileName);
                }
            } catch (FSException e) {
                // If writing fails, memory is reset to empty contents and the write is retried. A
                // second failure is logged only in debug builds, using the second exception's
                // details.
                deserializeContents(context, "{}");
                try {
                    save(context, fileName);
                } catch (FSException e1) {
                    Logger.d("" + e1.errorCode);
                    Logger.d(e1.getMessage());
                }
            }
        }
    }

    public final void save(Context context, String fileName) throws FSException {
        synchronized (this) {
            String storageDataStr = serializeContents();
            writeStorage(context, storageDataStr, fileName);
        }
    }

    public final void reset(Context context, String fileName) throws FSException {
        synchronized (this) {
            // Only the stored copy is emptied; in-memory contents stay as they were until the next
            // load.
            writeStorage(context, "{}", fileName);
        }
    }

    public abstract ContentsConverter.CONVERT_STATUS deserializeContents(Context context, String serialized);

    public abstract String serializeContents();

    public abstract String readStorage(Context context, String fileName);

    public abstract void writeStorage(Context context, String contents, String fileName) throws FSException;
}
