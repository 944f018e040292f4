/*
 * Serves CertProvider callers the certificate bytes returned by a native routine, unchanged.
 */
package com.zenlabex.android.nc7000_3a_fs.jni;

import com.zenlabex.android.nc7000_3a_fs.authntr.core.CertProvider;

public class VPAttestationKey implements CertProvider {
    public static native byte[] JNIgetVPCert();

    @Override
    public byte[] getCert() {
        return JNIgetVPCert();
    }
}
