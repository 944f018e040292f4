/*
 * Stand-in for libfsvoicematcher_jni.so, the native voice engine behind
 * com.zenlabex.android.nc7000_3a_fs.speakerrecognition.jni.SpeakerRecognitionLib. The real engine
 * can't be had; this plain C replacement implements the three native methods under their JNI
 * names, computing from the real inputs:
 *  - createFeature: the audio is cut into frames of 256 samples (hop 128); frames much quieter
 *    than the loudest are dropped as silence; the voice template is the mean log spectrum of the
 *    voiced frames at 54 log-spaced frequencies (Goertzel), less its local average over 7
 *    neighbours (the spectral detail, which sets voices apart more than the overall tilt),
 *    normalised, stored as "VPT1", count, floats; info = {voiced frames, mean level in dB, zero-crossing rate};
 *  - verify: the similarity of two templates, their correlation clamped to 0..1, times 100.
 * Codes: 0 success, 2 not a template, 3 too little voice, 4 output too small.
 * Built by the pom (generate-resources) with gcc into target/native/libfsvoicematcher_jni.so.
 */
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define RAW 54
#define SPAN 3
#define NB (RAW - 2 * SPAN)
#define FRAME 256
#define HOP 128
#define TEMPLATE_BYTES (8 + NB * 4)

#define SR(name) Java_com_zenlabex_android_nc7000_13a_1fs_speakerrecognition_jni_SpeakerRecognitionLib_##name

JNIEXPORT jint JNICALL SR(initialize)(JNIEnv *env, jobject self, jobject ctx) {
    return 0;
}

static int read_template(JNIEnv *env, jbyteArray a, float *v) {
    if (!a || (*env)->GetArrayLength(env, a) < TEMPLATE_BYTES) return 0;
    unsigned char b[TEMPLATE_BYTES];
    (*env)->GetByteArrayRegion(env, a, 0, TEMPLATE_BYTES, (jbyte *) b);
    int32_t n;
    memcpy(&n, b + 4, 4);
    if (memcmp(b, "VPT1", 4) != 0 || n != NB) return 0;
    memcpy(v, b + 8, NB * 4);
    return 1;
}

JNIEXPORT jint JNICALL SR(verify)(JNIEnv *env, jobject self, jobject ctx, jbyteArray feature, jbyteArray tmpl, jfloatArray score) {
    float a[NB], b[NB];
    if (!read_template(env, feature, a) || !read_template(env, tmpl, b)) return 2;
    double d = 0;
    for (int i = 0; i < NB; i++) d += a[i] * b[i];
    if (d < 0) d = 0;
    if (d > 1) d = 1;
    if (score && (*env)->GetArrayLength(env, score) > 0) {
        jfloat s = (jfloat) (d * 100.0);
        (*env)->SetFloatArrayRegion(env, score, 0, 1, &s);
    }
    return 0;
}

JNIEXPORT jint JNICALL SR(createFeature)(JNIEnv *env, jobject self, jobject ctx, jshortArray samples, jbyteArray feature, jfloatArray info) {
    if (!samples || !feature) return 3;
    if ((*env)->GetArrayLength(env, feature) < TEMPLATE_BYTES) return 4;
    jsize n = (*env)->GetArrayLength(env, samples);
    if (n < FRAME * 4) return 3;
    jshort *s = (*env)->GetShortArrayElements(env, samples, NULL);
    int frames = (n - FRAME) / HOP + 1;
    double *energy = malloc(sizeof(double) * (size_t) frames);
    double maxE = 0;
    for (int f = 0; f < frames; f++) {
        double e = 0;
        for (int i = 0; i < FRAME; i++) { double x = s[f * HOP + i]; e += x * x; }
        energy[f] = e / FRAME;
        if (energy[f] > maxE) maxE = energy[f];
    }
    double spec[RAW] = {0}, level = 0, zcr = 0;
    int voiced = 0;
    for (int f = 0; f < frames; f++) {
        if (maxE <= 0 || energy[f] < maxE * 0.01 || energy[f] < 100.0) continue;
        const jshort *x = s + f * HOP;
        for (int b = 0; b < RAW; b++) {
            double w = 2 * M_PI * 0.01 * pow(40.0, (double) b / (RAW - 1));   /* 0.01 .. 0.4 of the rate */
            double c = 2 * cos(w), s1 = 0, s2 = 0;
            for (int i = 0; i < FRAME; i++) {
                double win = 0.5 - 0.5 * cos(2 * M_PI * i / (FRAME - 1));
                double s0 = x[i] * win + c * s1 - s2;
                s2 = s1; s1 = s0;
            }
            double p = s1 * s1 + s2 * s2 - c * s1 * s2;
            spec[b] += log(p + 1.0);
        }
        int zc = 0;
        for (int i = 1; i < FRAME; i++) zc += (x[i - 1] < 0) != (x[i] < 0);
        zcr += (double) zc / FRAME;
        level += 10 * log10(energy[f] + 1.0);
        voiced++;
    }
    (*env)->ReleaseShortArrayElements(env, samples, s, JNI_ABORT);
    free(energy);
    if (voiced < 4) return 3;

    float v[NB];
    double m = 0, n2 = 0;
    for (int b = 0; b < NB; b++) {
        double local = 0;
        for (int k = -SPAN; k <= SPAN; k++) local += spec[b + SPAN + k];
        v[b] = (float) ((spec[b + SPAN] - local / (2 * SPAN + 1)) / voiced);
        m += v[b];
    }
    m /= NB;
    for (int b = 0; b < NB; b++) { v[b] -= (float) m; n2 += v[b] * v[b]; }
    n2 = sqrt(n2);
    for (int b = 0; b < NB; b++) v[b] = n2 > 1e-9 ? (float) (v[b] / n2) : 0;

    unsigned char out[TEMPLATE_BYTES];
    int32_t cnt = NB;
    memcpy(out, "VPT1", 4);
    memcpy(out + 4, &cnt, 4);
    memcpy(out + 8, v, NB * 4);
    (*env)->SetByteArrayRegion(env, feature, 0, TEMPLATE_BYTES, (jbyte *) out);
    if (info) {
        jfloat iv[3] = {(jfloat) voiced, (jfloat) (level / voiced), (jfloat) (zcr / voiced)};
        jsize k = (*env)->GetArrayLength(env, info);
        (*env)->SetFloatArrayRegion(env, info, 0, k < 3 ? k : 3, iv);
    }
    return 0;
}
