/*
 * Routes a feature API request, given as a map, to the face or voice backend and reports an exit
 * code through the ResultHandler. The request's feature and operation types are checked first.
 * Then the calling app is checked against the permission mask for that feature type, and the
 * backend's support is tested before an operation runs. Register and verify hand the handler to
 * the backend, which answers later. Every other operation answers here, with 99 if anything
 * throws.
 */
package com.zenlabex.android.nc7000_3a_fs.uafhandler;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.ASM;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.AbilityChecker;
import com.zenlabex.android.nc7000_3a_fs.base.ResultHandler;
import com.zenlabex.android.nc7000_3a_fs.base.faceprint.FeatureServiceFacade;
import com.zenlabex.android.nc7000_3a_fs.voiceprint.executor.VoiceprintExecutor;
import com.zenlabex.android.nc7000_3a_fs.common.FeatureAPIConst;
import com.zenlabex.android.nc7000_3a_fs.jni.PermissionChecker;
import com.zenlabex.android.nc7000_3a_fs.sdk.featureapi.FSFeatureInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FeatureApiDispatcher {
    public static void dispatch(final Context context, Map paramMap, final ResultHandler resultHandler) {
        FeatureOperations operations;
        int exit_code;
        // A missing or mistyped type field stops here with code 1, before the casts below could
        // fail.
        if (!isValidRequest(paramMap)) {
            resultHandler.handle(new HashMap(), 1);
            return;
        }
        FeatureAPIConst.FEATURE_TYPE featureType = (FeatureAPIConst.FEATURE_TYPE) paramMap.get("FSFeatureType");
        FeatureAPIConst.OPERATION_TYPE opType = (FeatureAPIConst.OPERATION_TYPE) paramMap.get("FSOperationType");
        // A feature type with no entry in the mask map gets code 1.
        FeatureTypeMaskMap maskMap = new FeatureTypeMaskMap();
        if (!maskMap.containsKey(featureType)) {
            exit_code = 1;
        } else {
            long mask = ((Long) maskMap.get(featureType)).longValue();
            // A result of 0 allows the call and -1 gives code 5. Any other value gives code 6,
            // unless this is an initialize request and the repeated check returns 0.
            int x = PermissionChecker.checkAppName(context, mask);
            if (x == 0) {
                exit_code = 0;
            } else if (x == -1) {
                exit_code = 5;
            } else {
                if (opType == FeatureAPIConst.OPERATION_TYPE.FACE_INITIALIZE || opType == FeatureAPIConst.OPERATION_TYPE.VOICE_INITIALIZE) {
                    x = PermissionChecker.checkAppName(context, mask);
                }
                if (x != 0) {
                    exit_code = 6;
                } else {
                    exit_code = 0;
                }
            }
        }
        if (exit_code != 0) {
            resultHandler.handle(new HashMap(), exit_code);
        } else {
            // Each feature type needs its backend to report support; otherwise the code is 1003
            // and no operation runs.
            switch (featureType) {
                case FACEPRINT:
                    if (AbilityChecker.checkAbility(context)) {
                        operations = new FeatureServiceFacade();
                    } else {
                        resultHandler.handle(new HashMap(), 1003);
                        return;
                    }
                    break;
                case VOICEPRINT:
                    if (ASM.AuthntrEntry.isVoiceSupported(context)) {
                        operations = new VoiceprintExecutor();
                    } else {
                        resultHandler.handle(new HashMap(), 1003);
                        return;
                    }
                    break;
                default:
                    // A feature type that has a mask but no case here is answered with a null map
                    // rather than an empty one.
                    resultHandler.handle(null, 1);
                    return;
            }
            final HashMap<String, Object> resultMap = new HashMap();
            try {
                List features;
                switch (opType) {
                    case FACE_INITIALIZE:
                    case VOICE_INITIALIZE:
                        exit_code = operations.initialize(context);
                        break;
                    // Register and verify return at once because the backend reports to
                    // resultHandler itself; sending a reply here as well would answer twice.
                    case REGISTER:
                        operations.register(context, resultHandler);
                        return;
                    case VERIFY:
                        operations.verify(context, resultHandler);
                        return;
                    case GET_LIST:
                        resultMap.put("FSFeatureList", operations.getList(context));
                        resultHandler.handle(resultMap, 0);
                        return;
                    case UPDATE:
                        // Exactly one FSFeatureInfo must be supplied; a list of 0 or 2 entries
                        // gives code 1, and a missing list throws and is caught as 99.
                        features = (List) paramMap.get("FSFeatureList");
                        if (features.size() != 1) {
                            resultHandler.handle(resultMap, 1);
                            return;
                        } else {
                            exit_code = operations.update(context, (FSFeatureInfo) features.get(0));
                            break;
                        }
                    case DELETE:
                        exit_code = operations.delete(context, (String[]) paramMap.get("FSFeatureIDs"));
                        break;
                    case DELETE_BY_USERNAME:
                        exit_code = operations.deleteByUsername(context, (String[]) paramMap.get("FSUsernames"));
                        break;
                    default:
                        resultHandler.handle(resultMap, 1);
                        return;
                }
                resultHandler.handle(resultMap, exit_code);
            } catch (Exception e) {
                resultHandler.handle(resultMap, 99);
            }
        }
    }

    /**
     * Returns false when either type field is absent or holds another class; the
     * ClassCastException is caught here instead of escaping.
     */
    private static boolean isValidRequest(Map paramMap) {
        try {
            FeatureAPIConst.FEATURE_TYPE featureType = (FeatureAPIConst.FEATURE_TYPE) paramMap.get("FSFeatureType");
            FeatureAPIConst.OPERATION_TYPE opType = (FeatureAPIConst.OPERATION_TYPE) paramMap.get("FSOperationType");
            if (featureType == null) {
                return false;
            }
            if (opType == null) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
