/*
 * Runs face or voice feature operations by packing the feature type, an operation type and any
 * arguments into a map, then invoking ASMActivity.onFeatureAPIDirectCall by reflection on a new
 * ASMActivity. Initialize, update, getList and delete pass a callback that writes the result code
 * into a one-element array, which is read back once the call returns. Register and verify instead
 * pass a callback that reports later through notifyCallback. When a call throws, the SDK state is
 * reset and the feature type's error code is reported.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenlabex.android.nc7000_3a_fs.asm.ui.ASMActivity;
import com.zenlabex.android.nc7000_3a_fs.common.FeatureAPIConst;
import com.zenlabex.android.nc7000_3a_fs.common.FeatureAPIDirectCallback;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSClientImpl;
import com.zenlabex.android.nc7000_3a_fs.sdk.faceprintapi.FSFaceRegisterCallback;
import com.zenlabex.android.nc7000_3a_fs.sdk.faceprintapi.FSFaceVerifyCallback;
import com.zenlabex.android.nc7000_3a_fs.sdk.featureapi.FSFeatureInfo;
import com.zenlabex.android.nc7000_3a_fs.sdk.voiceprintapi.FSVoiceRegisterCallback;
import com.zenlabex.android.nc7000_3a_fs.sdk.voiceprintapi.FSVoiceVerifyCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FeatureOperations {
    /**
     * Returns the code written by the callback, 1 for a feature type other than FACEPRINT or
     * VOICEPRINT, or the type's error code if any step throws.
     */
    public static int initialize(Context context, FSClientImpl clientImpl, FeatureAPIConst.FEATURE_TYPE featureType) {
        FeatureAPIConst.OPERATION_TYPE operationType;
        try {
            HashMap hashMap = new HashMap();
            hashMap.put("FSFeatureType", featureType);
            switch (featureType) {
                case FACEPRINT:
                    operationType = FeatureAPIConst.OPERATION_TYPE.FACE_INITIALIZE;
                    break;
                case VOICEPRINT:
                    operationType = FeatureAPIConst.OPERATION_TYPE.VOICE_INITIALIZE;
                    break;
                default:
                    return 1;
            }
            hashMap.put("FSOperationType", operationType);
            // The array lets the callback pass back a result code that a local variable could not
            // receive. It starts at 0, so if onFeatureAPIDirectCall returns without calling the
            // callback, the method returns 0.
            int[] results = new int[1];
            results[0] = 0;
            FeatureAPIDirectCallback instance = new InitializeCallback(results);
            // Looks up onFeatureAPIDirectCall by its exact parameter types on a new ASMActivity.
            // Any failure, including an exception thrown inside the invoked method, lands in the
            // catch below.
            ASMActivity.class.getMethod("onFeatureAPIDirectCall", new Class[]{Context.class, Map.class, FeatureAPIDirectCallback.class}).invoke(ASMActivity.class.newInstance(), new Object[]{context, hashMap, instance});
            clientImpl.setSdkState(0);
            return results[0];
        } catch (Exception e) {
            Logger.d("errorMessage = " + e.getMessage());
            clientImpl.setSdkState(0);
            return errorCodeOf(featureType);
        }
    }

    /**
     * Sends a one-item list holding info under FSFeatureList with the UPDATE operation, and
     * returns the result through the same array pattern as initialize.
     */
    public static int update(Context context, FSClientImpl clientImpl, FeatureAPIConst.FEATURE_TYPE featureType, FSFeatureInfo info) {
        try {
            HashMap hashMap = new HashMap();
            SingleFeatureList featureList = new SingleFeatureList(info);
            hashMap.put("FSFeatureType", featureType);
            hashMap.put("FSOperationType", FeatureAPIConst.OPERATION_TYPE.UPDATE);
            hashMap.put("FSFeatureList", featureList);
            int[] results = new int[1];
            results[0] = 0;
            FeatureAPIDirectCallback instance = new UpdateCallback(results);
            ASMActivity.class.getMethod("onFeatureAPIDirectCall", new Class[]{Context.class, Map.class, FeatureAPIDirectCallback.class}).invoke(ASMActivity.class.newInstance(), new Object[]{context, hashMap, instance});
            clientImpl.setSdkState(0);
            return results[0];
        } catch (Exception e) {
            Logger.d("errorMessage = " + e.getMessage());
            clientImpl.setSdkState(0);
            return errorCodeOf(featureType);
        }
    }

    /**
     * GetListCallback fills features in place, so the caller reads that list after the call; the
     * return value is only the result code.
     */
    public static int getList(Context context, FSClientImpl clientImpl, FeatureAPIConst.FEATURE_TYPE featureType, List<FSFeatureInfo> features) {
        try {
            HashMap hashMap = new HashMap();
            hashMap.put("FSFeatureType", featureType);
            hashMap.put("FSOperationType", FeatureAPIConst.OPERATION_TYPE.GET_LIST);
            int[] results = new int[1];
            results[0] = 0;
            FeatureAPIDirectCallback instance = new GetListCallback(results, features);
            ASMActivity.class.getMethod("onFeatureAPIDirectCall", new Class[]{Context.class, Map.class, FeatureAPIDirectCallback.class}).invoke(ASMActivity.class.newInstance(), new Object[]{context, hashMap, instance});
            clientImpl.setSdkState(0);
            return results[0];
        } catch (Exception e) {
            Logger.d("errorMessage = " + e.getMessage());
            clientImpl.setSdkState(0);
            return errorCodeOf(featureType);
        }
    }

    /**
     * key selects the operation: FSFeatureIDs deletes by feature ID and FSUsernames deletes by
     * user name. featureIds is stored in the map under the key itself and is left out when null.
     * Any other key gives 1.
     */
    public static int delete(Context context, FSClientImpl clientImpl, FeatureAPIConst.FEATURE_TYPE featureType, String[] featureIds, String key) {
        FeatureAPIConst.OPERATION_TYPE operationType;
        try {
            HashMap hashMap = new HashMap();
            hashMap.put("FSFeatureType", featureType);
            // The hash comparison only narrows the choice, and the equals check decides. A
            // different string with the same hash falls through to the return of 1, and a null key
            // throws and ends in the catch.
            int hashCode = key.hashCode();
            if (hashCode == -829473617) {
                if (key.equals("FSFeatureIDs")) {
                    operationType = FeatureAPIConst.OPERATION_TYPE.DELETE;
                    hashMap.put("FSOperationType", operationType);
                    if (featureIds != null) {
                        hashMap.put(key, featureIds);
                    }
                    int[] results = new int[1];
                    results[0] = 0;
                    FeatureAPIDirectCallback instance = new DeleteCallback(results);
                    ASMActivity.class.getMethod("onFeatureAPIDirectCall", new Class[]{Context.class, Map.class, FeatureAPIDirectCallback.class}).invoke(ASMActivity.class.newInstance(), new Object[]{context, hashMap, instance});
                    clientImpl.setSdkState(0);
                    return results[0];
                }
            } else if (hashCode == 1993490448 && key.equals("FSUsernames")) {
                operationType = FeatureAPIConst.OPERATION_TYPE.DELETE_BY_USERNAME;
                hashMap.put("FSOperationType", operationType);
                if (featureIds != null) {
                    hashMap.put(key, featureIds);
                }
                int[] results2 = new int[1];
                results2[0] = 0;
                FeatureAPIDirectCallback instance2 = new DeleteCallback(results2);
                ASMActivity.class.getMethod("onFeatureAPIDirectCall", new Class[]{Context.class, Map.class, FeatureAPIDirectCallback.class}).invoke(ASMActivity.class.newInstance(), new Object[]{context, hashMap, instance2});
                clientImpl.setSdkState(0);
                return results2[0];
            }
            clientImpl.setSdkState(0);
            return 1;
        } catch (Exception e) {
            Logger.d("errorMessage = " + e.getMessage());
            clientImpl.setSdkState(0);
            return errorCodeOf(featureType);
        }
    }

    /**
     * Only the four synchronous operations call this; register and verify repeat 7000 and 9000 as
     * literals, so those values have to be kept in step by hand.
     */
    private static int errorCodeOf(FeatureAPIConst.FEATURE_TYPE featureType) {
        switch (featureType) {
            case FACEPRINT:
                return 7000;
            case VOICEPRINT:
                return 9000;
            default:
                return 1;
        }
    }

    /**
     * Returns nothing. The result reaches callback only through FaceVoiceRegisterCallback, which
     * also resets the SDK state, so this method resets it only when the call throws.
     */
    public static void register(Context context, FSClientImpl clientImpl, FeatureAPIConst.FEATURE_TYPE featureType, Object callback) {
        try {
            HashMap hashMap = new HashMap();
            hashMap.put("FSFeatureType", featureType);
            hashMap.put("FSOperationType", FeatureAPIConst.OPERATION_TYPE.REGISTER);
            ASMActivity.class.getMethod("onFeatureAPIDirectCall", new Class[]{Context.class, Map.class, FeatureAPIDirectCallback.class}).invoke(ASMActivity.class.newInstance(), new Object[]{context, hashMap, new FaceVoiceRegisterCallback(clientImpl, callback, featureType)});
        } catch (Exception e) {
            Logger.d("errorMessage = " + e.getMessage());
            clientImpl.setSdkState(0);
            // On failure only a face or voice register callback is told, with 7000 or 9000 and
            // null info; a callback of any other type gets no notice.
            if (callback instanceof FSFaceRegisterCallback) {
                notifyCallback(callback, null, 7000);
            } else if (callback instanceof FSVoiceRegisterCallback) {
                notifyCallback(callback, null, 9000);
            }
        }
    }

    /**
     * Posts to the main looper with a 1000 ms delay, so callbacks run on the UI thread and no
     * sooner than a second later, even for an immediate failure.
     */
    public static void notifyCallback(Object callback, FSFeatureInfo info, int resultCode) {
        new Handler(Looper.getMainLooper()).postDelayed(new CompletionRunnable(callback, info, resultCode), 1000L);
    }

    /**
     * Mirrors register for verification: the result comes through FaceVoiceVerifyCallback, and on
     * failure only a face or voice verify callback is notified.
     */
    public static void verify(Context context, FSClientImpl clientImpl, FeatureAPIConst.FEATURE_TYPE featureType, Object callback) {
        try {
            HashMap hashMap = new HashMap();
            hashMap.put("FSFeatureType", featureType);
            hashMap.put("FSOperationType", FeatureAPIConst.OPERATION_TYPE.VERIFY);
            ASMActivity.class.getMethod("onFeatureAPIDirectCall", new Class[]{Context.class, Map.class, FeatureAPIDirectCallback.class}).invoke(ASMActivity.class.newInstance(), new Object[]{context, hashMap, new FaceVoiceVerifyCallback(clientImpl, callback, featureType)});
        } catch (Exception e) {
            Logger.d("errorMessage = " + e.getMessage());
            clientImpl.setSdkState(0);
            if (callback instanceof FSFaceVerifyCallback) {
                notifyCallback(callback, null, 7000);
            } else if (callback instanceof FSVoiceVerifyCallback) {
                notifyCallback(callback, null, 9000);
            }
        }
    }
}
