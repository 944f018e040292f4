/*
 * Creates SharedPreferences whose entry names and values are encrypted with Tink, keyed from an
 * AES-256 GCM master key in the Android keystore. The method builds and validates the master key
 * spec, generates the key only if its alias is missing, and registers Tink's deterministic and
 * AEAD primitives. It then loads or creates two keysets, one for names and one for values, each
 * wrapped by the master key. Both primitives and the underlying preference file go into
 * EncryptedSharedPreferences, and any failure is rethrown unchanged through sneakyThrow.
 */
package app.security2;

import com.google.crypto.tink.aead.AeadConfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.google.crypto.tink.daead.AesSivKeyManager;
import com.google.crypto.tink.daead.DeterministicAeadConfig;
import com.google.crypto.tink.daead.DeterministicAeadWrapper;

import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import kotlin.jvm.internal.Intrinsics;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.Registry;

/** A factory for the encrypted preferences. */
public final class EncryptedPreferencesFactory {

  /** Creates the encrypted preferences from the given context. */
  public static final SharedPreferences createEncryptedPreferences(Context context) {
    try {
      // Purpose 3 is KeyProperties PURPOSE_ENCRYPT (1) plus PURPOSE_DECRYPT (2); together with
      // GCM, no padding and 256 bits, this is the spec the checks below demand.
      KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
          .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
      Intrinsics.checkNotNullExpressionValue(spec, "Builder(\n            Mas\u2026IZE)\n            .build()");
      // The returned application context is discarded here; it is fetched again further down.
      context.getApplicationContext();
      // The spec is built just above with these exact values, so each check from here through the
      // user-authentication one passes as written; they only take effect if the builder call
      // changes.
      if (!"_androidx_security_master_key_".equals(spec.getKeystoreAlias())) {
        throw new IllegalArgumentException(new StringBuilder("KeyGenParamSpec's key alias does not match provided alias (")
            .append("_androidx_security_master_key_").append(" vs ").append(spec.getKeystoreAlias()).toString());
      }
      // Reading the field makes sure MasterKeys is initialized.
      KeyGenParameterSpec masterKeysInit = MasterKeys.AES256_GCM_SPEC;
      if (spec.getKeySize() != 256) {
        throw new IllegalArgumentException(new StringBuilder("invalid key size, want 256 bits got ")
            .append(spec.getKeySize()).append(" bits").toString());
      }
      if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
        throw new IllegalArgumentException(new StringBuilder("invalid block mode, want GCM got ")
            .append(Arrays.toString(spec.getBlockModes())).toString());
      }
      if (spec.getPurposes() != 3) {
        throw new IllegalArgumentException(new StringBuilder("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ")
            .append(spec.getPurposes()).toString());
      }
      if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
        throw new IllegalArgumentException(new StringBuilder("invalid padding mode, want NoPadding got ")
            .append(Arrays.toString(spec.getEncryptionPaddings())).toString());
      }
      if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
        throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
      }
      String keystoreAlias = spec.getKeystoreAlias();
      KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
      // The Android keystore must be loaded, here with no input stream, before its aliases can be
      // queried.
      keyStore.load(null);
      // The key is generated only when the alias is absent, so later calls reuse the stored key
      // under the same alias.
      if (!keyStore.containsAlias(keystoreAlias)) {
        try {
          KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
          keyGenerator.init(spec);
          keyGenerator.generateKey();
        } catch (ProviderException e) {
          // Keystore provider failures are unchecked, so they are wrapped as
          // GeneralSecurityException with the same message and cause.
          throw new GeneralSecurityException(e.getMessage(), e);
        }
      }
      String masterKeyAlias = spec.getKeystoreAlias();
      // Names use deterministic AES-SIV, so the same name always encrypts to the same stored key
      // and lookups work; values use randomized AES-GCM.
      EncryptedSharedPreferences.PrefKeyEncryptionScheme keyScheme =
          EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
      EncryptedSharedPreferences.PrefValueEncryptionScheme valueScheme =
          EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;
      // Reading the field makes sure DeterministicAeadConfig is initialized.
      String deterministicAeadConfigInit = DeterministicAeadConfig.AES_SIV_TYPE_URL;
      // Tink must have these key managers and wrappers registered before the keysets are read and
      // getPrimitive builds DeterministicAead and Aead, or those calls fail.
      AesSivKeyManager.register(true);
      DeterministicAeadWrapper.register();
      AeadConfig.register();
      Context appContext = context.getApplicationContext();
      AndroidKeysetManager.Builder deterBuilder = new AndroidKeysetManager.Builder();
      deterBuilder.withKeyTemplate(keyScheme.getKeyTemplate());
      // The names keyset is itself stored, wrapped by the master key, in the same preference file
      // that holds the encrypted entries.
      deterBuilder.withSharedPref(appContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__",
          "example-secure-config");
      String deterKeyUri = "android-keystore://" + masterKeyAlias;
      // The URI is built with this prefix on the line above, so this check cannot throw.
      if (!deterKeyUri.startsWith("android-keystore://")) {
        throw new IllegalArgumentException("key URI must start with android-keystore://");
      }
      deterBuilder.withMasterKeyUri(deterKeyUri);
      AndroidKeysetManager deterKeysetManager = deterBuilder.build();
      KeysetHandle deterKeysetHandle;
      // build() above loads the stored keyset or, if none exists, creates one from the template;
      // the handle is then read while holding the manager's lock.
      synchronized (deterKeysetManager) {
        deterKeysetHandle = deterKeysetManager.getKeysetHandle();
      }
      // The same steps repeat for the values keyset, which is stored under its own preference key
      // so the two keysets never overwrite each other.
      AndroidKeysetManager.Builder valueBuilder = new AndroidKeysetManager.Builder();
      valueBuilder.withKeyTemplate(valueScheme.getKeyTemplate());
      valueBuilder.withSharedPref(appContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__",
          "example-secure-config");
      String valueKeyUri = "android-keystore://" + masterKeyAlias;
      if (!valueKeyUri.startsWith("android-keystore://")) {
        throw new IllegalArgumentException("key URI must start with android-keystore://");
      }
      valueBuilder.withMasterKeyUri(valueKeyUri);
      AndroidKeysetManager valueKeysetManager = valueBuilder.build();
      KeysetHandle valueKeysetHandle;
      synchronized (valueKeysetManager) {
        valueKeysetHandle = valueKeysetManager.getKeysetHandle();
      }
      DeterministicAead deterministicAead = deterKeysetHandle.getPrimitive(DeterministicAead.class);
      Aead aead = valueKeysetHandle.getPrimitive(Aead.class);
      // Mode 0 is Context.MODE_PRIVATE; the file name matches the one the keysets were stored in.
      return new EncryptedSharedPreferences("example-secure-config", masterKeyAlias,
          appContext.getSharedPreferences("example-secure-config", 0), aead, deterministicAead);
    } catch (Throwable thrown) {
      // Catches every Throwable, including checked keystore, GeneralSecurityException and I/O
      // errors, and rethrows the same object without wrapping, so callers see the original type
      // even though none is declared.
      throw sneakyThrow(thrown);
    }
  }

  /** Rethrows the given throwable unchanged without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erasure makes the cast to T unchecked, so the original throwable is thrown as is. The
    // RuntimeException return type only lets callers write throw sneakyThrow(...), so the compiler
    // treats the catch block as ending the method.
    throw (T) thrown;
  }

}
