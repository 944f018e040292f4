package com.zenlabex.android.nc7000_3a_fs.client;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.fsclient.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckNull;
import com.zenlabex.android.nc7000_3a_fs.utils.ValueCheckSpec;

import app.fenvotia.DeregisterAuthenticator;

import java.io.IOException;
import java.util.Objects;

/**
 *  UAF拡張 デレジタレーション処理実体クラス
 *  ステップデレジタレーション用クラス
 */
public final class DeregistrationStepOp extends DeregistrationOp {

    /**
    * 認証器のデレジタレーション。<br>選択された認証器ごとにASMRequestを送信し、
    * 認証器の数分繰り返す。
    * @param context コンテキスト
    * @param state デレジタレーション状態オブジェクト
    * @param authenticator the registration to deregister (AAID and key ID)
    */
    // CHECKSTYLE:OFF
    private void deregisterAuthenticator(final Context context,
            final DeregisterState state,
            final DeregisterAuthenticator authenticator) {
        // When infoIndex reaches the list size, this step is over. infoIndex is not reset on this
        // path.
        try {
            if (state.info.responseData.authenticators.size()
                    <= state.infoIndex) {
                // 一つの認証器の処理が終了したので次へ
                state.index++;
                deregisterNext(context, state);
                return;
            }
            // デレジタレーション対象の選択された認証器のAuthenticatorIndex指定で
            // デレジタレーションリクエストを作成
            String request = DeregistrationOp
                    .buildDeregisterRequest(state,
                    state.info.responseData.authenticators
                    .get(state.infoIndex)
                    .authenticatorIndex, authenticator);
            // ASMへデレジタレーションリクエストを送信する。
            String asmpkg = state.info.responseData.authenticators
                    .get(state.infoIndex)._packageName;
            // The callback advances infoIndex and comes back here through continueDeregister, so
            // this runs once per authenticator in info.
            NextAuthenticatorCallback callback
                    = new NextAuthenticatorCallback(this, state,
                            context, authenticator);
            sendAsmRequest(context, request, state.parameter, asmpkg, callback);
        } catch (Exception e) {
            // Any exception while building or sending the request, including a missing list or
            // entry, ends deregistration with code 99.
            finish(state, null, 99, e.getMessage());
        }
    }
    // CHECKSTYLE:ON

    /**
     * 指定された処理オブジェクトで認証器のデレジタレーションを続行する。
     * @param op 処理オブジェクト
     * @param context コンテキスト
     * @param state デレジタレーション状態オブジェクト
     * @param authenticator the registration to deregister (AAID and key ID)
     */
    public static void continueDeregister(final DeregistrationStepOp op,
            final Context context, final DeregisterState state,
            final DeregisterAuthenticator authenticator) {
        op.deregisterAuthenticator(context, state, authenticator);
    }

    /**
     * デレジタレーションパラメータ(非同期認証)をチェックします。
     * @param context コンテキスト
     * @param authenticator the registration to deregister (AAID and key ID)
     *
     */
    @Override
    public final void checkAuthenticator(final Context context,
            final DeregisterAuthenticator authenticator) {
        try {
            // authenticator must not be null. A null argument fails before any value check runs.
            Objects.requireNonNull(authenticator);
            ValueCheckSpec[] values = {
                    new ValueCheckSpec(
                            new CheckNull(null),
                            1,
                            context.getResources().getString(
                                    R.string.FS_EMSG_01527)),
                    new ValueCheckSpec(
                            new CheckNull(null),
                            1,
                            context.getResources().getString(
                                    R.string.FS_EMSG_01528))
            };
            for (ValueCheckSpec vs : values) {
                if (!vs.checker.check()) {
                    throw new FSException("IllegalArgumentException",
                            vs.errorMsg, vs.errorCode);
                }
            }
            // チェックを通過した場合も処理は続行しない
            throw null;
        } catch (Throwable t) {
            // rethrow passes the throwable on without wrapping. An FSException, or the
            // NullPointerException raised by throw null, reaches the caller unchanged even though
            // no throws clause is declared.
            throw rethrow(t);
        }
    }

    /**
     * デレジタレーションパラメータ(非同期認証)をBase64(URLセーフ)でデコードします。
     *　@param src ソース文字列
     *　@return デコード後バイナリデータ
     *　@throws IOException デコード時異常
     */
    @Override
    public final byte[] decodeBase64UrlKey(final String src)
            throws IOException {
        // The source must be URL-safe Base64 without padding. Decoding errors surface as
        // IOException.
        return Base64.decodeBase64URLSafeNoPaddingString(src);
    }

    /**
     * 次の認証器のデレジタレーション処理。<br>
     * 未処理の認証器が残っている場合は異常終了とし、<br>
     * 無い場合はfinishメソッドを呼び出し、処理結果として返す。<br>
     * @param context コンテキスト
     * @param state デレジタレーション状態オブジェクト
     */
    @Override
    public final void deregisterNext(final Context context,
            final DeregisterState state) {
        try {
            // When count is nonzero and index is below it, this path always ends in the catch with
            // code 99. Code 0 is reached only when count is 0 or index has reached count.
            if (state.count != 0 && state.count > state.index) {
                Objects.requireNonNull(state.request.authenticators.get(state.index));
                throw null;
            }
            finish(state, null, 0, null);
        } catch (Exception e) {
            finish(state, null, 99, e.getMessage());
        }
    }

    /**
     * 検査例外を宣言せずにそのまま送出する。
     * @param thrown 送出する例外
     * @return 戻ることはない
     * @throws T 送出する例外
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // Because of type erasure this unchecked cast does nothing at run time, so a checked
        // exception escapes without being declared.
        throw (T) thrown;
    }
}
