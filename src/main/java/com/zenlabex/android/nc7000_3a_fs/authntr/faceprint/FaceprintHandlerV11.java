/*
 * Runs face authentication (sign) for version 1.1 and later, on top of UvcAuthTransaction.
 * onAuthenticationReady builds the prompt text and any secret-action sequences, then starts face
 * capture through FaceprintAuthStarter with a FaceprintResultCallbackV11. That callback reaches
 * back in through the static accessors. It either continues with the base class's
 * selectUserAndSign or reports a failed SignResponse through the stored callback. signAndRespond
 * builds the user-verification TLV, which binds the selected key, the matched feature, the Android
 * user and the install ID.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint;

import android.content.Context;
import android.os.UserManager;

import com.zenlabex.android.nc7000_3a_fs.authntr.HashUtils;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.SignResponse;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthenticatorResult;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthTransactionState;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.ResponseCallback;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.SignCmdExecuter;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.StringCodec;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.UvcAuthTransaction;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FaceprintManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageContentsT;
import com.zenlabex.android.nc7000_3a_fs.authntr.storage.UAuthKeyInfo;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.TagsEnum;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.UnsignedUtil;
import com.zenlabex.android.nc7000_3a_fs.config.AuthntrConfig;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.config.FaceprintConfig;
import com.zenlabex.android.nc7000_3a_fs.config.LivenessConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.jni.FCWrapSym;
import com.zenlabex.android.nc7000_3a_fs.jni.InstallID;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;

import jp.melvono.NeoFaceWrapperSample.SecretActionLivenessHandler;

import app.fenvotia.Upv;

public final class FaceprintHandlerV11 extends UvcAuthTransaction {
  public FaceprintHandlerV11(Context context, Upv authVersion) {
    super(context, authVersion);
  }

  // Accessors used by FaceprintResultCallbackV11
  public static SignResponse callSuperExecute(FaceprintHandlerV11 handler, Context context, int result,
      AuthTransactionState session) {
    // These static accessors let FaceprintResultCallbackV11, a separate class, reach base-class
    // members. The private super* wrappers at the end make the actual super calls.
    return handler.superBuildSignResponse(context, result, session);
  }

  public static ResponseCallback getCallback(FaceprintHandlerV11 handler) {
    return handler.callback;
  }

  public static void callSuperStart(FaceprintHandlerV11 handler, Context context, AuthTransactionState session) {
    handler.superSelectUserAndSign(context, session);
  }

  public static void callSuperReport(FaceprintHandlerV11 handler, ResponseCallback callback, byte[] response,
      int result, String message) {
    // Forwards the response bytes, result code and message straight to SignCmdExecuter.sendResult.
    SignCmdExecuter.sendResult(callback, response, result, message);
  }

  @Override
  public final AuthenticatorResult createResult(Context context) {
    return FaceprintAuthenticator.getInstance(context);
  }

  @Override
  public final Boolean needsVerification(AuthTransactionState session) {
    // Both this check and matchesKeyHandle delegate to static helpers of the pre-1.1
    // FaceprintTextCmdExecuter. Both versions therefore share one rule for these decisions.
    return FaceprintTextCmdExecuter.hasMoreAuthenticators(session);
  }

  @Override
  public final String getAuthntrName() {
    return "3a_fs_fccontent";
  }
  @Override
  public final StringCodec getOperation() {
    return new FCWrapSym();
  }

  @Override
  public final FeatureStorageContentsT loadFeatureStorage(Context context) {
    return FeatureStorage.loadFeatureDB(context).contents;
  }
  @Override
  public final boolean matchesKeyHandle(AuthTransactionState session) {
    return FaceprintTextCmdExecuter.buildSignedData(session);
  }

  @Override
  public final AuthntrConfig getAuthntrConfig() {
    return config.mFaceprint;
  }

  @Override
  public final Boolean isUserVerifyEnabled(Context context) {
    return new FaceprintManager().isEnrolled(context);
  }

  @Override
  public final void onAuthenticationReady(Context context, AuthTransactionState transaction) {
    ArrayList<SecretActionLivenessHandler.ActionSequence> actionSequences = null;
    FSConfig faceprintConfig = null;
    try {
      // The view key is set before ConfigLoader.load runs. If loading throws, faceprintConfig
      // stays null, secret-action liveness is treated as off and actionSequences stays null.
      FaceprintConfig.setCurrentViewConfigKey("fidoauth_view");
      faceprintConfig = ConfigLoader.load(context);
    } catch (FSException ignored) {
    }
    String transactionKey = transaction.transactionKey;
    String message;
    // With no transaction key, the prompt shows only the display name. Otherwise the key text is
    // passed first and the display name second.
    if (transactionKey == null) {
      message = context.getString(R.string.FS_FC_matcher_non_message, transaction.authResponse.displayName);
    } else {
      message = context.getString(R.string.FS_FC_matcher_message, transactionKey,
          transaction.authResponse.displayName);
    }

    // The int liveness type is widened to long for this comparison. A null config short-circuits
    // the test to false.
    boolean secretActionLiveness = faceprintConfig != null && faceprintConfig.mFaceprint.getCurrentViewConfig().mLiveness.mType.intValue()
        == LivenessConfig.LIVENESS_TYPE_SECRET_ACTION.longValue();
    if (secretActionLiveness) {
      // keyInfoList is replaced by every stored key. Each key yields one ActionSequence that pairs
      // its featureID with its secret action IDs, in the map's iteration order. For example, three
      // stored keys give three sequences.
      transaction.keyInfoList = new ArrayList<UAuthKeyInfo>(transaction.storage.contents.authKeyInfos.values());
      actionSequences = new ArrayList<>();
      for(UAuthKeyInfo k: transaction.keyInfoList) {
        SecretActionLivenessHandler.ActionSequence as = new SecretActionLivenessHandler.ActionSequence();
        as.featureId = k.additionalInfo.featureID;
        as.actionIds = new SecretActionLivenessHandler.ActionIdList(k.additionalInfo.secretActionIDs);
        actionSequences.add(as);
      }
    }

    // The capture outcome is delivered to FaceprintResultCallbackV11.onResult, which holds this
    // handler, the transaction and the context.
    FaceprintAuthStarter.StartCallback resultCallback = new FaceprintResultCallbackV11(this, transaction, context);
    FaceprintAuthStarter.startAuthentication(context, message, false, transaction.statusMessage,
        null, null, actionSequences, resultCallback);
  }

  @Override
  public final String getRegistrationScope() {
    return "text/plain";
  }

  @Override
  public final byte[] signAndRespond(Context context, AuthTransactionState session) {
    HashUtils chain = new HashUtils();
    String kcv = InstallID.getInstallID(context);
    UserManager um = (UserManager) context.getSystemService(Context.USER_SERVICE);
    String urs = String.valueOf(um.getSerialNumberForUser(android.os.Process.myUserHandle()));
    // The hash chains the selected key ID, the first matched feature ID, the Android user serial
    // number and the install ID. featureIDs must be non-empty, or get(0) throws. A null hash makes
    // the method return null instead of a TLV.
    byte[] hash = chain.hashChainSingle(
        session.selectedKey.keyID.getBytes(Charset.forName("UTF-8")),
        session.featureRegInfo.featureIDs.get(0).getBytes(Charset.forName("UTF-8")),
        urs, kcv.getBytes(Charset.forName("UTF-8")));
    if (hash == null) {
      return null;
    }

    // The output is one TLV: the TAG_USER_VERIFICATION_INDEX tag, the hash length, then the hash
    // bytes. For example, a 32-byte hash gives a length field of 32 followed by 32 bytes. The
    // catch is required because OutputStream.write declares IOException.
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    try {
      buffer.write(UnsignedUtil.encodeInt(TagsEnum.TAG_USER_VERIFICATION_INDEX.id));
      buffer.write(UnsignedUtil.encodeInt(hash.length));
      buffer.write(hash);
    } catch (IOException ignored) {
    }

    return buffer.toByteArray();
  }

  private SignResponse superBuildSignResponse(Context context, int result, AuthTransactionState session) {
    // Private bridges to the base implementations, used by callSuperExecute and callSuperStart.
    return super.buildSignResponse(context, result, session);
  }

  private void superSelectUserAndSign(Context context, AuthTransactionState session) {
    super.selectUserAndSign(context, session);
  }
}
