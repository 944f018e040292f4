package com.zenlabex.android.nc7000_3a_fs.utils;

/**
 * User verification method bits (USER_VERIFY_*) of FIDO UAF.
 */
public final class UserVerificationUtils {
    /** USER_VERIFY_ALL: every method set must be used */
    public static final long USER_VERIFY_ALL = 0x400;

    private UserVerificationUtils() {
    }

    /**
     * @return true when the authenticator's methods satisfy the requested ones: with
     *         USER_VERIFY_ALL both must name the same methods, otherwise one shared method is enough
     */
    public static boolean isEqual(long authenticator, Long requested) {
        if (requested == null) {
            return true;
        }
        long req = requested;
        if ((req & USER_VERIFY_ALL) != 0) {
            return (authenticator & ~USER_VERIFY_ALL) == (req & ~USER_VERIFY_ALL);
        }
        return (authenticator & req) != 0;
    }
}
