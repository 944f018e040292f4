/*
 * Stand-in for the platform's "AndroidKeyStore" JCA provider, which Robolectric (the app's host)
 * does not have: only what the project uses. It serves KeyStore type "AndroidKeyStore" and
 * KeyGenerator "AES" initialised with an android.security.keystore.KeyGenParameterSpec, the way
 * the screen lock's encrypted preferences (app.security2.EncryptedPreferencesFactory, and Tink's
 * android-keystore:// master key behind it) make and use their master key, and the FIDO key
 * backend (AndroidKeystoreBackend) deletes its keys through it. The keys are kept in
 * the running app's own files (files/.android_keystore/<alias>, readable by the app only) or, when
 * no app runs, in memory. On a device the platform's provider is always installed and install()
 * does nothing.
 */
package hostkeystore;

import android.app.Application;
import android.security.keystore.KeyGenParameterSpec;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AndroidKeyStoreProvider extends Provider {
    public static final String NAME = "AndroidKeyStore";

    /** Keys by alias when no app's files can be had. */
    static final Map<String, byte[]> MEMORY = Collections.synchronizedMap(new LinkedHashMap<>());

    public AndroidKeyStoreProvider() {
        super(NAME, "1.0", "Host stand-in for the Android keystore (app-private secret keys)");
        put("KeyStore." + NAME, Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
    }

    /** Installs the provider unless one of that name is there already (as on a device). */
    public static synchronized void install() {
        if (Security.getProvider(NAME) == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
    }

    /** The app's key folder, or null when no app runs. */
    static File folder() {
        Application app;
        try {
            app = android.app.ActivityThread.currentApplication();
        } catch (Throwable e) {
            app = null;
        }
        if (app == null || app.getFilesDir() == null) {
            return null;
        }
        File dir = new File(app.getFilesDir(), ".android_keystore");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }

    static File file(File dir, String alias) {
        // Aliases become file names through hex, so any alias is a safe name.
        StringBuilder name = new StringBuilder();
        for (byte b : alias.getBytes(StandardCharsets.UTF_8)) {
            name.append(String.format("%02x", b & 0xff));
        }
        return new File(dir, name.toString());
    }

    static byte[] read(String alias) {
        File dir = folder();
        if (dir == null) {
            return MEMORY.get(alias);
        }
        File f = file(dir, alias);
        try {
            return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    static void write(String alias, byte[] key) throws KeyStoreException {
        File dir = folder();
        if (dir == null) {
            MEMORY.put(alias, key.clone());
            return;
        }
        File f = file(dir, alias);
        try {
            Files.write(f.toPath(), key);
            f.setReadable(false, false);
            f.setReadable(true, true);
        } catch (IOException e) {
            throw new KeyStoreException("cannot store key " + alias, e);
        }
    }

    static void delete(String alias) {
        File dir = folder();
        if (dir == null) {
            MEMORY.remove(alias);
        } else {
            file(dir, alias).delete();
        }
    }

    static java.util.List<String> aliases() {
        File dir = folder();
        java.util.List<String> out = new java.util.ArrayList<>();
        if (dir == null) {
            synchronized (MEMORY) {
                out.addAll(MEMORY.keySet());
            }
            return out;
        }
        String[] names = dir.list();
        if (names != null) {
            for (String n : names) {
                byte[] raw = new byte[n.length() / 2];
                for (int i = 0; i < raw.length; i++) {
                    raw[i] = (byte) Integer.parseInt(n.substring(2 * i, 2 * i + 2), 16);
                }
                out.add(new String(raw, StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    /** KeyStore "AndroidKeyStore": secret keys by alias; no password, no certificates. */
    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            byte[] raw = read(alias);
            // The platform keystore hands out keys whose getEncoded returns null and whose
            // material never leaves it; this stub returns the raw bytes as a SecretKeySpec.
            return raw == null ? null : new SecretKeySpec(raw, "AES");
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            File dir = folder();
            if (dir != null && file(dir, alias).isFile()) {
                return new Date(file(dir, alias).lastModified());
            }
            // Keys held in memory report the time of the call rather than a stored creation date,
            // which the platform keystore does keep.
            return read(alias) == null ? null : new Date();
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
            if (!(key instanceof SecretKey) || key.getEncoded() == null) {
                throw new KeyStoreException("only secret keys are kept here");
            }
            write(alias, key.getEncoded());
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("protected key entries are not supported");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            throw new KeyStoreException("certificate entries are not supported");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            delete(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(aliases());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return read(alias) != null;
        }

        @Override
        public int engineSize() {
            return aliases().size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return engineContainsAlias(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        /**
         * The platform keystore throws UnsupportedOperationException when asked to write itself to
         * a stream; this stub does nothing.
         */
        @Override
        public void engineStore(OutputStream stream, char[] password) {
            // Every change is written at once.
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) throws IOException {
            // The platform throws IllegalArgumentException for a non-null stream; this stub throws
            // IOException instead.
            if (stream != null) {
                throw new IOException("the Android keystore loads with null only");
            }
        }
    }

    /** KeyGenerator "AES": makes the key named by the spec's alias and keeps it in the store. */
    public static final class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        private int bits = 256;
        private SecureRandom random = new SecureRandom();

        @Override
        protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("the Android keystore needs a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("a KeyGenParameterSpec is needed");
            }
            // Only the alias and key size are taken from the spec. The purposes, block modes,
            // paddings and user-authentication rules that the platform enforces on the key are
            // ignored here.
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            int size = spec.getKeySize() <= 0 ? 256 : spec.getKeySize();
            if (size != 128 && size != 192 && size != 256) {
                throw new InvalidAlgorithmParameterException("unsupported AES key size " + size);
            }
            this.alias = spec.getKeystoreAlias();
            this.bits = size;
            if (random != null) {
                this.random = random;
            }
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new IllegalStateException("the Android keystore needs a KeyGenParameterSpec");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            if (alias == null) {
                throw new IllegalStateException("not initialised");
            }
            byte[] raw = new byte[bits / 8];
            random.nextBytes(raw);
            try {
                write(alias, raw);
            } catch (KeyStoreException e) {
                throw new java.security.ProviderException(e.getMessage(), e);
            }
            return new SecretKeySpec(raw, "AES");
        }
    }
}
