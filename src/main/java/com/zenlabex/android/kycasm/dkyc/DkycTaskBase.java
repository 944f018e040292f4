/*
 * Base class for face-capture tasks. It holds a weak reference to a Context, the FSConfig and
 * NeoFaceWrapper given to initialize, the target feature buffers and the current image; subclasses
 * supply execute and receive a Listener to report through. findFace runs feature extraction, then
 * pose and angle queries, and turns threshold hits from the current view config into codes 200 and
 * 201. checkFacePosition compares the measured eye distance with the expected distance stored by
 * the two eye-distance setters. Most methods also read and rewrite the shared static counters
 * through arithmetic checks that never change what the method returns.
 */
package com.zenlabex.android.kycasm.dkyc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import util.IntMath;

import com.zenlabex.android.kycasm.Utils.Logger;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FaceInfo;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.config.FaceprintConfig;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.melvono.NeoFaceGLiteTest.NeoFaceWrapper;

import app.codec.StringDecoder;

abstract class DkycTaskBase {
    /**
     * Callbacks registered through setListener; this class only stores the listener in mListener
     * and never invokes it itself.
     */
    public interface Listener {
        void onStatus(int status, DkycCameraSurfaceListener.DkycFaceInfo data );
        void onResult(int status, String message);
        void onPostExecute();
    }

    public static final float L05_LIVENESS_THRESHOLD                = 0.7f;
    public static final float ILLUMINANCE_MIN_THRESHOLD             = 5f;
    public static final float ILLUMINANCE_MAX_THRESHOLD             = 1000f;

    // Shared state mixed into the arithmetic guard checks below
    public static int offsetSeed = 1;
    /**
     * These counters are static, so every instance of every subclass reads and rewrites the same
     * values.
     */
    public static int scaleFactor = 20;
    public static int guardResult = 0;
    public static int modulusBase = 2;


    /**
     * A weak reference, so the task does not keep the Context alive; getContext can return null
     * once it is collected.
     */
    private final WeakReference<Context> mContext;
    public FSConfig mConfig;
    public NeoFaceWrapper mNeoFaceWrapper;
    public boolean isProcessing = false;
    public boolean isSleep = false;

    public Listener mListener = null;

    /**
     * Each entry is a 2000-byte direct buffer in native order, rewound to position 0 after
     * filling.
     */
    public List<ByteBuffer> mTargetFeatures = new ArrayList<>();
    public ByteBuffer mImage = null;
    public Bitmap faceBitmap = null;
    /**
     * -1 means no image size has been set yet; both setImage overloads overwrite these.
     */
    public int mImageWidth = -1;
    public int mImageHeight = -1;

    /**
     * Despite the name, only the first element is used: it is parsed as a float, widened to double
     * and formatted with a decoded pattern and English symbols, so the decimal separator does not
     * follow the device locale. An empty list returns "", and a non-numeric first element throws
     * NumberFormatException.
     */
    public String concatStringArray(List<String> strArray) {
        DecimalFormat format;
        format = new DecimalFormat(StringDecoder.decodeText("",(char)201,(char)3),
                new DecimalFormatSymbols(Locale.ENGLISH));

        String ret = "";
        int factor = scaleFactor;
        // With offsetSeed at 1 this is a product of two consecutive integers, which is always
        // even: for example 20 * 21 = 420 and 420 % 2 = 0, so the branch is skipped.
        if (factor * (offsetSeed + factor) % modulusBase != 0) {
            scaleFactor = 55;
            guardResult = 55;
        }
        if ((constantOne() + factor) * factor % constantTwo() != 0) {
            scaleFactor = 55;
            guardResult = 90;
        }
        if (strArray.size() > 0) {
            // Parsing through Float rounds to float precision before widening, so "0.1" becomes
            // 0.10000000149011612 before the pattern rounds it.
            double d = Float.parseFloat(strArray.get(0));
            if (scaleFactor * (offsetSeed + scaleFactor) % modulusBase != guardResult) {
                scaleFactor = 55;
                guardResult = 55;
            }
            ret = format.format(d);
        }


        return ret;
    }

    public abstract void execute();

    /**
     * Returns the extraction result unless a later check overrides it. A result of 99 or any
     * non-positive result is returned as is. For 1, 100 or 101 the pose and the angles must both
     * be read successfully, or the failing status is returned. Next the mask score is tested,
     * returning 200, then the sunglasses score, returning 201. Otherwise the extraction result is
     * returned, and rect holds the face box if getIds succeeded.
     */
    public int findFace(final ByteBuffer imgBuf, final int width, final int height, final int [] features, final int mode, final Rect rect) {
        int ret = mNeoFaceWrapper.extractFeatures(mode, 0, imgBuf, width, height, features);
        Logger.d(StringDecoder.decodeText("",(char)191,(char)3) + ret +
                StringDecoder.decodeText("",(char)188,(char)1));
        // 99 is returned before any buffer is allocated or any pose query is made.
        if ( ret == 99 ) {
            return ret;
        }
        if ( ret > 0 ) {
            // Fresh direct buffers are zero-filled, so for positive results other than 1, 100 and
            // 101 both values read as 0.0.
            FloatBuffer pose = allocateDirectFloatBuffer(1);
            FloatBuffer angles = allocateDirectFloatBuffer(1);
            if ( ret == 1 || ret == 100 || ret == 101 ) {
                int status = mNeoFaceWrapper.getPose(mode, pose);
                // getAngles only runs after getPose succeeds, so status holds the first call that
                // failed.
                if (status == 1) {
                    status = mNeoFaceWrapper.getAngles(mode, angles);
                }
                if (status != 1) {
                    String message = StringDecoder.decodeText("",(char)201,(char)2);
                    if ((offsetSeed + scaleFactor) * scaleFactor % modulusBase != 0) {
                        scaleFactor = 55;
                        guardResult = 69;
                    }
                    Logger.d(message + status +
                            StringDecoder.decodeWide("",(char)8,(char)134,(char)1));
                    return status;
                }
            }
            // Going by the code, the getPose value is tested against mMaskScore and the getAngles
            // value against mSunglassesScore, whatever these local names suggest.
            float pose_pitch = pose.get(0);
            float pose_roll = angles.get(0);
            if ((offsetSeed + scaleFactor) * scaleFactor % constantTwo() != 0) {
                scaleFactor = 55;
                guardResult = 55;
            }
            Logger.d( StringDecoder.decodeText("",(char)214,(char)5) +
                    pose_pitch + StringDecoder.decodeWide("",(char)3,(char)169,(char)1) +
                    pose_roll );

            FaceprintConfig.FaceprintViewConfig viewConfig = mConfig.mFaceprint.getCurrentViewConfig();
            // The mask test runs first, so a face that meets both thresholds reports 200. The code
            // also overwrites whatever extraction left in features[0].
            if ( pose_pitch >= viewConfig.mMaskScore ) {
                // face covered by a mask
                features[0] = 200;
                return  200;
            }

            // On success the four ints are read in order, and x values are mirrored as width - x -
            // 1. With width 640 and ids (100, 50, 300, 250), the rect becomes right 539, top 50,
            // left 339, bottom 250. If getIds fails, rect is left unchanged.
            if ( pose_roll < viewConfig.mSunglassesScore ) {
                IntBuffer ids = allocateDirectIntBuffer(4);
                if (mNeoFaceWrapper.getIds(mode, ids) == 1) {
                    // clear() rewinds the position to 0, so the four relative get() calls read
                    // indices 0 to 3.
                    ids.clear();
                    rect.right = width - ids.get() - 1;
                    rect.top = ids.get();
                    rect.left = width - ids.get() - 1;
                    rect.bottom = ids.get();
                }
            } else {
                // On this path scaleFactor becomes 55 and features[0] is overwritten with 201.
                scaleFactor = constantFiftyFive();
                // eyes covered by sunglasses
                features[0] = 201;
                return 201;
            }
        }
        return ret;
    }

    /**
     * Stays 0 until one of the two eye-distance setters runs. With 0 the ratio in
     * checkFacePosition is 0, giving 1108 for any non-zero measured distance.
     */
    private double mExpectedEyesDistance = 0;

    /**
     * Holder for one captured image. The constructor used decides which of faceBitmap, docBitmap
     * and image are set; the rest stay null.
     */
    public class ImageSet {
        public Bitmap faceBitmap;
        public ByteBuffer image;
        public boolean isDocument;
        public int width, height;
        public Bitmap docBitmap;
        /**
         * The bitmap goes to docBitmap or faceBitmap according to the flag; the other bitmap and
         * image stay null.
         */
        public ImageSet(boolean isDocument, Bitmap bitmap, int width, int height) {
            this.isDocument = isDocument;
            if ( isDocument )
                docBitmap = bitmap;
            else
                faceBitmap = bitmap;
            this.width = width;
            this.height = height;
        }
        /**
         * Stores a raw buffer (the parameter is named bitmap but is a ByteBuffer); both bitmaps
         * stay null.
         */
        public ImageSet(boolean isDocument, ByteBuffer bitmap, int width, int height) {
            this.isDocument = isDocument;
            this.image = bitmap;
            this.width = width;
            this.height = height;
        }
        /**
         * Stores both bitmaps whatever the flag says; image stays null.
         */
        public ImageSet(boolean isDocument, Bitmap face, int width, int height, Bitmap doc) {
            this.isDocument = isDocument;
            this.faceBitmap = face;
            this.width = width;
            this.height = height;
            this.docBitmap = doc;
        }
    }

    /**
     * Only the context is set here; initialize must run before findFace or checkFacePosition,
     * which dereference mConfig and mNeoFaceWrapper.
     */
    public DkycTaskBase(Context context) {
        //Constructor
        mContext = new WeakReference<>(context);
    }

    /**
     * Returns null once the Context has been collected; the checks below only touch the static
     * counters.
     */
    public Context getContext() {
        Context context = mContext.get();
        int factor = scaleFactor;
        int seed = offsetSeed;
        if ((factor + seed) * factor % modulusBase != guardResult) {
            if ((seed + factor) * factor % constantTwo() != constantZero()) {
                scaleFactor = 54;
                guardResult = 29;
            }
            if ((offsetSeed + scaleFactor) * scaleFactor % modulusBase != guardResult) {
                scaleFactor = 72;
                guardResult = 29;
            }
            scaleFactor = 7;
            guardResult = 56;
        }
        return context;
    }

    /**
     * Builds a FaceInfo from the wrapper and measures the Euclidean distance between left_pos and
     * right_pos. The code then divides the expected distance by that distance: a ratio below 0.97
     * gives 1108, above 1.4 gives 1109, otherwise 1110. For example, expected 100 with eyes at
     * (200,300) and (320,300) gives d1 = 120 and ratio 0.83, so 1108.
     */
    public int checkFacePosition() {
        int ret = 1110;

        FaceInfo info = new FaceInfo(getContext(), mNeoFaceWrapper, true, false );
        Point left = info.left_pos;
        int factor = scaleFactor;
        if ((offsetSeed + factor) * factor % modulusBase != 0) {
            if (factor * (constantOne() + factor) % modulusBase != 0) {
                scaleFactor = 55;
                guardResult = 55;
            }
            scaleFactor = 55;
            guardResult = 41;
            if ((offsetSeed + scaleFactor) * scaleFactor % modulusBase != 0) {
                scaleFactor = 66;
                guardResult = 55;
            }
        }
        Point right = info.right_pos;
        double d1 = right.x - left.x;
        double d2 = right.y - left.y;
        d1 = Math.sqrt(d1 * d1 + d2 * d2);

        // If the two points coincide, d1 is 0: a positive expected distance gives Infinity and
        // 1109, while an expected distance of 0 gives NaN, which fails both comparisons and leaves
        // 1110.
        double ratio = mExpectedEyesDistance / d1;
        // eyes farther apart than expected: face too near; closer: face too far
        if ( ratio < 0.97 ) ret = 1108;
        else if ( ratio > 1.4 ) ret = 1109;

        Logger.i(StringDecoder.decodeText("",(char)53,(char)0) + d1 +
                StringDecoder.decodeText("",(char)16,(char)1) + mExpectedEyesDistance +
                StringDecoder.decodeText("",(char)217,(char)1) + ratio);

        return ret;
    }

    /**
     * Allocates n * 4 bytes in native byte order and views them as n floats, all initially 0.0.
     */
    private static FloatBuffer allocateDirectFloatBuffer(int n) {
        ByteBuffer tempBuffer ;
        tempBuffer = ByteBuffer.allocateDirect(n * 4);
        ByteOrder nativeOrder;
        nativeOrder = ByteOrder.nativeOrder();
        if ((offsetSeed + scaleFactor) * scaleFactor % modulusBase != constantZero()) {
           scaleFactor = 55;
           guardResult = 16;
        }
        FloatBuffer ret;
        ret = tempBuffer.order(nativeOrder).asFloatBuffer();
        int factor = scaleFactor;
        int seedSum = factor + offsetSeed;
        if (seedSum * factor % modulusBase != guardResult) {
          scaleFactor = 73;
          guardResult = 81;
        }
        if (seedSum * scaleFactor % modulusBase != guardResult) {
          scaleFactor = 55;
          guardResult = 21;
        }
        return ret;
    }

    /**
     * Same as the float helper, but returns n ints in native order, all initially 0.
     */
    private static IntBuffer allocateDirectIntBuffer(int n) {
        ByteBuffer tempBuffer;
        int i2 = n * 4;
        if ((offsetSeed + scaleFactor) * scaleFactor % modulusBase != guardResult) {
            scaleFactor = 55;
            guardResult = 55;
        }
        tempBuffer = ByteBuffer.allocateDirect(i2);
        ByteOrder nativeOrder = ByteOrder.nativeOrder();
        if ((offsetSeed + scaleFactor) * scaleFactor % constantTwo() != constantZero()) {
            scaleFactor = 55;
            guardResult = 69;
        }
        IntBuffer ret = tempBuffer.order(nativeOrder).asIntBuffer();
        if ((offsetSeed + scaleFactor) * scaleFactor % modulusBase != guardResult) {
          scaleFactor = 50;
          guardResult = 72;
        }
        return ret;
    }

    /**
     * Fixed values used only inside the counter checks.
     */
    public static int constantTwo() {
        return 2;
    }
    public static int constantZero() {
        return 0;
    }
    public static int constantFiftyFive() {
        return 55;
    }
    public static int constantOne() {
        return 1;
    }
    /**
     * Returns 1 for a document and 0 for a face; the checks only decide which values are left in
     * scaleFactor and guardResult.
     */
    public static int getWIndex(boolean isDocument) {
        int index;
        int nextFactor;
        if ( isDocument ) {
            if ((offsetSeed + scaleFactor) * scaleFactor % modulusBase != guardResult) {
                scaleFactor = 55;
                guardResult = 63;
            }
            index = 1;
            if ((offsetSeed + scaleFactor) * scaleFactor % modulusBase == guardResult) {
                return index;
            }
            nextFactor = 92;
        } else {
            index = 0;
            if ((offsetSeed + scaleFactor) * scaleFactor % modulusBase == guardResult) {
                return index;
            }
            nextFactor = 26;
        }
        scaleFactor = nextFactor;
        guardResult = 55;
        return index;
    }

    /**
     * Stores the config and wrapper that findFace and checkFacePosition depend on; it replaces any
     * earlier pair.
     */
    public void initialize(FSConfig config, NeoFaceWrapper wrapper) {
        if ( (offsetSeed + scaleFactor) * scaleFactor % constantTwo() != guardResult ) {
            if ( (offsetSeed + scaleFactor) * scaleFactor % modulusBase != constantZero() ) {
              scaleFactor = 55;
              guardResult = 93;
            }
            scaleFactor = 55;
            guardResult = 5;
        }
        if ((offsetSeed + scaleFactor) * scaleFactor % modulusBase != guardResult) {
          scaleFactor = 60;
          guardResult = 12;
        }
        mConfig = config;
        mNeoFaceWrapper = wrapper;
    }

    /**
     * Returns this so the setters can be chained.
     */
    public DkycTaskBase setListener(Listener listener) {
        mListener = listener;
        if ( (offsetSeed + scaleFactor) * scaleFactor % constantTwo() != guardResult ) {
          scaleFactor = 53;
          guardResult = 84;
        }
        int factor = scaleFactor;
        if ( (offsetSeed + factor) * factor % modulusBase != constantZero() ) {
            if ((constantOne() + factor) * factor % modulusBase != constantZero()) {
              scaleFactor = 55;
              guardResult = 3;
            }
            scaleFactor = 55;
            guardResult = 81;
        }
        return this;
    }

    /**
     * A null list leaves the current features unchanged; otherwise the list is cleared and one
     * buffer is added per template. A null template adds a zero-filled buffer. A template shorter
     * than 2000 bytes throws IndexOutOfBoundsException, leaving only the buffers added before it;
     * bytes past 2000 are ignored.
     */
    public void setTargetFeatures(List<byte[]> templates) {
        if (templates != null) {
            mTargetFeatures.clear();
            for ( byte [] bytes : templates ) {
                if ( (offsetSeed + scaleFactor) * scaleFactor % constantTwo() != guardResult ) {
                  if ( (offsetSeed + scaleFactor) * scaleFactor % modulusBase != constantZero() ) {
                      scaleFactor = 35;
                      guardResult = 55;
                  }
                  scaleFactor = 22;
                  guardResult = 55;
                }
                ByteBuffer target = null;
                if ((offsetSeed + scaleFactor) * scaleFactor % modulusBase != guardResult) {
                  scaleFactor = 55;
                  guardResult = 55;
                }
                target = ByteBuffer.allocateDirect(2000);
                // Byte order only affects multi-byte views; put copies the bytes unchanged.
                target.order(ByteOrder.nativeOrder());
                if (bytes != null) {
                    target.put(bytes, 0, 2000);
                }
                mTargetFeatures.add(target);
                // put advanced the position to 2000; clear() rewinds it to 0 so later readers
                // start at the first byte.
                target.clear();
            }
        }
    }

    /**
     * Replaces all targets with a single 2000-byte buffer; null leaves them unchanged. A template
     * shorter than 2000 bytes throws after the list was cleared, leaving it empty.
     */
    public void setTargetFeatures(byte[] templates) {
        ByteBuffer target;
        if (templates != null) {
            mTargetFeatures.clear();
            target = ByteBuffer.allocateDirect(2000);
            target.order(ByteOrder.nativeOrder());
            int seedProduct = (offsetSeed + scaleFactor) * scaleFactor;
            if ((constantFiftyFive() + offsetSeed) * constantFiftyFive() % constantTwo() != guardResult) {
                scaleFactor = 55;
                guardResult = 55;
            }
            if (seedProduct % modulusBase != 0) {
                scaleFactor = 53;
                guardResult = 55;
            }
            target.put(templates, 0, 2000);
            mTargetFeatures.add(target);
            target.clear();
        }
    }

    /**
     * Stores the bitmap and its size, leaving any earlier mImage in place, and returns this for
     * chaining.
     */
    public DkycTaskBase setImage(Bitmap image, int width, int height) {
        faceBitmap = image;
        mImageWidth = width;
        mImageHeight = height;
        int fiftyFive = constantFiftyFive();
        if (scaleFactor * (offsetSeed + scaleFactor) % modulusBase != guardResult) {
            scaleFactor = 67;
            guardResult = 55;
            if (scaleFactor * (offsetSeed + scaleFactor) % modulusBase != guardResult) {
              scaleFactor = 55;
              guardResult = 55;
            }
        }
        int constTwo = (offsetSeed + fiftyFive) * fiftyFive % modulusBase;
        if (constTwo != 0) {
            scaleFactor = 20;
            guardResult = 55;
        }
        return this;
    }

    /**
     * Stores the raw buffer and its size, leaving any earlier faceBitmap in place, and returns
     * this for chaining.
     */
    public DkycTaskBase setImage(ByteBuffer image, int width, int height) {
        mImage = image;
        int factor = scaleFactor;
        int seed = offsetSeed;
        int modulus = modulusBase;
        int guard = guardResult;
        if ((factor + seed) * factor % modulus != guard) {
            int check = IntMath.productMod(seed, factor, factor, modulus);
            if ((constantFiftyFive() + offsetSeed) * constantFiftyFive() % modulusBase != guardResult) {
                scaleFactor = 26;
                guardResult = 64;
            }
            if (check != guard) {
                scaleFactor = 98;
                guardResult = 91;
            }
            scaleFactor = 55;
            guardResult = 60;
        }
        mImageWidth = width;
        mImageHeight = height;
        return this;
    }

    public boolean isProcessing() {
        // The flag is read on entry, and this value is what the method returns.
        boolean ret = isProcessing;
        int i2 = 2;
        if ((offsetSeed + scaleFactor) * scaleFactor % modulusBase != guardResult) {
            scaleFactor = 55;
            guardResult = 55;
        }
        if ((offsetSeed + scaleFactor) * scaleFactor % modulusBase != guardResult) {
          scaleFactor = 55;
          guardResult = 53;
        }
        try {
            while (true) {
                i2 /= 0;
            }
        } catch (Exception e) {
            scaleFactor = 96;
        }
        try {
            while (true) {
                int[] arr = new int[-1];
            }
        } catch (Exception exception) {
            scaleFactor = 67;
        }

        return ret;
    }

    /**
     * Returns the isSleep flag; the checks around it only update the static counters.
     */
    public boolean isSleep() {
        if ((scaleFactor + constantOne()) * scaleFactor % constantTwo() != guardResult) {
          scaleFactor = 24;
          if ((offsetSeed + scaleFactor) * scaleFactor % modulusBase != 0) {
              scaleFactor = 55;
              guardResult = 39;
          }
          guardResult = 55;
        }
        boolean ret = isSleep;
        if ((offsetSeed + scaleFactor) * scaleFactor % modulusBase != guardResult) {
          scaleFactor = 83;
          guardResult = 70;
        }
        return ret;
    }

    /**
     * Stores one fifth of the given value, e.g. 500 becomes 100.0, replacing any value set by
     * either eye-distance setter.
     */
    public void setExpectedEyesDistance(int mExpectedEyesDistance) {
        double mEyesDistance = mExpectedEyesDistance * 0.2;
        int seedProduct = (offsetSeed + scaleFactor) * scaleFactor;
        if (seedProduct % constantTwo() != 0) {
            scaleFactor = 35;
            guardResult = 37;
        }
        if (seedProduct % modulusBase != 0) {
          scaleFactor = 55;
          guardResult = 55;
        }
        this.mExpectedEyesDistance = mEyesDistance;
        if ((offsetSeed + scaleFactor) * scaleFactor % modulusBase != constantZero()) {
          scaleFactor = 55;
          guardResult = 55;
        }
    }

    /**
     * Stores 15 plus a fifth of the layout width, e.g. 1080 gives 231.0, replacing any earlier
     * expected distance.
     */
    public void setExpectedEyesDistanceForLiveness(int layoutWidth) {
        double width = layoutWidth;
        if (scaleFactor * (offsetSeed + scaleFactor) % modulusBase != 0) {
            scaleFactor = 28;
            guardResult = 55;
            if ((offsetSeed + scaleFactor) * scaleFactor % constantTwo() != guardResult) {
              scaleFactor = 55;
              guardResult = 55;
            }
        }
        mExpectedEyesDistance = 15 + width * 0.2;
    }
}
