/*
 * Stand-in for androidx.security.crypto.MasterKeys (androidx security-crypto, not served here):
 * only the members this project uses. AES256_GCM_SPEC is the master key's spec (alias
 * "_androidx_security_master_key_", AES-256, GCM, no padding, encrypt and decrypt).
 * Loading the class makes sure an "AndroidKeyStore" provider is there: on a device that is the
 * platform's own; under the Robolectric host, which has none, the stand-in
 * hostkeystore.AndroidKeyStoreProvider is installed.
 */
package androidx.security.crypto;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

public final class MasterKeys {
    static {
        hostkeystore.AndroidKeyStoreProvider.install();
    }

    public static final String MASTER_KEY_ALIAS = "_androidx_security_master_key_";
    public static final int KEY_SIZE = 256;

    public static final KeyGenParameterSpec AES256_GCM_SPEC =
            new KeyGenParameterSpec.Builder(MASTER_KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(KEY_SIZE)
                    .build();

    private MasterKeys() {
    }
}
