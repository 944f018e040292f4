package com.zenlabex.android.nc7000_3a_fs.utils;

/**
 * Transaction confirmation helpers.
 */
public final class TransactionUtil {
    private TransactionUtil() {
    }

    /**
     * @return hash of the transaction content shown to the user (SHA-256 for all algorithms of
     *         UAF 1.x)
     */
    public static byte[] calcTransactionHash(byte[] content, int authenticationAlgorithm) {
        if (content == null) {
            return null;
        }
        return FinalChallengeParamsUtil.sha256(content);
    }
}
