package com.zenlabex.android.nc7000_3a_fs.utils;

/**
 * Passes when a class of the given name can be loaded.
 */
public class CheckClassPath implements ValueChecker {
    private final String className;

    public CheckClassPath(String className) {
        this.className = className;
    }

    @Override
    public boolean check() {
        if (className == null || className.isEmpty()) {
            return false;
        }
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
