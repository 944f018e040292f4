/*
 * Looks up a message by key in the "fs_message" resource bundle; a missing bundle or key throws
 * MissingResourceException, and a non-String value gives null.
 */
package com.zenlabex.android.nc7000_3a_fs.common;

import java.util.ResourceBundle;

/**
 * Load localized strings from properties file.
 */
public class LocalizedString {

    public static String load(String key) {
        String ret = null;

        Object obj = ResourceBundle
                .getBundle(MESSAGE_PROPERTY)
                .getObject(key) ;
        if (obj instanceof String) {
            ret = (String) obj;
        }
        return ret;
    }

    private static final String MESSAGE_PROPERTY = "fs_message";
}
