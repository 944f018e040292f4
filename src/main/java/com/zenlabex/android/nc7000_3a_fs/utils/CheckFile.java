/*
 * Passes only for a non-empty path naming an existing regular file the process can read;
 * directories and missing files fail.
 */
package com.zenlabex.android.nc7000_3a_fs.utils;

import java.io.File;

/**
 * Passes when the path names a readable file.
 */
public class CheckFile implements ValueChecker {
    private final String path;

    public CheckFile(String path) {
        this.path = path;
    }

    @Override
    public boolean check() {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.canRead();
    }
}
