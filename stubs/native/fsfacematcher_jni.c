/*
 * Stand-in for libfsfacematcher_jni.so, the native face engine behind
 * jp.melvono.NeoFaceGLiteTest.NeoFaceWrapper. The real engine can't be had; this plain C
 * replacement implements every native method the wrapper declares, under its JNI name, computing
 * its results from the real inputs in the form the callers read:
 *  - a frame is the 24-bit DIB the callers build (54-byte header, rows bottom-up, padded to 4
 *    bytes), or, when the buffer is smaller than that, a luminance plane of width x height bytes;
 *  - a "face" is found when the frame is not flat; its box is the centre and spread of the
 *    frame's contrast, and its template is a 16 x 16 luminance grid over that box, mean-removed
 *    and normalised (stored as "NFT1", count, floats); the match score of two templates is their
 *    correlation, clamped to 0..1;
 *  - pose, eye, mask, sunglasses, smile and eye-closing values are simple measures of the box's
 *    regions; liveness comes from the motion between successive frames of the same handle, and
 *    the still-liveness score from the box's texture;
 *  - the "secured" template form (JNIFunction91/92) is the template under a fixed keystream.
 * Handles are 0 and 1, as the wrapper's locks; codes: 1 success, 0 no face, -10307 bad handle.
 * Built by the pom (generate-resources) with gcc into target/native/libfsfacematcher_jni.so.
 */
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define G 16
#define FEAT (G * G)
#define TEMPLATE_BYTES (8 + FEAT * 4)
#define BAD_HANDLE (-10307)
#define BAD_TEMPLATE (-10303)
#define NO_BUFFER (-10304)

typedef struct {
    int has_face;
    float rect[4];              /* left, top, right, bottom */
    float eyes[4];              /* left x, y, right x, y */
    float feat[FEAT];
    float grid[FEAT];           /* whole-frame grid of the last frame, for motion */
    int has_grid;
    float motion_sum;
    int frames;                 /* frames with a face since the last reset */
    float mask, sunglasses, smile, gaze[2], pan, roll, tilt, closing[2], texture;
    int ncand;
    float *cand;
    int moving_count;
    int option, threshold;
} handle_t;

static handle_t hs[2];

static handle_t *H(int hdl) { return (hdl >= 0 && hdl < 2) ? &hs[hdl] : NULL; }

/* ---------------------------------------------------------------- frames --------------------- */

typedef struct { const unsigned char *p; jlong cap; int w, h, dib, stride; } frame_t;

static int frame_open(JNIEnv *env, jobject buf, int w, int h, frame_t *f) {
    f->p = buf ? (*env)->GetDirectBufferAddress(env, buf) : NULL;
    f->cap = buf ? (*env)->GetDirectBufferCapacity(env, buf) : 0;
    f->w = w; f->h = h;
    if (!f->p || w <= 0 || h <= 0) return 0;
    f->stride = (w * 3 + 3) & ~3;
    f->dib = f->cap >= (jlong) f->stride * h + 54;
    return f->dib || f->cap >= (jlong) w * h;
}

static float lum(const frame_t *f, int x, int y) {
    if (f->dib) {
        const unsigned char *px = f->p + 54 + (size_t) (f->h - 1 - y) * f->stride + (size_t) x * 3;
        return (px[0] + px[1] + px[2]) / 3.0f;
    }
    return f->p[(size_t) y * f->w + x];
}

/* Mean of the luminance over [x0,x1) x [y0,y1), sampled on at most 24 x 24 points. */
static void region_stats(const frame_t *f, float x0, float y0, float x1, float y1, float *mean, float *sd) {
    int sx = 24, sy = 24;
    double s = 0, s2 = 0; int n = 0;
    for (int j = 0; j < sy; j++) for (int i = 0; i < sx; i++) {
        int x = (int) (x0 + (x1 - x0) * (i + 0.5f) / sx), y = (int) (y0 + (y1 - y0) * (j + 0.5f) / sy);
        if (x < 0 || y < 0 || x >= f->w || y >= f->h) continue;
        float v = lum(f, x, y); s += v; s2 += v * v; n++;
    }
    *mean = n ? (float) (s / n) : 0;
    *sd = n ? (float) sqrt(fmax(0, s2 / n - (s / n) * (s / n))) : 0;
}

static void grid_of(const frame_t *f, float x0, float y0, float x1, float y1, float *g) {
    for (int j = 0; j < G; j++) for (int i = 0; i < G; i++) {
        float sd;
        region_stats(f, x0 + (x1 - x0) * i / G, y0 + (y1 - y0) * j / G,
                     x0 + (x1 - x0) * (i + 1) / G, y0 + (y1 - y0) * (j + 1) / G, &g[j * G + i], &sd);
    }
}

static void normalise(float *v) {
    double m = 0, n2 = 0;
    for (int i = 0; i < FEAT; i++) m += v[i];
    m /= FEAT;
    for (int i = 0; i < FEAT; i++) { v[i] -= (float) m; n2 += v[i] * v[i]; }
    n2 = sqrt(n2);
    for (int i = 0; i < FEAT; i++) v[i] = n2 > 1e-6 ? (float) (v[i] / n2) : 0;
}

static float clamp01(float v) { return v < 0 ? 0 : v > 1 ? 1 : v; }

/* Detects the face of one frame into h; returns the number of faces (0 or 1). */
static int analyse(handle_t *h, const frame_t *f) {
    float mean, sd;
    region_stats(f, 0, 0, (float) f->w, (float) f->h, &mean, &sd);

    float grid[FEAT];
    grid_of(f, 0, 0, (float) f->w, (float) f->h, grid);
    float motion = 0;
    if (h->has_grid) {
        for (int i = 0; i < FEAT; i++) motion += fabsf(grid[i] - h->grid[i]);
        motion /= FEAT * (sd + 1.0f);
    }
    memcpy(h->grid, grid, sizeof grid);
    h->has_grid = 1;

    h->has_face = sd >= 6.0f;
    if (!h->has_face) return 0;

    /* centre and spread of the contrast */
    double sw = 0, sx = 0, sy = 0, sxx = 0, syy = 0, sxy = 0;
    int step = (f->w * f->h > 40000) ? (int) sqrt(f->w * (double) f->h / 40000) : 1;
    for (int y = 0; y < f->h; y += step) for (int x = 0; x < f->w; x += step) {
        double wgt = fabs(lum(f, x, y) - mean);
        sw += wgt; sx += wgt * x; sy += wgt * y; sxx += wgt * x * x; syy += wgt * y * y; sxy += wgt * x * y;
    }
    double cx = sx / sw, cy = sy / sw;
    double vx = sxx / sw - cx * cx, vy = syy / sw - cy * cy, cxy = sxy / sw - cx * cy;
    double hw = fmax(2 * sqrt(fmax(vx, 0)), f->w / 8.0), hh = fmax(2 * sqrt(fmax(vy, 0)), f->h / 8.0);
    float *r = h->rect;
    r[0] = (float) fmax(0, cx - hw); r[1] = (float) fmax(0, cy - hh);
    r[2] = (float) fmin(f->w, cx + hw); r[3] = (float) fmin(f->h, cy + hh);
    float rw = r[2] - r[0], rh = r[3] - r[1];

    grid_of(f, r[0], r[1], r[2], r[3], h->feat);
    normalise(h->feat);

    h->eyes[0] = r[0] + 0.3f * rw; h->eyes[1] = r[1] + 0.38f * rh;
    h->eyes[2] = r[0] + 0.7f * rw; h->eyes[3] = r[1] + 0.38f * rh;

    float fm, fs, em, es, lm, ls, mm, ms, le, lse, re, rse, tm, ts, bm, bs;
    region_stats(f, r[0], r[1], r[2], r[3], &fm, &fs);
    region_stats(f, r[0], r[1] + 0.25f * rh, r[2], r[1] + 0.5f * rh, &em, &es);      /* eye band */
    region_stats(f, r[0], r[1] + 0.6f * rh, r[2], r[3], &lm, &ls);                    /* lower face */
    region_stats(f, r[0] + 0.25f * rw, r[1] + 0.65f * rh, r[2] - 0.25f * rw, r[1] + 0.85f * rh, &mm, &ms); /* mouth */
    region_stats(f, r[0], r[1] + 0.25f * rh, r[0] + 0.5f * rw, r[1] + 0.5f * rh, &le, &lse);
    region_stats(f, r[0] + 0.5f * rw, r[1] + 0.25f * rh, r[2], r[1] + 0.5f * rh, &re, &rse);
    region_stats(f, r[0], r[1] + 0.25f * rh, r[2], r[1] + 0.375f * rh, &tm, &ts);
    region_stats(f, r[0], r[1] + 0.375f * rh, r[2], r[1] + 0.5f * rh, &bm, &bs);

    h->sunglasses = clamp01(2.0f * (fm - em) / (fm + 1.0f));
    h->mask = clamp01(1.0f - ls / (fs + 1.0f));
    h->smile = clamp01(ms / (fs + 1.0f) - 0.5f);
    h->gaze[0] = (re - le) / 255.0f;
    h->gaze[1] = (bm - tm) / 255.0f;
    h->closing[0] = clamp01(1.0f - lse / (fs + 1.0f));
    h->closing[1] = clamp01(1.0f - rse / (fs + 1.0f));
    h->pan = (float) ((cx - f->w / 2.0) / (f->w / 2.0) * 45.0);
    h->tilt = (float) ((cy - f->h / 2.0) / (f->h / 2.0) * 45.0);
    double theta = 0.5 * atan2(2 * cxy, vx - vy) * 180.0 / M_PI;   /* principal axis, -90..90 */
    h->roll = (float) (theta > 0 ? theta - 90.0 : theta + 90.0);

    /* texture: mean gradient over the box against its contrast */
    double grad = 0; int n = 0;
    for (int j = 0; j < 32; j++) for (int i = 0; i < 32; i++) {
        int x = (int) (r[0] + rw * i / 32), y = (int) (r[1] + rh * j / 32);
        if (x + 1 >= f->w || y + 1 >= f->h) continue;
        float v = lum(f, x, y);
        grad += fabs(lum(f, x + 1, y) - v) + fabs(lum(f, x, y + 1) - v); n++;
    }
    h->texture = clamp01(n ? (float) (grad / n / (fs + 1.0f)) : 0);

    if (h->frames > 0) h->motion_sum += motion;
    h->frames++;
    return 1;
}

/* ---------------------------------------------------------------- templates ------------------ */

static void secure_stream(unsigned char *p, size_t n) {
    uint64_t x = 0xA5F1523A1B0C9D47ull;
    for (size_t i = 0; i < n; i++) {
        if ((i & 7) == 0) { x ^= x << 13; x ^= x >> 7; x ^= x << 17; }
        p[i] ^= (unsigned char) (x >> ((i & 7) * 8));
    }
}

static int write_template(const float *feat, unsigned char *out, jlong cap) {
    if (cap < TEMPLATE_BYTES) return 0;
    int32_t n = FEAT;
    memcpy(out, "NFT1", 4);
    memcpy(out + 4, &n, 4);
    memcpy(out + 8, feat, FEAT * 4);
    return 1;
}

/* Reads a plain ("NFT1") or secured ("NFS1") template. */
static int read_template(const unsigned char *in, jlong cap, float *feat) {
    if (!in || cap < TEMPLATE_BYTES) return 0;
    unsigned char tmp[TEMPLATE_BYTES];
    memcpy(tmp, in, TEMPLATE_BYTES);
    if (memcmp(tmp, "NFS1", 4) == 0) secure_stream(tmp + 4, TEMPLATE_BYTES - 4);
    else if (memcmp(tmp, "NFT1", 4) != 0) return 0;
    int32_t n;
    memcpy(&n, tmp + 4, 4);
    if (n != FEAT) return 0;
    memcpy(feat, tmp + 8, FEAT * 4);
    return 1;
}

static float score(const float *a, const float *b) {
    double d = 0;
    for (int i = 0; i < FEAT; i++) d += a[i] * b[i];
    return clamp01((float) d);
}

static void put_floats(JNIEnv *env, jobject buf, const float *v, int n) {
    float *p = buf ? (*env)->GetDirectBufferAddress(env, buf) : NULL;
    if (!p) return;
    jlong cap = (*env)->GetDirectBufferCapacity(env, buf);   /* in elements */
    for (int i = 0; i < n && i < cap; i++) p[i] = v[i];
}

static void put_ints(JNIEnv *env, jobject buf, const int *v, int n) {
    int32_t *p = buf ? (*env)->GetDirectBufferAddress(env, buf) : NULL;
    if (!p) return;
    jlong cap = (*env)->GetDirectBufferCapacity(env, buf);
    for (int i = 0; i < n && i < cap; i++) p[i] = v[i];
}

static void reset_liveness(handle_t *h) { h->frames = 0; h->motion_sum = 0; h->has_grid = 0; }

static float mean_motion(const handle_t *h) { return h->frames > 1 ? h->motion_sum / (h->frames - 1) : 0; }

static int required_frames(const handle_t *h) { return h->moving_count > 0 ? h->moving_count : 5; }

/* ---------------------------------------------------------------- JNI ------------------------ */

#define NF(name) Java_jp_melvono_NeoFaceGLiteTest_NeoFaceWrapper_##name
#define HANDLE(hdl) handle_t *h = H(hdl); if (!h) return BAD_HANDLE

/* Engine load from the dictionary directory. */
JNIEXPORT jint JNICALL NF(JNIFunction01)(JNIEnv *env, jobject self, jobject ctx, jstring dir, jobject as) {
    if (!dir) return 0;
    for (int i = 0; i < 2; i++) { free(hs[i].cand); memset(&hs[i], 0, sizeof hs[i]); }
    return 1;
}

/* Feature extraction from a frame: number of faces found; faceRs[0] gets the same count. */
JNIEXPORT jint JNICALL NF(JNIFunction11)(JNIEnv *env, jobject self, jint hdl, jint ifaces, jobject buf, jint w, jint hgt, jintArray faceRs) {
    HANDLE(hdl);
    frame_t f;
    if (!frame_open(env, buf, w, hgt, &f)) return NO_BUFFER;
    int n = analyse(h, &f);
    if (faceRs && (*env)->GetArrayLength(env, faceRs) > 0) {
        jint v = n;
        (*env)->SetIntArrayRegion(env, faceRs, 0, 1, &v);
    }
    return n;
}

/* Writes the template of the current face into the buffer. */
JNIEXPORT jint JNICALL NF(JNIFunction21)(JNIEnv *env, jobject self, jobject ctx, jint hdl, jobject buf) {
    HANDLE(hdl);
    if (!h->has_face) return 0;
    unsigned char *p = buf ? (*env)->GetDirectBufferAddress(env, buf) : NULL;
    if (!p) return NO_BUFFER;
    return write_template(h->feat, p, (*env)->GetDirectBufferCapacity(env, buf)) ? 1 : NO_BUFFER;
}

/* Eye positions (x, y) of the current face. */
JNIEXPORT jint JNICALL NF(JNIFunction15)(JNIEnv *env, jobject self, jint hdl, jobject left, jobject right) {
    HANDLE(hdl);
    int l[2] = {(int) h->eyes[0], (int) h->eyes[1]}, r[2] = {(int) h->eyes[2], (int) h->eyes[3]};
    put_ints(env, left, l, 2);
    put_ints(env, right, r, 2);
    return 1;
}

/* Ids of the faces found: 0 for the face of the last frame, -1 when none. */
JNIEXPORT jint JNICALL NF(JNIFunction12)(JNIEnv *env, jobject self, jint hdl, jobject ids) {
    HANDLE(hdl);
    int v[1] = {h->has_face ? 0 : -1};
    put_ints(env, ids, v, 1);
    return 1;
}

/* Releases the handle's frame, candidates and liveness state. */
JNIEXPORT void JNICALL NF(JNIFunction13)(JNIEnv *env, jobject self, jint hdl) {
    handle_t *h = H(hdl);
    if (!h) return;
    free(h->cand);
    int mc = h->moving_count, op = h->option, th = h->threshold;
    memset(h, 0, sizeof *h);
    h->moving_count = mc; h->option = op; h->threshold = th;
}

JNIEXPORT jint JNICALL NF(JNIFunction14)(JNIEnv *env, jobject self, jint hdl, jobject out) { HANDLE(hdl); put_floats(env, out, h->gaze, 2); return 1; }
JNIEXPORT jint JNICALL NF(JNIFunction16)(JNIEnv *env, jobject self, jint hdl, jobject out) { HANDLE(hdl); put_floats(env, out, h->closing, 2); return 1; }
JNIEXPORT jint JNICALL NF(JNIFunction17)(JNIEnv *env, jobject self, jint hdl, jobject out) { HANDLE(hdl); float v[3] = {h->pan, h->roll, h->tilt}; put_floats(env, out, v, 3); return 1; }
JNIEXPORT jint JNICALL NF(JNIFunction18)(JNIEnv *env, jobject self, jint hdl, jobject out) { HANDLE(hdl); float v[1] = {h->roll}; put_floats(env, out, v, 1); return 1; }
JNIEXPORT jint JNICALL NF(JNIFunction19)(JNIEnv *env, jobject self, jint hdl, jobject out) { HANDLE(hdl); put_floats(env, out, h->rect, 4); return 1; }
JNIEXPORT jint JNICALL NF(JNIFunction20)(JNIEnv *env, jobject self, jint hdl, jobject out) { HANDLE(hdl); float v[1] = {h->smile}; put_floats(env, out, v, 1); return 1; }
/* Mask score (getPose) and sunglasses score (getAngles), 0..1. */
JNIEXPORT jint JNICALL NF(JNIFunction26)(JNIEnv *env, jobject self, jint hdl, jobject out) { HANDLE(hdl); float v[1] = {h->mask}; put_floats(env, out, v, 1); return 1; }
JNIEXPORT jint JNICALL NF(JNIFunction27)(JNIEnv *env, jobject self, jint hdl, jobject out) { HANDLE(hdl); float v[1] = {h->sunglasses}; put_floats(env, out, v, 1); return 1; }

/* Search: prepare room for n candidates. */
JNIEXPORT jint JNICALL NF(JNIFunction23)(JNIEnv *env, jobject self, jint hdl, jint n, jint results) {
    HANDLE(hdl);
    if (n < 0) return BAD_TEMPLATE;
    free(h->cand);
    h->cand = calloc((size_t) (n > 0 ? n : 1), sizeof(float) * FEAT);
    h->ncand = n;
    return h->cand ? 1 : NO_BUFFER;
}

/* Search: candidate i. */
JNIEXPORT jint JNICALL NF(JNIFunction24)(JNIEnv *env, jobject self, jobject ctx, jint hdl, jobject buf, jint i) {
    HANDLE(hdl);
    if (i < 0 || i >= h->ncand || !h->cand) return BAD_TEMPLATE;
    const unsigned char *p = buf ? (*env)->GetDirectBufferAddress(env, buf) : NULL;
    if (!read_template(p, buf ? (*env)->GetDirectBufferCapacity(env, buf) : 0, h->cand + (size_t) i * FEAT)) return BAD_TEMPLATE;
    return 1;
}

/* Search: the best candidates for the template, best first; count[0] in = room, out = filled. */
JNIEXPORT jint JNICALL NF(JNIFunction25)(JNIEnv *env, jobject self, jobject ctx, jint hdl, jobject buf, jobject count, jobject idBuf, jobject scoreBuf, jint mode) {
    HANDLE(hdl);
    float probe[FEAT];
    const unsigned char *p = buf ? (*env)->GetDirectBufferAddress(env, buf) : NULL;
    if (!read_template(p, buf ? (*env)->GetDirectBufferCapacity(env, buf) : 0, probe)) return BAD_TEMPLATE;
    int32_t *cnt = count ? (*env)->GetDirectBufferAddress(env, count) : NULL;
    if (!cnt) return NO_BUFFER;
    int k = cnt[0];
    jlong ci = (*env)->GetDirectBufferCapacity(env, idBuf), cs = (*env)->GetDirectBufferCapacity(env, scoreBuf);
    if (k > ci) k = (int) ci;
    if (k > cs) k = (int) cs;
    if (k < 0) k = 0;
    int *ids = calloc((size_t) k + 1, sizeof(int));
    float *sc = calloc((size_t) k + 1, sizeof(float));
    for (int j = 0; j < k; j++) { ids[j] = -1; sc[j] = 0; }
    for (int i = 0; i < h->ncand; i++) {
        float s = score(probe, h->cand + (size_t) i * FEAT);
        for (int j = 0; j < k; j++) {
            if (ids[j] < 0 || s > sc[j]) {
                memmove(ids + j + 1, ids + j, (size_t) (k - j - 1) * sizeof(int));
                memmove(sc + j + 1, sc + j, (size_t) (k - j - 1) * sizeof(float));
                ids[j] = i; sc[j] = s;
                break;
            }
        }
    }
    put_ints(env, idBuf, ids, k);
    put_floats(env, scoreBuf, sc, k);
    cnt[0] = k;
    free(ids); free(sc);
    return 1;
}

/* Template to its secured storage form. */
JNIEXPORT jint JNICALL NF(JNIFunction91)(JNIEnv *env, jobject self, jobject ctx, jobject in, jobject out) {
    float feat[FEAT];
    const unsigned char *p = in ? (*env)->GetDirectBufferAddress(env, in) : NULL;
    unsigned char *q = out ? (*env)->GetDirectBufferAddress(env, out) : NULL;
    if (!q || !read_template(p, in ? (*env)->GetDirectBufferCapacity(env, in) : 0, feat)) return BAD_TEMPLATE;
    if (!write_template(feat, q, (*env)->GetDirectBufferCapacity(env, out))) return NO_BUFFER;
    memcpy(q, "NFS1", 4);
    secure_stream(q + 4, TEMPLATE_BYTES - 4);
    return 1;
}

/* Secured storage form back to the template. */
JNIEXPORT jint JNICALL NF(JNIFunction92)(JNIEnv *env, jobject self, jobject ctx, jobject as, jobject in, jobject out) {
    float feat[FEAT];
    const unsigned char *p = in ? (*env)->GetDirectBufferAddress(env, in) : NULL;
    unsigned char *q = out ? (*env)->GetDirectBufferAddress(env, out) : NULL;
    if (!q || !read_template(p, in ? (*env)->GetDirectBufferCapacity(env, in) : 0, feat)) return BAD_TEMPLATE;
    return write_template(feat, q, (*env)->GetDirectBufferCapacity(env, out)) ? 1 : NO_BUFFER;
}

/* Moving liveness score: mean motion between frames, scaled to 0..1. */
JNIEXPORT jint JNICALL NF(JNIFunction43)(JNIEnv *env, jobject self, jobject ctx, jobject as, jint hdl, jobject out) {
    HANDLE(hdl);
    float v[1] = {clamp01(mean_motion(h) * 10.0f)};
    put_floats(env, out, v, 1);
    return 1;
}

/* Moving liveness progress: frames seen against the frames required (1.0 = done). */
JNIEXPORT jint JNICALL NF(JNIFunction34)(JNIEnv *env, jobject self, jobject ctx, jobject as, jint hdl, jobject out) {
    HANDLE(hdl);
    float v[1] = {(float) h->frames / (float) required_frames(h)};
    if (v[0] > 1) v[0] = 1;
    put_floats(env, out, v, 1);
    return 1;
}

/* Still liveness score of the current face (texture). */
JNIEXPORT jint JNICALL NF(JNIFunction44)(JNIEnv *env, jobject self, jobject ctx, jobject as, jint hdl, jobject out) {
    HANDLE(hdl);
    if (!h->has_face) return 0;
    float v[1] = {h->texture};
    put_floats(env, out, v, 1);
    return 1;
}

/* Liveness status: 1 once enough frames are in, 0 while collecting. */
JNIEXPORT jint JNICALL NF(JNIFunction49)(JNIEnv *env, jobject self, jobject ctx, jobject as, jint hdl) {
    HANDLE(hdl);
    return h->frames >= required_frames(h) ? 1 : 0;
}

/* Liveness result: 1 live (the face moved a little between frames), 2 not live. */
JNIEXPORT jint JNICALL NF(JNIFunction50)(JNIEnv *env, jobject self, jobject ctx, jobject as, jint hdl) {
    HANDLE(hdl);
    float m = mean_motion(h);
    return (m >= 0.01f && m < 0.5f) ? 1 : 2;
}

/* Unload: starts liveness over. */
JNIEXPORT jint JNICALL NF(JNIFunction35)(JNIEnv *env, jobject self, jobject ctx, jobject as, jint hdl) { HANDLE(hdl); reset_liveness(h); return 1; }
JNIEXPORT jint JNICALL NF(JNIFunction45)(JNIEnv *env, jobject self, jobject ctx, jobject as, jint hdl, jint option) { HANDLE(hdl); h->option = option; return 1; }
JNIEXPORT jint JNICALL NF(JNIFunction46)(JNIEnv *env, jobject self, jobject ctx, jobject as, jint hdl, jint threshold) { HANDLE(hdl); h->threshold = threshold; return 1; }
/* Moving liveness: number of frames required. */
JNIEXPORT jint JNICALL NF(JNIFunction37)(JNIEnv *env, jobject self, jobject ctx, jobject as, jint hdl, jint count) { HANDLE(hdl); h->moving_count = count; return 1; }
/* Detection settings the stand-in accepts and does not need. */
JNIEXPORT jint JNICALL NF(JNIFunction38)(JNIEnv *env, jobject self, jobject ctx, jobject as, jint hdl, jfloat v) { HANDLE(hdl); return 1; }
JNIEXPORT jint JNICALL NF(JNIFunction39)(JNIEnv *env, jobject self, jobject ctx, jobject as, jint hdl, jfloat v) { HANDLE(hdl); return 1; }
JNIEXPORT jint JNICALL NF(JNIFunction40)(JNIEnv *env, jobject self, jobject ctx, jobject as, jint hdl, jfloat a, jfloat b) { HANDLE(hdl); return 1; }
JNIEXPORT jint JNICALL NF(JNIFunction41)(JNIEnv *env, jobject self, jobject ctx, jobject as, jint hdl, jint v) { HANDLE(hdl); return 1; }
JNIEXPORT jint JNICALL NF(JNIFunction42)(JNIEnv *env, jobject self, jobject ctx, jobject as, jint hdl, jfloat v) { HANDLE(hdl); return 1; }
JNIEXPORT jint JNICALL NF(JNIFunction47)(JNIEnv *env, jobject self, jobject ctx, jobject as, jint hdl, jint v) { HANDLE(hdl); return 1; }
JNIEXPORT jint JNICALL NF(JNIFunction48)(JNIEnv *env, jobject self, jobject ctx, jobject as, jint hdl, jint v) { HANDLE(hdl); return 1; }
