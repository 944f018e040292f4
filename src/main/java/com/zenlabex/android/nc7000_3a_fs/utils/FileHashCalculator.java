/*
 * Computes the SHA-256 digest of an asset or a disk file by streaming it through one shared
 * helper, so the file is never held whole in memory. Both entry points close their stream in
 * finally, also when reading or hashing fails.
 */
package com.zenlabex.android.nc7000_3a_fs.utils;

import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-256 of a file, in the app's assets or on disk.
 */
public final class FileHashCalculator {
    private FileHashCalculator() {
    }

    public static byte[] calcFileHashInAssets(Context context, String fileName) throws IOException {
        InputStream in = context.getAssets().open(fileName);
        try {
            return digest(in);
        } finally {
            in.close();
        }
    }

    public static byte[] calcFileHashInFiles(String path) throws IOException {
        InputStream in = new FileInputStream(path);
        try {
            return digest(in);
        } finally {
            in.close();
        }
    }

    private static byte[] digest(InputStream in) throws IOException {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            // A missing SHA-256 provider surfaces as IOException, so callers handle one exception
            // type.
            throw new IOException(e);
        }
        byte[] buf = new byte[8192];
        int n;
        // Hashes only the n bytes read into each 8 KB chunk; the loop ends when read gives no
        // positive count, as at end of stream.
        while ((n = in.read(buf)) > 0) {
            md.update(buf, 0, n);
        }
        return md.digest();
    }
}
