/*
 * Reads or writes a whole file at a fixed path as one byte array; each call opens and closes its
 * own stream and reports errors as IOException.
 */
package com.zenlabex.android.nc7000_3a_fs.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class TinyDataFile {
    private final String mAccessFile;

    public TinyDataFile(String accessFile) {
        mAccessFile = accessFile;
    }

    public boolean isExist() {
        File file = new File(mAccessFile);
        return file.exists();
    }

    public byte[] readData() throws IOException {
        FileInputStream fi = null;
        try {
            fi = new FileInputStream(mAccessFile);
            // The buffer is sized from available(), which for a file is the remaining byte count,
            // and one read fills it.
            byte[] ret = new byte[fi.available()];
            fi.read(ret);
            return ret;
        } finally {
            if (fi != null) {
                fi.close();
            }
        }
    }

    public void writeData(byte[] arg) throws IOException {
        FileOutputStream fo = null;
        try {
            // Opening without append truncates the file, so each write replaces the previous
            // contents.
            fo = new FileOutputStream(mAccessFile);
            fo.write(arg, 0, arg.length);
        } finally {
            if (fo != null) {
                fo.close();
            }
        }
    }
}
