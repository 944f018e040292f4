/*
 * Provides one shared SecureRandom-backed generator, reached through getInstance, that builds
 * strings of a given length from lowercase letters, or from lowercase letters and digits.
 */
package com.zenlabex.android.nc7000_3a_fs.common;

import java.nio.charset.Charset;
import java.security.SecureRandom;

/**
 * Random string generator class. This class use secure random number generator.
 */
public class RandomString {
    private final SecureRandom rnd;

    private RandomString() {
        rnd = new SecureRandom();
    }

    private static final RandomString instance = new RandomString();

    public void addRandom(String rand) {
        if(rand == null) {
            return;
        }
        // setSeed on SecureRandom adds to the existing seed instead of replacing it, so callers
        // can only add material.
        rnd.setSeed(rand.getBytes(Charset.forName("UTF-8")));
    }

    public String genAlpha(int len) {
        return genString("abcdefghijklmnopqrstuvwxyz", len);
    }

    public String genAlphaNum(int len) {
        return genString("abcdefghijklmnopqrstuvwxyz0123456789", len);
    }

    private String genString(String base, int len) {
        // A null base or negative length gives null; a length of zero gives an empty string.
        if(base == null || len < 0) return null;
        StringBuilder sb = new StringBuilder();
        for(int i = 0 ; i < len ; i++) {
            sb.append(base.charAt(rnd.nextInt(base.length())));
        }
        return sb.toString();
    }

    public static RandomString getInstance() {
        return instance;
    }
}
