/*
 * Stand-in for libfsasm_jni.so, the native helper library of the FIDO UAF authenticator SDK
 * (com.zenlabex.android.nc7000_3a_fs.jni: CryptUtils, FC/VP/FPWrapSym, PermissionChecker, Probe,
 * InstallID, FC/VP/FPAttestationKey, ECUtils). The real library can't be had; this plain C
 * replacement implements every native method those classes declare, under its JNI name, with
 * simple real computations in the form the Java callers read:
 *  - storage and key-handle "encryption": a keyed xorshift keystream per storage kind, framed with
 *    a magic, the length and a checksum; decryption gives null for data it did not write;
 *  - EC keys and signatures: P-256 ECDSA through the JVM's own java.security provider, called
 *    back over JNI (keys: private = length-prefixed PKCS#8, public = X||Y; signatures raw r||s);
 *  - attestation: one P-256 key per authenticator kind (FC face, VP voice, FP finger), generated
 *    from a fixed seed, with a self-signed X.509 certificate built here in DER;
 *  - InstallID: a hash of the package name and files directory;
 *  - PermissionChecker 01/02: whether the app holds the camera or microphone permission;
 *    PermissionChecker 03 is the SDK's per-app licence check: the stand-in holds no licence, so
 *    it reports -1 (no licence) for every app, and the check stays in force.
 * Built by the pom (generate-resources) with gcc into target/native/libfsasm_jni.so.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

/* ---------------------------------------------------------------- keyed stream cipher ---- */

static uint32_t fnv32(const unsigned char *p, size_t n, uint32_t h) {
    for (size_t i = 0; i < n; i++) { h ^= p[i]; h *= 16777619u; }
    return h;
}

static uint64_t seed_of(const char *kind) {
    uint64_t h = 1469598103934665603ull;
    for (const char *c = kind; *c; c++) { h ^= (unsigned char) *c; h *= 1099511628211ull; }
    return h ? h : 0x9E3779B97F4A7C15ull;
}

static void keystream_xor(const char *kind, unsigned char *buf, size_t n) {
    uint64_t x = seed_of(kind);
    for (size_t i = 0; i < n; i++) {
        if ((i & 7) == 0) { x ^= x << 13; x ^= x >> 7; x ^= x << 17; }
        buf[i] ^= (unsigned char) (x >> ((i & 7) * 8));
    }
}

#define HDR 12 /* 'F' 'S' 'E' kind-tag, length (4, big-endian), checksum (4, big-endian) */

static jbyteArray seal(JNIEnv *env, const char *kind, jbyteArray src) {
    if (src == NULL) return NULL;
    jsize n = (*env)->GetArrayLength(env, src);
    unsigned char *out = malloc((size_t) n + HDR);
    if (!out) return NULL;
    (*env)->GetByteArrayRegion(env, src, 0, n, (jbyte *) (out + HDR));
    uint32_t sum = fnv32(out + HDR, (size_t) n, 2166136261u);
    out[0] = 'F'; out[1] = 'S'; out[2] = 'E'; out[3] = (unsigned char) seed_of(kind);
    for (int i = 0; i < 4; i++) {
        out[4 + i] = (unsigned char) ((uint32_t) n >> (24 - 8 * i));
        out[8 + i] = (unsigned char) (sum >> (24 - 8 * i));
    }
    keystream_xor(kind, out + HDR, (size_t) n);
    jbyteArray res = (*env)->NewByteArray(env, n + HDR);
    if (res) (*env)->SetByteArrayRegion(env, res, 0, n + HDR, (jbyte *) out);
    free(out);
    return res;
}

static jbyteArray unseal(JNIEnv *env, const char *kind, jbyteArray src) {
    if (src == NULL) return NULL;
    jsize total = (*env)->GetArrayLength(env, src);
    if (total < HDR) return NULL;
    unsigned char *in = malloc((size_t) total);
    if (!in) return NULL;
    (*env)->GetByteArrayRegion(env, src, 0, total, (jbyte *) in);
    uint32_t n = 0, sum = 0;
    for (int i = 0; i < 4; i++) { n = (n << 8) | in[4 + i]; sum = (sum << 8) | in[8 + i]; }
    jbyteArray res = NULL;
    if (in[0] == 'F' && in[1] == 'S' && in[2] == 'E' && in[3] == (unsigned char) seed_of(kind)
            && n == (uint32_t) (total - HDR)) {
        keystream_xor(kind, in + HDR, n);
        if (fnv32(in + HDR, n, 2166136261u) == sum) {
            res = (*env)->NewByteArray(env, (jsize) n);
            if (res) (*env)->SetByteArrayRegion(env, res, 0, (jsize) n, (jbyte *) (in + HDR));
        }
    }
    free(in);
    return res;
}

#define CU(name) Java_com_zenlabex_android_nc7000_13a_1fs_jni_CryptUtils_##name

JNIEXPORT jbyteArray JNICALL CU(JNIFeatureStorageEncrypt)(JNIEnv *e, jclass c, jbyteArray s) { return seal(e, "feature", s); }
JNIEXPORT jbyteArray JNICALL CU(JNIFeatureStorageDecrypt)(JNIEnv *e, jclass c, jobject ctx, jobject as, jbyteArray s) { return unseal(e, "feature", s); }
JNIEXPORT jbyteArray JNICALL CU(JNIFrameStorageEncrypt)(JNIEnv *e, jclass c, jobject ctx, jbyteArray s) { return seal(e, "frame", s); }
JNIEXPORT jbyteArray JNICALL CU(JNIFrameStorageDecrypt)(JNIEnv *e, jclass c, jobject ctx, jbyteArray s) { return unseal(e, "frame", s); }
JNIEXPORT jbyteArray JNICALL CU(JNIKVStorageEncrypt)(JNIEnv *e, jclass c, jobject ctx, jbyteArray s) { return seal(e, "kv", s); }
JNIEXPORT jbyteArray JNICALL CU(JNIKVStorageDecrypt)(JNIEnv *e, jclass c, jobject ctx, jbyteArray s) { return unseal(e, "kv", s); }
JNIEXPORT jbyteArray JNICALL CU(JNIInternalStorageEncrypt)(JNIEnv *e, jclass c, jbyteArray s) { return seal(e, "internal", s); }
JNIEXPORT jbyteArray JNICALL CU(JNIInternalStorageDecrypt)(JNIEnv *e, jclass c, jbyteArray s) { return unseal(e, "internal", s); }
JNIEXPORT jbyteArray JNICALL CU(JNIAsmDBEncrypt)(JNIEnv *e, jclass c, jbyteArray s) { return seal(e, "asmdb", s); }
JNIEXPORT jbyteArray JNICALL CU(JNIAsmDBDecrypt)(JNIEnv *e, jclass c, jbyteArray s) { return unseal(e, "asmdb", s); }
JNIEXPORT jbyteArray JNICALL CU(JNIScoreInfoEncrypt)(JNIEnv *e, jclass c, jbyteArray s) { return seal(e, "score", s); }
JNIEXPORT jbyteArray JNICALL CU(JNIScoreInfoDecrypt)(JNIEnv *e, jclass c, jbyteArray s) { return unseal(e, "score", s); }

#define WRAP(K, kind) \
JNIEXPORT jbyteArray JNICALL Java_com_zenlabex_android_nc7000_13a_1fs_jni_##K##WrapSym_JNIRowKeyHandleEncrypt(JNIEnv *e, jclass c, jbyteArray s) { return seal(e, kind, s); } \
JNIEXPORT jbyteArray JNICALL Java_com_zenlabex_android_nc7000_13a_1fs_jni_##K##WrapSym_JNIRowKeyHandleDecrypt(JNIEnv *e, jclass c, jbyteArray s) { return unseal(e, kind, s); }
WRAP(FC, "keyhandle-fc")
WRAP(VP, "keyhandle-vp")
WRAP(FP, "keyhandle-fp")

/* ---------------------------------------------------------------- JVM crypto callbacks ---- */

static jobject jstr(JNIEnv *env, const char *s) { return (*env)->NewStringUTF(env, s); }

static int failed(JNIEnv *env) {
    if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionClear(env); return 1; }
    return 0;
}

static jbyteArray bytes_of(JNIEnv *env, const unsigned char *p, size_t n) {
    jbyteArray a = (*env)->NewByteArray(env, (jsize) n);
    if (a) (*env)->SetByteArrayRegion(env, a, 0, (jsize) n, (const jbyte *) p);
    return a;
}

/* java.security.KeyPair for P-256; from a SHA1PRNG seeded with seed when seed is not NULL. */
static jobject ec_keypair(JNIEnv *env, const char *seed) {
    jclass kpgC = (*env)->FindClass(env, "java/security/KeyPairGenerator");
    jobject kpg = (*env)->CallStaticObjectMethod(env, kpgC,
        (*env)->GetStaticMethodID(env, kpgC, "getInstance", "(Ljava/lang/String;)Ljava/security/KeyPairGenerator;"), jstr(env, "EC"));
    if (failed(env)) return NULL;
    jclass specC = (*env)->FindClass(env, "java/security/spec/ECGenParameterSpec");
    jobject spec = (*env)->NewObject(env, specC, (*env)->GetMethodID(env, specC, "<init>", "(Ljava/lang/String;)V"), jstr(env, "secp256r1"));
    jclass srC = (*env)->FindClass(env, "java/security/SecureRandom");
    jobject sr;
    if (seed) {
        sr = (*env)->CallStaticObjectMethod(env, srC,
            (*env)->GetStaticMethodID(env, srC, "getInstance", "(Ljava/lang/String;)Ljava/security/SecureRandom;"), jstr(env, "SHA1PRNG"));
        if (failed(env)) return NULL;
        (*env)->CallVoidMethod(env, sr, (*env)->GetMethodID(env, srC, "setSeed", "([B)V"),
            bytes_of(env, (const unsigned char *) seed, strlen(seed)));
    } else {
        sr = (*env)->NewObject(env, srC, (*env)->GetMethodID(env, srC, "<init>", "()V"));
    }
    (*env)->CallVoidMethod(env, kpg, (*env)->GetMethodID(env, kpgC, "initialize",
        "(Ljava/security/spec/AlgorithmParameterSpec;Ljava/security/SecureRandom;)V"), spec, sr);
    if (failed(env)) return NULL;
    jobject kp = (*env)->CallObjectMethod(env, kpg, (*env)->GetMethodID(env, kpgC, "generateKeyPair", "()Ljava/security/KeyPair;"));
    return failed(env) ? NULL : kp;
}

static jobject kp_part(JNIEnv *env, jobject kp, int priv) {
    jclass kpC = (*env)->FindClass(env, "java/security/KeyPair");
    return (*env)->CallObjectMethod(env, kp, (*env)->GetMethodID(env, kpC, priv ? "getPrivate" : "getPublic",
        priv ? "()Ljava/security/PrivateKey;" : "()Ljava/security/PublicKey;"));
}

static jbyteArray key_encoded(JNIEnv *env, jobject key) {
    jclass kC = (*env)->FindClass(env, "java/security/Key");
    jbyteArray a = (*env)->CallObjectMethod(env, key, (*env)->GetMethodID(env, kC, "getEncoded", "()[B"));
    return failed(env) ? NULL : a;
}

static jobject private_from_pkcs8(JNIEnv *env, const unsigned char *p, size_t n) {
    jclass kfC = (*env)->FindClass(env, "java/security/KeyFactory");
    jobject kf = (*env)->CallStaticObjectMethod(env, kfC,
        (*env)->GetStaticMethodID(env, kfC, "getInstance", "(Ljava/lang/String;)Ljava/security/KeyFactory;"), jstr(env, "EC"));
    if (failed(env)) return NULL;
    jclass specC = (*env)->FindClass(env, "java/security/spec/PKCS8EncodedKeySpec");
    jobject spec = (*env)->NewObject(env, specC, (*env)->GetMethodID(env, specC, "<init>", "([B)V"), bytes_of(env, p, n));
    jobject k = (*env)->CallObjectMethod(env, kf, (*env)->GetMethodID(env, kfC, "generatePrivate",
        "(Ljava/security/spec/KeySpec;)Ljava/security/PrivateKey;"), spec);
    return failed(env) ? NULL : k;
}

/* DER signature of data with alg ("SHA256withECDSA" or "NONEwithECDSA"), or NULL. */
static jbyteArray ec_sign(JNIEnv *env, jobject priv, const char *alg, const unsigned char *data, size_t n) {
    jclass sC = (*env)->FindClass(env, "java/security/Signature");
    jobject s = (*env)->CallStaticObjectMethod(env, sC,
        (*env)->GetStaticMethodID(env, sC, "getInstance", "(Ljava/lang/String;)Ljava/security/Signature;"), jstr(env, alg));
    if (failed(env)) return NULL;
    (*env)->CallVoidMethod(env, s, (*env)->GetMethodID(env, sC, "initSign", "(Ljava/security/PrivateKey;)V"), priv);
    if (failed(env)) return NULL;
    (*env)->CallVoidMethod(env, s, (*env)->GetMethodID(env, sC, "update", "([B)V"), bytes_of(env, data, n));
    jbyteArray sig = (*env)->CallObjectMethod(env, s, (*env)->GetMethodID(env, sC, "sign", "()[B"));
    return failed(env) ? NULL : sig;
}

/* DER ECDSA-Sig-Value to raw r||s (32 + 32). */
static int der_to_raw(JNIEnv *env, jbyteArray der, unsigned char out[64]) {
    jsize n = (*env)->GetArrayLength(env, der);
    unsigned char b[80];
    if (n < 8 || n > 80) return -1;
    (*env)->GetByteArrayRegion(env, der, 0, n, (jbyte *) b);
    int i = 2;
    if (b[0] != 0x30) return -1;
    if (b[1] & 0x80) i = 3;
    memset(out, 0, 64);
    for (int k = 0; k < 2; k++) {
        if (i + 2 > n || b[i] != 0x02) return -1;
        int len = b[i + 1], p = i + 2;
        if (p + len > n) return -1;
        while (len > 32 && b[p] == 0) { p++; len--; }
        if (len > 32) return -1;
        memcpy(out + 32 * k + (32 - len), b + p, (size_t) len);
        i = p + len;
    }
    return 0;
}

/* ---------------------------------------------------------------- ECUtils -------------------- */

#define EC(name) Java_com_zenlabex_android_nc7000_13a_1fs_jni_ECUtils_##name

/* privateKey: 2-byte big-endian length then the PKCS#8 key; publicKey: X||Y (64 bytes). */
JNIEXPORT jint JNICALL EC(JNIgenerateECKeyPair)(JNIEnv *env, jclass c, jobject privBuf, jobject pubBuf) {
    unsigned char *priv = (*env)->GetDirectBufferAddress(env, privBuf);
    unsigned char *pub = (*env)->GetDirectBufferAddress(env, pubBuf);
    jlong privCap = (*env)->GetDirectBufferCapacity(env, privBuf);
    jlong pubCap = (*env)->GetDirectBufferCapacity(env, pubBuf);
    if (!priv || !pub || pubCap < 64) return 1;
    jobject kp = ec_keypair(env, NULL);
    if (!kp) return 2;
    jbyteArray p8 = key_encoded(env, kp_part(env, kp, 1));
    jbyteArray spki = key_encoded(env, kp_part(env, kp, 0));
    if (!p8 || !spki) return 2;
    jsize n8 = (*env)->GetArrayLength(env, p8), ns = (*env)->GetArrayLength(env, spki);
    if (n8 + 2 > privCap || ns < 64) return 3;
    priv[0] = (unsigned char) (n8 >> 8); priv[1] = (unsigned char) n8;
    (*env)->GetByteArrayRegion(env, p8, 0, n8, (jbyte *) (priv + 2));
    (*env)->GetByteArrayRegion(env, spki, ns - 64, 64, (jbyte *) pub);
    return 0;
}

/* Signs the digest in the first buffer with the private key in the second; raw r||s into the third. */
JNIEXPORT jint JNICALL EC(JNIsignECKey)(JNIEnv *env, jclass c, jobject dgstBuf, jobject privBuf, jobject sigBuf) {
    unsigned char *dgst = (*env)->GetDirectBufferAddress(env, dgstBuf);
    unsigned char *priv = (*env)->GetDirectBufferAddress(env, privBuf);
    unsigned char *sig = (*env)->GetDirectBufferAddress(env, sigBuf);
    jlong nd = (*env)->GetDirectBufferCapacity(env, dgstBuf);
    jlong np = (*env)->GetDirectBufferCapacity(env, privBuf);
    if (!dgst || !priv || !sig || np < 2 || (*env)->GetDirectBufferCapacity(env, sigBuf) < 64) return 1;
    size_t n8 = ((size_t) priv[0] << 8) | priv[1];
    if (n8 == 0 || (jlong) n8 + 2 > np) return 1;
    jobject key = private_from_pkcs8(env, priv + 2, n8);
    if (!key) return 2;
    jbyteArray der = ec_sign(env, key, "NONEwithECDSA", dgst, (size_t) nd);
    if (!der) return 2;
    return der_to_raw(env, der, sig) == 0 ? 0 : 3;
}

/* Attestation keys, one per authenticator kind, from a fixed seed; kept for the process. */
static jobject attestation_keys[3];
static jbyteArray attestation_certs[3];

static int kind_index(char kind) { return kind == 'F' ? 0 : kind == 'V' ? 1 : 2; }

static jobject attestation_keypair(JNIEnv *env, char kind) {
    int i = kind_index(kind);
    if (!attestation_keys[i]) {
        char seed[] = "fsasm stand-in attestation key ?";
        seed[sizeof seed - 2] = kind;
        jobject kp = ec_keypair(env, seed);
        if (!kp) return NULL;
        attestation_keys[i] = (*env)->NewGlobalRef(env, kp);
    }
    return attestation_keys[i];
}

static jint sign_attestation(JNIEnv *env, char kind, jbyteArray src, jbyteArray sigOut) {
    if (!src || !sigOut || (*env)->GetArrayLength(env, sigOut) < 64) return 1;
    jobject kp = attestation_keypair(env, kind);
    if (!kp) return 2;
    jsize n = (*env)->GetArrayLength(env, src);
    unsigned char *data = malloc((size_t) n + 1);
    (*env)->GetByteArrayRegion(env, src, 0, n, (jbyte *) data);
    jbyteArray der = ec_sign(env, kp_part(env, kp, 1), "SHA256withECDSA", data, (size_t) n);
    free(data);
    unsigned char raw[64];
    if (!der || der_to_raw(env, der, raw) != 0) return 3;
    (*env)->SetByteArrayRegion(env, sigOut, 0, 64, (jbyte *) raw);
    return 0;
}

JNIEXPORT jint JNICALL EC(JNIsignFCAttestation)(JNIEnv *e, jclass c, jbyteArray s, jbyteArray g) { return sign_attestation(e, 'F', s, g); }
JNIEXPORT jint JNICALL EC(JNIsignVPAttestation)(JNIEnv *e, jclass c, jbyteArray s, jbyteArray g) { return sign_attestation(e, 'V', s, g); }
JNIEXPORT jint JNICALL EC(JNIsignFPAttestation)(JNIEnv *e, jclass c, jbyteArray s, jbyteArray g) { return sign_attestation(e, 'P', s, g); }

/* ---------------------------------------------------------------- attestation certificates -- */

typedef struct { unsigned char *p; size_t n, cap; } buf_t;

static void put(buf_t *b, const unsigned char *p, size_t n) {
    if (b->n + n > b->cap) { b->cap = (b->n + n) * 2 + 64; b->p = realloc(b->p, b->cap); }
    memcpy(b->p + b->n, p, n); b->n += n;
}

/* Appends tag, DER length and content. */
static void tlv(buf_t *b, unsigned char tag, const unsigned char *p, size_t n) {
    unsigned char h[4]; size_t hn = 0;
    h[hn++] = tag;
    if (n < 128) h[hn++] = (unsigned char) n;
    else if (n < 256) { h[hn++] = 0x81; h[hn++] = (unsigned char) n; }
    else { h[hn++] = 0x82; h[hn++] = (unsigned char) (n >> 8); h[hn++] = (unsigned char) n; }
    put(b, h, hn); put(b, p, n);
}

static void name_cn(buf_t *out, const char *cn) {
    buf_t atv = {0}, set = {0}, seq = {0};
    static const unsigned char oid_cn[] = {0x06, 0x03, 0x55, 0x04, 0x03};
    put(&atv, oid_cn, sizeof oid_cn);
    tlv(&atv, 0x0C, (const unsigned char *) cn, strlen(cn));
    tlv(&set, 0x30, atv.p, atv.n);
    tlv(&seq, 0x31, set.p, set.n);
    tlv(out, 0x30, seq.p, seq.n);
    free(atv.p); free(set.p); free(seq.p);
}

static jbyteArray attestation_cert(JNIEnv *env, char kind, const char *cn) {
    int ci = kind_index(kind);
    if (attestation_certs[ci]) {   /* a fresh copy of the kept certificate */
        jsize n = (*env)->GetArrayLength(env, attestation_certs[ci]);
        jbyteArray copy = (*env)->NewByteArray(env, n);
        jbyte *b = (*env)->GetByteArrayElements(env, attestation_certs[ci], NULL);
        if (copy) (*env)->SetByteArrayRegion(env, copy, 0, n, b);
        (*env)->ReleaseByteArrayElements(env, attestation_certs[ci], b, JNI_ABORT);
        return copy;
    }
    jobject kp = attestation_keypair(env, kind);
    if (!kp) return NULL;
    jbyteArray spkiA = key_encoded(env, kp_part(env, kp, 0));
    if (!spkiA) return NULL;
    jsize ns = (*env)->GetArrayLength(env, spkiA);
    unsigned char *spki = malloc((size_t) ns);
    (*env)->GetByteArrayRegion(env, spkiA, 0, ns, (jbyte *) spki);

    static const unsigned char version[] = {0xA0, 0x03, 0x02, 0x01, 0x02};
    static const unsigned char serial[] = {0x02, 0x01, 0x01};
    static const unsigned char sigalg[] = {0x30, 0x0A, 0x06, 0x08, 0x2A, 0x86, 0x48, 0xCE, 0x3D, 0x04, 0x03, 0x02};
    buf_t body = {0}, validity = {0}, tbs = {0}, cert = {0}, certBody = {0};
    put(&body, version, sizeof version);
    put(&body, serial, sizeof serial);
    put(&body, sigalg, sizeof sigalg);
    name_cn(&body, cn);
    tlv(&validity, 0x17, (const unsigned char *) "200101000000Z", 13);
    tlv(&validity, 0x17, (const unsigned char *) "491231235959Z", 13);
    tlv(&body, 0x30, validity.p, validity.n);
    name_cn(&body, cn);
    put(&body, spki, (size_t) ns);
    tlv(&tbs, 0x30, body.p, body.n);

    jbyteArray der = ec_sign(env, kp_part(env, kp, 1), "SHA256withECDSA", tbs.p, tbs.n);
    jbyteArray res = NULL;
    if (der) {
        jsize nd = (*env)->GetArrayLength(env, der);
        unsigned char *bits = malloc((size_t) nd + 1);
        bits[0] = 0;
        (*env)->GetByteArrayRegion(env, der, 0, nd, (jbyte *) (bits + 1));
        put(&certBody, tbs.p, tbs.n);
        put(&certBody, sigalg, sizeof sigalg);
        tlv(&certBody, 0x03, bits, (size_t) nd + 1);
        tlv(&cert, 0x30, certBody.p, certBody.n);
        res = bytes_of(env, cert.p, cert.n);
        if (res) attestation_certs[ci] = (*env)->NewGlobalRef(env, res);   /* kept; this first copy is returned */
        free(bits);
    }
    free(spki); free(body.p); free(validity.p); free(tbs.p); free(cert.p); free(certBody.p);
    return res;
}

JNIEXPORT jbyteArray JNICALL Java_com_zenlabex_android_nc7000_13a_1fs_jni_FCAttestationKey_JNIgetFCCert(JNIEnv *e, jclass c) { return attestation_cert(e, 'F', "Stand-in face authenticator attestation"); }
JNIEXPORT jbyteArray JNICALL Java_com_zenlabex_android_nc7000_13a_1fs_jni_VPAttestationKey_JNIgetVPCert(JNIEnv *e, jclass c) { return attestation_cert(e, 'V', "Stand-in voice authenticator attestation"); }
JNIEXPORT jbyteArray JNICALL Java_com_zenlabex_android_nc7000_13a_1fs_jni_FPAttestationKey_JNIgetFPCert(JNIEnv *e, jclass c) { return attestation_cert(e, 'P', "Stand-in fingerprint authenticator attestation"); }

/* ---------------------------------------------------------------- InstallID, checks, probe -- */

static char *context_string(JNIEnv *env, jobject ctx, const char *method) {
    jclass cC = (*env)->GetObjectClass(env, ctx);
    jmethodID m = (*env)->GetMethodID(env, cC, method, "()Ljava/lang/String;");
    if (failed(env) || !m) return NULL;
    jstring s = (*env)->CallObjectMethod(env, ctx, m);
    if (failed(env) || !s) return NULL;
    const char *u = (*env)->GetStringUTFChars(env, s, NULL);
    char *r = strdup(u);
    (*env)->ReleaseStringUTFChars(env, s, u);
    return r;
}

/* 32 hex digits from the package name and the files directory (stable per installation). */
JNIEXPORT jstring JNICALL Java_com_zenlabex_android_nc7000_13a_1fs_jni_InstallID_JNIFunctionII01(JNIEnv *env, jclass c, jobject ctx) {
    if (!ctx) return NULL;
    char *pkg = context_string(env, ctx, "getPackageName");
    char *dir = NULL;
    jclass cC = (*env)->GetObjectClass(env, ctx);
    jmethodID gf = (*env)->GetMethodID(env, cC, "getFilesDir", "()Ljava/io/File;");
    if (!failed(env) && gf) {
        jobject f = (*env)->CallObjectMethod(env, ctx, gf);
        if (!failed(env) && f) dir = context_string(env, f, "getAbsolutePath");
    }
    uint64_t h1 = seed_of(pkg ? pkg : ""), h2 = seed_of(dir ? dir : "");
    uint64_t a = h1 ^ (h2 * 0x9E3779B97F4A7C15ull), b = h2 ^ (h1 * 0xC2B2AE3D27D4EB4Full);
    char out[33];
    static const char hex[] = "0123456789abcdef";
    for (int i = 0; i < 16; i++) {
        out[i] = hex[(a >> (60 - 4 * i)) & 15];
        out[16 + i] = hex[(b >> (60 - 4 * i)) & 15];
    }
    out[32] = 0;
    free(pkg); free(dir);
    return (*env)->NewStringUTF(env, out);
}

static int granted(JNIEnv *env, jobject ctx, const char *perm) {
    jclass cC = (*env)->GetObjectClass(env, ctx);
    jmethodID m = (*env)->GetMethodID(env, cC, "checkCallingOrSelfPermission", "(Ljava/lang/String;)I");
    if (failed(env) || !m) return 0;
    jint r = (*env)->CallIntMethod(env, ctx, m, jstr(env, perm));
    return !failed(env) && r == 0; /* PackageManager.PERMISSION_GRANTED */
}

static jboolean can_capture(JNIEnv *env, jobject ctx) {
    if (!ctx) return JNI_FALSE;
    return (granted(env, ctx, "android.permission.CAMERA") || granted(env, ctx, "android.permission.RECORD_AUDIO"))
        ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_zenlabex_android_nc7000_13a_1fs_jni_PermissionChecker_JNIFunctionPC01(JNIEnv *e, jclass c, jobject ctx) { return can_capture(e, ctx); }
JNIEXPORT jboolean JNICALL Java_com_zenlabex_android_nc7000_13a_1fs_jni_PermissionChecker_JNIFunctionPC02(JNIEnv *e, jclass c, jobject ctx) { return can_capture(e, ctx); }

/* The per-app licence check: this stand-in holds no licence, so every app gets -1 (none found). */
JNIEXPORT jint JNICALL Java_com_zenlabex_android_nc7000_13a_1fs_jni_PermissionChecker_JNIFunctionPC03(JNIEnv *e, jclass c, jobject ctx, jobject as, jlong appid) {
    return -1;
}

/* Self-test of the library: 1 when a seal/unseal round trip gives the input back. */
JNIEXPORT jint JNICALL Java_com_zenlabex_android_nc7000_13a_1fs_jni_Probe_JNIFunction90(JNIEnv *env, jclass c) {
    static const unsigned char probe[] = "fsasm probe";
    jbyteArray in = bytes_of(env, probe, sizeof probe);
    jbyteArray out = unseal(env, "probe", seal(env, "probe", in));
    if (!out || (*env)->GetArrayLength(env, out) != (jsize) sizeof probe) return 0;
    unsigned char back[sizeof probe];
    (*env)->GetByteArrayRegion(env, out, 0, sizeof probe, (jbyte *) back);
    return memcmp(back, probe, sizeof probe) == 0 ? 1 : 0;
}
