/*
 * Runs a registration request as a chain of asynchronous steps that share one RegisterState.
 * execute validates the request and issues a GetInfo for the requested authenticator.
 * GetInfoCallback then feeds prepareRegistration, which checks the attestation type, derives the
 * caller ID, the key-handle access token and the final-challenge hash, and collects stored
 * registrations for the same user, app and AAID. Those are deregistered one at a time through
 * deregisterNext and DeregisterCallback, and then sendRegistration sends a TLV register command.
 * Validation failures are thrown from execute, and later outcomes reach the caller through
 * complete.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.handler;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.ASM;
import com.zenlabex.android.nc7000_3a_fs.asm.ASMCallBack;
import com.zenlabex.android.nc7000_3a_fs.asm.CertificateHashToken;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMRequest;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMResponse;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticatorInfo;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.DeregisterIn;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.GetInfoOut;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.RegisterIn;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.RegisterOut;
import com.zenlabex.android.nc7000_3a_fs.asm.storage.ASMStorageContents;
import com.zenlabex.android.nc7000_3a_fs.asm.storage.RegistrationInfo;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.AuthExtensions;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.RegisterRequest;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.RegisterResponse;
import com.zenlabex.android.nc7000_3a_fs.common.ASMRequestType;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.Tag;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.TagsEnum;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.UnsignedUtil;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckEmpty;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckLength;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckNull;
import com.zenlabex.android.nc7000_3a_fs.utils.FinalChallengeParamsUtil;
import com.zenlabex.android.nc7000_3a_fs.utils.TLVUtils;
import com.zenlabex.android.nc7000_3a_fs.utils.ValueCheckSpec;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import app.fenvotia.Exts;
import app.fenvotia.Upv;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;

import com.google.gson.Gson;

@Instrumented
public class RegisterHandler extends AsmRequestHandler
{
  /**
   * Per-request data passed through every asynchronous step; execute creates one instance and
   * hands it to each callback, so later steps read what earlier steps wrote.
   */
  public static final class RegisterState
  {
    public GetInfoOut getInfoResponse;
    public AuthenticatorInfo authenticatorInfo;
    public RegisterIn registerIn;
    /**
     * Stored registrations for the same username label, app and AAID; it is filled only when
     * storage is non-empty, and deregisterNext assumes it is non-null.
     */
    public ArrayList<RegistrationInfo> matchingRegistrations;
    /**
     * Position in matchingRegistrations of the next entry to deregister; DeregisterCallback
     * increments it after each attempt.
     */
    public int registrationIndex;
    public byte[] finalChallengeHash;
    public String callerID;
    public String asmToken;
    public String authenticationToken;
    /**
     * Raw authenticator output from the register command, kept so onAuthenticatorResult can parse
     * it for the stored registration.
     */
    public byte[] assertion;
  }

  public RegisterHandler(ASMRequest request, ASMCallBack callback)
  {
    super(request, callback);
  }

  /*
   * @see com.zenlabex.android.nc7000_3a_fs.asm.handler.AsmRequestHandler#execute(android.content.Context)
   */
  @Override
  public final void execute(Context context) throws FSException
  {
    Logger.d("RegisterHandler start" + //
             " requestType=" + this.request.requestType + //
             " authenticatorIndex=" + this.request.authenticatorIndex);

    // Validation throws FSException synchronously, before any GetInfo call, so invalid input never
    // reaches a callback.
    validateRegisterRequest(context, request);

    RegisterState state = new RegisterState();

    ASMRequest getInfoRequest = new ASMRequest();
    getInfoRequest.requestType = ASMRequestType.GetInfo.toString();

    // Defaults to version 1.0; the caller's version replaces it only when both major and minor are
    // present, so major 1 with a null minor keeps 1.0.
    getInfoRequest.asmVersion = new Upv();
    getInfoRequest.asmVersion.major = 1;
    getInfoRequest.asmVersion.minor = 0;

    if (request != null)
    {
      if (request.asmVersion != null)
      {
        if (request.asmVersion.major != null)
        {
          if (request.asmVersion.minor != null)
          {
            getInfoRequest.asmVersion.major = request.asmVersion.major;
            getInfoRequest.asmVersion.minor = request.asmVersion.minor;
          }
        }
      }
    }

    // Carries the requested authenticator index, base64-encoded by TLVUtils; prepareRegistration
    // later uses the first authenticator that GetInfo returns.
    Exts authntrIndexExt = new Exts();
    authntrIndexExt.id = "com.zenlabex.fs.asm_authntrindex";
    authntrIndexExt.data = TLVUtils.convInt2Base64(request.authenticatorIndex);
    authntrIndexExt.failIfUnknown = false;
    getInfoRequest.exts = new ArrayList<Exts>();
    getInfoRequest.exts.add(authntrIndexExt);

    GetInfoHandler getInfoHandler = new GetInfoHandler(getInfoRequest, new GetInfoCallback(this, context, state));
    getInfoHandler.filter = AsmRequestHandler.AsmVersionConstants.SECOND;
    getInfoHandler.execute(context);
  }

  private void validateRegisterRequest(Context context, ASMRequest request)
    throws FSException
  {
    validateRequestType(context, request, ASMRequestType.Register.toString());

    // An index of -1 is rejected before the class check.
    if (request.authenticatorIndex == -1)
    {
      throw new FSException("IllegalArgumentException",
                            context.getString(R.string.FS_EMSG_02037),
                            1);
    }

    // This compares classes exactly rather than using instanceof, so a subclass of RegisterIn is
    // rejected as well as a plain ASMRequest.
    if (!request.getClass().equals(RegisterIn.class))
    {
      throw new FSException("IllegalArgumentException",
                            context.getString(R.string.FS_EMSG_02013),
                            1);
    }

    RegisterIn in = (RegisterIn)request;

    // Checks run in array order and the first failure throws; for example, a null appID reports
    // FS_EMSG_02014 rather than the length message. CheckLength gets bounds 1 and 512 for appID
    // and 1 and 128 for username.
    ValueCheckSpec[] specs = {
                              new ValueCheckSpec(new CheckNull(in.args.appID),
                                                 1,
                                                 context.getString(R.string.FS_EMSG_02014)),
                              new ValueCheckSpec(new CheckLength(in.args.appID,
                                                                 1,
                                                                 512),
                                                 1,
                                                 context.getString(R.string.FS_EMSG_02015)),
                              new ValueCheckSpec(new CheckNull(in.args.username),
                                                 1,
                                                 context.getString(R.string.FS_EMSG_02016)),
                              new ValueCheckSpec(new CheckLength(in.args.username,
                                                                 1,
                                                                 128),
                                                 1,
                                                 context.getString(R.string.FS_EMSG_02017)),
                              new ValueCheckSpec(new CheckEmpty(in.args.finalChallenge),
                                                 1,
                                                 context.getString(R.string.FS_EMSG_02018)) };

    for (int i = 0; i < specs.length; i++)
    {
      ValueCheckSpec spec = specs[i];
      if (!spec.checker.check())
      {
        throw new FSException("IllegalArgumentException", spec.errorMsg, spec.errorCode);
      }
    }

    // The inherited generic checks run only after every register-specific check passes.
    validateRequest(context, request);
  }

  public final void prepareRegistration(Context context, RegisterState state)
  {
    // A missing GetInfo reply or an empty authenticator list ends the request with status 1003 and
    // a message naming the requested index.
    if (state.getInfoResponse == null || state.getInfoResponse.responseData.authenticators.size() == 0)
    {
      String errorMsg = context.getString(R.string.FS_EMSG_02028, String.valueOf(request.authenticatorIndex));
      try
      {
        complete(createRegisterResponse(context, state, null, 1003), 1003, errorMsg);
      }
      catch (Exception e)
      {
        // do nothing
      }
      return;
    }

    // Only the first listed authenticator is used for the rest of the flow.
    state.authenticatorInfo = state.getInfoResponse.responseData.authenticators.get(0);

    Boolean attestationType_in_attestationTypes = false;
    // The requested attestation type must appear in the authenticator's attestationTypes;
    // otherwise the request completes with status 1.
    for (Integer i : state.authenticatorInfo.attestationTypes)
    {
      if (state.registerIn.args.attestationType == i)
      {
        attestationType_in_attestationTypes = true;
        break;
      }
    }

    if (!attestationType_in_attestationTypes)
    {
      String errorMsg = context.getString(R.string.FS_EMSG_02029, state.registerIn.args.attestationType);
      try
      {
        complete(createRegisterResponse(context, state, null, 1), 1, errorMsg);
      }
      catch (Exception e)
      {
        // do nothing
      }
      return;
    }

    // The ASM token, the caller certificate hash and the appID feed computeHash to produce the
    // key-handle access token; an empty string fills the slot after asmToken, and the flag is the
    // negation of isRoamingAuthenticator.
    state.asmToken = ASM.getInstance(context).asmdb.contents.asmToken;

    state.callerID = new CertificateHashToken().getToken(context);
    state.authenticationToken = ASM.AuthntrEntry.computeHash(state.authenticatorInfo.authenticationAlgorithm,
                                                             !state.authenticatorInfo.isRoamingAuthenticator,
                                                             state.registerIn.args.appID,
                                                             state.asmToken,
                                                             "",
                                                             state.callerID);

    // The final challenge is hashed with the authenticator's authentication algorithm, and
    // buildRegisterPayload sends these hash bytes.
    state.finalChallengeHash = FinalChallengeParamsUtil.hash(state.registerIn.args.finalChallenge,
                                                             state.authenticatorInfo.authenticationAlgorithm);

    boolean hasMatchingRegistrations = false;
    {
      ASM asm = ASM.getInstance(context);
      if (!asm.asmdb.contents.regInfos.isEmpty() && state.registerIn != null)
      {
        // Stored entries get their label from the same hashUsername call in onAuthenticatorResult,
        // so an earlier registration of this username matches here.
        String label = ASMStorageContents.hashUsername(state.registerIn.args.username, 0);
        if (label != null)
        {
          state.matchingRegistrations = new ArrayList<RegistrationInfo>();
          for (String keyID : asm.asmdb.contents.regInfos.keySet())
          {
            RegistrationInfo reg = asm.asmdb.contents.regInfos.get(keyID);

            // A null authenticatorInfo or aaid, or a null appID, disables that filter, leaving the
            // other conditions to decide.
            if (state.authenticatorInfo == null//
                || state.authenticatorInfo.aaid == null//
                || state.authenticatorInfo.aaid.equals(reg.AAID))
            {
              if (state.registerIn.args.appID == null//
                  || state.registerIn.args.appID.equals(reg.appID))
              {
                if ((label).equals(reg.label))
                {
                  state.matchingRegistrations.add(reg);
                }
              }
            }
          }

          if (!state.matchingRegistrations.isEmpty())
          {
            hasMatchingRegistrations = true;
          }
        }
      }
    }

    // Existing matches are removed first. With two matches, index 0 is deregistered, then index 1,
    // and when the index reaches 2 deregisterNext falls through to sendRegistration.
    if (hasMatchingRegistrations)
    {
      state.registrationIndex = 0;
      deregisterNext(context, state);
      return;
    }

    sendRegistration(context, state);
  }

  /**
   * Deregisters the entry at registrationIndex by sending a JSON Deregister request through
   * ASM.broker. The callback advances the index and calls back here, so entries go strictly one at
   * a time, and the registration is sent once the index passes the end.
   */
  public final void deregisterNext(Context context, RegisterState state)
  {
    if (state.matchingRegistrations.size() > state.registrationIndex)
    {
      RegistrationInfo reg = state.matchingRegistrations.get(state.registrationIndex);
      // Deregistration uses the index of the authenticator that GetInfo returned, while
      // sendRegistration looks up the index given in the request.
      String deregisterRequest = buildDeregisterRequest(state.authenticatorInfo.authenticatorIndex, reg);
      ASM.broker(context, deregisterRequest, 1L, new DeregisterCallback(this, state, context));
      return;
    }

    sendRegistration(context, state);
  }

  private void sendRegistration(Context context, RegisterState state)
  {
    // A miss on the requested authenticator index completes with status 1 and FS_EMSG_02012.
    ASM.AuthntrEntry auth = ASM.getInstance(context).findAuthntrByAuthntrIndex(state.registerIn.authenticatorIndex);
    if (auth == null)
    {
      try
      {
        complete(createRegisterResponse(context, state, null, 1),
                 1,
                 context.getString(R.string.FS_EMSG_02012));
      }
      catch (Exception e)
      {
        // do nothing
      }
      return;
    }

    byte[] registerRequest = buildRegisterPayload(state);
    // The authenticator answers through AuthenticatorCallback, which resumes in
    // onAuthenticatorResult.
    auth.authenticator.register(context, registerRequest, request.asmVersion, new AuthenticatorCallback(this, context, state));
  }

  /**
   * Builds the Deregister JSON for one stored registration, using the same 1.0 default and
   * override rule as the GetInfo request; a null reg leaves appID and keyID null.
   */
  private String buildDeregisterRequest(int authenticatorIndex, RegistrationInfo reg)
  {
    DeregisterIn dereg = new DeregisterIn();
    dereg.requestType = ASMRequestType.Deregister.name();

    dereg.asmVersion = new Upv();
    dereg.asmVersion.major = 1;
    dereg.asmVersion.minor = 0;

    if (request != null)
    {
      if (request.asmVersion != null)
      {
        if (request.asmVersion.major != null)
        {
          if (request.asmVersion.minor != null)
          {
            dereg.asmVersion.major = request.asmVersion.major;
            dereg.asmVersion.minor = request.asmVersion.minor;
          }
        }
      }
    }

    dereg.authenticatorIndex = authenticatorIndex;
    dereg.args.appID = (reg == null) ? null : reg.appID;
    dereg.args.keyID = (reg == null) ? null : reg.keyID;

    Gson gson = new Gson();
    return GsonInstrumentation.toJson(gson, dereg);
  }

  /**
   * Encodes the register command as nested TLV. Each field is written as tag, length and value
   * into args, and the whole args buffer is then wrapped in one TAG_UAFV1_REGISTER_CMD element
   * whose length is the size of args.
   */
  private static byte[] buildRegisterPayload(RegisterState state)
  {
    RegisterRequest rr = new RegisterRequest();
    rr.authenticatorIndex = state.authenticatorInfo.authenticatorIndex;
    rr.appId = state.registerIn.args.appID;
    rr.finalChallenge = Base64.encodeBase64URLSafeNoPaddingString(state.finalChallengeHash);
    rr.username = state.registerIn.args.username;
    rr.attestationType = state.registerIn.args.attestationType;
    rr.keyHandleAccessToken = state.authenticationToken;
    rr.extensions = state.registerIn.exts;

    byte[] result = null;

    try
    {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();

      ByteArrayOutputStream args = new ByteArrayOutputStream();
      args.write(UnsignedUtil.encodeInt(TagsEnum.TAG_AUTHENTICATOR_INDEX.id));
      args.write(UnsignedUtil.encodeInt(1));
      // The index must fit in one byte, because write(int) keeps only the low 8 bits; for example,
      // 300 becomes 44.
      args.write(rr.authenticatorIndex);

      // The appID, final challenge, username and access token are omitted when null, while the
      // index and attestation type are always written.
      if (rr.appId != null)
      {
        byte[] appIdBytes = rr.appId.getBytes(Charset.forName("UTF-8"));
        args.write(UnsignedUtil.encodeInt(TagsEnum.TAG_APPID.id));
        args.write(UnsignedUtil.encodeInt(appIdBytes.length));
        args.write(appIdBytes);
      }

      if (rr.finalChallenge != null)
      {
        // Decoding the base64url text of finalChallengeHash gives back the hash bytes, so the
        // element holds the raw hash.
        rr.finalChallengeBytes = Base64.decodeBase64URLSafeNoPaddingString(rr.finalChallenge);
        args.write(UnsignedUtil.encodeInt(TagsEnum.TAG_FINAL_CHALLENGE.id));
        args.write(UnsignedUtil.encodeInt(rr.finalChallengeBytes.length));
        args.write(rr.finalChallengeBytes);
      }

      if (rr.username != null)
      {
        byte[] usernameBytes = rr.username.getBytes(Charset.forName("UTF-8"));
        args.write(UnsignedUtil.encodeInt(TagsEnum.TAG_USERNAME.id));
        args.write(UnsignedUtil.encodeInt(usernameBytes.length));
        args.write(usernameBytes);
      }

      args.write(UnsignedUtil.encodeInt(TagsEnum.TAG_ATTESTATION_TYPE.id));
      args.write(UnsignedUtil.encodeInt(2));
      args.write(UnsignedUtil.encodeInt(rr.attestationType));

      if (rr.keyHandleAccessToken != null)
      {
        // The access-token string is read as base64url and sent as its decoded bytes.
        rr.keyHandleAccessTokenBytes = Base64.decodeBase64URLSafeNoPaddingString(rr.keyHandleAccessToken);
        args.write(UnsignedUtil.encodeInt(TagsEnum.TAG_KEYHANDLE_ACCESS_TOKEN.id));
        args.write(UnsignedUtil.encodeInt(rr.keyHandleAccessTokenBytes.length));
        args.write(rr.keyHandleAccessTokenBytes);
      }

      // Request extensions are written inside args, so they count toward the outer length.
      AuthExtensions.writeExtensions(args, rr.extensions);

      baos.write(UnsignedUtil.encodeInt(TagsEnum.TAG_UAFV1_REGISTER_CMD.id));
      baos.write(UnsignedUtil.encodeInt(args.toByteArray().length));
      baos.write(args.toByteArray());

      rr.rawData = baos.toByteArray();
      result = rr.rawData;
    }
    catch (IOException ignored)
    {
      // result stays null
    }
    return result;
  }

  /**
   * Builds the caller's response first. On success for a non-roaming authenticator whose parsed
   * reply has status 0 and a registration assertion, a RegistrationInfo is saved to the ASM
   * database. An FSException ends the request with an error response instead; otherwise the first
   * response goes out with the authenticator's own errorCode and message.
   */
  public final void onAuthenticatorResult(Context context,
                                                 RegisterState state,
                                                 byte[] outputData,
                                                 int errorCode,
                                                 String errorMsg)
  {
    state.assertion = outputData;

    RegisterOut out = null;
    try
    {
      out = createRegisterResponse(context, state, outputData, errorCode);

      if (errorCode == 0)
      {
        // Roaming authenticators are not recorded here, so later registrations cannot find them as
        // matches to deregister.
        if (state.authenticatorInfo.isRoamingAuthenticator == false)
        {
          RegisterResponse rr = new RegisterResponse();
          rr.rawData = state.assertion;
          rr.parse(context);
          if (rr.statusCode == 0//
              && rr.tags.get(TagsEnum.TAG_UAFV1_REG_ASSERTION.id) != null)
          {
            Tag tagAAID = rr.tags.get(TagsEnum.TAG_AAID.id);
            Tag tagKeyIDBytes = rr.tags.get(TagsEnum.TAG_KEYID.id);
            Tag tagKeyHandleBytes = rr.tags.get(TagsEnum.TAG_KEYHANDLE.id);

            RegistrationInfo regInfo = new RegistrationInfo();
            if (tagAAID != null)
            {
              regInfo.AAID = new String(tagAAID.value, Charset.forName("UTF-8"));
            }

            if (tagKeyIDBytes != null)
            {
              // keyID is stored as base64url text and also serves as the map key.
              regInfo.keyID = Base64.encodeBase64URLSafeNoPaddingString(tagKeyIDBytes.value);
            }

            if (tagKeyHandleBytes != null)
            {
              regInfo.keyHandle = new String(tagKeyHandleBytes.value, Charset.forName("UTF-8"));
            }

            regInfo.appID = state.registerIn.args.appID;
            regInfo.callerID = state.callerID;
            regInfo.authenticatorIndex = state.authenticatorInfo.authenticatorIndex;
            // Registration time is kept in whole seconds; for example, 1234567 ms is stored as
            // 1234.
            regInfo.regTime = (new Date().getTime()) / 1000;
            // This is the same label function as the lookup in prepareRegistration, so a later
            // registration for this username finds this entry.
            regInfo.label = ASMStorageContents.hashUsername(state.registerIn.args.username, 0);

            ASM asm = ASM.getInstance(context);
            // put replaces any entry with the same keyID, and the database is saved straight away
            // under 3a_fs_asmdb.
            asm.asmdb.contents.regInfos.put(regInfo.keyID, regInfo);
            asm.asmdb.save(context, "3a_fs_asmdb");
          }
        }
      }
    }
    catch (FSException e)
    {
      try
      {
        // The replacement response carries no output data, only the exception's error code.
        complete(createRegisterResponse(context, state, null, e.errorCode), e.errorCode, e.getMessage());
      }
      catch (Exception e2)
      {
        // do nothing
      }
      return;
    }

    try
    {
      complete(out, errorCode, errorMsg);
    }
    catch (Exception e)
    {
      // do nothing
    }
  }

  /**
   * Parses the raw output only when it is present. Success requires outputData holding a
   * TAG_AUTHENTICATOR_ASSERTION element, whose value is returned base64url-encoded together with
   * the authenticator's assertion scheme; on error only the toCategory status is set. Parsed
   * extensions are copied, and an empty list becomes null.
   */
  public final RegisterOut createRegisterResponse(Context context,
                                                  RegisterState state,
                                                  byte[] outputData,
                                                  int errorCode)
  {
    RegisterOut out = new RegisterOut();

    RegisterResponse rr = new RegisterResponse();
    rr.rawData = outputData;
    if (outputData != null)
    {
      rr.parse(context);
    }

    if (errorCode == 0)
    {
      Tag tagAssertion = rr.tags.get(TagsEnum.TAG_AUTHENTICATOR_ASSERTION.id);
      out.statusCode = toCategory(errorCode);
      out.responseData.assertion = Base64.encodeBase64URLSafeNoPaddingString(tagAssertion.value);

      out.responseData.assertionScheme = state.authenticatorInfo.assertionScheme;
    }
    else
    {
      out.statusCode = toCategory(errorCode);
    }

    if (rr.extensions == null || rr.extensions.size() == 0)
    {
      out.exts = null;
    }
    else
    {
      out.exts = new ArrayList<Exts>();
      out.exts.addAll(rr.extensions);
    }

    return out;
  }

  /**
   * Logs at debug level on success and at error level otherwise, then hands the response,
   * serialized as RegisterOut JSON, to the caller's callback. Exceptions from serialization or the
   * callback are dropped, so the caller does not see them.
   */
  public final void complete(ASMResponse r, int errorCode, String errorMsg)
  {
    Gson gson = new Gson();
    if (errorCode == 0)
    {
      Logger.d("RegisterHandler end" + //
               " response=" + r);
    }
    else
    {
      Logger.e("RegisterHandler end" + //
               " errorCode=" + errorCode + //
               " errorMsg=" + errorMsg);
    }

    try
    {
      callback.onCompletion(GsonInstrumentation.toJson(gson, r, RegisterOut.class), errorCode, errorMsg);
    }
    catch (Exception e)
    {
      // do nothing
    }
  }

}
