/*
 * Supplies certificate bytes to callers through a single method.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.core;

public interface CertProvider {

    byte[] getCert();
}
