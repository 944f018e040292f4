/*
 * Shared helpers for the UAF operations in this package. They read vendor extensions out of ASM
 * responses, check caller-supplied MatchCriteria and message headers before any ASM call, show a
 * spinner dialog, and point ConfigLoader at a biometric file mode. They also check the format of
 * nested lists and AAIDs. The checks report failure by throwing FSException with code 1 and a
 * localized message. sendAsmRequest is an instance method that forwards a request string and a
 * RegisterResultCallback to ASMAdapter.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMRequest;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMResponse;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticateOut;
import com.zenlabex.android.nc7000_3a_fs.client.ui.ASMAdapter;
import com.zenlabex.android.nc7000_3a_fs.client.ui.RegisterResultCallback;
import com.zenlabex.android.nc7000_3a_fs.common.Common;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.AlgAndEncodingEnum;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.TagsEnum;
import com.zenlabex.android.nc7000_3a_fs.config.BioFileModeOverwriter;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.fsclient.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSParameter;
import com.zenlabex.android.nc7000_3a_fs.uaf.msg.Operation;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;
import com.zenlabex.android.nc7000_3a_fs.utils.BuildConfigUtils;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckBitChoice;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckChoice;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckLength;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckNull;
import com.zenlabex.android.nc7000_3a_fs.utils.ValueCheckSpec;

import app.fenvotia.Exts;
import app.fenvotia.Header;
import app.fenvotia.MatchCriteria;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * UAFオペレーションのユーティリティ クラス
 */
abstract class UafOpUtils {

    /**
     * マッチングスコアのエラーメッセージを生成する
     *
     * 処理結果すべての拡張を確認し、score_info拡張があれば
     * その値をテンプレートにあてはめたエラーメッセージを生成する
     *
     * @param context Context(リソースからの文字列の取得のため)
     * @param asmResponseList 処理結果一覧
     * @return score_info拡張があればエラーメッセージを、なければnull
     */
    public static String scoreErrorMessage(
            final Context context,
            final List<? extends ASMResponse> asmResponseList) {
        // エラーチェック
        if (asmResponseList == null) {
            // A null list gives null, the same result as a list in which no response carries a
            // score_info extension.
            return null;
        }

        // score_infoが存在すれば値を抜き出してテンプレートにあてはめる。これを返す
        String ret = null;
        // Every response is scanned and ret is overwritten on each match, so the last response
        // that carries score_info decides the message.
        for (ASMResponse response : asmResponseList) {
            Exts ext = ASMRequest.findExt(response.exts, "com.zenlabex.fs.score_info");
            if (ext != null) {
                // The extension data goes into the resource template as it is, using the default
                // locale, with no decoding, unlike the username extension below.
                ret = String.format(
                    Locale.getDefault(),
                    context.getResources().getString(R.string.FS_matchscore_error_msg),
                    ext.data
                );
            }
        }
        return ret;
    }

    /**
     *  username取り出し
     * @param authOutList authenticateのoutput
     * @return username取り出し
     */
    public static String extractUsername(final List<AuthenticateOut> authOutList) {
        // エラーチェック
        if (authOutList == null) {
            // Null input gives null, which callers cannot tell apart from the case where no
            // username extension is present.
            return null;
        }

        // 上から順番にみて最後にusername拡張が入っているものを使う
        String result = null;
        // Outputs are scanned in list order and result is overwritten, so if outputs A and B both
        // carry a username, B's value is returned.
        for (ASMResponse aOut : authOutList) {
            Exts ext = ASMRequest.findExt(aOut.exts, "com.zenlabex.fs.extra_info_username");
            if (ext != null) {
                try {
                    // The extension data is Base64 URL-safe text without padding, and its decoded
                    // bytes are read as UTF-8.
                    result = new String(
                        Base64.decodeBase64URLSafeNoPaddingString(
                            ext.data), StandardCharsets.UTF_8
                    );
                } catch (IOException e) {
                    // One undecodable extension makes the whole method return null, even if an
                    // earlier output already gave a username.
                    return null;
                }
            }
        }
        return result;
    }

    /**
     * 検索条件の妥当性をチェックする。<br>
     * 以下のケースはエラーとする。
     * <ul>
     * <li>検索条件(matchCriteria)がnull</li>
     * <li>各意味ビットが許可されていない</li>
     * <li>許可されていない認証アルゴリズム</li>
     * <li>許可されていないAttestationType(メッセージタグ)</li>
     * <li>拡張の指定が不正</li>
     * <li>{@link MatchCriteria#getKeyIDs()}で渡されたkeyIDがBase64URLエンコードされていない</li>
     * <li>strict指定時に、AAIDと他の条件が同時に指定されている、
     *     またはAAID未指定で認証アルゴリズムとアサーションスキームが指定されていない</li>
     * </ul>
     * @param context Context(リソース取得のため)
     * @param matchCriteria 検索条件
     * @param setMatchStrict バリデーションをstrictにする
     * @throws FSException 検索条件チェックの例外
     */
    public static void validateMatchCriteria(
        final Context context,
        final MatchCriteria matchCriteria,
        final Boolean setMatchStrict
    ) throws FSException {
        // A missing criteria object is rejected with the same message that strict mode uses when
        // it finds neither AAIDs nor algorithms together with schemes.
        if (matchCriteria == null) {
            throw new FSException("IllegalArgumentException",
                context.getString(R.string.FS_EMSG_01607), 1);
        }

        // null対応 検索条件を設定するときnullでの指定もできるようにする
        Long userVerification = (matchCriteria.getUserVerification() == null)
            ? 0L : matchCriteria.getUserVerification();
        // Each optional field left null is treated as 0, so the bit checks below and the
        // strict-mode comparisons with zero see null and 0 as the same.
        Short keyProtection = (matchCriteria.getKeyProtection() == null)
            ? 0 : matchCriteria.getKeyProtection();
        Short matcherProtection =
            (matchCriteria.getMatcherProtection() == null)
            ? 0 : matchCriteria.getMatcherProtection();
        Long attachmentHint = (matchCriteria.getAttachmentHint() == null)
            ? 0L : matchCriteria.getAttachmentHint();
        Short tcDisplay = (matchCriteria.getTcDisplay() == null)
            ? 0 : matchCriteria.getTcDisplay();

        // 各意味ビットのチェック
        ValueCheckSpec[] values = {
            new ValueCheckSpec(
                new CheckBitChoice(userVerification,
                    2047, -1, true),
                1,
                context.getString(R.string.FS_EMSG_01600, userVerification)),
            new ValueCheckSpec(
                new CheckBitChoice(keyProtection,
                    31, -1, true),
                1,
                context.getString(R.string.FS_EMSG_01601, keyProtection)),
            new ValueCheckSpec(
                new CheckBitChoice(matcherProtection,
                    7, -1, true),
                1,
                context.getString(R.string.FS_EMSG_01602, matcherProtection)),
            new ValueCheckSpec(
                new CheckBitChoice(attachmentHint,
                    511, -1, true),
                1,
                context.getString(R.string.FS_EMSG_01603, attachmentHint)),
            new ValueCheckSpec(
                new CheckBitChoice(tcDisplay,
                    31, -1, true),
                1,
                context.getString(R.string.FS_EMSG_01604, tcDisplay))
        };
        // Each of the five values goes to CheckBitChoice with its own limit constant. The checks
        // run in array order and the first failure throws, so only one bad field is reported per
        // call.
        for (ValueCheckSpec value : values) {
            if (!value.checker.check()) {
                throw new FSException("IllegalArgumentException",
                    value.errorMsg, value.errorCode);
            }
        }

        // 認証アルゴリズムチェック
        if (matchCriteria.getAuthenticationAlgorithms() != null) {
            // Each listed algorithm must be one of the six signature algorithm ids named below;
            // the first one outside that set is reported by its value.
            for (short alg : matchCriteria.getAuthenticationAlgorithms()) {
                if (!new CheckChoice(alg,
                        AlgAndEncodingEnum.UAF_ALG_SIGN_SECP256R1_ECDSA_SHA256_RAW.id,
                        AlgAndEncodingEnum.UAF_ALG_SIGN_SECP256R1_ECDSA_SHA256_DER.id,
                        AlgAndEncodingEnum.UAF_ALG_SIGN_RSASSA_PSS_SHA256_RAW.id,
                        AlgAndEncodingEnum.UAF_ALG_SIGN_RSASSA_PSS_SHA256_DER.id,
                        AlgAndEncodingEnum.UAF_ALG_SIGN_SECP256K1_ECDSA_SHA256_RAW.id,
                        AlgAndEncodingEnum.UAF_ALG_SIGN_SECP256K1_ECDSA_SHA256_DER.id
                    ).check()) {
                    throw new FSException("IllegalArgumentException",
                        context.getString(R.string.FS_EMSG_01605, alg),
                        1);
                }
            }
        }
        // AttestationTypeチェック
        if (matchCriteria.getAttestationTypes() != null) {
            // Only the basic full and basic surrogate attestation tags are accepted, and the first
            // other value is reported.
            for (short attestationType : matchCriteria.getAttestationTypes()) {
                if (!new CheckChoice(attestationType,
                        TagsEnum.TAG_ATTESTATION_BASIC_FULL.id, TagsEnum.TAG_ATTESTATION_BASIC_SURROGATE.id
                    ).check()) {
                    throw new FSException("IllegalArgumentException",
                        context.getString(R.string.FS_EMSG_01606, attestationType),
                        1);
                }
            }
        }

        // 拡張チェック
        if (matchCriteria.getExts() != null) {
            for (Exts ext : matchCriteria.getExts()) {
                // 内容の確認
                if (ext.failIfUnknown) {
                    // An extension marked failIfUnknown is refused outright, before its id is
                    // looked at.
                    throw new FSException(
                            "IllegalArgumentException",
                            context.getString(R.string.FS_EMSG_01609),
                            1);
                }
                // The id must be non-null and must pass CheckLength with bounds 1 and 32. The null
                // check runs first in the loop, and both failures share one message.
                ValueCheckSpec[] extVals = new ValueCheckSpec[2];
                extVals[0] = new ValueCheckSpec(
                    new CheckNull(ext.id),
                    1,
                    context.getResources().getString(R.string.FS_EMSG_01609));
                extVals[1] = new ValueCheckSpec(
                    new CheckLength(ext.id, 1, 32),
                    1,
                    context.getResources().getString(R.string.FS_EMSG_01609));
                for (ValueCheckSpec vc : extVals) {
                    if (!vc.checker.check()) {
                        throw new FSException("IllegalArgumentException",
                            vc.errorMsg,
                            vc.errorCode);
                    }
                }
            }
        }

        // keyIDs base64urlエンコードチェック
        if (matchCriteria.getKeyIDs() != null) {
            // Each key ID must already be Base64 URL-safe text without padding, and the first
            // value that is not is included in the message.
            for (String keyId : matchCriteria.getKeyIDs()) {
                if (!Base64.isEncodedURLSafeNoPadding(keyId)) {
                    throw new FSException("IllegalArgumentException",
                        context.getString(R.string.FS_EMSG_01522, keyId),
                        1);
                }
            }
        }

        // strictmode
        if (setMatchStrict) {
            // With at least one AAID, vendorID, userVerification, keyProtection,
            // matcherProtection, tcDisplay, algorithms, assertion schemes and attestation types
            // must all be zero or empty. attachmentHint, keyIDs and exts are not looked at in this
            // branch.
            if (matchCriteria.getAaid() != null && matchCriteria.getAaid().size() != 0) {
                // aaidモード
                if ((matchCriteria.getVendorID() == null || matchCriteria.getVendorID().size() == 0)
                        && userVerification == 0
                        && keyProtection == 0
                        && matcherProtection == 0
                        && tcDisplay == 0
                        && (matchCriteria.getAuthenticationAlgorithms() == null
                            || matchCriteria.getAuthenticationAlgorithms().size() == 0
                        )
                        && (matchCriteria.getAssertionSchemes() == null
                            || matchCriteria.getAssertionSchemes().size() == 0
                        )
                        && (matchCriteria.getAttestationTypes() == null
                            || matchCriteria.getAttestationTypes().size() == 0
                        )) {
                    return;
                }
                // Example: AAIDs together with userVerification set to a non-zero value reach this
                // line and fail with message 01608.
                throw new FSException("IllegalArgumentException",
                    context.getString(R.string.FS_EMSG_01608),
                    1);
            } else if (matchCriteria.getAuthenticationAlgorithms() != null
                    && matchCriteria.getAuthenticationAlgorithms().size() != 0
                    && matchCriteria.getAssertionSchemes() != null
                    && matchCriteria.getAssertionSchemes().size() != 0) {
                // Without AAIDs, strict mode passes only when both algorithms and assertion
                // schemes are non-empty. Example: one algorithm with empty schemes falls through
                // to the 01607 error below.
                return;
            }
            throw new FSException("IllegalArgumentException",
                context.getString(R.string.FS_EMSG_01607),
                1);
        }
    }

    /**
     * The class is abstract, so this constructor only runs for subclasses, which need an instance
     * to call sendAsmRequest.
     */
    public UafOpUtils() {}

    /**
     * プログレスダイアログ表示
     *
     * メインスレッドから呼び出され、Activityが終了していない場合のみ表示する。<br>
     * @param context コンテキスト
     * @param message 表示メッセージ
     * @return プログレスダイアログオブジェクト
     */
    public static ProgressDialog showProgressDialog(final Context context,
            final String message) {
        // When no dialog can be shown, callers get null instead of an exception. This happens for
        // a non-Activity context, for a call off the main thread, or for a finishing Activity, so
        // callers must check the result before dismissing it.
        if (!(context instanceof Activity)) {
            return null;
        } else if (!Common.isMainThread()
                || ((Activity) context).isFinishing()) {
            return null;
        }
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Touching outside the dialog does not close it; it stays until the caller dismisses the
        // returned object.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        return progressDialog;
    }

    /**
     * UAF拡張 事前登録パラメータのヘッダ情報チェック
     *
     * @param context コンテキスト
     * @param header ヘッダ情報
     * @param actualOp Operation
     * @throws FSException I/F仕様異常
     */
    public static void validateHeader(final Context context,
            final Header header, final Operation actualOp)
            throws FSException {
        // ヘッダ・バージョン・オペレーション・appID・serverData の形式が不正なら不正パラメータとして扱う
        if (header == null || header.upv == null || header.upv.major == null || header.upv.minor == null
                || header.upv.major != 1 || (header.upv.minor != 0 && header.upv.minor != 1)
                || actualOp == null || actualOp.name == null || !actualOp.name.equals(header.op)
                || (header.appId != null && header.appId.length() > 512)
                || (header.serverData != null && (header.serverData.isEmpty() || header.serverData.length() > 1536))) {
            // Rejected cases are a missing header or version, a major version other than 1, a
            // minor version other than 0 or 1, an op that differs from actualOp's name, an appId
            // over 512 characters, or serverData that is present but empty or over 1536
            // characters. A null appId or serverData passes. Example: upv 1.2 fails.
            throw new FSException("IllegalArgumentException",
                context.getString(R.string.FS_EMSG_01500),
                1);
        }
    }

    /**
     * FS拡張 生体情報の設定ファイルを配置したディレクトリの設定をConfigLoaderに適用する
     *
     * FSParameterで設定された生体情報設定ファイルを格納するためのディレクトリをConfigLoaderに通知する
     *
     * @param parameter FSParameter
     */
    public static void applyBioFileMode(final FSParameter parameter) {
        // パラメータ指定が無い場合はデフォルト動作
        if (parameter == null) {
            // A null parameter clears any overwriter set by an earlier call, which returns
            // ConfigLoader to its default behaviour.
            ConfigLoader.setConfigOverwriter(null);
            return;
        }
        // 生体の読込み用ディレクトリの指定が、指定されている場合はその設定で
        // 生体読込みを行う
        if (!TextUtils.isEmpty(parameter.biometricDataFilePath)) {
            // When the parameter exists but biometricDataFilePath is null or empty, nothing is
            // changed, so an overwriter set by an earlier call stays in place.
            ConfigLoader.setConfigOverwriter(new BioFileModeOverwriter());
        }
    }

    /**
     * 指定したオブジェクトが、空でないリストのリストであるかを判定する。
     *
     * @param obj obj
     * @return true or false
     */
    public static boolean isListOfLists(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List objlist = (List) obj;
        // An empty outer list gives false, but empty inner lists are accepted: [[]] gives true,
        // and [[1], 2] gives false.
        if (objlist.size() == 0) {
            return false;
        }
        // すべての要素がリストであること
        for (Object item : objlist) {
            if (!(item instanceof List)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 指定したAAID文字列が、仕様にそった形式であるかどうかを判定する
     * @param aaidStr AAID文字列
     * @return AAID文字列が#を挟んで4桁の16進数2つで構成される場合はtrue
     *           そうでないばあいはfalse
     */
    public static boolean isAaidFormat(final String aaidStr) {
        if (aaidStr == null) {
            return false;
        } else {
            // matches() must cover the whole string: "1A2b#00FF" passes, while "1A2B#00FFF" and
            // "1A2B-00FF" fail.
            Pattern p = Pattern.compile("^[0-9A-Fa-f]{4}#[0-9A-Fa-f]{4}$");
            Matcher m = p.matcher(aaidStr);
            return m.matches();
        }
    }

    /**
     * ASMへリクエストを送信する
     * @param context コンテキスト
     * @param request リクエスト文字列
     * @param parameter FSParameter
     * @param asmPackage ASMのパッケージ名
     * @param callback 結果通知用コールバック
     */
    public final void sendAsmRequest(final Context context, final String request,
            final FSParameter parameter, final String asmPackage,
            final RegisterResultCallback callback) {
        BuildConfigUtils.isDebug();
        // No outcome is returned here; it is delivered through callback.onResult, where the
        // callbacks in this package check the code and parse the first result entry.
        ASMAdapter.sendRequest(context, request, parameter, asmPackage, callback);
    }
}
