package com.zenlabex.android.nc7000_3a_fs.sdk;

import com.zenlabex.android.nc7000_3a_fs.sdk.faceprintapi.FSFaceRegisterCallback;
import com.zenlabex.android.nc7000_3a_fs.sdk.faceprintapi.FSFaceVerifyCallback;
import com.zenlabex.android.nc7000_3a_fs.sdk.faceprintapi.FSFaceprintInfo;
import com.zenlabex.android.nc7000_3a_fs.sdk.voiceprintapi.FSVoiceRegisterCallback;
import com.zenlabex.android.nc7000_3a_fs.sdk.voiceprintapi.FSVoiceVerifyCallback;
import com.zenlabex.android.nc7000_3a_fs.sdk.voiceprintapi.FSVoiceprintInfo;

import java.util.List;

/**
 * The entry point that defines methods to access to the FaceSecure features.
 */
public interface FSClient {
    /**
     * Gets the current implementation discovery data.
     *
     * @param extraData Key-value storage for extra data
     * @param callback  the asynchronous callback function
     */
    void discover(FSParameter extraData, FSGetInfoCompletion callback);

    /**
     * Opens the settings screen for an asynchronous request.
     *
     * @param extraData         Key-value storage for extra data
     * @param authenticatorName authenticatorName String
     * @param callback          the asynchronous callback function
     */
    void openSettings(FSParameter extraData, String authenticatorName, FSOpenSettingsCompletion callback);

    /**
     * Opens the settings screen for an asynchronous request.
     *
     * @param extraData    Key-value storage for extra data
     * @param simpleDevice simpleDevice integer
     * @param callback     the asynchronous callback function
     */
    void openSettings(FSParameter extraData, int simpleDevice, FSOpenSettingsCompletion callback);

    /**
     * Cleans up.
     *
     * @param extraData Key-value storage for extra data
     */
    void cleanup(FSParameter extraData);

    /**
     * @param uafOperation uafOperation String
     * @param extraData    Key-value storage for extra data
     * @param callback     Callback object implementing FSCallback to receive results from the UAF operation.
     */
    void UAFoperation(String uafOperation, FSParameter extraData, FSCallback callback);

    /**
     * Starts a new face register.
     *
     * @param callback The Callback object implementing FSFaceRegisterCallback to receive results from the
     *                 face register.
     */
    void FaceRegister(FSFaceRegisterCallback callback);

    /**
     * Starts face verify of an existing user.
     *
     * @param verifyCallback The Callback object implementing FSFaceVerifyCallback
     *                       to receive results from face verify.
     */
    void FaceVerify(FSFaceVerifyCallback verifyCallback);

    /**
     * Change display name of face authentication.
     *
     * @param faceprinterInfo information includes new name and faceprint id.
     * @return status code
     */
    int FaceChangeDisplayName(FSFaceprintInfo faceprinterInfo);

    /**
     * This method is used to delete multiple faceprints by specified faceprintIds.
     *
     * @param faceprintIds the specified faceprintIds need to be deleted.
     * @return status code
     */
    int FaceDelete(String[] faceprintIds);

    /**
     * This method is used to delete all faceprints belongs to the specified usernames.
     *
     * @param usernames usernames array
     * @return status code
     */
    int FaceDeleteByUsername(String[] usernames);

    /**
     * This method is used to get the face list information.
     *
     * @param faceprintList the face list information.
     * @return status code
     */
    int FaceGetList(List<FSFaceprintInfo> faceprintList);

    /**
     * This method is used to prepare environment before face performing any operation.
     *
     * @return status code
     */
    int FaceInitialize();

    /**
     * Starts a new voice register.
     *
     * @param voiceRegisterCallback The callback object implementing FSVoiceRegisterCallback to receive results
     *                              from the voice register.
     */
    void VoiceRegister(FSVoiceRegisterCallback voiceRegisterCallback);

    /**
     * Starts voice verify of an existing user.
     *
     * @param voiceVerifyCallback The callback object implementing FSVoiceVerifyCallback to receive results
     *                            from the voice verify.
     */
    void VoiceVerify(FSVoiceVerifyCallback voiceVerifyCallback);

    /**
     * This method is used to change display name of voice authentication.
     *
     * @param voiceprintInfo information includes new name and voiceprint id.
     * @return status code
     */
    int VoiceChangeDisplayName(FSVoiceprintInfo voiceprintInfo);

    /**
     * This method is used to delete multiple voiceprints by specified voiceprintIds.
     *
     * @param voiceprintIds the specified voiceprintIds need to be deleted.
     * @return status code
     */
    int VoiceDelete(String[] voiceprintIds);

    /**
     * This method is used to get the voice list information.
     *
     * @param voiceprintList the voiceprint information.
     * @return status code
     */
    int VoiceGetList(List<FSVoiceprintInfo> voiceprintList);

    /**
     * This method is used to prepare environment before voice performing any operation.
     *
     * @return status code
     */
    int VoiceInitialize();

    /* extra info key: username */
    String FS_EXTRA_INFO_USERNAME = "extra_info_username";
}
