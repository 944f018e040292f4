/*
 * Defines the integer result codes that the SDK returns or passes to callbacks, grouped by where
 * the failure arises: SDK state and parameters, FS and UAF message handling, communication, common
 * conditions, ASM, key handles, face and voice features, and their API and library layers. Most
 * groups occupy their own thousand-range, so the leading digits of a code show its group. Hex
 * literals carry their decimal value in a trailing comment.
 */
package com.zenlabex.android.nc7000_3a_fs.sdk;

/*
 * FS Client Error Class
 */
public class FSError {

	// SDK Error Codes
	public static final int FS_ERR_NO_ERROR							= 0x0000;
	/**
	 * Low values from 1 to 4 report caller or state problems found before any operation starts.
	 */
	public static final int FS_ERR_INVALID_PARAMETER				= 0x0001;
	public static final int FS_ERR_INSUFFICIENT_BUFFER				= 0x0002;
	/**
	 * Returned or passed to a callback by FSClientImpl whenever a guarded call arrives while
	 * another is running.
	 */
	public static final int FS_ERR_INVALID_STATE					= 0x0003;
	public static final int FS_ERR_INVALID_CONFIG					= 0x0004;
	
	// Operation Error Codes
	public static final int FS_ERR_SPEAKERRECOG						= 0x00100000;
	
	// FS Error Codes
	public static final int FS_ERR_INVALID_MESSAGE					= 1000;
	public static final int FS_ERR_ASM_ERROR						= 1002;

	// UAF Error Codes
	public static final int FS_ERR_FACETID_NOT_AUTHORIZED			= 1001;
	public static final int FS_ERR_AUTHENTICATOR_NOTFOUND			= 1003;
	public static final int FS_ERR_FIDO_REGISTERATION_NOTFOUND		= 1004;
	public static final int FS_ERR_FIDO_PREFERRED_AUTHENTICATOR_NOTFOUND		= 1005;
	public static final int FS_ERR_FIDO_PREFERRED_REGISTERATION_NOTFOUND		= 1006;
	public static final int FS_ERR_FACETID_NOT_UNSUPPORTED_VERSION	= 1007;
	public static final int FS_ERR_UPV_NOT_UNSUPPORTED_VERSION		= 1008;

	/**
	 * Falls outside the 1000 to 1008 run of message-level codes.
	 */
	public static final int FS_ERR_ASM_NOTFOUND						= 1900;
	
	// Communication Error
	public static final int FS_ERR_COMMUNICATION_ERROR				= 4000;
	public static final int FS_ERR_HTTPSTATUS_ERROR					= 4001;
	public static final int FS_ERR_INVALID_RESPONSE					= 4002;

	// Common Error
	public static final int FS_ERR_TIMEOUT							= 0x0060; //96
	public static final int FS_ERR_CANCEL							= 0x0061; //97
	public static final int FS_ERR_OUT_OF_MEMORY					= 0x0062; //98
	public static final int FS_ERR_UNKNOWN_ERROR					= 0x0063; //99

	// ASM Error
	public static final int FS_ERR_EXCEEDED_UVC_TIME				= 0x0bc8; //3016
	public static final int FS_ERR_FALL_BACK						= 0x0bbf; //3007
	public static final int FS_ERR_KRD_SIGN_FAILED					= 0x0bc0; //3008
	public static final int FS_ERR_SIGNED_DATA_SIGN_FAILED			= 0x0bc1; //3009
	public static final int FS_ERR_FP_NOT_ENROLLED					= 0x0bc2; //3010
	public static final int FS_ERR_CONTENT_NOT_SUPPORTED			= 0x0bbe; //3006
	public static final int FS_ERR_ACCESS_DENIED					= 0x0bba; //3002
	public static final int FS_ERR_ATTESTATION_NOT_SUPPORTED		= 0x0bb9; //3001
	public static final int FS_ERR_UAUTH_KEY_CREAT_FAILED			= 0x0bb8; //3000
	public static final int FS_ERR_IS_CRYPT_FAILED					= 0x0bbb; //3003
	public static final int FS_ERR_IS_SAVE_FAILED					= 0x0bbc; //3004
	public static final int FS_ERR_FP_NOT_IMPLEMENTED				= 0x0bbd; //3005
	public static final int FS_ERR_CMD_NOT_SUPPORTED				= 0x0bc3; //3011
	public static final int FS_ERR_KH_CRYPT_FAILED					= 0x0bc4; //3012
	public static final int FS_ERR_FP_INIT_FAILED					= 0x0bc5; //3013
	public static final int FS_ERR_FP_LOCKOUT						= 0x0bc7; //3015
	public static final int FS_ERR_NOT_SUPPORTED_EXTENSION_ID		= 0x0bc6; //3014

	// Key Handle Error New
	public static final int FS_ERR_KEYHANDLE_NOT_FOUND				= 0x07d2; //2002
	public static final int FS_ERR_INVALID_AUTHNTR_RESPONSE			= 0x07d3; //2003
	public static final int FS_ERR_NO_VALID_TRANSACTION				= 0x07d4; //2004
	public static final int FS_ERR_KEYHANDLE_ENCRYPT_FAILED			= 0x07d5; //2005
	public static final int FS_ERR_KEYHANDLE_DECRYPT_FAILED			= 0x07d6; //2006

	// ASM DB Error
	public static final int FS_ERR_ASMDB_CRYPT_FAILED				= 0x07d0; //2000
	public static final int FS_ERR_ASMDB_SAVE_FAILED				= 0x07d1; //2001

	// Face Error
	public static final int FS_ERR_FEATURE_SAVE_FAILED				= 0x1388; //5000
	public static final int FS_ERR_APP_NAME_CHECK_FAILED			= 0x0005; //5
	public static final int FS_ERR_APP_PERMISSION_CHECK_FAILED		= 0x0006; // 6
	public static final int FS_ERR_CANNOT_USE_FACEPRINT				= 0x1389; //5001
	public static final int FS_ERR_APP_PERMISSION					= 0x138a; //5002

	/**
	 * 5003 to 5013 continue the face range without gaps.
	 */
	public static final int FS_ERR_FC_NOT_ENROLLED					= 0x138b; //5003
	public static final int FS_ERR_FC_INIT_FAILED					= 0x138c; //5004
	public static final int FS_ERR_FC_VERIFY_FAILED					= 0x138d; //5005
	public static final int FS_ERR_FEATURE_CRYPT_FAILED				= 0x138e; //5006
	public static final int FS_ERR_FEATURE_DECRYPT_FAILED			= 0x138f; //5007

	public static final int FS_ERR_FEATURE_LIMIT					= 0x1390; //5008
	public static final int FS_ERR_FC_LOCKOUT						= 0x1391; //5009
	public static final int FS_ERR_DATASTORAGE_INIT_FAILED			= 0x1392; //5010
	public static final int FS_ERR_DATASTORAGE_SAVE_FAILED			= 0x1393; //5011
	public static final int FS_ERR_FC_ALREADY_REGISTERED			= 0x1394; //5012
	public static final int FS_ERR_KVSTORAGE_SAVE_FAILED			= 0x1395; //5013

	// Face API Error
	public static final int FS_ERR_FACEAPI_CLASS_NOT_FOUND			= 0x1B58; //7000
	public static final int FS_ERR_UPDATERECORD_NOT_FOUND			= 0x1B59; //7001
	
	// Voice Error
	public static final int FS_ERR_CANNOT_USE_VOICEPRINT			= 0x1f40; //8000
	public static final int FS_ERR_VP_NOT_ENROLLED					= 0x1f41; //8001
	public static final int FS_ERR_VP_INIT_FAILED					= 0x1f42; //8002
	public static final int FS_ERR_VP_NOT_INITIALIZED				= 0x1f43; //8003
	public static final int FS_ERR_VP_INVALID_FEATURE				= 0x1f44; //8004
	public static final int FS_ERR_VP_VERIFY_FAILED					= 0x1f45; //8005
	public static final int FS_ERR_VP_QUEUE_CREATE_FAILED			= 0x1f46; //8006
	public static final int FS_ERR_VP_BUFFER_CREATE_FAILED			= 0x1f47; //8007
	public static final int FS_ERR_VP_AUDIOSESSON_CATEGORY			= 0x1f48; //8008
	public static final int FS_ERR_VP_AUDIOSESSON_ACTIVE			= 0x1f49; //8009
	public static final int FS_ERR_VP_RECORD_FAILED					= 0x1f4a; //8010
	public static final int FS_ERR_VP_RECORD_INTERRUPTED			= 0x1f4b; //8011
	public static final int FS_ERR_VP_DUPLICATED_FEATURE			= 0x1f4c; //8012
	public static final int FS_ERR_VP_LOCKOUT						= 0x1f4d; //8013
	public static final int FS_ERR_VOICEPRINT_FEATURE_LIMIT			= 0x1f4e; //8014
	public static final int FS_ERR_VP_RECORD_INIT_FAILED			= 0x1f4f; //8015
	public static final int FS_ERR_VP_ALREADY_RECORDING_OTHER_APP	= 0x1f50; //8016
	
	// Voiceprint API Error
	public static final int FS_ERR_VOICEAPI_CLASS_NOT_FOUND			= 0x2328; //9000

	// VoiceLib Error
	public static final int FS_ERR_VOICELIB							= 0x2710; //10000
}
